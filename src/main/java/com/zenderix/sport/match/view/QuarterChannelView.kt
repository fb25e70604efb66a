/*
 * A single quarter tab whose look follows the view's selected state: blue text with a visible
 * indicator when selected, and grey text with the indicator removed otherwise. newInstance gives
 * it weight 1 in a LinearLayout so sibling tabs share the width equally.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.sport.match.databinding.MtViewLiveQuarterChannelBinding

class QuarterChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        fun newInstance(context: Context): QuarterChannelView {
            return MtViewLiveQuarterChannelBinding.inflate(LayoutInflater.from(context)).root.apply {
                // Weight 1 with full width lets several tabs split a horizontal row evenly.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }
        }
    }

    private val binding by lazy { MtViewLiveQuarterChannelBinding.bind(this) }
    private var quarterName = ""

    fun setQuarterName(name: String) {
        this.quarterName = name
        binding.tvQuarterName.text = name
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.tvQuarterName.setTextColor(Color.parseColor(if (selected) "#5792FB" else "#999999"))
        // GONE rather than INVISIBLE, so an unselected tab takes no space for the indicator.
        binding.vIndicator.visibility = if (selected) VISIBLE else GONE
    }


}
