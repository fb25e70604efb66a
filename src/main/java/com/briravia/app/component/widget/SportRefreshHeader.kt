/*
 * Provides a pull-to-refresh header for SmartRefreshLayout whose content is one animation view.
 * The animation is held at its first frame while the user drags, plays while refreshing and on
 * finish, and is cancelled in every other state. onFinish sets how long the layout waits before
 * resetting.
 */
package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.briravia.app.component.databinding.LkrRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

open class SportRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this header on first access, whether that comes
     * through getView or any other method.
     */
    private val binding by lazy { LkrRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun getView(): View {
        return binding.root
    }

    open fun setRefreshAnim(resId: Int) {
        binding.rfAnim.setAnimation(resId)
    }

    /**
     * Runs on every drag step whatever the percent, pinning the animation to progress 0 so that it
     * only moves once refreshing starts.
     */
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // 这里是下拉
        binding.rfAnim.progress = 0F
    }

    /**
     * 状态变更
     *
     * @param oldState 刷新状态 之前
     * @param newState 刷新状态 当前
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Refreshing and RefreshFinish share one branch. The isAnimating check stops a running
        // animation from being started again when the state moves from one to the other.
        when (newState) {
            RefreshState.RefreshFinish,//刷新完成
            RefreshState.Refreshing -> if (!binding.rfAnim.isAnimating) binding.rfAnim.playAnimation()
            else -> binding.rfAnim.cancelAnimation()
        }
    }

    /**
     * 完成刷新
     *
     * @param refreshLayout   刷新布局
     * @param success  数据是否成功刷新或加载
     * @return 延迟时间毫秒后复位
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // success is ignored, so the delay is the same either way.
        return 500//延迟500毫秒之后再弹回
    }
}
