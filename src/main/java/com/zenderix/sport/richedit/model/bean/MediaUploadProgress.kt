/*
 * Immutable record of a success flag, a path and progress defaulting to 0.
 */
package com.zenderix.sport.richedit.model.bean

data class MediaUploadProgress(val isSuccess:Boolean,val path:String,val progress:Int = 0)
