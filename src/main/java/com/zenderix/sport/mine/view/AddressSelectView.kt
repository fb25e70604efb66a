/*
 * Shows a vertical chain of province, city and country rows for an address picker. Each row is a
 * CitySelectedView that is built once on first use and then reused. Callers fill the chain in
 * order with setProvince, setCity and setCountry, and each call marks its row as chosen and adds
 * the next row in placeholder form. Taps on a row go to onSelectedAddressClick, and the view hides
 * itself whenever the chain has no rows.
 */
package com.zenderix.sport.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.zenderix.sport.mine.R

class AddressSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This container is looked up among this view's own children, so the layout that inflates this
     * view must contain it.
     */
    private val selectRootView by lazy {
        findViewById<LinearLayout>(R.id.llAddressSelect)
    }

    var onSelectedAddressClick: OnSelectedAddressClick? = null

    private val provinceView by lazy {
        CitySelectedView.create(context).also {
            it.setTopView()
            it.setOnClickListener {
                onSelectedAddressClick?.onProvinceClick()
            }
        }
    }

    private val cityView by lazy {
        CitySelectedView.create(context).also {
            it.setDefault()
            it.setBottomView()
            it.setOnClickListener {
                onSelectedAddressClick?.onCityClick()
            }
        }
    }

    private val countryView by lazy {
        CitySelectedView.create(context).also {
            it.setBottomView()
            it.setOnClickListener {
                onSelectedAddressClick?.onCountryClick()
            }
        }
    }


    /**
     * No setter has run yet, so the container is empty and the view starts out hidden.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setViewVisibility()
    }

    fun setProvince(name: String) {
        // Clearing removes any earlier city and country rows, so a new province restarts the
        // chain. It also detaches cityView, so the parent check below always adds it back as a
        // placeholder.
        selectRootView.removeAllViews()
        provinceView.setCitySelect(name)
        provinceView.setTopView()
        selectRootView.addView(provinceView)
        cityView.setDefault()
        cityView.setBottomView()
        if (cityView.parent == null) selectRootView.addView(cityView)
        setViewVisibility()
    }

    /**
     * This expects setProvince to run first. For example, setProvince("A") gives [A, placeholder],
     * setCity("B") gives [A, B, placeholder] with both of B's lines shown, and setCountry("C")
     * fills in the last row.
     */
    fun setCity(name: String) {
        cityView.setCitySelect(name)
        cityView.setCenterView()
        if (cityView.parent == null) selectRootView.addView(cityView)
        countryView.setBottomView()
        countryView.setDefault()
        if (countryView.parent == null) selectRootView.addView(countryView)
        setViewVisibility()
    }

    fun setCountry(name: String) {
        countryView.setCitySelect(name)
        if (countryView.parent == null) selectRootView.addView(countryView)
        setViewVisibility()
    }

    private fun setViewVisibility() {
        if (selectRootView.childCount == 0) this.gone() else this.show()
    }

    interface OnSelectedAddressClick {
        fun onProvinceClick()
        fun onCityClick()
        fun onCountryClick()
    }
}
