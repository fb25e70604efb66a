// Stand-in server (part of the stand-in for the app's API server): the community tab — the recommended and following
// feeds, the hot-topic header and hot list, all sections, and a topic's or section's page (IPostListNet). The followed
// sections list it shares with the focus and write-post screens is FocusEndpoints', the unread count (IMessageNetApi)
// MineEndpoints'.
package standin.server

import com.google.gson.JsonObject
import standin.server.FocusEndpoints.int
import standin.server.FocusEndpoints.page
import standin.server.StandInServer.route
import standin.server.FocusEndpoints.text

object CommunityEndpoints {
    /** Community posts (not news) the viewer may see that pass [filter], newest first, one page as PostBean. */
    private fun posts(c: Call, filter: (JsonObject) -> Boolean): JsonObject {
        val me = c.user?.int("userId")
        return page(c, PostEndpoints.visible(me).filter { it.int("contentType") == 0 && filter(it) }
            .sortedByDescending { it.int("publishAt") }.map { PostEndpoints.view(it, me) })
    }

    /** Topics by heat, without those the viewer blocked. */
    private fun hotTopics(me: Int?): List<JsonObject> = Store.table("topics")
        .filter { !FocusEndpoints.isShielded(me, 2, it.int("id")) }.sortedByDescending { it.int("hotCount") }

    private fun topic(c: Call): JsonObject =
        Store.find("topics", "id", c.int("topicId")) ?: throw ApiError(40004, "话题不存在")

    private fun section(c: Call): JsonObject =
        Store.find("sections", "prefectureId", c.int("prefectureId"))?.takeIf { it.int("parentId") != 0 }
            ?: throw ApiError(40003, "专区不存在")

    fun register() {
        route("/sportAppCommunity/IFGetKeChannelPosts") { c -> posts(c) { true } }
        // The following feed: posts of the users, sections and topics the viewer follows.
        route("/sportAppCommunity/IFGetFocusPosts") { c ->
            val me = c.login().int("userId")
            val users = FocusEndpoints.followed(me, "user")
            val sections = FocusEndpoints.followed(me, "prefecture")
            val topics = FocusEndpoints.followed(me, "topic")
            posts(c) { it.int("userId") in users || it.int("prefectureId") in sections || it.int("topicId") in topics }
        }
        // The recommended feed's header: the hottest topics that have posts, each with its newest two.
        route("/sportAppCommunity/IFGetKeTopTopics") { c ->
            val me = c.user?.int("userId")
            val visible = PostEndpoints.visible(me).filter { it.int("contentType") == 0 }.sortedByDescending { it.int("publishAt") }
            hotTopics(me).mapNotNull { t ->
                val own = visible.filter { it.int("topicId") == t.int("id") }.take(2)
                if (own.isEmpty()) null
                else FocusEndpoints.topic(t, me).apply { add("posts", StandInServer.gson.toJsonTree(own.map { PostEndpoints.view(it, me) })) }
            }.take(5)
        }
        route("/sportAppCommunity/IFGetHotTopics") { c ->
            val me = c.user?.int("userId")
            hotTopics(me).take(10).map { FocusEndpoints.topic(it, me) }
        }
        // Top sections, each with its sub-sections (the ones that take posts).
        route("/sportAppCommunity/IFGetTopAndSubPrefectures") { c ->
            val me = c.user?.int("userId")
            val all = Store.table("sections")
            all.filter { it.int("parentId") == 0 }.map { top ->
                FocusEndpoints.section(top, me).apply {
                    add("children", StandInServer.gson.toJsonTree(all.filter {
                        it.int("parentId") == top.int("prefectureId") && !FocusEndpoints.isShielded(me, 1, it.int("prefectureId"))
                    }.map { FocusEndpoints.section(it, me) }))
                }
            }
        }
        route("/IFGetTopicDetail") { c ->
            FocusEndpoints.topic(topic(c), c.user?.int("userId")).apply { addProperty("topicIcon", text("icon")) }
        }
        route("/IFGetTopicPost") { c -> val id = topic(c).int("id"); posts(c) { it.int("topicId") == id } }
        route("/IFGetPrefectureDetail") { c ->
            val s = section(c)
            FocusEndpoints.section(s, c.user?.int("userId")).apply {
                addProperty("name", s.text("prefectureTitle")); addProperty("icon", s.text("prefectureCover"))
                addProperty("background", s.text("prefectureCover")); addProperty("desc", s.text("content"))
            }
        }
        route("/IFGetPrefecturePost") { c -> val id = section(c).int("prefectureId"); posts(c) { it.int("prefectureId") == id } }
    }
}
