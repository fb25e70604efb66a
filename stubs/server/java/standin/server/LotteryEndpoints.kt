// Stand-in server (part of the stand-in for the app's API server): the lottery tab — banners, alerts, predictable
// matches and tournaments, experts and their rankings, plans, buying a plan with coins and plan orders
// (ILotteryMainNetApi, IExpertNetApi, IExpertRankingNetApi, ILotteryTournamentNetApi, IMatchLotteryNetApi,
// IMatchPlanNetApi, IOrderNetApi).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import standin.server.StandInServer.route
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object LotteryEndpoints {
    /** Seed matches give their kick-off in minutes from the server's start (startsIn); matchTime is set from it. */
    private val startedAt = (System.currentTimeMillis() / 1000).toInt()
    private val zone = TimeZone.getTimeZone("Asia/Shanghai")
    private val lotteryNames = mapOf(1 to "北单", 2 to "竞足", 3 to "竞篮")
    private val promotions = mapOf(0 to "无", 1 to "首单不中退", 2 to "不中退")

    private fun now() = (System.currentTimeMillis() / 1000).toInt()
    private fun table(name: String) = Store.table(name)
    private fun JsonObject.i(key: String, default: Int = 0) = get(key)?.takeIf { !it.isJsonNull }?.asDouble?.toInt() ?: default
    private fun JsonObject.f(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asFloat ?: 0f
    private fun JsonObject.s(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun JsonObject.list(key: String) = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
    private fun time(epoch: Int, pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).apply { timeZone = zone }.format(Date(epoch * 1000L))

    private fun <T> paged(c: Call, rows: List<T>) = mapOf(
        "page" to c.page(), "pageSize" to c.pageSize(),
        "list" to rows.drop((c.page() - 1) * c.pageSize()).take(c.pageSize())
    )

    // Matches and tournaments

    private fun matches(): List<JsonObject> = table("lottery_matches").onEach {
        if (!it.has("matchTime")) it.addProperty("matchTime", startedAt + it.i("startsIn") * 60)
    }

    private fun match(id: Int) = matches().firstOrNull { it.i("matchId") == id }
    private fun tournament(id: Int) = Store.find("lottery_tournaments", "tournamentId", id)

    private fun onSalePlans() = table("plans").filter { saleStatus(it) == 0 }

    private fun matchView(m: JsonObject, timeAsText: Boolean = true): MutableMap<String, Any?> {
        val at = m.i("matchTime")
        val status = m.i("statusId", 1)
        val t = tournament(m.i("tournamentId"))
        return mutableMapOf(
            "matchId" to m.i("matchId"), "categoryId" to m.i("categoryId"), "tournamentId" to m.i("tournamentId"),
            "tournamentName" to t?.s("tournamentName"), "primaryColor" to t?.s("primaryColor"),
            "homeId" to m.i("homeId"), "homeName" to m.s("homeName"), "homeTeamLogo" to m.s("homeTeamLogo"), "homeScore" to m.i("homeScore"),
            "awayId" to m.i("awayId"), "awayName" to m.s("awayName"), "awayTeamLogo" to m.s("awayTeamLogo"), "awayScore" to m.i("awayScore"),
            "matchTime" to if (timeAsText) time(at, "yyyy-MM-dd HH:mm") else at, "matchTimeStr" to time(at, "MM-dd HH:mm"),
            "dayStr" to time(at, "M月d日 EEEE"), "isToday" to if (time(at, "yyyyMMdd") == time(now(), "yyyyMMdd")) 1 else 0,
            "statusId" to status, "sum" to when (status) { 1 -> 1; 2 -> 2; else -> 5 },
            "matchStatusStr" to listOf("未开始", "进行中", "完场")[status.coerceIn(1, 3) - 1],
            "matchTypeStatusStr" to listOf("未开始", "进行中", "完场")[status.coerceIn(1, 3) - 1],
            "predictionCount" to onSalePlans().count { p -> p.list("recommends").any { it.i("matchId") == m.i("matchId") } }
        )
    }

    private fun tournamentView(t: JsonObject) = mapOf(
        "categoryId" to t.i("categoryId"), "tournamentId" to t.i("tournamentId"), "tournamentName" to t.s("tournamentName"),
        "firstLetter" to t.s("firstLetter"), "latter" to t.s("firstLetter")
    )

    // Experts

    private fun expert(userId: Int) = Store.find("experts", "userId", userId)
    private fun needExpert(userId: Int) = expert(userId) ?: throw ApiError(90001, "该专家不存在")

    /** Subscriptions are the focus endpoints' follows of module "expert" (subjectId = the expert's userId). */
    private fun followers(expertId: Int) = table("follows").filter { it.s("module") == "expert" && it.i("subjectId") == expertId }
    private fun follows(viewer: JsonObject?, expertId: Int) = FocusEndpoints.isFollowing(viewer?.i("userId"), "expert", expertId)

    private fun expertView(e: JsonObject, viewer: JsonObject?, period: Int = 7): MutableMap<String, Any?> {
        val id = e.i("userId")
        val rate = e.i("hitRate$period")
        val plans = table("plans").filter { it.i("userId") == id }
        return mutableMapOf(
            "expertId" to id, "userId" to id, "nickname" to e.s("nickname"), "avatar" to e.s("avatar"), "signature" to e.s("signature"),
            "alwaysRed" to e.i("alwaysRed"), "alwaysRedStr" to "${e.i("alwaysRed")}连红",
            "recentNum" to e.i("recentNum"), "winNum" to e.i("winNum"), "recentWinStr" to "近${e.i("recentNum")}中${e.i("winNum")}",
            "isShowRecentWin" to if (e.i("recentNum") > 0) 1 else 0, "hitRate" to rate, "hitRateStr" to "$rate%",
            "planCount" to plans.size, "sellPlanCount" to plans.count { saleStatus(it) == 0 },
            "isFollow" to if (follows(viewer, id)) 1 else 0
        )
    }

    private fun goodAt(e: JsonObject): Map<String, Any> {
        val tournaments = (e.get("goodAt")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()).mapNotNull { tournament(it.asInt) }
        return mapOf(
            "goodAtTournaments" to tournaments.map { mapOf("categoryId" to it.i("categoryId"), "tournamentId" to it.i("tournamentId"), "tournamentName" to it.s("tournamentName")) },
            "goodAtTournament" to tournaments.joinToString(" ") { it.s("tournamentName") }
        )
    }

    private fun expertBean(e: JsonObject, viewer: JsonObject?): Map<String, Any?> {
        val id = e.i("userId")
        val fans = followers(id).size
        val info = expertView(e, viewer) + mapOf(
            "fansCount" to fans, "fansCountStr" to "$fans", "totalAmount" to e.f("totalAmount"), "afterAmount" to e.f("rmb"),
            "modifyLogo" to e.i("modifyLogo"), "modifyNickname" to e.i("modifyNickname")
        )
        val reds = table("plans").filter { it.i("userId") == id && saleStatus(it) == 2 }.sortedByDescending { it.i("publishAt") }.take(10)
            .map { mapOf("matchCount" to it.list("recommends").size, "planResult" to it.i("planResult"), "planResultRate" to it.f("planResultRate"), "planResultStr" to it.s("planResultStr")) }
        val trends = e.list("trends").map {
            mapOf("title" to it.s("title"), "hitRate" to it.f("hitRate"), "hitRateStr" to "${it.i("hitRate")}%", "recentNum" to 0, "winNum" to 0, "recentWinStr" to "")
        }
        return mapOf("info" to info, "reds" to reds, "goodAt" to goodAt(e), "trends" to trends)
    }

    // Plans

    /** A stored on-sale plan stops selling once its first match has kicked off. */
    private fun saleStatus(p: JsonObject): Int {
        val status = p.i("saleStatus")
        val first = p.list("recommends").mapNotNull { match(it.i("matchId"))?.i("matchTime") }.minOrNull() ?: return status
        return if (status == 0 && first <= now()) 1 else status
    }

    private fun bought(p: JsonObject, viewer: JsonObject?) = viewer != null &&
        (p.i("userId") == viewer.i("userId") || table("plan_orders").any { it.i("planId") == p.i("id") && it.i("userId") == viewer.i("userId") })

    private fun titlePrefix(p: JsonObject) = p.list("recommends").size.let { if (it <= 1) "[单场]" else "[${it}串1]" }

    /** A plan as the list rows show it (MatchPlanBean, SalePlanBean, UserPlanOrderBean share these names). */
    private fun planView(p: JsonObject, viewer: JsonObject?): MutableMap<String, Any?> {
        val e = expert(p.i("userId")) ?: JsonObject().apply { addProperty("userId", p.i("userId")) }
        val recs = p.list("recommends")
        val first = recs.firstOrNull()?.let { match(it.i("matchId")) }
        val type = recs.firstOrNull()?.i("lotteryType") ?: 0
        return expertView(e, viewer).apply {
            remove("expertId"); remove("planCount"); remove("sellPlanCount"); remove("signature")
            putAll(mapOf(
                "id" to p.i("id"), "userId" to p.i("userId"), "title" to p.s("title"), "titlePrefix" to titlePrefix(p),
                "categoryId" to p.i("categoryId", first?.i("categoryId") ?: 0), "goodAtTournament" to goodAt(e)["goodAtTournament"],
                "price" to p.i("price"), "priceStr" to "${p.i("price")}K币", "promotion" to p.i("promotion"), "promotionStr" to promotions[p.i("promotion")],
                "lotteryType" to type, "lotteryTypeStr" to lotteryNames[type], "matchCount" to recs.size,
                "matchEndCount" to recs.count { match(it.i("matchId"))?.i("statusId") == 3 },
                "matchId" to (first?.i("matchId") ?: 0), "matchTime" to (first?.i("matchTime") ?: 0),
                "matchTimeStr" to (first?.let { time(it.i("matchTime"), "MM-dd HH:mm") } ?: ""),
                "homeName" to first?.s("homeName"), "awayName" to first?.s("awayName"),
                "tournamentName" to first?.let { tournament(it.i("tournamentId"))?.s("tournamentName") },
                "saleStatus" to saleStatus(p), "isStop" to if (saleStatus(p) == 1) 1 else 0,
                "planResult" to p.i("planResult"), "planResultRate" to p.f("planResultRate"), "planResultStr" to p.s("planResultStr"),
                "viewCount" to p.i("viewCount"), "buyersCount" to p.i("buyersCount"), "publishAt" to p.i("publishAt")
            ))
        }
    }

    private fun planDetail(p: JsonObject, viewer: JsonObject?): Map<String, Any?> {
        val e = expert(p.i("userId"))
        val open = p.i("price") == 0 || bought(p, viewer)
        val status = saleStatus(p)
        val details = p.list("recommends").mapNotNull { r ->
            val m = match(r.i("matchId")) ?: return@mapNotNull null
            val lottery = m.list("lotteries").firstOrNull { it.s("playType") == r.s("playType") && it.i("lotteryType") == r.i("lotteryType") }
            // The pick itself is the paid part: it stays hidden until the plan is free, bought or settled.
            val pick = if (open || status == 2) r.s("option") else ""
            matchView(m, timeAsText = false) + mapOf(
                "lottery" to (lottery?.deepCopy()?.apply { addProperty("recommend", pick) } ?: JsonObject()),
                "recommend" to pick, "lotteryResult" to r.s("result"), "halfMatchStatus" to 0
            )
        }
        val first = details.firstOrNull()?.get("matchTime") as? Int ?: 0
        return planView(p, viewer) + mapOf(
            "content" to if (open) p.s("content") else "", "isBuy" to if (bought(p, viewer)) 1 else 0,
            "isFollow" to if (follows(viewer, p.i("userId"))) 1 else 0,
            "goodAtTournaments" to (e?.let { goodAt(it)["goodAtTournaments"] } ?: emptyList<Any>()),
            "predictionMatchDetail" to details, "timeOut" to (first - now()).coerceAtLeast(0),
            "publishAtStr" to time(p.i("publishAt"), "MM-dd HH:mm"),
            "share" to mapOf("activityId" to 0, "shareIcon" to (e?.s("avatar") ?: ""), "shareMemo" to p.s("title"),
                "shareTitle" to "${e?.s("nickname") ?: ""}的方案", "shareUrl" to "https://web.demo-app.example/share?prediction_id=${p.i("id")}")
        )
    }

    // Orders

    private fun orderView(o: JsonObject): Map<String, Any?> {
        val p = Store.find("plans", "id", o.i("planId")) ?: JsonObject()
        val buyer = Store.user(o.i("userId"))
        return mapOf(
            "id" to o.i("id"), "orderNum" to o.s("orderNum"), "planId" to o.i("planId"), "title" to p.s("title"), "titlePrefix" to titlePrefix(p),
            "price" to o.i("price"), "priceStr" to "${o.i("price")}K币", "promotion" to p.i("promotion"), "promotionStr" to promotions[p.i("promotion")],
            "createdAt" to time(o.i("createdAt"), "yyyy-MM-dd HH:mm:ss"), "createAtStr" to time(o.i("createdAt"), "yyyy-MM-dd HH:mm"),
            "settlementStatus" to o.i("settlementStatus"), "settlementAt" to o.i("settlementAt"),
            "settlementAtStr" to if (o.i("settlementAt") > 0) time(o.i("settlementAt"), "yyyy-MM-dd HH:mm") else "",
            "refund" to o.i("refund"), "commissionRatio" to o.i("commissionRatio"),
            "profitNum" to String.format("%.2f", o.i("price") * o.i("commissionRatio") / 100f),
            "nickname" to buyer?.s("nickname"), "avatar" to buyer?.s("avatarUrl")
        )
    }

    fun register() {
        // Lottery home
        route("/IFAdvertising") { c ->
            table("banners").filter { c.str("position") == null || it.i("position") == c.int("position") }
        }
        route("/sportAppPredictions/IFGetPredictionAlerts") {
            table("plans").filter { saleStatus(it) == 2 && it.f("planResultRate") > 0 }.sortedByDescending { it.i("publishAt") }.take(5).map {
                mapOf("id" to it.i("id"), "alerts" to "${expert(it.i("userId"))?.s("nickname")} 命中${it.s("planResultStr")}：${it.s("title")}")
            }
        }
        route("/sportAppPredictions/IFGetRecommendMatch") {
            matches().filter { it.i("recommend") == 1 && it.i("statusId", 1) != 3 }.sortedBy { it.i("matchTime") }.map { matchView(it) }
        }
        route("/sportAppPredictions/IFGetPredictionList") { c ->
            val sub = c.int("subType")
            val rows = onSalePlans().filter { sub == 0 || it.list("recommends").firstOrNull()?.i("lotteryType") == sub }
            val sorted = when (c.int("type", 1)) {
                1 -> rows.filter { it.i("price") > 0 }.sortedByDescending { it.i("buyersCount") }
                2 -> rows.sortedByDescending { expert(it.i("userId"))?.i("hitRate7") ?: 0 }
                else -> rows.filter { it.i("price") == 0 }.sortedByDescending { it.i("publishAt") }
            }
            paged(c, sorted.map { planView(it, c.user) })
        }

        // Rankings
        route("/sportAppPredictions/IFGetExpertAll") { c ->
            paged(c, table("experts").sortedByDescending { it.i("hitRate30") }.map { expertView(it, c.user) })
        }
        route("/sportAppPredictions/IFGetExpertAlwaysRed") { c ->
            paged(c, table("experts").filter { it.i("alwaysRed") > 0 }.sortedByDescending { it.i("alwaysRed") }.map { expertView(it, c.user) })
        }
        route("/sportAppPredictions/IFGetExpertHit") { c ->
            val period = c.int("period", 7).takeIf { it in setOf(7, 30, 90) } ?: 7
            paged(c, table("experts").sortedByDescending { it.i("hitRate$period") }.map { expertView(it, c.user, period) })
        }
        route("/sportAppPredictions/IFGetExpertFocus") { c ->
            // A guest follows nobody.
            val viewer = c.user
            paged(c, table("experts").filter { follows(viewer, it.i("userId")) }.map { expertView(it, viewer) })
        }

        // Experts
        route("/sportAppPredictions/IFGetExpertInfo") { c -> expertBean(needExpert(c.int("userId")), c.user) }
        route("/sportAppPredictions/IFGetExpertMineInfo") { c -> expertBean(needExpert(c.login().i("userId")), c.user) }
        route("/sportAppPredictions/IFGetForSalePlan") { c ->
            onSalePlans().filter { it.i("userId") == c.int("userId") }.sortedByDescending { it.i("publishAt") }.map { planView(it, c.user) }
        }
        route("/sportAppPredictions/IFGetHistoryPlan") { c ->
            paged(c, table("plans").filter { it.i("userId") == c.int("userId") && saleStatus(it) != 0 }
                .sortedByDescending { it.i("publishAt") }.map { planView(it, c.user) })
        }
        route("/sportAppPredictions/IFGetExpertShareInfo") { c ->
            val e = needExpert(c.int("userId"))
            mapOf("activityId" to 0, "shareUrl" to "https://web.demo-app.example/share?expert_id=${e.i("userId")}", "shareIcon" to e.s("avatar"),
                "shareMemo" to e.s("signature"), "shareTitle" to "${e.s("nickname")}的预测主页", "qrImage" to "")
        }
        route("/sportAppPredictions/IFGetAllTournaments") { c ->
            val mine = c.user?.let { expert(it.i("userId")) }?.get("goodAt")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()
            table("lottery_tournaments").filter { it.i("categoryId") == c.int("categoryId") }.sortedBy { it.s("firstLetter") }
                .map { tournamentView(it) + ("selectState" to (it.i("tournamentId") in mine)) }
        }
        route("/sportAppPredictions/IFAddGoodAt") { c ->
            val e = needExpert(c.login().i("userId"))
            val picked = runCatching { JsonParser.parseString(c.str("params")).asJsonArray }.getOrNull() ?: throw ApiError(1008, "请求参数错误!")
            e.add("goodAt", JsonArray().apply { picked.forEach { add(it.asJsonObject.get("tournamentId")) } })
            null
        }
        route("/sportAppPredictions/IFGetUserPredictionsInfo") { c ->
            val user = c.login()
            val e = expert(user.i("userId"))
            val rmb = e?.f("rmb") ?: 0f
            mapOf("isExpert" to if (e != null) 1 else 2, "krCoin" to user.f("krCoin"), "rmb" to rmb, "rmbStr" to String.format("%.2f", rmb))
        }

        // Tournaments and matches
        route("/sportAppPredictions/IFGetLotteryTournaments") {
            listOf(2 to "足球", 1 to "篮球").map { (id, name) ->
                mapOf("categoryId" to id, "categoryName" to name, "sportsTournament" to table("lottery_tournaments").filter { it.i("categoryId") == id }
                    .map { mapOf("categoryId" to id, "tournamentId" to it.i("tournamentId"), "tournamentName" to it.s("tournamentName")) })
            }
        }
        route("/sportAppPredictions/IFGetTournamentSelect") { c ->
            val all = table("lottery_tournaments").filter { it.i("categoryId") == c.int("categoryId") }.sortedBy { it.s("firstLetter") }
            mapOf("hotTournaments" to all.filter { it.i("hot") == 1 }.map { tournamentView(it) }, "allTournaments" to all.map { tournamentView(it) })
        }
        route("/sportAppPredictions/IFGetPredictionMatchList") { c ->
            val ids = c.str("tournamentIds").orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }
            val code = mapOf(2 to "bdzq", 3 to "jczq", 4 to "jclq")[c.int("type")]
            val rows = matches().filter { m ->
                m.i("categoryId") == c.int("categoryId") && m.i("statusId", 1) != 3 && (ids.isEmpty() || m.i("tournamentId") in ids) &&
                    (c.int("type") != 1 || tournament(m.i("tournamentId"))?.i("hot") == 1) &&
                    (code == null || m.list("lotteries").any { it.s("lotteryTypeCode") == code })
            }
            paged(c, rows.sortedBy { it.i("matchTime") }.map { matchView(it) })
        }
        route("/sportAppPredictions/IFGetLottery") { c ->
            val m = match(c.int("matchId")) ?: throw ApiError(90002, "比赛不存在")
            val lotteries = m.list("lotteries")
            mapOf("matchId" to m.i("matchId"), "categoryId" to m.i("categoryId")) +
                listOf("bdzq", "jczq", "jclq").associateWith { code -> lotteries.filter { it.s("lotteryTypeCode") == code }.map { it.deepCopy().apply { addProperty("matchId", m.i("matchId")) } } }
        }

        // Plans: detail and purchase
        route("/sportAppPredictions/IFGetPredictionDetail") { c ->
            val p = Store.find("plans", "id", c.int("id")) ?: throw ApiError(90014, "方案不存在")
            p.addProperty("viewCount", p.i("viewCount") + 1)
            planDetail(p, c.user)
        }
        route("/sportAppPredictions/IFBuyPrediction") { c ->
            val user = c.login()
            val p = Store.find("plans", "id", c.int("id")) ?: throw ApiError(90014, "方案不存在")
            synchronized(this) {
                if (p.i("price") == 0) throw ApiError(90018, "免费方案无需购买")
                if (bought(p, user)) throw ApiError(90016, "您已购买过该方案")
                if (saleStatus(p) != 0) throw ApiError(90017, "方案已停售")
                // The coin ledger refuses a short balance with 90015; the expert's income ledger gets the share.
                val id = Store.nextId("plan_orders")
                val orderNum = "P${time(now(), "yyyyMMdd")}${"%06d".format(id)}"
                RechargeEndpoints.changeCoins(user, -p.i("price").toDouble(), "购买方案", 2, id)
                table("plan_orders").add(JsonObject().apply {
                    addProperty("id", id); addProperty("orderNum", orderNum)
                    addProperty("planId", p.i("id")); addProperty("userId", user.i("userId")); addProperty("expertId", p.i("userId"))
                    addProperty("price", p.i("price")); addProperty("commissionRatio", 70); addProperty("createdAt", now())
                    addProperty("settlementStatus", 0); addProperty("settlementAt", 0); addProperty("refund", 0)
                })
                p.addProperty("buyersCount", p.i("buyersCount") + 1)
                val share = p.i("price") * 0.7
                ExpertEndpoints.addFund(p.i("userId"), 1, share, JsonObject().apply {
                    addProperty("price", p.i("price")); addProperty("commissionRatio", 70); addProperty("incomingAmount", share)
                    addProperty("serviceFee", 0.0); addProperty("orderNum", orderNum)
                })
            }
            null
        }

        // Orders
        route("/sportAppPredictions/IFGetUserPlanOrderList") { c ->
            val user = c.login()
            paged(c, table("plan_orders").filter { it.i("userId") == user.i("userId") }.sortedByDescending { it.i("id") }.map { o ->
                val p = Store.find("plans", "id", o.i("planId")) ?: JsonObject()
                planView(p, user) + orderView(o) + mapOf("id" to p.i("id"), "orderId" to "${o.i("id")}", "userId" to p.i("userId"),
                    "avatar" to expert(p.i("userId"))?.s("avatar"), "nickname" to expert(p.i("userId"))?.s("nickname"))
            })
        }
        route("/sportAppPredictions/IFGetPlanOrderDetails") { c ->
            val user = c.login()
            val o = Store.find("plan_orders", "id", c.int("orderId"))
            if (o == null || user.i("userId") != o.i("userId") && user.i("userId") != o.i("expertId")) throw ApiError(90019, "订单不存在")
            val p = Store.find("plans", "id", o.i("planId")) ?: JsonObject()
            orderView(o) + mapOf(
                "id" to p.i("id"), "buyName" to Store.user(o.i("userId"))?.s("nickname"), "expertName" to expert(o.i("expertId"))?.s("nickname"),
                "matchCount" to p.list("recommends").size, "saleStatus" to saleStatus(p),
                "planResult" to p.i("planResult"), "planResultRate" to p.f("planResultRate"), "planResultStr" to p.s("planResultStr"),
                "matchList" to p.list("recommends").mapNotNull { match(it.i("matchId")) }.map {
                    mapOf("homeName" to it.s("homeName"), "awayName" to it.s("awayName"), "tournamentName" to tournament(it.i("tournamentId"))?.s("tournamentName"))
                }
            )
        }
        route("/sportAppPredictions/IFGetExpertPlanOrderListInfo") { c ->
            val user = c.login()
            val month = c.str("createdMonth").orEmpty().split("-").mapNotNull { it.toIntOrNull() }
            val rows = table("plan_orders").filter { o ->
                o.i("expertId") == user.i("userId") && (month.size < 2 || time(o.i("createdAt"), "yyyy-M") == "${month[0]}-${month[1]}")
            }.sortedByDescending { it.i("id") }
            paged(c, rows.map { orderView(it) }) + mapOf(
                "saleNum" to rows.sumOf { it.i("price") }.toFloat(), "refundNum" to rows.filter { it.i("refund") == 1 }.sumOf { it.i("price") }.toFloat()
            )
        }
    }
}
