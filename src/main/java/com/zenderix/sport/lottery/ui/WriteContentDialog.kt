/*
 * Bottom popup that edits either a plan title, limited to 40 characters, or plan content, limited
 * to 1200, chosen by isTitle. initEditor fills in the label, hint, starting text and counters from
 * defaultText. Only after that is a text watcher attached, which cuts input down to the limit and
 * updates the counter. Confirming hides the keyboard, passes the current text to block and
 * dismisses the popup.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context
import com.briravia.app.component.dsl.getString
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoDialogWritePlanContentBinding
import com.lxj.xpopup.core.BottomPopupView

class WriteContentDialog(
    context: Context,
    private val isTitle: Boolean = true,
    private val defaultText: String = "",
    private val block: ((text: String) -> Unit)? = null
) : BottomPopupView(context) {
    companion object {
        private const val CONTENT_MAX_COUNT = 1200
        private const val TITLE_MAX_COUNT = 40
    }

    /**
     * Bound to popupImplView, so it can only be used once the popup content exists; it is first
     * used inside initPopupContent.
     */
    private val binding: LoDialogWritePlanContentBinding by lazy {
        LoDialogWritePlanContentBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lo_dialog_write_plan_content
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initEditor()
        binding.tvConfirm.setOnClickListener {
            dismissOrHideSoftInput()
            block?.invoke("${binding.etContent.text}")
            dismiss()
        }
        binding.tvEditName.setOnClickListener {
            // Tapping the label has the same effect as tapping confirm.
            binding.tvConfirm.performClick()
        }
        binding.etContent.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val maxCount = if (isTitle) TITLE_MAX_COUNT else CONTENT_MAX_COUNT
                var text = binding.etContent.text?.toString() ?: ""
                // Example: pasting 45 characters in title mode cuts the text to 40. setText fires
                // this callback again with 40 characters, which passes the check, so the loop
                // stops, and the cursor is moved to the end.
                if (text.length > maxCount) {
                    text = text.substring(0, maxCount)
                    binding.etContent.setText(text)
                    binding.etContent.setSelection(maxCount)
                }
                // The counter shows the length after any truncation.
                binding.tvEditCount.text = text.length.toString()
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // 不需要实现
            }
        })
    }

    private fun initEditor() {
        binding.tvEditName.text = getString(if (isTitle) R.string.lo_label_editor_title else R.string.lo_label_editor_plan)
        binding.etContent.setHint(if (isTitle) R.string.lo_hint_write_plan_title else R.string.lo_hint_write_plan_content)
        binding.etContent.setText(defaultText)
        binding.etContent.setMaxEms(if (isTitle) TITLE_MAX_COUNT else CONTENT_MAX_COUNT)
        binding.tvEditMaxCount.text = "/${if (isTitle) TITLE_MAX_COUNT else CONTENT_MAX_COUNT}"
        // The counter is set directly here because the watcher is not yet attached when initEditor
        // runs.
        binding.tvEditCount.text = defaultText.length.toString()
        binding.etContent.setSelection(defaultText.length)
    }
}
