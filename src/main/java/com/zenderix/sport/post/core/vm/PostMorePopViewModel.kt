/*
 * Deletes posts through IPostNetApi and turns a displayed PostBean into the PostWriteBean used for
 * editing. deletePost reports its progress on postDeleteLiveData in a fixed order: state 0 before
 * the request, then state 1 on success or state 2 on failure. On success it also broadcasts
 * DeletePostEvent on LiveEventBus, so other screens holding the post can react. The request flow
 * is collected in viewModelScope, so it ends with the ViewModel, and the returned Job lets a
 * caller cancel it sooner.
 */
package com.zenderix.sport.post.core.vm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.bean.MediaScheme
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.executeHttp
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.model.ShieldViewModel
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.model.event.DeletePostEvent
import com.zenderix.sport.post.net.IPostNetApi
import com.zenderix.sport.richedit.model.bean.LrSectionBean
import com.zenderix.sport.richedit.model.bean.LrTopicBean
import com.zenderix.sport.richedit.model.bean.PostWriteBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PostMorePopViewModel:ShieldViewModel<IPostNetApi>() {
    val postDeleteLiveData = MutableLiveData<DeletePostNetData>()

    fun deletePost(postId:Int):Job{
        return executeHttp {
            // State 0 is posted inside the request block before the body is built, so observers
            // see the pending state before any result.
            postDeleteLiveData.postValue(DeletePostNetData(0, postId))
            val requestBody = RequestBodyBuilder.create()
                .addParams("id", postId)
                .builder()
            return@executeHttp modelNetApi.deletePost(requestBody)
        }.onEach {
            // The success flag alone picks the branch, and every response ends in exactly one
            // state, 1 or 2.
            if(it.success){
                //发消息通知其他页面也进行相同操作
                LiveEventBus.get(DeletePostEvent::class.java).post(DeletePostEvent(postId))
                // The event goes out before the local state 1, so other pages get the deletion
                // even if this observer has gone.
                postDeleteLiveData.postValue(DeletePostNetData(1, postId))
            }else{
                // On failure the server's errorMsg is shown as a toast and state 2 is posted,
                // leaving the post in place.
                it.errorMsg.showErrorToast()
                postDeleteLiveData.postValue(DeletePostNetData(2, postId))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 把帖子Bean转换为编辑时需要的对象
     */
    fun formatPostBean2WritePost(postBean: PostBean):PostWriteBean{
        val postWriteBean = PostWriteBean()
        postWriteBean.postId = postBean.postId
        postWriteBean.title = postBean.postTitle
        postWriteBean.content = postBean.content
        postWriteBean.writeMedia = postBean.postType
        // Only postType 2 is treated as video. Any other value, for example 3, ends with
        // writeMedia 1 and no video set.
        if(postBean.postType == 2){
            postWriteBean.writeMedia = 2
            postWriteBean.video =  MediaScheme().apply {
                // The source string is parsed separately for host and path, and the two parts are
                // stored apart in MediaScheme.
                host = Uri.parse(postBean.source).host
                urlPath = Uri.parse(postBean.source).path
                cover = postBean.cover
            }
        }else{
            postWriteBean.writeMedia = 1
        }

        // A topic is attached only for a positive topicId. With 0 the topic field keeps whatever
        // default PostWriteBean gives it.
        if(postBean.topicId > 0){
            postWriteBean.topic = LrTopicBean().apply {
                id = postBean.topicId
                title = postBean.topicTitle
            }
        }

        // The section is built from the prefecture fields under the same positive-id rule.
        if(postBean.prefectureId > 0){
            postWriteBean.section = LrSectionBean().apply {
                id = postBean.prefectureId
                icon = postBean.prefectureCover
                title = postBean.prefectureTitle
            }
        }

        return postWriteBean
    }

    /**
     * 删除结果
     */
    class DeletePostNetData(val state:Int, postId:Int){

    }

    /**
     * Names IPostNetApi as the service interface this ShieldViewModel works with.
     */
    override fun getApiService(): Class<IPostNetApi> {
        return IPostNetApi::class.java
    }
}
