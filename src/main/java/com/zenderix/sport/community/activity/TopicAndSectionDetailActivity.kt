/*
 * Shows the detail screen for either a topic or a section, chosen by the subjectType extra: a
 * collapsing header with the name, icon, blurred cover, description, counts and follow buttons,
 * above a paged post list driven by the base class. Both the header request and each list page are
 * cold flows from the view model, collected in lifecycleScope and applied to the views on each
 * emission. initView hides both follow buttons; a successful detail load shows and binds the
 * header button. The app bar offset listener then fades the toolbar in as the header collapses,
 * and shows the toolbar follow button once the header's button has left the screen.
 */
package com.zenderix.sport.community.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.briravia.app.component.core.router.RouterPath
import com.briravia.app.component.dsl.MultiItemBo
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.community.R
import com.zenderix.sport.community.core.viewmodel.TopicSectionDetailViewModel
import com.zenderix.sport.community.databinding.CoActivityTopicDetailBinding
import com.zenderix.sport.focus.widget.ListFocusButton
import com.zenderix.sport.post.ui.BaseVideoListActivity
import com.zenderix.sprot.app.social.LkrSocialManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

@Route(path = RouterPath.COMMUNITY_TOPIC_DETAIL)
class TopicAndSectionDetailActivity : BaseVideoListActivity<CoActivityTopicDetailBinding, MultiItemBo>() {
    /**
     * Resolved through ViewModelProvider on first access, so the instance is scoped to this
     * activity rather than created per call.
     */
    private val vm: TopicSectionDetailViewModel by lazy {
        ViewModelProvider(this)[TopicSectionDetailViewModel::class.java]
    }

    /**
     * Read lazily from the launching intent; a missing extra yields 0.
     */
    private val subjectId by lazy { intent.getIntExtra("subjectId", 0) }

    /**
     * 0 selects topic requests; header loading treats every other value as a section, while list
     * loading only handles 1.
     */
    private val subjectType by lazy {
        intent.getIntExtra("subjectType", 0)
    }

    /**
     * Called by the base class with the page to load; each call starts a separate collection in
     * lifecycleScope that is cancelled with the activity, and any other subjectType value launches
     * nothing.
     */
    override fun getModelData(page: Int) {
        when (subjectType) {
            0 -> vm.getTopicPost(subjectId, page).onEach { bindListData(it) }
                .launchIn(lifecycleScope)
            1 -> vm.getSectionPost(subjectId, page).onEach { bindListData(it) }
                .launchIn(lifecycleScope)
        }
    }

    override fun getViewBinding(): CoActivityTopicDetailBinding {
        return CoActivityTopicDetailBinding.inflate(layoutInflater)
    }

    /**
     * Replaces the base list decorations with a single 10dp top gap; empty and error states share
     * one layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapterHelper.clearAllDecoration()
        adapterHelper.addTopDecoration(getDp(10).toInt())
        adapterHelper.emptyLayoutId = R.layout.lkr_view_empty_default
        adapterHelper.errorLayoutId = R.layout.lkr_view_empty_default
        registerAppBarChangeListener()
        // Both follow buttons stay hidden until a detail response binds them; getDetail runs last
        // so these settings are already in place.
        binding.icToolbarFocus.root.gone()
        binding.topicHeader.icFocus.root.gone()

        getDetail()
    }

    private fun registerAppBarChangeListener() {
        binding.ivToolbarBack.setOnClickListener {
            onBackPressed()
        }
        // verticalOffset is 0 when fully expanded and falls to -totalScrollRange when fully
        // collapsed. For example, with a range of 400 and an offset of -200: 200 >= 200, so the
        // status bar turns dark, the back icon turns black and the alpha becomes 0.5.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absOffset = abs(verticalOffset)
            val changeDarkStatus = absOffset >= appBarLayout.totalScrollRange / 2
            enableStatusBarDarkModel(changeDarkStatus)
            binding.ivToolbarBack.setImageResource(if (changeDarkStatus) R.mipmap.lkr_nav_back_black else R.mipmap.lkr_nav_back_white)

            // Shown as soon as the header moves at all, and hidden again only at exactly 0.
            binding.gSpareView.isVisible = verticalOffset != 0
            // isInvisible keeps the header's layout space while hiding it, so the app bar height
            // does not change at full collapse.
            binding.topicHeader.root.isInvisible =
                abs(verticalOffset) >= appBarLayout.totalScrollRange
            setToolbarAlpha(
                binding.appBarLayout.totalScrollRange,
                abs(verticalOffset)
            )
        })
    }

    /**
     * 通过滑动的比例来展示topolBar
     */
    private fun setToolbarAlpha(totalScrollRange: Int, verticalOffset: Int) {
        // The collapsed fraction runs from 0 (expanded) to 1 (collapsed), and the same value
        // drives every toolbar element.
        val alpha = verticalOffset.toFloat() / totalScrollRange.toFloat()
        binding.vToolbarBg.alpha = alpha
        binding.vToolbarShadowBg.alpha = alpha
        binding.ivToolBarIcon.alpha = alpha
        binding.tvToolbarTitle.alpha = alpha
        val toolbarFocus = findViewById<ListFocusButton>(R.id.icToolbarFocus)
        toolbarFocus.alpha = alpha

        // getLocationOnScreen fills x and y. Once the header follow button's top reaches or passes
        // the screen top (y <= 0), the toolbar button becomes visible, overriding the gone() from
        // initView.
        val location = IntArray(2)
        binding.topicHeader.icFocus.root.getLocationOnScreen(location)

        val locationY = location[1]
        toolbarFocus.isVisible = locationY <= 0
    }


