/*
 * Supplies ICommentNetApi as the network interface for the comment-writing ViewModel built on
 * ICommentViewModel.
 */
package com.zenderix.sport.comment.model

import com.zenderix.sport.comment.net.ICommentNetApi

/**
 * 写评论
 */
class WriteCommentViewModel : ICommentViewModel<ICommentNetApi>() {
    override fun getApiService(): Class<ICommentNetApi> {
        return ICommentNetApi::class.java
    }
}
