/*
 * Provides a pull-down refresh header that inflates its own layout into itself, forwards each drag
 * offset to an optional listener, and changes a hint text and an animation as the state moves
 * through pulling, release, refreshing and finished.
 */
package com.zenderix.sport.match.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.briravia.app.component.widget.SportRefreshHeader
import com.zenderix.sport.match.databinding.MtDayRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class DayMatchHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SportRefreshHeader(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach set to true adds the layout as a child of this header, and its root is
     * what getView returns.
     */
    private val binding = MtDayRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getView(): ConstraintLayout {
        return binding.root
    }

    override fun setRefreshAnim(anim: Int) {
        binding.rfAnim.setAnimation(anim)
    }

    var movingListener: OnHeaderMovingListener? = null

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int, height: Int, maxDragHeight: Int
    ) {
        movingListener?.onMoving(offset)
        // Every move resets the animation to its first frame, so it stays still while pulling and
        // only plays once a refresh starts.
        binding.rfAnim.progress = 0F
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState, newState: RefreshState
    ) {
        when (newState) {
            RefreshState.Refreshing, RefreshState.RefreshFinish -> {
                binding.tvRefreshHint.text = if (newState == RefreshState.Refreshing) {
                    "加载中..."
                } else {
                    "加载完成"
                }
                // Going from Refreshing to RefreshFinish keeps the running animation instead of
                // restarting it.
                if (binding.rfAnim.isAnimating.not()) {
                    binding.rfAnim.playAnimation()
                }
            }
            RefreshState.PullDownToRefresh -> {
                binding.tvRefreshHint.text = "下拉加载上一页"
            }
            RefreshState.ReleaseToRefresh -> {
                binding.tvRefreshHint.text = "释放开始加载"
            }
            else -> {
                // Every other state stops the animation but leaves the last hint text in place.
                binding.rfAnim.cancelAnimation()
            }
        }
    }

    /**
     * 顶部移动监听
     */
    interface OnHeaderMovingListener {
        fun onMoving(offset: Int)
    }
}
