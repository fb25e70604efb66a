// Stand-in server (part of the stand-in for the app's API server): the match tab, match detail, live data, lineups,
// stats, chat rooms, match expert plans and match shares (ICategoryNetApi, IMatchNetApi, IMatchShareNetApi, IShareNetApi).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.server.StandInServer.route
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

object MatchEndpoints {
    private const val BASKETBALL = 1
    private const val DAY = 24 * 60 * 60L

    /** Seed kick-off times are minutes from the moment the matches are first read (startsInMinutes). */
    private val seededAt = System.currentTimeMillis() / 1000
    private val guests = AtomicInteger()

    private fun JsonObject.s(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun JsonObject.i(key: String): Int = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else StandInServer.gson.toJsonTree(v)) }
    }
    private fun now() = System.currentTimeMillis() / 1000

    private fun time(m: JsonObject) = m.get("matchTime").asLong
    private fun format(pattern: String, seconds: Long) = SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))


    private fun matches(): List<JsonObject> = Store.table("matches").onEach {
        if (!it.has("matchTime")) it.addProperty("matchTime", seededAt + it.i("startsInMinutes") * 60L)
    }

    private fun match(c: Call): JsonObject =
        matches().firstOrNull { it.i("matchId") == c.int("matchId") } ?: throw ApiError(30001, "比赛不存在")

    private fun team(id: Int): JsonObject = Store.find("teams", "teamId", id) ?: JsonObject()
    private fun logo(row: JsonObject, fallback: String = "avatar.png") = StandInServer.fileUrl(row.s("logo").ifEmpty { fallback })
    private fun live(m: JsonObject): JsonObject = Store.find("match_live", "matchId", m.i("matchId")) ?: JsonObject()

    private fun startOfDay(seconds: Long): Long = Calendar.getInstance().apply {
        timeInMillis = seconds * 1000
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000

    /** The clock: football minutes since kick-off (less the half-time break), basketball as the seed states it. */
    private fun clock(m: JsonObject): String {
        if (m.i("statusId") != 2) return ""
        if (m.i("categoryId") == BASKETBALL) return m.s("gameClockStr")
        val minutes = (now() - time(m)) / 60
        return "${(if (minutes > 60) minutes - 15 else minutes.coerceAtMost(45)).coerceIn(1, 90)}'"
    }

    private fun statusStr(m: JsonObject): String = when (m.i("statusId")) {
        1 -> "未开始"
        2 -> m.s("period").ifEmpty { if (clock(m).trimEnd('\'').toInt() > 45) "下半场" else "上半场" }
        3 -> "完场"
        else -> ""
    }

    /** A match as the list row and the detail header read it (CategoryMatchBean / MatchHeadBean). */
    private fun head(m: JsonObject, timePattern: String): JsonObject {
        val home = team(m.i("homeTeamId"))
        val away = team(m.i("awayTeamId"))
        val day = startOfDay(time(m))
        return obj(
            "matchId" to m.i("matchId"), "categoryId" to m.i("categoryId"), "tournamentId" to m.i("tournamentId"),
            "tournamentName" to Store.find("tournaments", "tournamentId", m.i("tournamentId"))?.s("tournamentName"),
            "stageName" to m.s("roundStr"), "roundStr" to m.s("roundStr"), "groupStr" to m.s("groupStr"),
            "homeName" to home.s("name"), "awayName" to away.s("name"),
            "homeTeamLogo" to logo(home), "awayTeamLogo" to logo(away),
            "matchTime" to time(m), "matchTimeStr" to format(timePattern, time(m)),
            "statusId" to m.i("statusId"), "matchStatusStr" to statusStr(m),
            "matchTypeStatusStr" to listOf("", "未开始", "进行中", "完场").getOrElse(m.i("statusId")) { "" },
            "gameClockStr" to clock(m),
            "homeScore" to m.i("homeScore"), "awayScore" to m.i("awayScore"),
            "homeHalfScore" to m.i("homeHalfScore"), "awayHalfScore" to m.i("awayHalfScore"),
            "hasVideo" to m.i("hasVideo"), "videoUrls" to m.arr("videoUrls").map { StandInServer.fileUrl(it.asString) },
            "hasAnimation" to m.i("hasAnimation"),
            "animation2DUrl" to if (m.i("hasAnimation") == 1) "https://web.demo-app.example/animation/2d?matchId=${m.i("matchId")}" else "",
            "animation3DUrl" to if (m.i("hasAnimation") == 1) "https://web.demo-app.example/animation/3d?matchId=${m.i("matchId")}" else "",
            "isHot" to m.i("isHot"), "isToday" to if (day == startOfDay(now())) 1 else 0,
            "dayStr" to (if (day == startOfDay(now())) "今天 " else "") + format("MM月dd日 EEEE", time(m))
        )
    }

    private fun teamRef(row: JsonObject) = obj("id" to row.i("teamId"), "name" to row.s("name"), "logo" to logo(row))

    private fun contrast(m: JsonObject) = obj(
        "home" to teamRef(team(m.i("homeTeamId"))), "away" to teamRef(team(m.i("awayTeamId"))),
        "items" to live(m).arr("stats")
    )

    private fun players(teamId: Int) = Store.table("players").filter { it.i("teamId") == teamId }
    private fun player(id: Int) = Store.find("players", "playerId", id) ?: JsonObject()

    private fun squadTeam(m: JsonObject, teamId: Int): JsonObject {
        val row = team(teamId)
        val events = live(m).obj("events") ?: JsonObject()
        fun lineup(p: JsonObject) = obj(
            "playerId" to p.i("playerId"), "playerName" to p.s("name"), "playerLogo" to logo(p),
            "shirtNumber" to p.s("shirtNumber"), "position" to p.s("position"),
            "x" to p.s("x").ifEmpty { "0" }, "y" to p.s("y").ifEmpty { "0" },
            "eventTime" to (events.get(p.s("playerId"))?.asInt ?: 0)
        )
        val (starters, subs) = players(teamId).partition { it.get("starter")?.asBoolean == true }
        return obj(
            "id" to teamId, "name" to row.s("name"), "logo" to logo(row), "formation" to row.s("formation"), "coach" to row.s("coach"),
            "starter" to starters.map(::lineup), "substitute" to subs.map(::lineup)
        )
    }

    /** Finished meetings of the two teams before this match, counted from this match's home side. */
    private fun historyVs(m: JsonObject): JsonObject {
        val home = m.i("homeTeamId")
        val pair = setOf(home, m.i("awayTeamId"))
        val past = matches().filter {
            it.i("statusId") == 3 && it.i("matchId") != m.i("matchId") && setOf(it.i("homeTeamId"), it.i("awayTeamId")) == pair
        }.sortedByDescending { time(it) }
        var win = 0; var flat = 0; var lost = 0; var goals = 0; var conceded = 0
        past.forEach {
            val (own, other) = if (it.i("homeTeamId") == home) it.i("homeScore") to it.i("awayScore") else it.i("awayScore") to it.i("homeScore")
            goals += own; conceded += other
            when { own > other -> win++; own == other -> flat++; else -> lost++ }
        }
        return obj(
            "vsList" to past.map {
                head(it, "yy/MM/dd").apply { addProperty("homeId", it.i("homeTeamId")); addProperty("awayId", it.i("awayTeamId")) }
            },
            "historyNum" to past.size, "winNum" to win, "flatNum" to flat, "lostNum" to lost,
            "goalNum" to goals, "concedeNum" to conceded, "winPercent" to if (past.isEmpty()) 0 else win * 100 / past.size
        )
    }

    private fun squad(m: JsonObject) =
        obj("home" to squadTeam(m, m.i("homeTeamId")), "away" to squadTeam(m, m.i("awayTeamId")), "historyVs" to historyVs(m))

    private fun teamIntelligence(teamName: String, side: JsonObject?): JsonObject {
        val result = obj("teamName" to teamName)
        listOf("favorable", "disadvantageous", "neutral").forEach { kind ->
            val items = side?.arr(kind) ?: JsonArray()
            result.add(kind, StandInServer.gson.toJsonTree(items.map { mapOf("content" to it.asString) }))
            result.addProperty("${kind}Num", items.size())
        }
        return result
    }

    /** Basketball box score: each player's line for this match, best players per category from it. */
    private fun basketballCount(m: JsonObject): JsonObject {
        val lines = live(m).arr("playerStats").map { it.asJsonObject }
        val home = team(m.i("homeTeamId"))
        val away = team(m.i("awayTeamId"))
        val result = obj("homeTeamLogo" to logo(home), "awayTeamLogo" to logo(away), "best" to JsonArray(), "stat" to null)
        if (lines.isEmpty()) return result
        fun of(teamId: Int) = lines.filter { player(it.i("playerId")).i("teamId") == teamId }
        fun box(row: JsonObject): JsonObject {
            val (starters, subs) = of(row.i("teamId")).partition { player(it.i("playerId")).get("starter")?.asBoolean == true }
            fun line(s: JsonObject) = s.deepCopy().apply {
                remove("playerId"); addProperty("number", player(s.i("playerId")).s("shirtNumber")); addProperty("name", player(s.i("playerId")).s("name"))
            }
            return obj("id" to row.i("teamId"), "name" to row.s("name"), "starter" to starters.map(::line), "substitute" to subs.map(::line))
        }
        result.add("stat", obj("home" to box(home), "away" to box(away)))
        val categories = listOf("得分" to "points", "篮板" to "rebounds", "助攻" to "assists")
        result.add("best", StandInServer.gson.toJsonTree(categories.map { (title, key) ->
            val h = of(home.i("teamId")).maxByOrNull { it.i(key) }!!
            val a = of(away.i("teamId")).maxByOrNull { it.i(key) }!!
            obj("title" to title, "contrast" to obj(
                "homeId" to h.i("playerId"), "awayId" to a.i("playerId"),
                "homeName" to player(h.i("playerId")).s("name"), "awayName" to player(a.i("playerId")).s("name"),
                "homeLogo" to logo(player(h.i("playerId"))), "awayLogo" to logo(player(a.i("playerId"))),
                "items" to categories.map { (t, k) -> obj("title" to t, "homeValue" to h.s(k), "awayValue" to a.s(k)) }
            ))
        }))
        return result
    }

    /** Every match id a plan row names: its own matchId, and those of the match objects it lists. */
    private fun planMatchIds(plan: JsonObject): Set<Int> = buildSet {
        plan.get("matchId")?.takeIf { it.isJsonPrimitive }?.let { add(it.asInt) }
        plan.entrySet().filter { it.value.isJsonArray }.forEach { (_, list) ->
            list.asJsonArray.filter { it.isJsonObject && it.asJsonObject.has("matchId") }.forEach { add(it.asJsonObject.i("matchId")) }
        }
    }

    private val planKeys = listOf(
        "id", "userId", "nickname", "avatar", "goodAtTournament", "titlePrefix", "title", "isShowRecentWin", "recentWinStr",
        "recentNum", "winNum", "hitRate", "alwaysRed", "alwaysRedStr", "hitRateStr", "matchCount", "promotionStr", "promotion",
        "price", "priceStr"
    )

    fun register() {
        route("/IFAppUIMatchChannel") {
            Store.table("match_channels").map { channel ->
                channel.deepCopy().apply {
                    addProperty("icon", StandInServer.fileUrl("avatar.png"))
                    add("sportsTournament", StandInServer.gson.toJsonTree(Store.table("tournaments").filter { it.i("categoryId") == channel.i("id") }.map {
                        obj("categoryId" to it.i("categoryId"), "icon" to logo(it), "tournamentId" to it.i("tournamentId"), "tournamentName" to it.s("tournamentName"))
                    }))
                }
            }
        }
        // Pages count from the day of the time cursor: page 0 and up run forward from it, negative pages back before it.
        route("/sportAppMatch/IFGetMatchList") { c ->
            val page = c.int("page")
            val size = c.pageSize()
            val cursor = c.str("timeCursor")?.toLongOrNull()?.takeIf { it > 0 } ?: startOfDay(now())
            val tournamentId = c.int("tournamentId")
            val list = matches().filter {
                it.i("categoryId") == c.int("categoryId") && (tournamentId == 0 || it.i("tournamentId") == tournamentId)
            }.sortedBy { time(it) }
            val first = list.indexOfFirst { time(it) >= cursor }.let { if (it < 0) list.size else it }
            val from = (first + page * size).coerceIn(0, list.size)
            val to = (first + (page + 1) * size).coerceIn(0, list.size)
            obj("page" to page, "pageSize" to size, "timeCursor" to cursor, "list" to list.subList(from, to).map { head(it, "HH:mm") })
        }
        route("/sportAppMatch/IFGetMatchBaseDetail") { c -> head(match(c), "MM-dd HH:mm") }
        route("/IFGetFootballMatchLive") { c ->
            val m = match(c)
            obj("matchId" to m.i("matchId"), "contrast" to contrast(m), "tlives" to live(m).arr("tlives"))
        }
        route("/IFGetBasketballMatchLive") { c ->
            val m = match(c)
            val live = live(m)
            val quarters = live.obj("quarterScores")
            fun side(key: String, row: JsonObject) = (quarters?.obj(key)?.deepCopy() ?: JsonObject()).apply {
                addProperty("score", m.i("${key}Score")); addProperty("name", row.s("name")); addProperty("logo", logo(row))
            }
            val home = team(m.i("homeTeamId"))
            val away = team(m.i("awayTeamId"))
            obj(
                "matchId" to m.i("matchId"), "contrast" to contrast(m),
                "score" to obj("home" to side("home", home), "away" to side("away", away)),
                // Before tip-off the commentary has its first quarter, still empty.
                "tlives" to (live.arr("quarters").takeIf { it.size() > 0 } ?: JsonArray().apply { add(obj("title" to "第一节", "sort" to 1, "tlive" to JsonArray())) }).map { q ->
                    q.asJsonObject.deepCopy().apply {
                        arr("tlive").forEach { t -> t.asJsonObject.addProperty("teamLogo", logo(if (t.asJsonObject.i("isHome") == 1) home else away)) }
                    }
                }
            )
        }
        route("/IFGetMatchIntelligenceData") { c ->
            val m = match(c)
            val intelligence = live(m).obj("intelligence")
            obj(
                "home" to teamIntelligence(team(m.i("homeTeamId")).s("name"), intelligence?.obj("home")),
                "away" to teamIntelligence(team(m.i("awayTeamId")).s("name"), intelligence?.obj("away"))
            )
        }
        route("/IFGetFootballMatchSquad") { c -> squad(match(c)) }
        route("/IFGetBasketballMatchSquad") { c -> squad(match(c)) }
        route("/IFGetBasketballMatchStat") { c -> basketballCount(match(c)) }
        // The room's IM account: the signed-in user's own, or a new guest account; a finished match's room closes a day
        // after kick-off.
        route("/sportAppMatch/IFGetMatchRooms") { c ->
            val m = match(c)
            if (m.i("statusId") == 3 && now() - time(m) > DAY) throw ApiError(80002, "聊天室已关闭")
            val user = c.user
            val userId = user?.i("userId") ?: 0
            obj(
                "chatRoomId" to "match_room_${m.i("matchId")}",
                "userId" to if (user != null) "lkr_$userId" else "lkr_temp_${guests.incrementAndGet()}",
                "userSig" to UUID.randomUUID().toString().replace("-", ""),
                "nickName" to (user?.s("nickname") ?: "游客"), "avatar" to user?.s("avatarUrl").orEmpty(),
                "isRoomManager" to if (user != null && m.arr("roomManagers").any { it.asInt == userId }) 1 else 2,
                "status" to if (m.i("statusId") == 3) 2 else 1
            )
        }
        // The lottery helper's plans that name this match, newest first, with their expert's public fields.
        route("/sportAppPredictions/IFGetMatchPredictionList") { c ->
            val matchId = c.int("matchId")
            val page = c.page()
            val size = c.pageSize()
            val plans = Store.table("plans").filter { matchId in planMatchIds(it) }.sortedByDescending { it.get("publishAt")?.asLong ?: it.i("id").toLong() }
            val list = plans.drop((page - 1) * size).take(size).map { plan ->
                val merged = JsonObject()
                listOfNotNull(Store.user(plan.i("userId"))?.let(Store::public)?.apply { addProperty("avatar", s("avatarUrl")) },
                    Store.find("experts", "userId", plan.i("userId")), plan).forEach { row ->
                    planKeys.filter { row.has(it) && !row.get(it).isJsonNull }.forEach { merged.add(it, row.get(it)) }
                }
                merged.addProperty("id", plan.i("id"))
                merged
            }
            obj("page" to page, "pageSize" to size, "list" to list)
        }
        route("/sportAppMatch/IFGetMatchShareInfo") { c ->
            val m = head(match(c), "MM-dd HH:mm")
            val score = if (m.get("statusId").asInt == 1) "${m.s("matchTimeStr")} 开赛" else "${m.i("homeScore")}-${m.i("awayScore")} ${m.s("matchStatusStr")}"
            obj(
                "activityId" to 0, "qrImage" to StandInServer.fileUrl("share_qr.png"), "shareIcon" to m.s("homeTeamLogo"),
                "shareTitle" to "${m.s("homeName")} vs ${m.s("awayName")} ${m.s("tournamentName")}${m.s("roundStr")}",
                "shareMemo" to "$score，快来一起看球吧！",
                "shareUrl" to "https://web.demo-app.example/share/match?categoryId=${m.i("categoryId")}&matchId=${m.i("matchId")}"
            )
        }
    }
}
