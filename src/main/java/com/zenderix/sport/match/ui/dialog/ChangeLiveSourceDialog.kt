/*
 * Bottom popup that lists one tappable row per entry of a source array. Each row is labelled with
 * its 1-based position. Tapping a row reports the 0-based index through `block` and closes the
 * popup. `setSourceData` must run before the popup content is initialised, because the rows are
 * built once in `initPopupContent`.
 */
package com.zenderix.sport.match.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtDialogChangeLiveSourceBinding
import com.lxj.xpopup.core.BottomPopupView

class ChangeLiveSourceDialog(
    context: Context,
    private val block: ((selectedIndex: Int) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Only the array's size is used; entry text is never shown. Null or empty yields no rows.
     */
    private var sourceArray: Array<String>? = arrayOf()

    override fun getImplLayoutId() = R.layout.mt_dialog_change_live_source

    private val binding by lazy {
        MtDialogChangeLiveSourceBinding.bind(popupImplView)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // For example, three entries give rows suffixed 1, 2 and 3, and tapping the second reports
        // index 1.
        sourceArray?.forEachIndexed { index, _ ->
            binding.root.addView(AppCompatTextView(context).apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                layoutParams = FrameLayout.LayoutParams(-1, -2)
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                setPadding(0, getDp(10).toInt(), 0, getDp(10).toInt())
                text = "视频源${index + 1}"
                setOnClickListener {
                    block?.invoke(index)
                    // Dismisses even when `block` is null.
                    dismiss()
                }
            })
        }
    }

    fun setSourceData(sourceArray: Array<String>?) {
        this.sourceArray = sourceArray
    }


}
