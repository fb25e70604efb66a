/*
 * Wraps one mutable PostImage list, created empty and never reassigned.
 */
package com.zenderix.sport.richedit.model.bean

class PostImageSelect {
    val imageList: ArrayList<PostImage> = arrayListOf()
}
