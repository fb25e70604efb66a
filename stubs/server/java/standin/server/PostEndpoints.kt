// Stand-in server (part of the stand-in for the app's API server): posts (IPostNetApi) — a post's detail, likes,
// favourites, the vertical video stream and deleting one's own post. Owns the `posts` table; other lists hand posts out
// through [view].
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.server.FocusEndpoints.int
import standin.server.StandInServer.route
import standin.server.FocusEndpoints.text

object PostEndpoints {
    // Posts: PostBean's own fields (postId, userId, contentType 0 post / 1 news, postType 1 image / 2 video, postTitle,
    // content, images, cover, source, duration, channelId, prefectureId/Title/Cover, topicId/Title, publishAt,
    // isChannelSetTop, likeCount, shareCount, focusCount = reads, collectCount, deleteFlag) plus likeUserIds.
    // Favourites: `collects` {id, userId, postId, createdAt}; views: `history` {id, userId, postId, viewedAt}.

    private val posts get() = Store.table("posts")

    /** A live (not deleted) post, or the refusal the app shows. */
    fun post(id: Int): JsonObject =
        posts.firstOrNull { it.int("postId") == id && it.int("deleteFlag") == 0 } ?: throw ApiError(40001, "该动态不存在或已删除")

    /** Posts the viewer may see: not deleted, not by a user they blocked, not in a section or topic they blocked. */
    fun visible(viewer: Int?): List<JsonObject> = posts.filter {
        it.int("deleteFlag") == 0 && !FocusEndpoints.isShielded(viewer, 3, it.int("userId")) &&
            !FocusEndpoints.isShielded(viewer, 1, it.int("prefectureId")) && !FocusEndpoints.isShielded(viewer, 2, it.int("topicId"))
    }

    private fun likers(row: JsonObject): JsonArray =
        row.get("likeUserIds")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { row.add("likeUserIds", it) }

    private fun collected(userId: Int?, postId: Int) =
        userId != null && Store.table("collects").any { it.int("userId") == userId && it.int("postId") == postId }

    /** A post row as PostBean reads it, for this viewer: the author's name and face, counts and the viewer's own marks. */
    fun view(row: JsonObject, viewer: Int?): JsonObject = row.deepCopy().apply {
        val id = row.int("postId")
        val author = Store.user(row.int("userId"))
        remove("likeUserIds")
        addProperty("nickname", author?.text("nickname") ?: "")
        addProperty("avatar", author?.text("avatarUrl") ?: "")
        addProperty("commentCount", Store.table("comments").count { it.int("postId") == id && it.int("deleteFlag") == 0 })
        listOf("likeCount", "commentCount", "shareCount", "focusCount", "collectCount").forEach {
            addProperty(it + "Str", FocusEndpoints.count(int(it)))
        }
        addProperty("publishAtStr", FocusEndpoints.date(row.int("publishAt"), "MM-dd HH:mm"))
        addProperty("isLike", if (viewer != null && likers(row).any { it.asInt == viewer }) 1 else 0)
        addProperty("isCollect", if (collected(viewer, id)) 1 else 0)
        addProperty("isFollow", if (FocusEndpoints.isFollowing(viewer, "user", row.int("userId"))) 1 else 0)
        addProperty("userShieldState", if (FocusEndpoints.isShielded(viewer, 3, row.int("userId"))) 1 else 0)
        add("share", share(row))
    }

