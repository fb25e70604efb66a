/*
 * Row of alternative login icons for the one-key login page, built through create rather than the
 * constructor. create inflates the layout, whose root is this view type as its return type shows.
 * It then wires each icon to send a platform code to the listener and returns the root sized full
 * width by wrap-content height.
 */
package com.briravia.app.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.user.databinding.UeViewOneKeyOtherAuthBinding

/**
 * 一键登录页 微信、QQ 等其他方式登录
 */

class OneKeyOtherAuthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    companion object {
        fun create(context: Context, listener: OnOtherAuthLoginClickListener? = null): OneKeyOtherAuthView {
            // Inflated without a parent, so no container supplies layout params; they are set on
            // the root below.
            val binding = UeViewOneKeyOtherAuthBinding.inflate(LayoutInflater.from(context))
            // 平台：1 微信，3 QQ
            binding.ivAuthWeChat.setOnClickListener {
                listener?.onOtherAuthLoginClick(1)
            }
            binding.ivAutQQ.setOnClickListener {
                listener?.onOtherAuthLoginClick(3)
            }

            return binding.root.apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                layoutParams = LayoutParams(-1, -2)
            }
        }
    }

    /**
     * Receives platform code 1 or 3 from the icons wired in create; with a null listener, clicks
     * do nothing.
     */
    interface OnOtherAuthLoginClickListener {
        fun onOtherAuthLoginClick(platform: Int)
    }


}
