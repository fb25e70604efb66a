/*
 * A list-row button that toggles whether a subject, identified by the bean's scope and subject id,
 * is shielded. setShieldModel stores the BaseShieldBean, styles the button and hides it when the
 * subject is the current user; a tap goes through requireLogin to a ShieldViewModelImpl call. The
 * view owns its own ViewModelStore, created on attach and cleared on detach, so the view model
 * lives only while attached. Progress values from the view model swap button and progress bar, and
 * ShieldSubjectEvent broadcasts update isShield, keeping every button showing the same subject in
 * step.
 */
package com.zenderix.sport.focus.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.db.dao.userId
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.requireLogin
import com.briravia.app.component.dsl.show
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.R
import com.zenderix.sport.focus.bean.BaseShieldBean
import com.zenderix.sport.focus.databinding.FoCommonShieldButtonBinding
import com.zenderix.sport.focus.model.event.ShieldSubjectEvent
import kotlinx.coroutines.Job

/**
 * 列表屏蔽按钮
 */
class ListShieldButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    /**
     * Lazy so the binding is made only after the children exist; the first access is in
     * onFinishInflate.
     */
    private val binding by lazy { FoCommonShieldButtonBinding.bind(this) }

    var shieldBean: BaseShieldBean? = null
    var block: ((String, Int) -> Unit)? = null

    private var job: Job? = null
    private var vm: ShieldViewModelImpl? = null

    private var mViewModelStore: ViewModelStore? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Any value other than 0, here -1, takes the else branch: button shown, progress bar
        // hidden.
        setViewNetState(-1)
        // The click action is handed to requireLogin rather than set as a plain listener.
        binding.btShield.requireLogin {
            shieldSubject()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new store on every attach, because detach clears and nulls the old one; it must exist
        // before initViewModel, since ViewModelProvider(this) reads getViewModelStore.
        mViewModelStore = ViewModelStore()
        initViewModel()
        // observeForever has no lifecycle owner, so the observer must be removed in
        // onDetachedFromWindow or this view stays referenced.
        LiveEventBus.get(ShieldSubjectEvent::class.java).observeForever(shieldObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelJob()
        // Clearing the store clears the view model, so the next attach builds a fresh one.
        mViewModelStore?.clear()
        mViewModelStore = null
        LiveEventBus.get(ShieldSubjectEvent::class.java).removeObserver(shieldObserver)
    }

    private fun initViewModel() {
        // This view is the owner, so the view model is scoped to this view's store rather than the
        // Activity.
        vm = ViewModelProvider(this)[ShieldViewModelImpl::class.java]
        vm?.progressLiveData?.observeForever(progressObserver)
    }

    private fun cancelJob() {
        this.job?.cancel()
        this.job = null
        vm?.progressLiveData?.removeObserver(progressObserver)
    }

    fun setShieldModel(shieldBean: BaseShieldBean, block: ((String, Int) -> Unit)? = null): ListShieldButton {
        this.shieldBean = shieldBean
        this.block = block
        updateShieldButtonView()
        // Hides the button on the current user's own entry, so a user cannot shield themselves.
        if (shieldBean.scope == "user" && shieldBean.getSubjectId() == userId) {
            gone()
        } else {
            show()
        }
        return this
    }

    /**
     * 屏蔽主体对象
     */
    private fun shieldSubject() {
        // State 1 keeps the button visible; the loading display is left to progressObserver.
        setViewNetState(1)
        shieldBean?.let {
            // Before attach vm is null, so a tap then sends no request.
            vm?.let { viewModel ->
                if (it.isShield) {
                    viewModel.cancelShieldSubject(it.scope, it.getSubjectId())
                } else {
                    viewModel.shieldSubject(it.scope, it.getSubjectId())
                }
            }
        }
    }

    private fun updateShieldButtonView() {
        // orFalse treats a missing bean or flag as not shielded.
        if (shieldBean?.isShield.orFalse()) {
            binding.btShield.setBackgroundResource(R.drawable.fo_shape_stroke_5792fb_cor6)
            binding.btShield.setTextColor(Color.parseColor("#5792FB"))
            binding.btShield.text = getString(R.string.fo_label_cancel_shield)
        } else {
            binding.btShield.setBackgroundResource(R.drawable.fo_shape_5792fb_cor6)
            binding.btShield.setTextColor(Color.parseColor("#FEFEFE"))
            binding.btShield.text = getString(R.string.fo_label_shield)
        }
    }

    /**
     * 加载状态
     * @param state -1：初始化状态；0：加载中；1：加载结束重新展示
     */
    private fun setViewNetState(state: Int) {
        if (state == 0) {
            binding.pbShield.show()
            binding.btShield.gone()
        } else {
            binding.pbShield.gone()
            binding.btShield.show()
        }
    }

    /**
     * Progress 1 shows the spinner (state 0) and 0 restores the button (state 1); other values are
     * ignored.
     */
    private val progressObserver = Observer<Int> {
        when (it) {
            0 -> setViewNetState(1)
            1 -> setViewNetState(0)
        }
    }

    //屏蔽变化事件
    private val shieldObserver = Observer<ShieldSubjectEvent> {
        // Only events whose subject and id both match this bean apply; shieldState 1 means
        // shielded and any other value means not shielded.
        shieldBean?.let { bean ->
            if (it.subject == bean.scope && it.subjectId == bean.getSubjectId()) {
                bean.isShield = it.shieldState == 1
                updateShieldButtonView()
            }
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        // Creates a store on demand if none exists, e.g. when the view model is requested before
        // attach.
        return mViewModelStore ?: ViewModelStore().also { mViewModelStore = it }
    }
}
