// Stand-in server (part of the stand-in for the app's API server): follows and blocks (IFocusNetApi, IShieldNetApi),
// plus what the comment and write-post endpoints share with them (nested list arguments, pages, who follows or blocks what).
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.server.StandInServer.route

object FocusEndpoints {
    fun now(): Int = (System.currentTimeMillis() / 1000).toInt()

    /** One page of rows in the NetListBean shape. */
    fun page(c: Call, rows: List<JsonElement>): JsonObject = JsonObject().apply {
        addProperty("page", c.page())
        addProperty("pageSize", c.pageSize())
        add("list", StandInServer.gson.toJsonTree(rows.drop((c.page() - 1) * c.pageSize()).take(c.pageSize())))
    }

    fun date(seconds: Int, pattern: String): String = java.time.format.DateTimeFormatter.ofPattern(pattern)
        .format(java.time.Instant.ofEpochSecond(seconds.toLong()).atZone(java.time.ZoneId.of("Asia/Shanghai")))

    fun count(n: Int): String = if (n >= 10000) "%.1f万".format(n / 10000.0) else "$n"
    fun JsonObject.int(key: String): Int = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    fun JsonObject.text(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    // Follows: {id, userId, module, subjectId, createdAt}; module is the app's scope name (user, prefecture, topic,
    // expert, team, player, match).

    private val follows get() = Store.table("follows")

    fun isFollowing(userId: Int?, module: String, subjectId: Int): Boolean =
        userId != null && follows.any { it.int("userId") == userId && it.text("module") == module && it.int("subjectId") == subjectId }

    /** What a user follows in one module, newest first. */
    fun followed(userId: Int, module: String): List<Int> =
        follows.filter { it.int("userId") == userId && it.text("module") == module }
            .sortedByDescending { it.int("createdAt") }.map { it.int("subjectId") }

    fun fans(userId: Int): List<Int> =
        follows.filter { it.text("module") == "user" && it.int("subjectId") == userId }
            .sortedByDescending { it.int("createdAt") }.map { it.int("userId") }

    /** The row a follow points at, or null when there is none. */
    private fun subject(module: String, id: Int): JsonObject? = when (module) {
        "user" -> Store.user(id)
        "expert" -> Store.user(id)?.takeIf { it.int("isExpert") == 1 } ?: Store.find("experts", "userId", id)
        "prefecture" -> Store.find("sections", "prefectureId", id)?.takeIf { it.int("parentId") != 0 }
        "topic" -> Store.find("topics", "id", id)
        "team" -> Store.find("teams", "teamId", id)
        "player" -> Store.find("players", "playerId", id)
        "match" -> Store.find("matches", "matchId", id)
        else -> null
    }

    @Synchronized
    fun follow(user: JsonObject, module: String, id: Int) {
        val me = user.int("userId")
        val row = subject(module, id) ?: throw ApiError(20001, "关注对象不存在")
        if ((module == "user" || module == "expert") && id == me) throw ApiError(20002, "不能关注自己")
        if (isFollowing(me, module, id)) return
        follows += JsonObject().apply {
            addProperty("id", Store.nextId("follows")); addProperty("userId", me)
            addProperty("module", module); addProperty("subjectId", id); addProperty("createdAt", now())
        }
        if (row.has("fansCount") && module != "user") row.addProperty("fansCount", row.int("fansCount") + 1)
    }

    @Synchronized
    fun unfollow(user: JsonObject, module: String, id: Int) {
        val me = user.int("userId")
        if (!follows.removeIf { it.int("userId") == me && it.text("module") == module && it.int("subjectId") == id }) return
        subject(module, id)?.takeIf { it.has("fansCount") && module != "user" }
            ?.let { it.addProperty("fansCount", (it.int("fansCount") - 1).coerceAtLeast(0)) }
    }

    // Blocks: {id, userId, type, keyId, createdAt}; type 1 section, 2 topic, 3 user (SubjectTypeInt).

    private val shields get() = Store.table("shields")

    fun isShielded(viewer: Int?, type: Int, keyId: Int): Boolean =
        viewer != null && shields.any { it.int("userId") == viewer && it.int("type") == type && it.int("keyId") == keyId }

    private val modules = mapOf(1 to "prefecture", 2 to "topic", 3 to "user")

    // Subjects as the app's beans read them (one object serves the several beans of a kind).

    fun postCount(userId: Int): Int = Store.table("posts").count { it.int("userId") == userId && it.int("deleteFlag") == 0 }

    fun user(u: JsonObject, viewer: Int?): JsonObject = JsonObject().apply {
        val id = u.int("userId")
        val fans = fans(id).size
        val posts = postCount(id)
        val following = isFollowing(viewer, "user", id)
        addProperty("userId", id); addProperty("id", id)
        addProperty("nickname", u.text("nickname")); addProperty("title", u.text("nickname"))
        addProperty("avatar", u.text("avatarUrl")); addProperty("cover", u.text("avatarUrl"))
        addProperty("content", u.text("signature")); addProperty("gender", u.int("sex"))
        addProperty("fansCount", fans); addProperty("fansCountStr", count(fans))
        addProperty("postCount", posts); addProperty("postCountStr", count(posts))
        addProperty("isFollow", if (following) 1 else 0); addProperty("followState", if (following) 1 else 0)
        addProperty("isBeFollowed", if (viewer != null && isFollowing(id, "user", viewer)) 1 else 0)
        addProperty("isShield", if (isShielded(viewer, 3, id)) 1 else 0)
    }

    fun section(s: JsonObject, viewer: Int?): JsonObject = s.deepCopy().apply {
        val id = s.int("prefectureId")
        addProperty("isFollow", if (isFollowing(viewer, "prefecture", id)) 1 else 0)
        listOf("postCount", "fansCount", "hotCount", "commentCount").forEach { addProperty(it + "Str", count(s.int(it))) }
        // The other user's list (OtherFocusSectionBean) reads the plain names.
        addProperty("id", id); addProperty("title", s.text("prefectureTitle")); addProperty("cover", s.text("prefectureCover"))
    }

    fun topic(t: JsonObject, viewer: Int?): JsonObject = t.deepCopy().apply {
        val id = t.int("id")
        val following = isFollowing(viewer, "topic", id)
        addProperty("topicId", id); addProperty("topicTitle", t.text("title")); addProperty("content", t.text("desc"))
        addProperty("isFollow", if (following) 1 else 0); addProperty("followState", if (following) 1 else 0)
        addProperty("fans", t.int("fansCount")); addProperty("topicCount", t.int("postCount"))
        listOf("postCount", "fansCount", "hotCount").forEach { addProperty(it + "Str", count(t.int(it))) }
    }

    private fun team(id: Int): JsonObject? = Store.find("teams", "teamId", id)?.let { t ->
        val match = Store.table("matches").firstOrNull { it.int("homeTeamId") == id || it.int("awayTeamId") == id }
        JsonObject().apply {
            addProperty("teamId", id); addProperty("teamName", t.text("name")); addProperty("teamLogo", t.text("logo"))
            addProperty("tournamentName", match?.let { Store.find("tournaments", "tournamentId", it.int("tournamentId")) }
                ?.text("tournamentName") ?: "")
            addProperty("isFollow", 1)
        }
    }

    private fun player(id: Int): JsonObject? = Store.find("players", "playerId", id)?.let { p ->
        JsonObject().apply {
            addProperty("playerId", id); addProperty("playerName", p.text("name")); addProperty("playerLogo", p.text("logo"))
            addProperty("posName", p.text("shirtNumber").toIntOrNull() ?: 0)
            addProperty("teamName", Store.find("teams", "teamId", p.int("teamId"))?.text("name") ?: "")
            addProperty("isFollow", 1)
        }
    }

    private fun sections(ids: List<Int>, viewer: Int?) = ids.mapNotNull { Store.find("sections", "prefectureId", it) }.map { section(it, viewer) }
    private fun topics(ids: List<Int>, viewer: Int?) = ids.mapNotNull { Store.find("topics", "id", it) }.map { topic(it, viewer) }
    private fun users(ids: List<Int>, viewer: Int?) = ids.mapNotNull { Store.user(it) }.map { user(it, viewer) }

    /** Fans lists label the button "+ 回关" / "互相关注". */
    private fun fansOf(c: Call, id: Int): JsonObject =
        page(c, users(fans(id), c.user?.int("userId")).onEach { it.addProperty("fansStyle", true) })

    fun register() {
        route("/UserCenter/IFAddUserFocus") { c -> follow(c.login(), c.need("module"), c.int("id")); null }
        route("/UserCenter/IFCancelUserFocus") { c -> unfollow(c.login(), c.need("module"), c.int("id")); null }
        route("/sportAppCommunity/IFGetFocusAll") { c ->
            val me = c.login().int("userId")
            sections(followed(me, "prefecture"), me).map { mapOf("id" to it.int("prefectureId"), "name" to it.text("prefectureTitle"), "icon" to it.text("prefectureCover"), "type" to 1) } +
                topics(followed(me, "topic"), me).map { mapOf("id" to it.int("id"), "name" to it.text("title"), "icon" to it.text("icon"), "type" to 2) } +
                users(followed(me, "user"), me).map { mapOf("id" to it.int("userId"), "name" to it.text("nickname"), "icon" to it.text("avatar"), "type" to 3) }
        }
        // Also read by the write-post section picker and the community's followed sections.
        route("/sportAppCommunity/IFGetMyFocusPrefectures") { c ->
            val me = c.login().int("userId")
            page(c, sections(followed(me, "prefecture"), me))
        }
        route("/sportAppMy/IFGetMyFocusTopics") { c -> val me = c.login().int("userId"); page(c, topics(followed(me, "topic"), me)) }
        route("/sportAppMy/IFGetMyFocusUsers") { c -> val me = c.login().int("userId"); page(c, users(followed(me, "user"), me)) }
        route("/sportAppMy/IFGetMyFocusTeams") { c -> page(c, followed(c.login().int("userId"), "team").mapNotNull { team(it) }) }
        route("/sportAppMy/IFGetMyFocusPlayers") { c -> page(c, followed(c.login().int("userId"), "player").mapNotNull { player(it) }) }
        route("/sportAppMy/IFGetMyFans") { c -> fansOf(c, c.login().int("userId")) }
        // Recommendations: what the viewer neither follows nor blocks, most followed first.
        route("/sportAppCommunity/IFGetRecommendPrefectures") { c ->
            val me = c.user?.int("userId")
            page(c, Store.table("sections").filter { it.int("parentId") != 0 && !isFollowing(me, "prefecture", it.int("prefectureId")) && !isShielded(me, 1, it.int("prefectureId")) }
                .sortedByDescending { it.int("fansCount") }.map { section(it, me) })
        }
        route("/sportAppCommunity/IFGetRecommendTopics") { c ->
            val me = c.user?.int("userId")
            page(c, Store.table("topics").filter { !isFollowing(me, "topic", it.int("id")) && !isShielded(me, 2, it.int("id")) }
                .sortedByDescending { it.int("hotCount") }.map { topic(it, me) })
        }
        route("/sportAppCommunity/IFGetRecommendUsers") { c ->
            val me = c.user?.int("userId")
            page(c, Store.table("users").filter { val id = it.int("userId"); id != me && !isFollowing(me, "user", id) && !isShielded(me, 3, id) }
                .sortedByDescending { fans(it.int("userId")).size }.map { user(it, me) })
        }
        route("/IFGetHomeFocusAppPrefecture") { c -> page(c, sections(followed(c.int("otherUserId"), "prefecture"), c.user?.int("userId"))) }
        route("/IFGetHomeFocusAppTopic") { c -> page(c, topics(followed(c.int("otherUserId"), "topic"), c.user?.int("userId"))) }
        route("/IFGetHomeFocusUser") { c -> page(c, users(followed(c.int("otherUserId"), "user"), c.user?.int("userId"))) }
        route("/IFGetHomeUserFans") { c -> fansOf(c, c.int("otherUserId")) }

        route("/UserCenter/IFAddShieldedRec") { c ->
            val me = c.login().int("userId")
            val type = c.int("shieldedType")
            val id = c.int("keyId")
            val module = modules[type] ?: throw ApiError(1008, "请求参数错误!")
            if (subject(module, id) == null) throw ApiError(20001, "屏蔽对象不存在")
            if (type == 3 && id == me) throw ApiError(20003, "不能屏蔽自己")
            synchronized(this) {
                if (!isShielded(me, type, id)) shields += JsonObject().apply {
                    addProperty("id", Store.nextId("shields")); addProperty("userId", me)
                    addProperty("type", type); addProperty("keyId", id); addProperty("createdAt", now())
                }
            }
            // Blocking also ends the follow.
            unfollow(c.user!!, module, id)
            null
        }
        route("/UserCenter/IFCancelShieldedRec") { c ->
            val me = c.login().int("userId")
            shields.removeIf { it.int("userId") == me && it.int("type") == c.int("shieldedType") && it.int("keyId") == c.int("keyId") }
            null
        }
        // The blocked list (ShieldUserBean); module names the kind, "user" when not sent.
        route("/UserCenter/IFGetShieldedRec") { c ->
            val me = c.login().int("userId")
            val type = modules.entries.firstOrNull { it.value == (c.str("module") ?: "user") }?.key ?: 3
            page(c, shields.filter { it.int("userId") == me && it.int("type") == type }.sortedByDescending { it.int("createdAt") }
                .mapNotNull { s ->
                    val id = s.int("keyId")
                    val (title, logo) = when (type) {
                        3 -> Store.user(id)?.let { it.text("nickname") to it.text("avatarUrl") }
                        2 -> Store.find("topics", "id", id)?.let { it.text("title") to it.text("icon") }
                        else -> Store.find("sections", "prefectureId", id)?.let { it.text("prefectureTitle") to it.text("prefectureCover") }
                    } ?: return@mapNotNull null
                    JsonObject().apply {
                        addProperty("id", id); addProperty("title", title); addProperty("logo", logo)
                        addProperty("module", modules[type]); addProperty("createdAt", s.int("createdAt"))
                        addProperty("time", date(s.int("createdAt"), "yyyy-MM-dd"))
                    }
                })
        }
    }
}
