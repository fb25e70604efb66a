// Stand-in server (part of the stand-in for the app's API server): real-name check, expert applications, the expert's
// income ledger, bank cards and withdrawals, plan prices and publishing (IApplyExpertNetApi, IProfitNetApi,
// IWithdrawNetApi, IPublishNetApi; the SMS endpoints they share are UserEndpoints').
package standin.server

import com.google.gson.JsonObject
import standin.server.RechargeEndpoints.now
import standin.server.StandInServer.route
import standin.server.RechargeEndpoints.time

object ExpertEndpoints {
    private const val MIN_WITHDRAW = 100.0
    private const val WITHDRAW_FEE = 2.0
    private val fundNames = mapOf(1 to "方案收益", 2 to "提现", 3 to "提现服务费", 4 to "提现退回", 5 to "服务费退回",
        6 to "平台奖励", 7 to "平台扣除")
    private val verifyNames = listOf("待审核", "处理中", "已到账", "已拒绝")

    private fun uid(user: JsonObject) = user.get("userId").asInt
    private fun JsonObject.num(key: String): Double = get(key)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

    /** An ID card number of 18 characters whose last one is the check character of the other 17 (GB 11643). */
    private fun idCardValid(id: String): Boolean {
        if (!Regex("\\d{17}[\\dXx]").matches(id)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    private fun mask(text: String, head: Int, tail: Int) =
        if (text.length <= head + tail) text else text.take(head) + "*".repeat(text.length - head - tail) + text.takeLast(tail)

    // The expert's income ledger: each row changes the balance, which the expert's row keeps as rmb (the lottery
    // endpoints hand it out); without an expert row, the newest ledger row's afterAmount is the balance.

    fun balance(userId: Int): Double = Store.find("experts", "userId", userId)?.num("rmb")
        ?: Store.table("expert_funds").filter { it.get("userId").asInt == userId }.maxByOrNull { it.get("fundId").asInt }
            ?.num("afterAmount") ?: 0.0

    /** Adds a ledger row (fundType as ProfitDef: 1 plan sold, 2 withdrawal, 3 its fee, ...); a plan sale adds type 1. */
    @Synchronized
    fun addFund(userId: Int, fundType: Int, change: Double, fields: JsonObject = JsonObject()): JsonObject {
        val sign = if (fundType == 2 || fundType == 3 || fundType == 7) -1 else 1
        val after = balance(userId) + sign * change
        Store.find("experts", "userId", userId)?.addProperty("rmb", after)
        return fields.deepCopy().apply {
            addProperty("fundId", Store.nextId("expert_funds", "fundId"))
            addProperty("userId", userId)
            addProperty("fundType", fundType)
            addProperty("title", fundNames[fundType])
            addProperty("changeAmount", change)
            addProperty("afterAmount", after)
            addProperty("createdAt", now())
            Store.table("expert_funds").add(this)
        }
    }

    private fun fundRow(row: JsonObject, rows: List<JsonObject>): JsonObject = row.deepCopy().apply {
        val at = get("createdAt").asInt
        val month = time(at, "yyyy-MM")
        addProperty("fundTypestr", fundNames[get("fundType").asInt])
        addProperty("createAtStr", time(at, "yyyy-MM-dd HH:mm"))
        addProperty("createdDate", time(at, "yyyy-MM-dd"))
        addProperty("createdMonth", month)
        // Each row carries its month's totals, which the income page shows as the month's income and spending.
        val inMonth = rows.filter { time(it.get("createdAt").asInt, "yyyy-MM") == month }
        val out = inMonth.filter { it.get("fundType").asInt in setOf(2, 3, 7) }
        addProperty("incoming", (inMonth - out.toSet()).sumOf { it.num("changeAmount") })
        addProperty("expand", out.sumOf { it.num("changeAmount") })
    }

    /** The lottery endpoints' matches; a seed row gives its kick-off in minutes from the server's start (startsIn). */
    private val startedAt = now()

    private fun lotteryMatches(): List<JsonObject> = Store.table("lottery_matches").onEach {
        if (!it.has("matchTime")) it.addProperty("matchTime", startedAt + (it.get("startsIn")?.asInt ?: 0) * 60)
    }

    private fun matchRow(m: JsonObject): Map<String, Any?> {
        val at = m.get("matchTime").asInt
        val tournament = Store.find("lottery_tournaments", "tournamentId", m.get("tournamentId").asInt)
        val plans = Store.table("plans").count { p ->
            p.get("saleStatus")?.asInt == 0 && p.get("recommends").asJsonArray.any { it.asJsonObject.get("matchId").asInt == m.get("matchId").asInt }
        }
        return listOf("matchId", "categoryId", "tournamentId", "homeId", "homeName", "homeTeamLogo", "awayId", "awayName", "awayTeamLogo")
            .associateWith { k -> m.get(k)?.let { if (it.asJsonPrimitive.isNumber) it.asInt else it.asString } } + mapOf(
            "tournamentName" to tournament?.get("tournamentName")?.asString, "primaryColor" to (tournament?.get("primaryColor")?.asString ?: ""),
            "matchTime" to time(at, "yyyy-MM-dd HH:mm"), "matchTimeStr" to time(at, "MM-dd HH:mm"), "dayStr" to time(at, "M月d日 EEEE"),
            "isToday" to if (time(at, "yyyyMMdd") == time(now(), "yyyyMMdd")) 1 else 0, "statusId" to 1, "sum" to 1,
            "matchStatusStr" to "未开始", "predictionCount" to plans
        )
    }

    private fun card(row: JsonObject) = JsonObject().apply {
        listOf("bankCardId", "bankCode", "bankName", "icon", "maskCardNo", "lastCardNo").forEach { add(it, row.get(it)) }
    }

    fun register() {
        // Real name and the application to become an expert

        route("/sportAppPredictions/IFGetUserRealNameInfo") { c ->
            val user = c.login()
            val mobile = user.get("mobile")?.asString ?: ""
            mapOf(
                "realName" to (user.get("realName")?.asString ?: ""), "idCard" to mask(user.get("idCard")?.asString ?: "", 4, 4),
                "mobile" to mobile, "mobileStr" to mask(mobile, 3, 4), "realNameAuth" to (user.get("realNameAuth")?.asInt ?: 0)
            )
        }
        route("/sportAppPredictions/IFRealNameAuth") { c ->
            val user = c.login()
            val name = c.need("name").trim()
            val id = c.need("idNum").trim()
            Store.checkSms(user.get("mobile")?.asString, c.str("smsCode"), consume = false)
            // The identity service's answer: false for a number that is no ID card number (the code stays usable).
            if (!idCardValid(id) || name.length < 2) return@route false
            Store.checkSms(user.get("mobile")?.asString, c.str("smsCode"), consume = true)
            user.addProperty("realName", name)
            user.addProperty("idCard", id.uppercase())
            user.addProperty("realNameAuth", 1)
            true
        }
        route("/sportAppPredictions/IFGetExpertApplyStatus") { c ->
            val user = c.login()
            val status = if (user.get("isExpert")?.asInt == 1) 1
            else Store.table("expert_applications").lastOrNull { it.get("userId").asInt == uid(user) }?.get("verifyStatus")?.asInt ?: -1
            mapOf("verifyStatus" to status)
        }
        route("/sportAppPredictions/IFAddExportSettledApply") { c ->
            val user = c.login()
            if (user.get("realNameAuth")?.asInt != 1) throw ApiError(20001, "请先完成实名认证")
            if (user.get("isExpert")?.asInt == 1) throw ApiError(20002, "您已经是专家")
            if (Store.table("expert_applications").any { it.get("userId").asInt == uid(user) && it.get("verifyStatus").asInt == 0 }) {
                throw ApiError(20003, "您的申请正在审核中")
            }
            val goodAt = c.int("goodAtField")
            if (goodAt !in 1..3) throw ApiError(1008, "请选择擅长领域")
            Store.table("expert_applications").add(JsonObject().apply {
                addProperty("id", Store.nextId("expert_applications"))
                addProperty("userId", uid(user))
                addProperty("realName", user.get("realName").asString)
                addProperty("idCard", user.get("idCard").asString)
                addProperty("goodAtField", goodAt)
                addProperty("introduce", c.need("introduce"))
                addProperty("testPlan", c.need("testPlan"))
                addProperty("verifyStatus", 0)
                addProperty("createdAt", now())
            })
            null
        }

        // Balances and the income ledger

        route("/sportAppPredictions/IFGetExpertFundRecs") { c ->
            val user = c.login()
            val rows = Store.table("expert_funds").filter { it.get("userId").asInt == uid(user) }
            val month = c.str("createdMonth") ?: ""
            RechargeEndpoints.page(c, rows.filter { month.isEmpty() || time(it.get("createdAt").asInt, "yyyy-MM") == month }
                .sortedByDescending { it.get("fundId").asInt }.map { fundRow(it, rows) })
        }
        route("/sportAppPredictions/IFGetFundRecDetail") { c ->
            val user = c.login()
            val row = Store.find("expert_funds", "fundId", c.need("fundId"))?.takeIf { it.get("userId").asInt == uid(user) }
                ?: throw ApiError(1008, "记录不存在")
            fundRow(row, listOf(row)).apply {
                val withdrawal = get("withdrawId")?.let { Store.find("withdrawals", "id", it.asInt) }
                val status = withdrawal?.get("verifyStatus")?.asInt ?: 0
                addProperty("verifyStatus", status)
                addProperty("verifyStatusStr", verifyNames[status])
                val at = get("createdAt").asInt
                listOf("cashAt", "verifyAt", "settlementAt").forEach { k ->
                    val t = withdrawal?.get(k)?.asInt ?: if (k == "settlementAt" && get("fundType").asInt == 1) at else 0
                    addProperty(k, t)
                    addProperty(k + "Str", if (t > 0) time(t, "yyyy-MM-dd HH:mm") else "")
                }
                addProperty("priceStr", "%.2f".format(num("price")))
                if (withdrawal != null) {
                    add("verifySteps", StandInServer.gson.toJsonTree(listOf(
                        mapOf("status" to 2, "statusStr" to "提交申请", "timeStr" to time(at, "MM-dd HH:mm")),
                        mapOf("status" to if (status == 0) 1 else 2, "statusStr" to "平台审核", "timeStr" to get("verifyAtStr").asString),
                        mapOf("status" to if (status == 2) 2 else 0, "statusStr" to "银行处理", "timeStr" to get("cashAtStr").asString)
                    )))
                } else add("verifySteps", com.google.gson.JsonArray())
            }
        }

        // Bank cards and withdrawals

        route("/sportAppPredictions/IFGetBanksAndRealName") { c ->
            val user = c.login()
            mapOf("realName" to (user.get("realName")?.asString ?: ""), "banks" to Store.table("banks"))
        }
        route("/sportAppPredictions/IFAddBankCard") { c ->
            val user = c.login()
            if (user.get("realNameAuth")?.asInt != 1) throw ApiError(20001, "请先完成实名认证")
            val bank = Store.find("banks", "bankCode", c.need("bankCode")) ?: throw ApiError(1008, "请选择开户银行")
            val number = c.need("bankAccountCard")
            if (!Regex("\\d{16,19}").matches(number)) throw ApiError(20004, "请输入正确的银行卡号")
            if (Store.table("bank_cards").any { it.get("userId").asInt == uid(user) && it.get("cardNo").asString == number }) {
                throw ApiError(20005, "该银行卡已添加")
            }
            Store.table("bank_cards").add(JsonObject().apply {
                addProperty("bankCardId", Store.nextId("bank_cards", "bankCardId"))
                addProperty("userId", uid(user))
                addProperty("cardNo", number)
                addProperty("maskCardNo", number.take(4) + " **** **** " + number.takeLast(4))
                addProperty("lastCardNo", number.takeLast(4))
                listOf("bankCode", "bankName", "icon").forEach { add(it, bank.get(it)) }
            })
            null
        }
        route("/sportAppPredictions/IFGetExpertBankCardsAndAmount") { c ->
            val user = c.login()
            mapOf("amount" to balance(uid(user)), "serviceFee" to WITHDRAW_FEE,
                "bankCards" to Store.table("bank_cards").filter { it.get("userId").asInt == uid(user) }.map { card(it) })
        }
        route("/sportAppPredictions/IFAddExpertWithdraw") { c ->
            val user = c.login()
            Store.checkSms(user.get("mobile")?.asString, c.str("smsCode"), consume = false)
            val card = Store.find("bank_cards", "bankCardId", c.need("bankCardId"))?.takeIf { it.get("userId").asInt == uid(user) }
                ?: throw ApiError(20006, "请选择收款账号")
            val amount = c.need("amount").toDouble()
            if (amount < MIN_WITHDRAW) throw ApiError(20007, "提现金额需大于 $MIN_WITHDRAW 元！")
            synchronized(this) {
                if (amount + WITHDRAW_FEE > balance(uid(user))) throw ApiError(20008, "可提现余额不足")
                Store.checkSms(user.get("mobile")?.asString, c.str("smsCode"), consume = true)
                val id = Store.nextId("withdrawals")
                val orderNum = "TX" + time(now(), "yyyyMMddHHmmss") + id
                Store.table("withdrawals").add(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("userId", uid(user))
                    addProperty("bankCardId", card.get("bankCardId").asInt)
                    addProperty("amount", amount)
                    addProperty("serviceFee", WITHDRAW_FEE)
                    addProperty("orderNum", orderNum)
                    addProperty("verifyStatus", 0)
                    addProperty("createdAt", now())
                })
                val fields = JsonObject().apply {
                    addProperty("withdrawId", id); addProperty("orderNum", orderNum); addProperty("serviceFee", WITHDRAW_FEE)
                }
                addFund(uid(user), 2, amount, fields)
                addFund(uid(user), 3, WITHDRAW_FEE, fields)
            }
            null
        }

        // Publishing plans

        route("/sportAppPredictions/IFGetLotteryPrice") { c ->
            c.login()
            Store.table("plan_prices")
        }
        route("/sportAppPredictions/IFGetLotteryMatchList") { c ->
            // Matches a plan can still be written for: not yet kicked off and with lotteries on sale; pages count from 0.
            val tournament = c.int("tournamentId")
            val rows = lotteryMatches().filter {
                it.get("categoryId").asInt == c.int("categoryId") && (tournament <= 0 || it.get("tournamentId").asInt == tournament) &&
                    it.get("matchTime").asInt > now() && (it.get("lotteries")?.asJsonArray?.size() ?: 0) > 0
            }.sortedBy { it.get("matchTime").asInt }
            val page = c.int("page")
            val shown = rows.drop(page * c.pageSize()).take(c.pageSize())
            mapOf("page" to page, "pageSize" to c.pageSize(), "list" to shown.map { matchRow(it) },
                "timeCursor" to (shown.lastOrNull()?.get("matchTime")?.asInt ?: 0))
        }
        route("/sportAppPredictions/IFAddLotteryPlan") { c ->
            val user = c.login()
            if (Store.find("experts", "userId", uid(user)) == null) throw ApiError(20009, "您还不是专家，不能发布方案")
            val title = c.need("title")
            val content = c.need("content")
            if (title.length < 10) throw ApiError(20010, "方案标题不得低于10个字!")
            if (content.length < 150) throw ApiError(20011, "方案内容不得低于150字!")
            val category = c.int("categoryId")
            val recommends = c.params.get("recommends")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            if (recommends.isEmpty()) throw ApiError(20012, "请至少选择一场比赛!")
            recommends.forEach { r ->
                val match = lotteryMatches().firstOrNull { it.get("matchId").asInt == r.get("matchId")?.asInt }
                if (match == null || match.get("categoryId").asInt != category || match.get("matchTime").asInt <= now()) {
                    throw ApiError(20013, "所选比赛已开赛或不存在，请重新选择")
                }
                val onSale = match.get("lotteries")?.asJsonArray?.map { it.asJsonObject }.orEmpty().any {
                    it.get("lotteryType")?.asInt == r.get("lotteryType")?.asInt && it.get("playType")?.asString == r.get("playType")?.asString
                }
                if (!onSale || r.get("option")?.asString.isNullOrEmpty()) throw ApiError(20014, "请选择推荐内容")
            }
            val price = Store.table("plan_prices").firstOrNull {
                it.get("price").asInt == c.int("price") && it.get("priceType").asInt == c.int("priceType") && it.get("valid").asInt == 1
            } ?: throw ApiError(20015, "请选择方案价格!")
            // Plans in the lottery endpoints' shape; a free plan has no promotion.
            Store.table("plans").add(JsonObject().apply {
                addProperty("id", Store.nextId("plans"))
                addProperty("userId", uid(user))
                addProperty("title", title)
                addProperty("content", content)
                addProperty("categoryId", category)
                addProperty("price", price.get("price").asInt)
                addProperty("priceType", price.get("priceType").asInt)
                addProperty("promotion", if (price.get("price").asInt > 0) c.int("promotion").coerceIn(0, 2) else 0)
                add("recommends", com.google.gson.JsonArray().apply {
                    recommends.forEach { r ->
                        add(JsonObject().apply {
                            listOf("matchId", "lotteryType", "playType", "option", "issue", "issueNum").forEach { k -> r.get(k)?.let { add(k, it) } }
                            addProperty("result", "")
                        })
                    }
                })
                addProperty("saleStatus", 0)
                addProperty("planResult", 0)
                addProperty("planResultRate", 0)
                addProperty("planResultStr", "")
                addProperty("viewCount", 0)
                addProperty("buyersCount", 0)
                addProperty("publishAt", now())
            })
            null
        }
    }
}
