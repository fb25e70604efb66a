// Stand-in server (part of the stand-in for the app's API server): search of posts, topics, users, teams and players,
// one kind at a time or all at once (ISearchNetApi). Topic search and hot topics are served by WritePostEndpoints and
// CommunityEndpoints, whose answers fit the search beans too.
package standin.server

import com.google.gson.JsonObject
import standin.server.FocusEndpoints.int
import standin.server.FocusEndpoints.page
import standin.server.StandInServer.route
import standin.server.FocusEndpoints.text

object SearchEndpoints {
    private fun String.has(key: String) = key.isNotEmpty() && contains(key, ignoreCase = true)

    private fun follow(me: Int?, module: String, id: Int) = JsonObject().apply {
        val on = if (FocusEndpoints.isFollowing(me, module, id)) 1 else 0
        addProperty("isFollow", on); addProperty("followState", on)
    }

    private fun JsonObject.merge(more: JsonObject) = apply { more.entrySet().forEach { (k, v) -> add(k, v) } }

    /** Posts whose title or text holds the key (SearchPostBean). */
    private fun posts(key: String, me: Int?) = PostEndpoints.visible(me)
        .filter { it.text("postTitle").has(key) || it.text("content").replace(Regex("<[^>]*>"), "").has(key) }
        .sortedByDescending { it.int("publishAt") }
        .map { p ->
            val v = PostEndpoints.view(p, me)
            JsonObject().apply {
                addProperty("id", v.int("postId")); addProperty("title", v.text("postTitle")); addProperty("name", v.text("nickname"))
                addProperty("icon", v.get("images")?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }?.asJsonArray?.get(0)?.asString
                    ?: v.text("cover"))
                addProperty("time", v.text("publishAtStr")); addProperty("commentCount", v.int("commentCount"))
            }
        }

    private fun users(key: String, me: Int?) = Store.table("users").filter { it.text("nickname").has(key) }.map { u ->
        FocusEndpoints.user(u, me).apply { addProperty("icon", u.text("avatarUrl")); addProperty("fans", int("fansCount")) }
    }

    private fun topics(key: String, me: Int?) = Store.table("topics").filter { it.text("title").has(key.trim('#')) }
        .sortedByDescending { it.int("hotCount") }.map { FocusEndpoints.topic(it, me) }

    private fun logo(row: JsonObject) = StandInServer.fileUrl(row.text("logo").ifEmpty { "avatar.png" })

    private fun teams(key: String, me: Int?) = Store.table("teams").filter { it.text("name").has(key) }.map { t ->
        val id = t.int("teamId")
        val match = Store.table("matches").firstOrNull { it.int("homeTeamId") == id || it.int("awayTeamId") == id }
        JsonObject().apply {
            addProperty("id", id); addProperty("type", t.int("categoryId")); addProperty("name", t.text("name"))
            addProperty("icon", logo(t))
            addProperty("teamClub", match?.let { Store.find("tournaments", "tournamentId", it.int("tournamentId")) }?.text("tournamentName") ?: "")
        }.merge(follow(me, "team", id))
    }

    private fun players(key: String, me: Int?) = Store.table("players").filter { it.text("name").has(key) }.map { p ->
        val team = Store.find("teams", "teamId", p.int("teamId"))
        JsonObject().apply {
            addProperty("id", p.int("playerId")); addProperty("type", team?.int("categoryId") ?: 0)
            addProperty("name", p.text("name")); addProperty("icon", logo(p))
            addProperty("teamName", team?.text("name") ?: ""); addProperty("location", p.text("position"))
        }.merge(follow(me, "player", p.int("playerId")))
    }

    private fun key(c: Call) = (c.str("keyWord") ?: c.str("param") ?: "").trim()

    fun register() {
        route("/IFGetAppPostSearch") { c -> page(c, posts(key(c), c.user?.int("userId"))) }
        route("/IFGetSearchAppUser") { c -> page(c, users(key(c), c.user?.int("userId"))) }
        route("/IFGetSearchAppTeam") { c -> page(c, teams(key(c), c.user?.int("userId"))) }
        route("/IFGetSearchAppPlayer") { c -> page(c, players(key(c), c.user?.int("userId"))) }
        // Everything at once: the first page of each kind.
        route("/app/v1/appSearch") { c ->
            val key = key(c)
            val me = c.user?.int("userId")
            JsonObject().apply {
                add("post", page(c, posts(key, me))); add("topic", page(c, topics(key, me))); add("user", page(c, users(key, me)))
                add("team", page(c, teams(key, me))); add("player", page(c, players(key, me)))
            }
        }
    }
}
