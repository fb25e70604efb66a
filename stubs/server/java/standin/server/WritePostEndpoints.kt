// Stand-in server (part of the stand-in for the app's API server): writing posts — sections and topics to pick,
// publishing and editing, and the media uploads of the editor (ISectionNetApi, IWritePostNetApi, UploadService).
package standin.server

import com.google.gson.JsonObject
import standin.server.FocusEndpoints.int
import standin.server.StandInServer.route
import standin.server.FocusEndpoints.text

object WritePostEndpoints {
    /** A media address as the app sends it (a stored name or a /files/ path) made whole. */
    private fun media(path: String): String =
        if (path.startsWith("http")) path else StandInServer.fileUrl(path.removePrefix("/").removePrefix("files/"))

    private fun upload(c: Call, video: Boolean): JsonObject {
        val (name, bytes) = c.files["file"] ?: throw ApiError(1008, "请求参数错误!")
        if (bytes.isEmpty()) throw ApiError(40010, "文件为空")
        val stored = Store.saveFile(name, bytes)
        return JsonObject().apply {
            addProperty("name", name); addProperty("url", stored); addProperty("key", stored); addProperty("tag", "")
            addProperty("domain", StandInServer.fileUrl(""))
            addProperty("cover", if (video) StandInServer.fileUrl("video_cover.png") else "")
        }
    }

    /** Fills a post row (the PostBean shape the post lists read) from what the editor sends. */
    private fun fill(post: JsonObject, c: Call) {
        val title = c.str("title")?.trim() ?: ""
        if (title.length !in 4..40) throw ApiError(40001, "请输入4到40个字的标题！")
        val content = c.str("content") ?: ""
        val type = c.int("postType", 1)
        val images = if (type == 1) c.str("cover")?.split(',')?.filter { it.isNotBlank() }?.map { media(it.trim()) } ?: emptyList()
        else emptyList()
        val text = content.replace(Regex("<[^>]*>"), "").replace("&nbsp;", "").trim()
        if (text.isEmpty() && images.isEmpty() && type != 2) throw ApiError(40002, "请输入帖子内容！")
        val source = c.str("source")?.takeIf { it.isNotBlank() }
        if (type == 2 && source == null) throw ApiError(40005, "请先上传视频")
        val section = Store.find("sections", "prefectureId", c.int("prefectureId"))?.takeIf { it.int("parentId") != 0 }
            ?: throw ApiError(40003, "请选择你要发布的专区！")
        val topic = c.int("topicId").takeIf { it > 0 }?.let { Store.find("topics", "id", it) ?: throw ApiError(40004, "话题不存在") }

        post.addProperty("postTitle", title)
        post.addProperty("content", content)
        post.addProperty("postType", type); post.addProperty("postTypeStr", if (type == 2) "视频" else "图文")
        post.add("images", StandInServer.gson.toJsonTree(images))
        post.addProperty("source", source?.let { media(it) } ?: "")
        post.addProperty("cover", if (type == 2) c.str("cover") ?: "" else images.firstOrNull() ?: "")
        post.addProperty("duration", c.int("duration"))
        listOf("prefectureId", "prefectureTitle", "prefectureCover", "smallCoverLight", "smallCoverShade",
            "startColor", "endColor", "titleColor").forEach { post.add(it, section.get(it)) }
        post.addProperty("topicId", topic?.int("id") ?: 0); post.addProperty("topicTitle", topic?.text("title") ?: "")
    }

    /** A post moving from one section or topic to another (0: none) changes both post counts. */
    private fun moveCount(from: JsonObject?, to: JsonObject) {
        listOf("sections" to "prefectureId", "topics" to "topicId").forEach { (table, key) -> count(table, from?.int(key) ?: 0, to.int(key)) }
    }

