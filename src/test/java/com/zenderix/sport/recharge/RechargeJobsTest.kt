/*
 * Robolectric tests of the coin top-up screen and the coin records, checked against server rows
 * read through StandIn. Each test signs in, opens TopUpActivity through launchRecharge and topUp,
 * picks or types an amount, then taps a payment option. Orders are found by scanning the
 * recharge_orders rows. Coins are checked on the users row before and after, and on the balance
 * label. payLatestOrder is the only step here that turns an order paid.
 */
package com.zenderix.sport.recharge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravia.app.component.core.router.launchRecharge
import com.briravia.sport.StandIn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.zenderix.sport.recharge.activity.RechargeDetailActivity
import com.zenderix.sport.recharge.activity.TopUpActivity
import com.zenderix.sport.recharge.model.helper.TransactionRecordHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Recharging coins and the coin records against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RechargeJobsTest {

    @Before
    fun setUp() = StandIn.freshStart()

    /**
     * Each call removes the intent it returns from the shadow queue.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private inline fun <reified A : Activity> opened(): A {
        // Skips started intents for other screens until one names A. If the queue runs dry first,
        // first throws NoSuchElementException.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == A::class.java.name }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the custom toast layout's toastContent text, or null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString()

    private fun user(id: Int) = JsonParser.parseString(StandIn.row("users", "userId", "$id")).asJsonObject

    /**
     * A users row without krCoin counts as 0.0 coins.
     */
    private fun coins(id: Int) = user(id).get("krCoin")?.asDouble ?: 0.0

    /** The user's orders at the stand-in server, oldest first. */
    private fun orders(id: Int) = generateSequence(1) { it + 1 }.map { StandIn.row("recharge_orders", "id", "$it") }
        .takeWhile { it != null }.map { JsonParser.parseString(it).asJsonObject }.filter { it.get("userId").asInt == id }.toList()

    /** The payment service's report that the user paid the latest order (only a test makes it). */
    private fun payLatestOrder(id: Int): String? = ClassLoader.getSystemClassLoader().loadClass("standin.server.RechargeEndpoints")
        .getMethod("payLatestOrder", String::class.java).invoke(null, "$id") as String?

    private fun topUp(): TopUpActivity {
        launchRecharge()
        return opened<TopUpActivity>().also { top ->
            StandIn.waitFor("the packages") { top.findViewById<ViewGroup>(R.id.glRechargeItem).childCount > 0 }
        }
    }

    private fun TopUpActivity.payWith(name: String) {
        // Every child of the payment list is cast to TextView. A missing name makes first throw
        // NoSuchElementException.
        val rows = findViewById<ViewGroup>(R.id.llPayment)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name }.performClick()
    }

    @Test
    fun alipayRechargeReachesThePaymentComesBackUnpaidAndOnlyAPaidOrderAddsCoins() {
        StandIn.signIn("13800138000")
        val start = coins(1)
        val top = topUp()
        // Packages on sale: 6, 30+2, 98+8, 298+30, 648+88 (the withdrawn 1998 package is not offered).
        assertEquals(5, top.findViewById<ViewGroup>(R.id.glRechargeItem).childCount)
        // The balance label shows one decimal, so a start of 100.0 coins reads "100.0".
        assertEquals("%.1f".format(start), top.text(R.id.tvBalance))

        // Child 1 is the second package on sale: 30 paid plus 2 bonus gives 32 coins.
        top.findViewById<ViewGroup>(R.id.glRechargeItem).getChildAt(1).performClick()
        assertEquals("您支付 30.00 元，获得", top.text(R.id.tvPayPrice))
        assertEquals("32", top.text(R.id.tvKebi))
        // Counts orders before paying so the wait below looks for exactly one new order.
        val known = orders(1).size
        top.payWith("支付宝支付")
        StandIn.waitFor("the order") { orders(1).size == known + 1 }
        val order = orders(1).last()
        assertEquals(30.0, order.get("price").asDouble, 0.0)
        assertEquals(32, order.get("coins").asInt)

        // Alipay's SDK answers without a payment (no Alipay app here): the app says so and the order stays unpaid.
        StandIn.waitFor("Alipay's answer") { toast()?.startsWith(top.getString(R.string.re_hint_pay_error)) == true }
        assertEquals(0, orders(1).last().get("status").asInt)
        assertEquals(start, coins(1), 0.0)
        assertEquals("%.1f".format(start), top.text(R.id.tvBalance))

        // Once the payment service reports the order paid, the coins are there.
        assertTrue(payLatestOrder(1)!!.contains(order.get("orderNo").asString))
        // Once paid, the users row grows by the package's 32 coins.
        assertEquals(start + 32, coins(1), 0.0)
        // topUp opens a new screen, whose balance label shows the new total.
        assertEquals("%.1f".format(start + 32), topUp().text(R.id.tvBalance))
    }

    @Test
    fun typedAmountsBelowTheMinimumAreRefusedAndWechatPayComesBackUnpaid() {
        StandIn.signIn("13900139000")
        val start = coins(2)
        val top = topUp()
        val known = orders(2).size
        // 5 is below the minimum of 6, so the tap is refused with a toast.
        top.findViewById<EditText>(R.id.etRecharge).setText("5")
        top.findViewById<View>(R.id.tvRecharge).performClick()
        assertEquals("最少充值6个氪币", toast())
        // The payment options never appeared after the refused amount.
        assertNull(top.findViewById<View>(R.id.llPayment))

        top.findViewById<EditText>(R.id.etRecharge).setText("50")
        // Settles after typing so the new amount is in effect before the tap.
        StandIn.settle(200)
        top.findViewById<View>(R.id.tvRecharge).performClick()
        assertEquals("您支付 50.00 元，获得", top.text(R.id.tvPayPrice))
        top.payWith("微信支付")
        StandIn.waitFor("the order") { orders(2).size == known + 1 }
        // A typed 50 yields 50 coins, one coin per unit paid.
        assertEquals(50, orders(2).last().get("coins").asInt)
        // WeChat's SDK sends the request only to an installed WeChat, so nothing is paid.
        StandIn.settle(1000)
        // No activity was started by the WeChat payment tap.
        assertNull(nextStarted())
        assertEquals(0, orders(2).last().get("status").asInt)
        assertEquals(start, coins(2), 0.0)
    }

    @Test
    fun recordsListTheUsersOwnCoinChangesNewestFirst() {
        StandIn.signIn("13800138000")
        val top = topUp()
        top.findViewById<View>(R.id.tvDetailed).performClick()
        val records = opened<RechargeDetailActivity>()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.waitFor("the records") { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as TransactionRecordHelper }
        assertTrue(rows.all { it.userId == 1 })
        // sortedByDescending is stable, so equality means the list is already ordered newest
        // first.
        assertEquals(rows.sortedByDescending { it.createdAt }, rows)
        // The seeded plan purchase: 18 coins out, 100 left.
        val bought = rows.first { it.id == 2 }
        assertEquals(2, bought.type)
        assertEquals(-18f, bought.changeNum)
        assertEquals(100f, bought.afterNum)
    }
}
