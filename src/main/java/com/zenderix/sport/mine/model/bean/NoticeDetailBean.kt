package com.zenderix.sport.mine.model.bean

/**
 * 通知详情
 */
data class NoticeDetailBean(
    val bigType: Int,//   <int>  消息业务类型
    val commenterId: Int,//  <int>  评论人id
    val content: String,//    <string>  通知公告内容
    val cover: String,//      <string>  封面
    val createdAt: Int,//    <int>  通知公告创建时间
    val id: Int,//          <int>  公告id
    val messgeTemplateCode: String,//   <string>  消息模板code
    val postId: Int,//      <int>  帖子id
    val publishAt: Int,//   <int>  通知公告发布时间
    val publishId: Int,//    <int>  通知公告发布人id
    val receivingGroupId: Int,//  <int>  通知公告接收群组
    val status: Int,//  <int>  通知公告状态
    val title: String,//    <string>  通知公告标题
    val type: Int,//   <int>  消息类型
    val url: String,//       <string>  跳转链接
    val userId: Int//  <int>  用户id
)