    private fun count(table: String, from: Int, to: Int) {
        if (from == to) return
        val key = if (table == "sections") "prefectureId" else "id"
        Store.find(table, key, from)?.let { it.addProperty("postCount", (it.int("postCount") - 1).coerceAtLeast(0)) }
        Store.find(table, key, to)?.let { it.addProperty("postCount", it.int("postCount") + 1) }
    }

    @Synchronized
    private fun publish(c: Call): JsonObject {
        val user = c.login()
        val now = FocusEndpoints.now()
        val id = Store.nextId("posts", "postId")
        val post = JsonObject().apply {
            addProperty("postId", id); addProperty("userId", user.int("userId"))
            addProperty("nickname", user.text("nickname")); addProperty("avatar", user.text("avatarUrl"))
            addProperty("contentType", 0); addProperty("contentTypeStr", "帖子")
            addProperty("publishAt", now); addProperty("publishAtStr", FocusEndpoints.date(now, "yyyy-MM-dd HH:mm"))
            listOf("likeCount", "commentCount", "shareCount", "collectCount", "focusCount").forEach {
                addProperty(it, 0); addProperty(it + "Str", "0")
            }
            addProperty("isLike", 0); addProperty("isCollect", 0); addProperty("isFollow", 0); addProperty("isChannelSetTop", 0)
            addProperty("userShieldState", 0); addProperty("deleteFlag", 0); addProperty("status", 1)
        }
        fill(post, c)
        moveCount(null, post)
        Store.table("posts") += post
        return post.deepCopy().apply { add("share", PostEndpoints.share(this)) }
    }

    @Synchronized
    private fun update(c: Call): JsonObject {
        val me = c.login().int("userId")
        val post = Store.find("posts", "postId", c.int("Id"))?.takeIf { it.int("deleteFlag") == 0 }
            ?: throw ApiError(40007, "帖子不存在或已删除")
        if (post.int("userId") != me) throw ApiError(40006, "只能编辑自己的帖子")
        // Filled on a copy, so a refused edit changes nothing.
        val edited = post.deepCopy().also { fill(it, c) }
        moveCount(post, edited)
        edited.entrySet().forEach { (k, v) -> post.add(k, v) }
        return post.deepCopy().apply { add("share", PostEndpoints.share(this)) }
    }

    fun register() {
        route("/sportAppCommunity/IFGetTopPrefectures") { c ->
            val me = c.user?.int("userId")
            Store.table("sections").filter { it.int("parentId") == 0 }.map { FocusEndpoints.section(it, me) }
        }
        route("/sportAppCommunity/IFGetSubPrefectures") { c ->
            val me = c.user?.int("userId")
            FocusEndpoints.page(c, Store.table("sections").filter { it.int("parentId") == c.int("prefectureId") && it.int("parentId") != 0 }
                .map { FocusEndpoints.section(it, me) })
        }
        route("/IFGetTopicList") { c ->
            val me = c.user?.int("userId")
            FocusEndpoints.page(c, Store.table("topics").sortedByDescending { it.int("hotCount") }.map { FocusEndpoints.topic(it, me) })
        }
        route("/IFGetSearchAppTopic") { c ->
            val me = c.user?.int("userId")
            val key = c.str("keyWord")?.trim()?.trim('#') ?: ""
            FocusEndpoints.page(c, Store.table("topics").filter { key.isNotEmpty() && it.text("title").contains(key, ignoreCase = true) }
                .sortedByDescending { it.int("hotCount") }.map { FocusEndpoints.topic(it, me) })
        }
        route("/IFAddPost") { c -> publish(c) }
        route("/IFUpdateAppPost") { c -> update(c) }
        route("/IFAppPostCoverUploadFile") { c -> c.login(); upload(c, false) }
        route("/IFAppPostVideoUploadFile") { c -> c.login(); upload(c, true) }
        route("/IFAppPostAudioUploadFile") { c -> c.login(); upload(c, false) }
    }

    private fun route(path: String, handler: (Call) -> Any?) = StandInServer.route(path, handler)
}
