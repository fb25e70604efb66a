// Stand-in server (part of the stand-in for the app's API server): post comments and replies, their likes, stickers,
// reports and feedback (ICommentNetApi, ICommentPopNetApi, IReportNetApi).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import standin.server.FocusEndpoints.int
import standin.server.StandInServer.route
import standin.server.FocusEndpoints.text

/**
 * Comment rows: {commentId, postId, userId, comment, createAt, topCommentId (0 for a comment on the post), parentId
 * (the comment a reply answers), status, deleteFlag, likeUserIds, expressionIds}.
 */
object CommentEndpoints {
    private val comments get() = Store.table("comments")
    private val stickerPath get() = StandInServer.fileUrl("sticker_%d.png")

    private fun ago(at: Int): String {
        val passed = FocusEndpoints.now() - at
        return when {
            passed < 60 -> "刚刚"
            passed < 3600 -> "${passed / 60}分钟前"
            passed < 86400 -> "${passed / 3600}小时前"
            else -> FocusEndpoints.date(at, "MM-dd HH:mm")
        }
    }

    private fun ids(row: JsonObject, key: String): List<Int> = row.getAsJsonArray(key)?.map { it.asInt } ?: emptyList()

    private fun stickers(row: JsonObject): JsonObject? = ids(row, "expressionIds").takeIf { it.isNotEmpty() }?.let { list ->
        JsonObject().apply {
            addProperty("path", stickerPath)
            add("list", JsonArray().apply {
                list.mapNotNull { Store.find("expressions", "id", it) }.forEach { e ->
                    add(JsonObject().apply {
                        addProperty("id", e.int("id")); addProperty("isGif", e.int("isGif"))
                        addProperty("path", stickerPath.format(e.int("id")))
                    })
                }
            })
        }
    }

    /** What every comment shows: text (a hint once deleted), likes as the viewer sees them, stickers. */
    private fun base(row: JsonObject, viewer: Int?) = JsonObject().apply {
        val deleted = row.int("deleteFlag") == 1
        val likes = ids(row, "likeUserIds")
        addProperty("createAt", row.int("createAt")); addProperty("status", row.int("status"))
        addProperty("deleteFlag", row.int("deleteFlag")); addProperty("postId", row.int("postId"))
        addProperty("thumbUpCount", likes.size); addProperty("isThumbUp", if (viewer in likes) 1 else 0)
        if (!deleted) add("expressions", stickers(row))
    }

    private fun text(row: JsonObject) = if (row.int("deleteFlag") == 1) "该评论已被删除" else row.text("comment")

    /** A comment on the post (PostCommentHelper). */
    private fun top(row: JsonObject, viewer: Int?) = base(row, viewer).apply {
        val author = Store.user(row.int("userId"))
        addProperty("commentId", row.int("commentId")); addProperty("userId", row.int("userId"))
        addProperty("userName", author?.text("nickname") ?: ""); addProperty("userIcon", author?.text("avatarUrl") ?: "")
        addProperty("comment", text(row)); addProperty("time", ago(row.int("createAt")))
        addProperty("replyCount", replies(row.int("commentId"), viewer).size)
        addProperty("prefectureId", Store.find("posts", "postId", row.int("postId"))?.int("prefectureId") ?: 0)
    }

    /** A reply (ReplyCommentHelper): the comment* fields are the comment it answers, reply* its own. */
    private fun reply(row: JsonObject, viewer: Int?) = base(row, viewer).apply {
        val parent = comments.firstOrNull { it.int("commentId") == row.int("parentId") }
        val parentAuthor = parent?.let { Store.user(it.int("userId")) }
        val author = Store.user(row.int("userId"))
        addProperty("topCommentId", row.int("topCommentId")); addProperty("commentId", row.int("parentId"))
        addProperty("commentUserId", parent?.int("userId") ?: 0)
        addProperty("commentUserName", parentAuthor?.text("nickname") ?: ""); addProperty("commentUserIcon", parentAuthor?.text("avatarUrl") ?: "")
        addProperty("replyCommentId", row.int("commentId")); addProperty("replyContent", text(row))
        addProperty("replyCommentUserId", row.int("userId"))
        addProperty("replyCommentUserName", author?.text("nickname") ?: ""); addProperty("replyCommentUserIcon", author?.text("avatarUrl") ?: "")
        addProperty("replyTime", ago(row.int("createAt")))
    }

    /** Comments by users the viewer blocked are not shown to the viewer. */
    private fun visible(row: JsonObject, viewer: Int?) = !FocusEndpoints.isShielded(viewer, 3, row.int("userId"))

    private fun replies(topId: Int, viewer: Int?) =
        comments.filter { it.int("topCommentId") == topId && visible(it, viewer) }.sortedBy { it.int("createAt") }

    private fun topLevel(postId: Int, viewer: Int?) =
        comments.filter { it.int("postId") == postId && it.int("topCommentId") == 0 && visible(it, viewer) }

    private fun comment(id: Int): JsonObject = comments.firstOrNull { it.int("commentId") == id } ?: throw ApiError(30005, "评论不存在")

    private fun live(id: Int): JsonObject = comment(id).also { if (it.int("deleteFlag") == 1) throw ApiError(30004, "该评论已删除") }