    /** A post's share card, from the post as it stands: its first image (else its cover, else the author's face). */
    fun share(row: JsonObject): JsonObject = JsonObject().apply {
        addProperty("activityId", 0)
        addProperty("shareIcon", row.get("images")?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }?.asJsonArray?.get(0)?.asString
            ?: row.text("cover").ifEmpty { Store.user(row.int("userId"))?.text("avatarUrl") ?: "" })
        addProperty("shareMemo", row.text("content").replace(Regex("<[^>]*>"), "").take(60))
        addProperty("shareTitle", row.text("postTitle"))
        addProperty("shareUrl", "https://web.demo-app.example/share?post_id=${row.int("postId")}")
    }

    /** Where the vertical feed last stopped for each viewer: a request from there goes on, any other starts anew. */
    private val streamEnd = HashMap<String, Int>()

    /** Videos of the feed's source (SlideVideoFrom: 1 home channel, 3 section, 4 topic, 5 user; else all), newest first. */
    private fun videos(type: Int, id: Int, viewer: Int?): List<JsonObject> = visible(viewer).filter {
        it.int("postType") == 2 && (id == 0 || when (type) {
            1 -> it.int("channelId") == id
            3 -> it.int("prefectureId") == id
            4 -> it.int("topicId") == id
            5 -> it.int("userId") == id
            else -> true
        })
    }.sortedByDescending { it.int("publishAt") }

    fun register() {
        route("/IFGetPostDetail") { c ->
            val row = post(c.int("postId"))
            val me = c.user?.int("userId")
            synchronized(this) {
                row.addProperty("focusCount", row.int("focusCount") + 1)
                if (me != null) Store.table("history").apply {
                    removeIf { it.int("userId") == me && it.int("postId") == row.int("postId") }
                    add(JsonObject().apply {
                        addProperty("id", Store.nextId("history")); addProperty("userId", me)
                        addProperty("postId", row.int("postId")); addProperty("viewedAt", FocusEndpoints.now())
                    })
                }
            }
            view(row, me)
        }
        route("/sportAppHome/IFAddSportAppPostLikeRec") { c ->
            val me = c.login().int("userId")
            val row = post(c.int("postId"))
            synchronized(this) {
                val likers = likers(row)
                if (likers.none { it.asInt == me }) {
                    likers.add(me)
                    row.addProperty("likeCount", row.int("likeCount") + 1)
                }
            }
            null
        }
        route("/sportAppHome/IFSportCancelAppPostLikeRec") { c ->
            val me = c.login().int("userId")
            val row = post(c.int("postId"))
            synchronized(this) {
                if (likers(row).remove(com.google.gson.JsonPrimitive(me))) row.addProperty("likeCount", (row.int("likeCount") - 1).coerceAtLeast(0))
            }
            null
        }
        route("/UserCenter/IFAddAppPostFavoriteRec") { c ->
            val me = c.login().int("userId")
            val row = post(c.int("postId"))
            synchronized(this) {
                if (!collected(me, row.int("postId"))) {
                    Store.table("collects").add(JsonObject().apply {
                        addProperty("id", Store.nextId("collects")); addProperty("userId", me)
                        addProperty("postId", row.int("postId")); addProperty("createdAt", FocusEndpoints.now())
                    })
                    row.addProperty("collectCount", row.int("collectCount") + 1)
                }
            }
            null
        }
        route("/UserCenter/IFCancelAppPostFavoriteRec") { c ->
            val me = c.login().int("userId")
            val row = post(c.int("postId"))
            synchronized(this) {
                if (Store.table("collects").removeIf { it.int("userId") == me && it.int("postId") == row.int("postId") })
                    row.addProperty("collectCount", (row.int("collectCount") - 1).coerceAtLeast(0))
            }
            null
        }
        route("/IFGetSportVideoStream") { c ->
            val me = c.user?.int("userId")
            val all = videos(c.int("type"), c.int("id"), me)
            val from = c.int("postId")
            val key = c.str("stk").orEmpty()
            val list = synchronized(this) {
                val at = all.indexOfFirst { it.int("postId") == from }
                // A feed opens on the tapped video; asked again from where it stopped, it goes on after that one,
                // and from the first video again when none follows (a stream has no end).
                val start = if (at < 0) 0 else if (streamEnd[key] == from) at + 1 else at
                all.drop(start).ifEmpty { all }.take(c.pageSize())
                    // Only a full page makes the app ask for more; after a shorter one the next request is a new feed.
                    .also { page -> if (page.size >= c.pageSize()) streamEnd[key] = page.last().int("postId") }
            }
            JsonObject().apply {
                addProperty("page", c.page())
                addProperty("pageSize", c.pageSize())
                add("list", JsonArray().apply { list.forEach { add(view(it, me)) } })
            }
        }
        route("/IFDeletePost") { c ->
            val me = c.login().int("userId")
            val row = post(c.int("id"))
            if (row.int("userId") != me) throw ApiError(40003, "只能删除自己的动态")
            row.addProperty("deleteFlag", 1)
            null
        }
    }
}
