/*
 * Draws one row of the address chain, made of a name, an indicator and connector lines above and
 * below. The row switches between a chosen look and a placeholder look.
 */
package com.zenderix.sport.mine.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.zenderix.sport.mine.R

class CitySelectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val topLineView by lazy {
        findViewById<View>(R.id.vTopLine)
    }

    private val bottomLineView by lazy {
        findViewById<View>(R.id.vBottomLine)
    }

    private val indicatorView by lazy {
        findViewById<View>(R.id.vIndicator)
    }

    private val nameView by lazy {
        findViewById<TextView>(R.id.tvName)
    }

    companion object {
        fun create(context: Context): CitySelectedView {
            // Inflating with a null parent works only if the layout's root element is a
            // CitySelectedView; otherwise the cast throws.
            return LayoutInflater.from(context).inflate(R.layout.mi_view_city_selected, null) as CitySelectedView
        }
    }

    /**
     * setTopView and setBottomView each hide one line and never show the other, so only
     * setCenterView brings hidden lines back.
     */
    fun setTopView() {
        topLineView.gone()
    }

    fun setBottomView() {
        bottomLineView.gone()
    }

    fun setCenterView() {
        topLineView.show()
        bottomLineView.show()
    }

    /**
     * The chosen look sets the selected indicator shape, one text color and the given name.
     * setDefault switches back to the unselected shape, a different color and fixed placeholder
     * text.
     */
    fun setCitySelect(name: String) {
        indicatorView.setBackgroundResource(R.drawable.mi_shape_city_selected)
        nameView.setTextColor(Color.parseColor("#333333"))
        nameView.text = name
    }

    fun setDefault() {
        indicatorView.setBackgroundResource(R.drawable.mi_shape_city_unselect)
        nameView.setTextColor(Color.parseColor("#3B87EB"))
        nameView.text = "请选择"
    }

}