    @Synchronized
    private fun add(c: Call): JsonObject {
        val me = c.login().int("userId")
        val postId = c.int("postId")
        Store.find("posts", "postId", postId)?.takeIf { it.int("deleteFlag") == 0 } ?: throw ApiError(30001, "帖子不存在或已删除")
        val content = c.str("content")?.trim() ?: ""
        val stickers = c.str("EmoticonList")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
            ?.filter { Store.find("expressions", "id", it) != null } ?: emptyList()
        if (content.length < 3 && stickers.isEmpty()) throw ApiError(30002, "评论内容至少3个字")
        if (content.length > 150) throw ApiError(30003, "评论内容不能超过150字")
        val topId = c.int("CommentTopId")
        if (topId > 0) {
            val top = live(topId)
            if (top.int("postId") != postId || top.int("topCommentId") != 0) throw ApiError(30005, "评论不存在")
            live(c.int("CommentId", topId))
        }
        val row = JsonObject().apply {
            addProperty("commentId", Store.nextId("comments", "commentId")); addProperty("postId", postId)
            addProperty("userId", me); addProperty("comment", content); addProperty("createAt", FocusEndpoints.now())
            addProperty("topCommentId", topId); addProperty("parentId", if (topId > 0) c.int("CommentId", topId) else 0)
            addProperty("status", 1); addProperty("deleteFlag", 0)
            add("likeUserIds", JsonArray()); add("expressionIds", StandInServer.gson.toJsonTree(stickers))
        }
        comments += row
        return JsonObject().apply {
            addProperty("commentType", if (topId > 0) 1 else 0)
            add(if (topId > 0) "replyComment" else "comment", if (topId > 0) reply(row, me) else top(row, me))
        }
    }

    @Synchronized
    private fun like(c: Call, liked: Boolean) {
        val me = c.login().int("userId")
        val row = live(c.int("commentId"))
        val likes = ids(row, "likeUserIds").toMutableList()
        if (liked && me !in likes) likes += me
        if (!liked) likes -= me
        row.add("likeUserIds", StandInServer.gson.toJsonTree(likes))
    }

    fun register() {
        route("/IFGetAppComment") { c ->
            val me = c.user?.int("userId")
            FocusEndpoints.page(c, topLevel(c.int("postId"), me).sortedByDescending { it.int("createAt") }.map { top(it, me) })
        }
        // Hot comments: the liked ones, most liked first.
        route("/IFGetAppHotComment") { c ->
            val me = c.user?.int("userId")
            FocusEndpoints.page(c, topLevel(c.int("postId"), me)
                .filter { it.int("deleteFlag") == 0 && ids(it, "likeUserIds").isNotEmpty() }
                .sortedWith(compareByDescending<JsonObject> { ids(it, "likeUserIds").size }.thenByDescending { it.int("createAt") })
                .map { top(it, me) })
        }
        route("/IFGetChildrenAppComment") { c ->
            val me = c.user?.int("userId")
            FocusEndpoints.page(c, replies(c.int("commentTopId"), me).map { reply(it, me) })
        }
        route("/IFAddAppComment") { c -> add(c) }
        route("/IFAddAppPostLikeRec") { c -> like(c, true); null }
        route("/IFCancelAppPostLikeRec") { c -> like(c, false); null }
        route("/IFGetAllDynamicGraph") { c ->
            FocusEndpoints.page(c, Store.table("expressions").map { e ->
                JsonObject().apply { addProperty("id", e.int("id")); addProperty("isGif", e.int("isGif")); addProperty("path", "") }
            }).apply { addProperty("path", stickerPath) }
        }
        route("/IFDeleteAppComment") { c ->
            val me = c.login().int("userId")
            synchronized(this) {
                val row = live(c.int("id"))
                if (row.int("userId") != me) throw ApiError(30006, "只能删除自己的评论")
                row.addProperty("deleteFlag", 1)
            }
            null
        }

        route("/IFSiteReportTypeAll") {
            Store.table("report_reasons").filter { it.int("status") == 1 }.sortedBy { it.int("sort") }
        }
        // dataType is ReportSubjectScope: 1 user, 2 article, 3 comment, 9 post.
        route("/IFAddSiteReport") { c ->
            val me = c.login().int("userId")
            Store.find("report_reasons", "id", c.int("reportTypeId")) ?: throw ApiError(30007, "请选择举报理由")
            val type = c.int("dataType")
            val id = c.int("dataId")
            val subject = when (type) {
                1 -> Store.user(id)
                2, 9 -> Store.find("posts", "postId", id)
                3 -> comments.firstOrNull { it.int("commentId") == id }
                else -> null
            } ?: throw ApiError(30008, "举报对象不存在")
            if (subject.int("deleteFlag") == 1) throw ApiError(30008, "举报对象不存在")
            val content = c.str("content")?.trim() ?: ""
            if (content.length > 200) throw ApiError(30009, "举报描述不能超过200字")
            val images = c.str("imgs")?.let { runCatching { JsonParser.parseString(it).asJsonArray }.getOrNull() } ?: JsonArray()
            synchronized(this) {
                val reports = Store.table("reports")
                if (reports.any { it.int("userId") == me && it.int("dataType") == type && it.int("dataId") == id }) {
                    throw ApiError(30010, "您已举报过，请等待处理")
                }
                reports += JsonObject().apply {
                    addProperty("id", Store.nextId("reports")); addProperty("userId", me)
                    addProperty("dataType", type); addProperty("dataId", id); addProperty("reportTypeId", c.int("reportTypeId"))
                    addProperty("content", content); add("imgs", images); addProperty("createdAt", FocusEndpoints.now())
                }
            }
            null
        }
        route("/sportAppMy/IFSubmitFeedback") { c ->
            val me = c.login().int("userId")
            val content = c.str("content")?.trim() ?: ""
            if (content.isEmpty()) throw ApiError(30011, "请输入反馈内容")
            Store.table("feedback") += JsonObject().apply {
                addProperty("id", Store.nextId("feedback")); addProperty("userId", me); addProperty("type", c.int("type"))
                addProperty("content", content); addProperty("images", c.str("images") ?: ""); addProperty("contact", c.str("contract") ?: "")
                addProperty("createdAt", FocusEndpoints.now())
            }
            null
        }
    }
}
