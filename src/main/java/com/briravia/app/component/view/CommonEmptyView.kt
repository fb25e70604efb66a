/*
 * Empty-state view that shows an icon drawn 20 dp above a message, with its top margin adjustable
 * per call.
 */
package com.briravia.app.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.databinding.LkrViewCustomEmptyContentBinding
import com.briravia.app.component.dsl.setDrawableTop
import com.briravia.app.component.utils.dp

class CommonEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        fun create(context: Context) = LkrViewCustomEmptyContentBinding.inflate(LayoutInflater.from(context)).root
    }

    private val binding by lazy { LkrViewCustomEmptyContentBinding.bind(this) }

    /**
     * The default margin is 200 dp converted to pixels; callers passing their own value must
     * already give pixels.
     */
    fun setEmptyView(id: Int, desc: String, margin: Int = 200.dp.toInt()) {
        binding.tvEmpty.setDrawableTop(id, 20.dp)
        binding.tvEmpty.text = desc
        // The existing params object is changed in place, and the cast relies on the parent
        // supplying MarginLayoutParams.
        val layoutParams: ViewGroup.MarginLayoutParams = binding.tvEmpty.layoutParams as ViewGroup.MarginLayoutParams
        //给控件重新设置边距
        layoutParams.setMargins(0, margin, 0, 0)
    }
}
