// Stand-in server (part of the stand-in for the app's API server): the home tab — its news channels and each channel's
// news feed with the hot-match and entry headers (IHomeChannelNet, IInformationChannelNetApi). Owns the `channels`
// table: CategoryBean's fields, plus the channel's entries (EnterBean) and the match category its header shows.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.server.FocusEndpoints.int
import standin.server.StandInServer.route
import standin.server.FocusEndpoints.text

object HomeEndpoints {
    private val seededAt = System.currentTimeMillis() / 1000

    /** A match row as HotMatchBean reads it; seed kick-offs are minutes from first use, as the match tab counts them. */
    private fun hotMatch(m: JsonObject): JsonObject = JsonObject().apply {
        if (!m.has("matchTime")) m.addProperty("matchTime", seededAt + m.int("startsInMinutes") * 60L)
        val home = Store.find("teams", "teamId", m.int("homeTeamId")) ?: JsonObject()
        val away = Store.find("teams", "teamId", m.int("awayTeamId")) ?: JsonObject()
        val status = listOf("", "未开始", "进行中", "完场").getOrElse(m.int("statusId")) { "" }
        listOf("matchId", "categoryId", "statusId", "homeScore", "awayScore", "isHot", "matchTime").forEach { addProperty(it, m.int(it)) }
        addProperty("homeName", home.text("name")); addProperty("awayName", away.text("name"))
        addProperty("homeTeamLogo", StandInServer.fileUrl(home.text("logo").ifEmpty { "avatar.png" }))
        addProperty("awayTeamLogo", StandInServer.fileUrl(away.text("logo").ifEmpty { "avatar.png" }))
        addProperty("tournamentName", Store.find("tournaments", "tournamentId", m.int("tournamentId"))?.text("tournamentName") ?: "")
        addProperty("matchTimeStr", FocusEndpoints.date(m.int("matchTime"), "MM-dd HH:mm"))
        addProperty("matchStatusStr", status); addProperty("matchTypeStatusStr", status)
    }

    /** The header's matches: all coming and live ones on the match channel (type 2), hot ones elsewhere. */
    private fun matches(channel: JsonObject): List<JsonObject> = Store.table("matches").filter {
        it.int("statusId") != 3 && when {
            channel.int("type") == 2 -> true
            channel.int("type") == 0 -> it.int("isHot") == 1
            channel.has("matchCategory") -> it.int("isHot") == 1 && it.int("categoryId") == channel.int("matchCategory")
            else -> false
        }
    }.map { hotMatch(it) }.sortedWith(compareByDescending<JsonObject> { it.int("statusId") == 2 }.thenBy { it.int("matchTime") })

    fun register() {
        route("/sportAppHome/IFGetSportChannel") {
            Store.table("channels").filter { it.int("status") == 1 }.sortedBy { it.int("sort") }
                .map { it.deepCopy().apply { remove("enters"); remove("matchCategory") } }
        }
        // A channel's news, pinned first then newest; the recommend channel (type 0) gathers every channel's news.
        route("/sportAppHome/IFGetSportAppHomeRecommend") { c ->
            val channel = Store.find("channels", "id", c.int("channelId")) ?: throw ApiError(40002, "频道不存在")
            val me = c.user?.int("userId")
            val news = PostEndpoints.visible(me)
                .filter { it.int("contentType") == 1 && (channel.int("type") == 0 || it.int("channelId") == channel.int("id")) }
                .sortedWith(compareByDescending<JsonObject> { it.int("isChannelSetTop") }.thenByDescending { it.int("publishAt") })
            FocusEndpoints.page(c, news.map { PostEndpoints.view(it, me) }).apply {
                val first = c.page() == 1
                add("matchList", JsonArray().apply { if (first) matches(channel).forEach { add(it) } })
                add("enterList", if (first) channel.get("enters")?.deepCopy() ?: JsonArray() else JsonArray())
            }
        }
    }
}
