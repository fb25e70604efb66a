/*
 * A follow, like or join button for a subject identified by scope, subject id and an optional
 * category code. setFocusModel stores a BaseFocusBean, styles the button and hides it for the
 * current user. A tap goes through requireLogin to a FocusViewModel follow or unfollow call, whose
 * result flow is collected in the view model's scope to show an error toast and restore the
 * button. The view model comes from the Activity found from the context, so it is shared with that
 * Activity. In this class isFollow is changed from FocusEvent broadcasts received while attached,
 * which also restyle the button.
 */
package com.zenderix.sport.focus.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.BaseFocusBean
import com.zenderix.sport.focus.databinding.FoCommonSubscribeButtonBinding
import com.zenderix.sport.focus.model.FocusViewModel
import com.zenderix.sport.focus.model.event.FocusEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 点赞和关注公共按钮
 */
class SubscribeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { FoCommonSubscribeButtonBinding.bind(this) }

    var focusBean: BaseFocusBean? = null
    var block: ((String, Int) -> Unit)? = null
    /**
     * Stays null when no Activity is found from the context; taps then do nothing.
     */
    private var vm: FocusViewModel? = null

    init {
        // Runs during construction, before inflation, so the view model is ready before the first
        // tap.
        initViewModel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // -1 takes the non-loading branch: button shown, progress bar hidden.
        setViewNetState(-1)
        binding.btFollow.requireLogin {
            focusSubject()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A lifecycle-free observer, so it must be removed on detach.
        LiveEventBus.get(FocusEvent::class.java).observeForever(focusObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get(FocusEvent::class.java).removeObserver(focusObserver)
    }

    fun setFocusModel(focusBean: BaseFocusBean, block: ((String, Int) -> Unit)? = null): SubscribeButton {
        this.focusBean = focusBean
        this.block = block
        updateFollowView()
        // Own profile: scope "user" with the logged-in user's id hides the button.
        if (focusBean.scope == "user" && focusBean.getSubjectId() == userId) {
            gone()
        } else {
            show()
        }
        return this
    }

    /**
     * 关注主体对象
     */
    private fun focusSubject() {
        focusBean?.let { bean ->
            vm?.let { viewModel ->
                setViewNetState(0)
                // Exactly 0 means not followed and sends a follow; any other value sends an
                // unfollow.
                if (bean.isFollow == 0) {
                    viewModel.focusSubject(bean.scope, bean.getSubjectId(), bean.categoryCode)
                        .onEach {
                            // On failure the server message is shown as a toast; the button is
                            // restored either way.
                            if (!it.success) {
                                showErrorToast(it.errorMsg)
                            }
                            setViewNetState(1)
                        }
                        .launchIn(viewModel.viewModelScope)
                } else {
                    viewModel.deleteFocusSubject(bean.scope, bean.getSubjectId(), bean.categoryCode)
                        .onEach {
                            if (!it.success) {
                                showErrorToast(it.errorMsg)
                            }
                            setViewNetState(1)
                        }
                        .launchIn(viewModel.viewModelScope)
                }
            }
        }
    }

    private fun initViewModel() {
        // If scanForActivity finds no Activity, vm stays null.
        AppManager.scanForActivity(context)?.let {
            vm = ViewModelProvider(it)[FocusViewModel::class.java]
        }
    }

    private fun updateFollowView() {
        // A null bean counts as 0; only exactly 1 gets the followed style.
        if ((focusBean?.isFollow ?: 0) == 1) {
            binding.btFollow.setBackgroundResource(R.drawable.fo_shape_d3ae67_cor6)
            binding.btFollow.setTextColor(Color.parseColor("#D38F0C"))
            // fansStyle true replaces the scope-based label with the fixed mutual-follow text.
            binding.btFollow.text = if (focusBean?.fansStyle == true) "互相关注" else getFocusedText()
        } else {
            binding.btFollow.setBackgroundResource(R.drawable.fo_shape_fea408_2_ffd736_cor6)
            binding.btFollow.setTextColor(Color.parseColor("#555555"))
            // fansStyle true replaces the scope-based label with the fixed follow-back text.
            binding.btFollow.text = if (focusBean?.fansStyle == true) "+ 回关" else getFocusText()
        }
    }


    private fun getFocusText(): String {
        // Scope picks the label: "player" or "team" get the like text, "prefecture" the join text,
        // and any other or null scope the follow text.
        return focusBean?.scope?.let {
            when (it) {
                "player", "team" -> getString(R.string.fo_bt_like)
                "prefecture" -> getString(R.string.fo_bt_join)
                else -> getString(R.string.fo_bt_focus)
            }
        } ?: getString(R.string.fo_bt_focus)
    }

    private fun getFocusedText(): String {
        // Same scope mapping as getFocusText, but for the already-followed labels.
        return focusBean?.scope?.let {
            when (it) {
                "player", "team" -> getString(R.string.fo_bt_liked)
                "prefecture" -> getString(R.string.fo_bt_joined)
                else -> getString(R.string.fo_bt_focused)
            }
        } ?: getString(R.string.fo_bt_focused)
    }

    /**
     * 关注加载状态
     * @param state -1：初始化状态；0：加载中；1：加载结束重新展示
     */
    private fun setViewNetState(state: Int) {
        if (state == 0) {
            binding.pbFollow.show()
            binding.btFollow.gone()
        } else {
            binding.pbFollow.gone()
            binding.btFollow.show()
        }
    }

    //关注变化事件
    private val focusObserver = Observer<FocusEvent> {
        // An event applies only if scope and subject id match and the bean has no category code or
        // the same one; a bean with a null code matches an event of any category.
        focusBean?.let { bean ->
            if (it.subject == bean.scope && it.subjectId == bean.getSubjectId() && (bean.categoryCode.isNullOrEmpty() || bean.categoryCode == it.categoryCode)) {
                // focusResult is copied as is, so 1 gives the followed style and any other value
                // the unfollowed one.
                bean.isFollow = it.focusResult
                updateFollowView()
            }
        }
    }

}
