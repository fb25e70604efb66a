package com.zenderix.sport.mine.model.bean

//图片聊天上传成功响应的对象
data class UploadBean(
    val key: String,
    val name: String,
    val tag: String,
    val url: String
)
