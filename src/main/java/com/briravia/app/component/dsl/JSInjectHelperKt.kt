/*
 * Injects a script into a web view that sets a width on every image and makes each image report
 * clicks. It also measures the screen in dp to size those images.
 */
package com.briravia.app.component.dsl

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

const val SHOW_BIGIMAGE = "ShowBigImages"

/**
 * 为 Web 页面中的图片设置点击事件和宽度
 *
 */
fun setWebImageClick(view: WebViewExt) {
    view.run {
        // The width is 330/360 of the screen width in dp. For example, a 1080 px screen at density
        // 3.0 is 360 dp wide, which gives 330.
        val width = (getScreenProperty(context).first * 330 / 360)
        // Each image's click sends the SHOW_BIGIMAGE name and an array holding its index as a
        // string followed by all image sources. With three images, clicking the second sends "1",
        // src0, src1, src2. The wrapping function fixes the index separately for each image.
        val js = """
            (function() {
                var imgs = document.getElementsByTagName("img");
                var srcs=new Array()
                for (var i = 0; i < imgs.length; i++) {
                   (function(pos){
                        srcs.push(imgs[i].src)
                        imgs[i].onclick = function() {
                            window.jsCallJavaObj.call("$SHOW_BIGIMAGE", new Array(String(pos)).concat(srcs));
                        }
                        imgs[i].width=$width
                    }
                   )(i)
                }
            })()
        """.trimIndent()
        executeJS(js)
    }
}


fun getScreenProperty(context: Context): Pair<Int, Int> {
    val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm: DisplayMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(dm)
    val screenWidth: Int = dm.widthPixels  // 屏幕宽（像素，如：480px）
    val screenHeight: Int = dm.heightPixels  // 屏幕高（像素，如：800px）
    val density: Float = dm.density  // 屏幕密度（0.75 / 1.0 / 1.5）
    val densityDpi: Int = dm.densityDpi  // 屏幕密度dpi（120 / 160 / 240）
    // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
    val screenWidthDp: Int = (screenWidth / density).toInt()  // 屏幕宽（dp，如：320dp）
    val screenHeightDp: Int = (screenHeight / density).toInt()  // 屏幕高（dp，如：533dp）
    return Pair(screenWidthDp, screenHeightDp)
}
