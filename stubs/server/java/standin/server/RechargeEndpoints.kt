// Stand-in server (part of the stand-in for the app's API server): coin recharge orders and the coin ledger
// (IRechargeNetApi, ITransactionRecordNetApi). The payment services themselves are not here: an order stays unpaid
// until the payment service reports it paid, which on this machine only a test does (payLatestOrder).
package standin.server

import com.google.gson.JsonObject
import standin.server.StandInServer.route
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.random.Random

object RechargeEndpoints {
    private const val MIN_COINS = 6
    private const val MAX_COINS = 50000
    private val zone = ZoneId.of("Asia/Shanghai")

    fun now(): Int = (System.currentTimeMillis() / 1000).toInt()
    fun time(seconds: Int, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, java.util.Locale.CHINA).format(Instant.ofEpochSecond(seconds.toLong()).atZone(zone))

    fun coins(user: JsonObject): Double = user.get("krCoin")?.asDouble ?: 0.0

    /**
     * Changes a user's coin balance and writes the ledger row the records page lists
     * (type 1 recharge, 2 plan bought, 3 plan refund); other endpoints that spend coins call this too.
     */
    @Synchronized
    fun changeCoins(user: JsonObject, change: Double, title: String, type: Int, dataId: Int) {
        val before = coins(user)
        val after = before + change
        if (after < 0) throw ApiError(90015, "氪币余额不足")
        user.addProperty("krCoin", after)
        val at = now()
        Store.table("transactions").add(JsonObject().apply {
            addProperty("id", Store.nextId("transactions"))
            addProperty("userId", user.get("userId").asInt)
            addProperty("title", title)
            addProperty("type", type)
            addProperty("dataId", dataId)
            addProperty("coinType", 1)
            addProperty("beforeNum", before)
            addProperty("changeNum", change)
            addProperty("afterNum", after)
            addProperty("createdAt", at)
        })
    }

    private fun record(row: JsonObject): JsonObject = row.deepCopy().apply {
        val at = get("createdAt").asInt
        addProperty("createdDateStr", time(at, "yyyy-MM-dd HH:mm"))
        addProperty("createdDate", time(at, "yyyy-MM-dd"))
        addProperty("createdMonth", time(at, "yyyy-MM"))
    }

    /** What the payment service reports once the user has paid: the order is paid and its coins are credited. */
    @Synchronized
    fun paid(order: JsonObject) {
        if (order.get("status").asInt != 0) return
        order.addProperty("status", 1)
        order.addProperty("paidAt", now())
        val user = Store.user(order.get("userId").asInt) ?: return
        changeCoins(user, order.get("coins").asDouble, "氪币充值", 1, order.get("id").asInt)
    }

    /** For tests: the payment service reports the user's latest unpaid order paid; returns the order, or null. */
    @JvmStatic
    fun payLatestOrder(userId: String): String? =
        Store.table("recharge_orders").lastOrNull { it.get("userId").asString == userId && it.get("status").asInt == 0 }
            ?.also { paid(it) }?.toString()

    fun register() {
        route("/sportAppPredictions/IFGetPayRechargeInfo") { c ->
            val user = c.login()
            mapOf(
                "minPayAmount" to MIN_COINS, "maxPayAmount" to MAX_COINS, "balance" to coins(user),
                "amountList" to Store.table("recharge_amounts").filter { it.get("status").asInt == 1 },
                "channelList" to Store.table("pay_channels").filter { it.get("status").asInt == 1 }
            )
        }
        route("/sportAppPredictions/IFGetPayParams") { c ->
            val user = c.login()
            val channel = Store.find("pay_channels", "id", c.need("payChannelId"))?.takeIf { it.get("status").asInt == 1 }
                ?: throw ApiError(1008, "不支持的支付方式")
            // A package fixes price and coins; a typed amount buys as many coins as yuan paid.
            val item = c.str("payAmountId")?.let { Store.find("recharge_amounts", "id", it) ?: throw ApiError(1008, "充值套餐不存在") }
            val price = item?.get("payAmount")?.asDouble ?: c.need("amount").toDouble()
            val coins = item?.let { it.get("exchangeNum").asInt + it.get("giftNum").asInt } ?: price.toInt()
            if (item == null && (price != coins.toDouble() || coins < MIN_COINS || coins > MAX_COINS)) {
                throw ApiError(1008, "充值数量需在${MIN_COINS}到${MAX_COINS}个氪币之间")
            }
            val id = Store.nextId("recharge_orders")
            val orderNo = "RC" + time(now(), "yyyyMMddHHmmss") + id
            Store.table("recharge_orders").add(JsonObject().apply {
                addProperty("id", id)
                addProperty("orderNo", orderNo)
                addProperty("userId", user.get("userId").asInt)
                addProperty("payChannel", channel.get("payChannel").asInt)
                addProperty("price", price)
                addProperty("coins", coins)
                addProperty("subject", c.str("subject") ?: "")
                addProperty("status", 0)
                addProperty("createdAt", now())
            })
            val alipay = channel.get("payChannel").asInt == 1
            mapOf(
                "orderStr" to if (alipay) "app_id=${channel.get("appId").asString}&out_trade_no=$orderNo" +
                        "&total_amount=${"%.2f".format(price)}&subject=${c.str("subject") ?: ""}" else "prepay_$orderNo",
                "noncestr" to List(16) { "abcdefghijklmnopqrstuvwxyz0123456789"[Random.nextInt(36)] }.joinToString(""),
                "partnerid" to channel.get("merchantNum").asString,
                "sign" to "",
                "timestamp" to now().toString(),
                "wechatAppid" to channel.get("appId").asString
            )
        }
        route("/sportAppPredictions/IFGetUserTransactionDetailList") { c ->
            val user = c.login()
            val rows = Store.table("transactions").filter { it.get("userId").asInt == user.get("userId").asInt }
                .sortedByDescending { it.get("createdAt").asInt }
            page(c, rows.map { record(it) })
        }
    }

    /** One page of rows in the NetListBean shape. */
    fun page(c: Call, rows: List<JsonObject>): Map<String, Any> =
        mapOf("page" to c.page(), "pageSize" to c.pageSize(), "list" to rows.drop((c.page() - 1) * c.pageSize()).take(c.pageSize()))

}
