/*
 * A follow toggle view that shows whether a subject is followed, and follows or unfollows it
 * through a FocusViewModel shared by the hosting activity. A bean passed to setFocusModel or
 * setFocusSubject drives the label, colors and visibility. Clicks go through requireLogin to
 * focusSubject, which runs a view-model flow while a progress bar replaces the button. The follow
 * flag itself changes only in focusObserver, when a matching FocusEvent arrives on LiveEventBus.
 * That observer is registered on attach and removed on detach.
 */
package com.zenderix.sport.focus.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.dao.getUserId
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.showErrorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.BaseFocusBean
import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding
import com.zenderix.sport.focus.model.FocusViewModel
import com.zenderix.sport.focus.model.event.FocusEvent
import com.zenderix.sport.focus.ui.ConfirmCancelFocusPop
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ListFocusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var focusBean: BaseFocusBean? = null
    /**
     * When true, unfollowing first shows a confirmation popup; following is never confirmed.
     */
    private var isConfirmCancel = false
    var block: ((String, Int) -> Unit)? = null
    /**
     * bind looks up child views that already exist rather than inflating them, so the first access
     * must come after the children are added, as in onFinishInflate.
     */
    private val binding: FoCommonFocusButtonBinding by lazy {
        FoCommonFocusButtonBinding.bind(
            this
        )
    }
    /**
     * These styling defaults apply until the setters below replace them.
     */
    private var focusNormalBackground: Int = R.drawable.fo_shape_fea408_2_ffd736_cor6
    private var focusedBackground: Int = R.drawable.fo_shape_d3ae67_cor6
    private var focusTextColor: Int = Color.parseColor("#555555")
    private var focusedTextColor: Int = Color.parseColor("#D38F0C")
    /**
     * When true, the whole view is hidden once the subject is followed.
     */
    private var isFocusedHide: Boolean = false


    /**
     * Only read at click time, so it affects the next unfollow without redrawing.
     */
    fun enableConfirmCancel(isConfirmCancel: Boolean) {
        this.isConfirmCancel = isConfirmCancel
    }

    /**
     * Each styling setter redraws at once so the new value is visible for the current state.
     */
    fun setFocusBackground(resId: Int) {
        focusNormalBackground = resId
        updateFollowView()
    }

    fun setFocusedBackground(resId: Int) {
        focusedBackground = resId
        updateFollowView()
    }

    fun setTextColor(
        @ColorInt focusTextColor: Int = Color.parseColor("#555555"), //未关注文字颜色
        @ColorInt focusedColor: Int = Color.parseColor("#D38F0C") //已关注文字颜色
    ) {
        this.focusTextColor = focusTextColor
        this.focusedTextColor = focusedColor

        updateFollowView()
    }

    /**
     * setPadding takes pixels, not dp.
     */
    fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.btFollow.setPadding(left, top, right, bottom)
    }

    /**
     * The size is interpreted as sp.
     */
    fun setTextSize(size: Float) {
        binding.btFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Wraps a bare subject and id in an anonymous BaseFocusBean; the id is fixed and other fields
     * keep BaseFocusBean's values.
     */
    fun setFocusSubject(subject: String, subjectId: Int) {
        setFocusModel(object : BaseFocusBean(subject) {
            override fun getSubjectId(): Int = subjectId
        })
    }

    /**
     * Does not redraw; it takes effect on the next updateFollowView or setFocusModel.
     */
    fun setFocusedHide(hide: Boolean) {
        isFocusedHide = hide
    }

    /**
     * Only user and expert scopes can match the logged-in user, so a topic whose id equals the
     * user id is not treated as own.
     */
    private fun isOwnSubject(): Boolean {
        return (focusBean?.scope == "user" || focusBean?.scope == "expert")
                && focusBean?.getSubjectId() == getUserId()
    }

    fun setFocusModel(
        focusBean: BaseFocusBean,
        block: ((String, Int) -> Unit)? = null
    ): ListFocusButton {
        this.focusBean = focusBean
        this.block = block
        updateFollowView()
        // This check runs after updateFollowView and overrides its visibility. Because && binds
        // tighter than ||, the view is hidden for an id of 0 or below, for a followed subject when
        // hiding is on, or for the user's own subject. For example, subjectId 0 stays gone even if
        // updateFollowView showed it.
        if(focusBean.getSubjectId() <= 0 || isFocusedHide && focusBean.isFollow == 1 ||
            (focusBean.scope == "user" || focusBean.scope == "expert")
            && focusBean.getSubjectId() == getUserId()){
            gone()
        }else {
            show()
        }
        return this
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // -1 falls into the else branch, so the view starts with the button shown and the spinner
        // hidden.
        setViewNetState(-1)

        binding.btFollow.requireLogin {
            focusSubject()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the removal on detach is what stops events
        // from reaching a detached view.
        LiveEventBus.get(FocusEvent::class.java).observeForever(focusObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get(FocusEvent::class.java).removeObserver(focusObserver)
    }

    /**
     * Stays null if no activity is found, and then clicks do nothing.
     */
    private var vm: FocusViewModel? = null

    /**
     * Tracks only unfollow requests, so a new unfollow cancels one still in flight.
     */
    private var job: Job? = null

    private val focusObserver = Observer<FocusEvent> { event ->
        if (focusBean != null && event.subject == focusBean?.scope && event.subjectId == focusBean?.getSubjectId()) {
            // A bean without a category accepts any event category; a bean with one needs an exact
            // match.
            if (focusBean?.categoryCode.isNullOrEmpty()
                || focusBean?.categoryCode == event.categoryCode
            ) {
                focusBean?.isFollow = event.focusResult
                updateFollowView()
            }
        }
    }

    /**
     * isFollow 0 means follow; any other value unfollows. The bean's flag is not changed here.
     */
    private fun focusSubject() {
        focusBean?.let { bean ->
            vm?.let { viewModel ->
                if (bean.isFollow == 0) {
                    // The button stays hidden until the flow emits, which restores it.
                    setViewNetState(0)
                    viewModel.focusSubject(
                        bean.scope,
                        bean.getSubjectId(),
                        bean.categoryCode
                    )
                        .onEach {
                            if (it.success) {
                                // showErrorToast is used for success messages as well as errors.
                                showErrorToast(getFocusNameHint(true))
                            } else {
                                showErrorToast(it.errorMsg)
                            }
                            setViewNetState(1)
                        }
                        .launchIn(viewModel.viewModelScope)
                } else if (isConfirmCancel) {
                    //弹出二次确认框
                    XPopup.Builder(context).asCustom(
                        ConfirmCancelFocusPop(context, getCancelFocusHitText()) {
                            sendCancelFocusJob()
                        }
                    ).show()
                } else {
                    sendCancelFocusJob()
                }
            }
        }
    }

    private fun sendCancelFocusJob(){
        job?.cancel()
        focusBean?.let { bean ->
            job = vm?.let { viewModel ->
                setViewNetState(0)
                viewModel.deleteFocusSubject(
                    bean.scope,
                    bean.getSubjectId(),
                    bean.categoryCode
                )
                    .onEach {
                        if (it.success) {
                            showErrorToast(getFocusNameHint(false))
                        } else {
                            showErrorToast(it.errorMsg)
                        }
                        setViewNetState(1)
                    }
                    .launchIn(viewModel.viewModelScope)
            }
        }
    }

    private fun initViewModel() {
        // Scoping to the activity means every button in that activity shares one FocusViewModel.
        AppManager.scanForActivity(context)?.let {
            vm = ViewModelProvider(it).get(FocusViewModel::class.java)
        }
    }

    private fun updateFollowView() {
        // Anything but 1, including a null bean, is drawn as not followed.
        if (focusBean?.isFollow == 1) {
            binding.btFollow.setBackgroundResource(focusedBackground)
            binding.btFollow.setTextColor(focusedTextColor)
            // fansStyle swaps in mutual-follow wording.
            binding.btFollow.text = if (focusBean?.fansStyle == true
            ) "互相关注" else getFocusedText()
            if(isFocusedHide || isOwnSubject()){
                gone()
            }else{
                show()
            }
        } else {
            binding.btFollow.setBackgroundResource(focusNormalBackground)
            binding.btFollow.setTextColor(focusTextColor)
            binding.btFollow.text = if (focusBean?.fansStyle == true
            ) "+ 回关" else getFocusText()
            // This branch only shows the view and never hides it; hiding an own subject is left to
            // setFocusModel.
            if(!isOwnSubject()){
                show()
            }
        }
    }

    private fun getFocusNameHint(isFocused: Boolean): String {
        // Builds the toast from scope and direction. For example, topic followed gives "已关注该话题"
        // and topic unfollowed gives "已取消关注~". Player and team give "已喜爱~" or "已取消喜爱~".
        return "已${if (isFocused) "" else "取消"}${when (focusBean?.scope) {
            "topic" -> "关注${if (isFocused) "该话题" else "~"}"
            "prefecture" -> "加入${if (isFocused) "该专区" else "~"}"
            "expert" -> "订阅${if (isFocused) "该专家" else "~"}"
            "player" -> "喜爱~"
            "team" -> "喜爱~"
            else -> "关注${if (isFocused) "该用户" else "~"}"
        }}"
    }

    private fun getFocusActionName(): String {
        return when (focusBean?.scope) {
            "prefecture" -> "加入"
            "expert" -> "订阅"
            "player" -> "喜爱"
            "team" -> "喜爱"
            else -> "关注"
        }
    }

    private fun getCancelFocusHitText(): String {
        // The confirmation prompt reuses the scope's action verb, for example "是否取消订阅" for an
        // expert.
        return "是否取消${getFocusActionName()}"
    }

    /**
     * Player and team share one label, and unknown scopes fall back to the follow label.
     */
    private fun getFocusText(): String {
        return when (focusBean?.scope) {
            "prefecture" -> getString(R.string.fo_bt_join)
            "expert" -> getString(R.string.fo_bt_subscribe)
            "player" -> getString(R.string.fo_bt_like)
            "team" -> getString(R.string.fo_bt_like)
            else -> getString(R.string.fo_bt_focus)
        }
    }

    private fun getFocusedText(): String {
        return when (focusBean?.scope) {
            "prefecture" -> getString(R.string.fo_bt_joined)
            "expert" -> getString(R.string.fo_bt_subscribed)
            "player" -> getString(R.string.fo_bt_liked)
            "team" -> getString(R.string.fo_bt_liked)
            else -> getString(R.string.fo_bt_focused)
        }
    }

    private fun setViewNetState(state: Int) {
        // 0 means a request is in flight; every other value restores the button.
        when (state) {
            0 -> {
                binding.pbFollow.show()
                binding.btFollow.gone()
            }

            else -> {
                binding.pbFollow.gone()
                binding.btFollow.show()
            }
        }
    }

    init {
        // The view model is looked up at construction, so the context must lead to an activity at
        // that point.
        initViewModel()
    }
}