    /**
     * 0 loads a topic; any other value loads a section.
     */
    private fun getDetail() {
        when (subjectType) {
            0 -> {
                getTopicDetail()
            }
            else -> {
                getSectionDetail()
            }
        }
    }

    /**
     * On success, the response data fills the toolbar and header; if the data is null, the views
     * are left as they were. A failure only shows the error message.
     */
    private fun getTopicDetail() {
        vm.getTopicDetail(subjectId).onEach {
            if (it.success) {
                // The bean label lets this@bean pass the data object to setFocusModel from inside
                // the nested run blocks, where this is the button.
                it.netResult?.data?.run bean@{
                    binding.tvToolbarTitle.text = title
                    binding.topicHeader.tvName.text = title
                    ImageDisplay.displayRoundImage(
                        binding.ivToolBarIcon,
                        topicIcon,
                        R.mipmap.lkr_ic_topic_default,
                        getDp(4)
                    )
                    ImageDisplay.displayRoundImage(
                        binding.topicHeader.ivIcon,
                        topicIcon,
                        R.mipmap.lkr_ic_topic_default,
                        getDp(4)
                    )
                    ImageDisplay.displayBlurImage(
                        binding.topicHeader.ivTopicBg, cover, R.mipmap.lkr_bg_topic_head
                    )
                    binding.topicHeader.tvContent.text = content
                    binding.topicHeader.tvHotCount.text = "${hotCount}"
                    binding.topicHeader.tvPostCount.text = "${postCount}"

                    // Only the header button is shown here; the toolbar button receives the same
                    // data and styling but stays hidden until setToolbarAlpha reveals it.
                    binding.topicHeader.icFocus.root.run {
                        show()
                        enableConfirmCancel(true)
                        setFocusModel(this@bean)
                        setFocusedBackground(R.drawable.co_shape_stroke_7fffffff_cor4)
                        setTextColor(focusedColor = Color.parseColor("#7FFFFFFF"))
                    }
                    binding.icToolbarFocus.root.run {
                        enableConfirmCancel(true)
                        setFocusModel(this@bean)
                        setFocusedBackground(R.drawable.co_shape_stroke_cccccc_cor4)
                        setTextColor(focusedColor = Color.parseColor("#CCCCCC"))
                    }

                }
            } else {
                showErrorToast(it.errorMsg)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Mirrors getTopicDetail for sections, reading name, icon, background and desc in place of
     * title, topicIcon, cover and content.
     */
    private fun getSectionDetail() {
        vm.getSectionDetail(subjectId).onEach {
            if (it.success) {
                it.netResult?.data?.run bean@{
                    binding.tvToolbarTitle.text = name
                    binding.topicHeader.tvName.text = name
                    ImageDisplay.displayRoundImage(
                        binding.ivToolBarIcon,
                        icon,
                        R.mipmap.lkr_ic_topic_default,
                        getDp(4)
                    )
                    ImageDisplay.displayRoundImage(
                        binding.topicHeader.ivIcon,
                        icon,
                        R.mipmap.lkr_ic_topic_default,
                        getDp(4)
                    )
                    ImageDisplay.displayBlurImage(
                        binding.topicHeader.ivTopicBg, background, R.mipmap.lkr_bg_topic_head
                    )
                    binding.topicHeader.tvContent.text = desc
                    binding.topicHeader.tvHotCount.text = "${hotCount}"
                    binding.topicHeader.tvPostCount.text = "${postCount}"

                    binding.topicHeader.icFocus.root.run {
                        show()
                        enableConfirmCancel(true)
                        setFocusModel(this@bean)
                        setFocusedBackground(R.drawable.co_shape_stroke_7fffffff_cor4)
                        setTextColor(focusedColor = Color.parseColor("#7FFFFFFF"))
                    }
                    binding.icToolbarFocus.root.run {
                        enableConfirmCancel(true)
                        setFocusModel(this@bean)
                        setFocusedBackground(R.drawable.co_shape_stroke_cccccc_cor4)
                        setTextColor(focusedColor = Color.parseColor("#CCCCCC"))
                    }

                }
            } else {
                showErrorToast(it.errorMsg)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * On success, the adapter helper receives the page result and handles the list state itself;
     * on failure, the page switches to its error state and the message is toasted.
     */
    private fun bindListData(result: NetCallback<out NetResult<out NetListBean<out MultiItemBo>>>) {
        if (result.success) {
            adapterHelper.bindNetListResult(result.netResult)
        } else {
            // 2: error page state
            adapterHelper.setBindDataPageState(2)
            showErrorToast(result.errorMsg)
        }
    }

    /**
     * After the default handling, results are passed on to LkrSocialManager so it receives the
     * outcome of activities started for it from this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }
}
