/*
 * Hosts the five main tabs in a view pager and drives the bottom tab bar, shows the protocol
 * agreement popup on first run, and handles the double-back exit. The tab fragments are fetched by
 * route when the activity is constructed. They are added in the order home, community, lottery,
 * match, mine, so each EMainTable position must match that index. Tab clicks all go through
 * setSelectTable, which moves the pager and repaints every tab icon and label. The SDK setup and
 * the update check run only once the stored agreement flag reads 1, either at start or after the
 * popup reports agreement.
 */
package com.briravia.sport.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.core.AppCfgManager
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.core.base.BaseFragment
import com.briravia.app.component.db.SPUtils
import com.briravia.app.component.dsl.getColor as getResColor
import com.briravia.app.component.view.cancelToast
import com.briravia.app.component.view.showBottomToast
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.briravia.app.user.core.OneKeyLoginCore
import com.briravia.sport.R
import com.briravia.sport.databinding.ActivityMainBinding
import com.briravia.sport.model.EMainTable
import com.briravia.sport.ui.dialog.AgreementPopup
import com.zenderix.sprot.app.social.LkrSocialManager
import com.lxj.xpopup.XPopup
import com.calnomex.app.ijkplayer.IJKUtil

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * Time in ms of the back press that last showed the exit toast. Because it starts at 0, the
     * first press always lands in the toast branch of exit().
     */
    var exitTouchTime: Long = 0L

    /**
     * The window for the second back press: 2 * 1000 = 2000 ms.
     */
    var exitWaitTime: Long = 2 * 1000L

    /**
     * setSelectTable compares tab positions against this value, so tapping the tab already at this
     * position refreshes that tab instead of switching.
     */
    private var currentTable = EMainTable.NONE

    /**
     * Built during construction on supportFragmentManager. Each route must resolve to a
     * BaseFragment, or the cast throws. A fragment's index here is the tab position that
     * setSelectTable uses to look it up.
     */
    private val mainAdapter: ViewpagerCommonFragmentAdapter<BaseFragment<*>> =
        ViewpagerCommonFragmentAdapter<BaseFragment<*>>(supportFragmentManager).apply {
            addFragment(ARouter.getInstance().build("/home/main").navigation() as BaseFragment<*>)
            addFragment(ARouter.getInstance().build("/community/main")
                .navigation() as BaseFragment<*>)
            addFragment(ARouter.getInstance().build("/lottery/main")
                .navigation() as BaseFragment<*>)
            addFragment(ARouter.getInstance().build("/match/main")
                .navigation() as BaseFragment<*>)
            addFragment(ARouter.getInstance().build("/mine/main")
                .navigation() as BaseFragment<*>)
        }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initMainFragment()
        // Keeps every page alive off-screen (the adapter count, 5 here), and falls back to 1 if no
        // adapter is set. initMainFragment must run first because it sets the adapter.
        binding.viewPager.offscreenPageLimit = binding.viewPager.adapter?.count ?: 1
        // This must come after the adapter is set, because setSelectTable indexes
        // mainAdapter.fragments and moves the pager.
        setSelectTable(EMainTable.HOME)

        showAgreeProtocol()
    }

    /**
     * Callback from the agreement popup. It reads the stored flag again instead of relying on the
     * click, so the SDK init and the update check run only when the flag is 1.
     */
    private val agreeListener = object : AgreementPopup.OnAgreementClickListener {
        override fun agreeAgreement() {
            val isAgreeProtocol =
                SPUtils.getValue(this@MainActivity, "sportProtocolAgreeState", 0) == 1
            if (isAgreeProtocol) {
                LkrSocialManager.initOaid()
                OneKeyLoginCore.get().initOneKeyLogin(applicationContext)
                LkrSocialManager.initSocial()
                processDialogDis()
            }
        }
        
        // Declining does nothing here. The popup cannot be closed by an outside touch or by back,
        // as set in showAgreeProtocol.
        override fun disAgreeAgreement() {

        }
    }

    private fun initMainFragment() {
        binding.viewPager.adapter = mainAdapter

        // Each tab button routes through setSelectTable, so tapping the current tab triggers a
        // refresh instead of a switch.
        binding.tbHome.setOnClickListener {
            setSelectTable(EMainTable.HOME)
        }
        binding.tbCommunity.setOnClickListener {
            setSelectTable(EMainTable.COMMUNITY)
        }
        binding.tbLottery.setOnClickListener {
            setSelectTable(EMainTable.LOTTERY)
        }
        binding.tbMatch.setOnClickListener {
            setSelectTable(EMainTable.MATCH)
        }
        binding.tbMine.setOnClickListener {
            setSelectTable(EMainTable.MINE)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun showAgreeProtocol() {
        val isAgreeProtocol =
            SPUtils.getValue(this, "sportProtocolAgreeState", 0) == 1

        // On first run (flag not 1), the popup is shown. Otherwise the code goes straight to the
        // update check.
        if (!isAgreeProtocol) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(AgreementPopup(this).apply {
                    setOnAgreementListener(agreeListener)
                })
                .show()
        } else {
            processDialogDis()
        }
    }

    private fun setSelectTable(table: EMainTable) {
        // A re-tap of the active tab asks that fragment to refresh and leaves the pager and tab
        // styles as they are. For example, with HOME selected, tapping Home calls onTapRefresh on
        // fragments[HOME.position].
        if (currentTable.position == table.position) {
            mainAdapter.fragments[table.position].onTapRefresh()
            return
        }
        currentTable = table
        // The pager moves only if it is not already on that page. Passing false skips the scroll
        // animation.
        if (binding.viewPager.currentItem != table.position) {
            binding.viewPager.setCurrentItem(table.position, false)
        }
        // Each branch gives the selected tab its select icon and the selected color, and resets
        // the other four tabs to the normal icon and gray. A position that matches no branch
        // leaves the styles untouched.
        when (currentTable.position) {
            EMainTable.HOME.position -> {
                binding.ivTbHome.setImageResource(R.mipmap.ic_table_home_select)
                binding.tvTbHome.setTextColor(getResColor(R.color.default_main_table_select_color))
                binding.ivTbCommunity.setImageResource(R.mipmap.ic_table_community_normal)
                binding.tvTbCommunity.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbLottery.setImageResource(R.mipmap.ic_table_lottery_normal)
                binding.tvTbLottery.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMatch.setImageResource(R.mipmap.ic_table_match_normal)
                binding.tvTbMatch.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMine.setImageResource(R.mipmap.ic_table_mine_normal)
                binding.tvTbMine.setTextColor(Color.parseColor("#BBBBBB"))
            }
            EMainTable.COMMUNITY.position -> {
                binding.ivTbHome.setImageResource(R.mipmap.ic_table_home_normal)
                binding.tvTbHome.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbCommunity.setImageResource(R.mipmap.ic_table_community_select)
                binding.tvTbCommunity.setTextColor(getResColor(R.color.default_main_table_select_color))
                binding.ivTbLottery.setImageResource(R.mipmap.ic_table_lottery_normal)
                binding.tvTbLottery.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMatch.setImageResource(R.mipmap.ic_table_match_normal)
                binding.tvTbMatch.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMine.setImageResource(R.mipmap.ic_table_mine_normal)
                binding.tvTbMine.setTextColor(Color.parseColor("#BBBBBB"))
            }
            EMainTable.LOTTERY.position -> {
                binding.ivTbHome.setImageResource(R.mipmap.ic_table_home_normal)
                binding.tvTbHome.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbCommunity.setImageResource(R.mipmap.ic_table_community_normal)
                binding.tvTbCommunity.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbLottery.setImageResource(R.mipmap.ic_table_lottery_select)
                binding.tvTbLottery.setTextColor(getResColor(R.color.default_main_table_select_color))
                binding.ivTbMatch.setImageResource(R.mipmap.ic_table_match_normal)
                binding.tvTbMatch.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMine.setImageResource(R.mipmap.ic_table_mine_normal)
                binding.tvTbMine.setTextColor(Color.parseColor("#BBBBBB"))
            }
            EMainTable.MATCH.position -> {
                binding.ivTbHome.setImageResource(R.mipmap.ic_table_home_normal)
                binding.tvTbHome.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbCommunity.setImageResource(R.mipmap.ic_table_community_normal)
                binding.tvTbCommunity.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbLottery.setImageResource(R.mipmap.ic_table_lottery_normal)
                binding.tvTbLottery.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMatch.setImageResource(R.mipmap.ic_table_match_select)
                binding.tvTbMatch.setTextColor(getResColor(R.color.default_main_table_select_color))
                binding.ivTbMine.setImageResource(R.mipmap.ic_table_mine_normal)
                binding.tvTbMine.setTextColor(Color.parseColor("#BBBBBB"))
            }
            EMainTable.MINE.position -> {
                binding.ivTbHome.setImageResource(R.mipmap.ic_table_home_normal)
                binding.tvTbHome.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbCommunity.setImageResource(R.mipmap.ic_table_community_normal)
                binding.tvTbCommunity.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbLottery.setImageResource(R.mipmap.ic_table_lottery_normal)
                binding.tvTbLottery.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMatch.setImageResource(R.mipmap.ic_table_match_normal)
                binding.tvTbMatch.setTextColor(Color.parseColor("#BBBBBB"))
                binding.ivTbMine.setImageResource(R.mipmap.ic_table_mine_select)
                binding.tvTbMine.setTextColor(getResColor(R.color.default_main_table_select_color))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to LkrSocialManager after the default handling.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }

    private fun processDialogDis() {
        // ---> app update
        val appCfgManager = AppCfgManager.get()
        // Reached from showAgreeProtocol when the user has already agreed, or from agreeListener
        // after agreement, so the update check runs only once the protocol is accepted.
        appCfgManager.checkAppUpdate()
        // <---
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; exit() needs two presses within exitWaitTime.
        exit()
    }

    /**
     * activity exit waiting
     */
    private fun exit() {
        val currentTimeMillis = System.currentTimeMillis()
        // Worked case: a press at t=10000 shows the toast and stores 10000. A press at 11500 (diff
        // 1500 < 2000) clears the play position and finishes. A press at 12500 (diff 2500) would
        // show the toast again and restart the window.
        if (currentTimeMillis - exitTouchTime >= exitWaitTime) {
            showBottomToast("再按一次退出")
            exitTouchTime = currentTimeMillis
        } else {
            // clear the saved play position
            IJKUtil.clearPlayPosition(applicationContext)
            // cancel toast and finish
            cancelToast()
            finish()
        }
    }

    override fun enableDarkModel(): Boolean {
        return false
    }

    companion object {

        fun startMainActivity(context: Context, intent: Intent? = null) {
            // Reuses the caller's intent, keeping its extras, by retargeting it to MainActivity,
            // or builds a new one. NEW_TASK allows starting from a non-activity context. CLEAR_TOP
            // with SINGLE_TOP brings an existing MainActivity to the front and closes the
            // activities above it, instead of creating another.
            context.startActivity((intent?.setClass(context, MainActivity::class.java)
                ?: Intent(context, MainActivity::class.java)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
        }
    }
}
