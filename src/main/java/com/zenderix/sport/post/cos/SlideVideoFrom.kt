/*
 * Integer codes for the screen that opened the video slide page. SOURCE retention keeps the
 * annotation out of compiled code.
 */
package com.zenderix.sport.post.cos

//视频滑动页的来源
@Retention(AnnotationRetention.SOURCE)
annotation class SlideVideoFrom() {
    companion object {
        const val KE_POST = 1        //KE首页
        const val FOCUS_POST = 2     //关注页
        const val SECTION = 3        //板块
        const val TOPIC = 4          //话题
        const val USER_PAGE = 5      //用户页
    }
}
