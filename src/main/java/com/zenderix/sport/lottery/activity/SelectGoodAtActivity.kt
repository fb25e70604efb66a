/*
 * Lets the user pick the tournaments they are good at and submit that choice. The list passed in
 * through the "tournaments" extra is posted into ExpertViewModel's selectTournamentLiveData. An
 * observer on that LiveData rebuilds a grid of chips, and tapping a chip removes its tournament
 * and reposts the list. The two tab labels and the two ViewPager pages both route through
 * setSelectCategory, which keeps the page and the highlighted tab in step. Confirm requires login
 * and calls updateGoodAtTournament, and the resulting state shows or hides a progress dialog and
 * closes the screen on success.
 */
package com.zenderix.sport.lottery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.lottery.databinding.LoActivitySelectGoodAtTournamentBinding
import com.zenderix.sport.lottery.databinding.LoItemSelectTournamentBinding
import com.zenderix.sport.lottery.model.ExpertViewModel
import com.zenderix.sport.lottery.model.bean.Tournament
import com.zenderix.sport.lottery.ui.SelectGoodTournamentUi

class SelectGoodAtActivity : BaseBindingActivity<LoActivitySelectGoodAtTournamentBinding>() {

    private val loadingProgress by lazy {
        ProgressDialog(this)
    }
    /**
     * Starts at -1 so the first setSelectCategory(0) call passes the inequality guard and actually
     * applies the tab highlight.
     */
    private var currentCategoryPosition = -1

    private val vm by lazy {
        ViewModelProvider(this).get(ExpertViewModel::class.java)
    }

    private val categoryAdapter by lazy {
        ViewpagerCommonFragmentAdapter<SelectGoodTournamentUi>(supportFragmentManager)
    }

    /**
     * This is null when start was called without a list; the null is posted as is, and the chip
     * observer's safe call then adds no views.
     */
    private val selectTournament by lazy {
        intent.getParcelableArrayListExtra<Tournament>("tournaments")
    }

    companion object {
        fun start(context: Context, tournaments: ArrayList<Tournament>? = null) {
            val intent = Intent(context, SelectGoodAtActivity::class.java)
            // NEW_TASK allows start to be called with a non-Activity context such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putParcelableArrayListExtra("tournaments", tournaments)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding() = LoActivitySelectGoodAtTournamentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            onBackPressed()
        }
        //初始化分页卡
        initViewPager()
        //绑定选中的赛事
        bindSelectTournament()
        //绑定更新擅长状态
        bindUpdateGoodAt()
        binding.tvFootball.setOnClickListener {
            setSelectCategory(0)
        }
        binding.tvBasketball.setOnClickListener {
            setSelectCategory(1)
        }
        // Selects the first tab initially: currentCategoryPosition moves from -1 to 0, and page 0
        // plus the football label are marked.
        setSelectCategory(0)

        // Runs after bindSelectTournament has registered its observer, so the initial list is
        // rendered through the same path as later removals.
        vm.selectTournamentLiveData.postValue(selectTournament)

        binding.tvConfirm.requireLogin {
            vm.updateGoodAtTournament()
        }
    }

    private fun initViewPager() {
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = categoryAdapter.apply {
            addFragment(SelectGoodTournamentUi.newInstance(2))
            addFragment(SelectGoodTournamentUi.newInstance(1))
        }
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // When setSelectCategory sets currentItem, this callback can fire again with the same
            // position, and the guard in setSelectCategory stops a repeated update.
            override fun onPageSelected(position: Int) {
                setSelectCategory(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Builds one chip for a tournament and returns its root view, with the layout params set so
     * the chip fills the grid cell's width.
     */
    private fun builderTournamentView(tournament: Tournament) =
        LoItemSelectTournamentBinding.inflate(LayoutInflater.from(this)).run {
            tvName.text = tournament.tournamentName
            vClickMask.setOnClickListener {
                // The held list is changed in place, removing every entry with a matching
                // tournamentId. The same list is then reposted so the observer rebuilds the chips;
                // if the list is null, the tap does nothing.
                vm.selectTournamentLiveData.value?.let { selected ->
                    selected.removeAll {
                        it.tournamentId == tournament.tournamentId
                    }
                    vm.selectTournamentLiveData.postValue(vm.selectTournamentLiveData.value)
                }
            }
            root.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }


    /**
     * 绑定选中的赛事
     */
    private fun bindSelectTournament() {
        // Each emission clears the grid and re-adds one chip per tournament, so the grid always
        // mirrors the current list.
        vm.selectTournamentLiveData.observe(this) { selectData ->
            binding.glSelectItem.removeAllViews()
            selectData?.forEach {
                binding.glSelectItem.addView(builderTournamentView(it))
            }
        }
    }

    /**
     * 绑定更新擅长
     */
    private fun bindUpdateGoodAt() {
        vm.updateGoodAtTournamentLiveData.observe(this) { state ->
            // 0: 提交中, 1: 提交成功
            if (state == 0) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
            if (state == 1) {
                finish()
            }
        }
    }

    /**
     * The guard skips the work when the requested position is already current. Both labels are set
     * on every change, so exactly one of them is selected for positions 0 and 1.
     */
    private fun setSelectCategory(position: Int) {
        if (currentCategoryPosition != position) {
            currentCategoryPosition = position
            binding.viewPager.currentItem = position
            binding.tvFootball.isSelected = position == 0
            binding.tvBasketball.isSelected = position == 1
        }
    }
}
