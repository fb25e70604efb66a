/*
 * Bottom sheet for picking one of three gender codes (0, 1 or 2), starting from selectGender.
 * onCreate colours the starting choice. Each row's click dismisses the sheet, stores and recolours
 * its own code, then passes that code to block.
 */
package com.zenderix.sport.mine.ui

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.zenderix.sport.mine.R
import com.lxj.xpopup.core.BottomPopupView

class GenderSelectPopup(
    context: Context,
    private var selectGender: Int = 0,
    private var block: (Int) -> Unit
) : BottomPopupView(context) {

    private val vGenderS: TextView by lazy { findViewById(R.id.tvGenderS) }
    private val vGenderM: TextView by lazy { findViewById(R.id.tvGenderMale) }
    private val vGenderFemale: TextView by lazy { findViewById(R.id.tvGenderFemale) }

    override fun getImplLayoutId(): Int = R.layout.mi_popup_gender_select

    override fun onCreate() {
        super.onCreate()
        changeGenderSelect()
        // Row codes are fixed: this row 0, the male row 1, the female row 2.
        vGenderS.setOnClickListener {
            dismiss()
            changeGenderSelect(0)
            block.invoke(0)
        }
        vGenderM.setOnClickListener {
            dismiss()
            changeGenderSelect(1)
            block.invoke(1)
        }
        vGenderFemale.setOnClickListener {
            dismiss()
            changeGenderSelect(2)
            block.invoke(2)
        }
    }

    /**
     * With no argument it repaints from the stored selection. With an argument equal to the stored
     * one it does nothing. Example: stored 1, click 2 sets selectGender to 2 and gives only the
     * third row the selected colour.
     */
    private fun changeGenderSelect(clickGender: Int? = null) {
        if (clickGender == null || clickGender != selectGender) {
            selectGender = clickGender ?: selectGender
            vGenderS.setTextColor(Color.parseColor(if (selectGender == 0) "#159DFF" else "#333333"))
            vGenderM.setTextColor(Color.parseColor(if (selectGender == 1) "#159DFF" else "#333333"))
            vGenderFemale.setTextColor(Color.parseColor(if (selectGender == 2) "#159DFF" else "#333333"))
        }
    }
}
