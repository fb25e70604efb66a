package com.zenderix.sport.lottery.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups a bank card number in fours while it is typed ("6222 0000 1111 2222") and hands the
 * grouped text to onChanged after every edit.
 */
class BankCardTextWatcher private constructor(
    private val editText: EditText,
    private val onChanged: (String) -> Unit
) : TextWatcher {

    /**
     * Set while this watcher rewrites the text, so its own edit is not handled again.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val text = s.toString()
        val formatted = text.replace(" ", "").chunked(GROUP_SIZE).joinToString(" ")
        if (formatted != text) {
            // Keeps the cursor after the same number of digits it followed before the rewrite.
            val digitsBeforeCursor = text.substring(0, editText.selectionEnd.coerceIn(0, text.length))
                .count { it != ' ' }
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            editText.setSelection(cursorAfterDigits(formatted, digitsBeforeCursor))
        }
        onChanged(formatted)
    }

    private fun cursorAfterDigits(text: String, digits: Int): Int {
        if (digits == 0) return 0
        var seen = 0
        text.forEachIndexed { index, c ->
            if (c != ' ') seen++
            if (seen == digits) return index + 1
        }
        return text.length
    }

    companion object {
        private const val GROUP_SIZE = 4

        fun bind(editText: EditText, onChanged: (String) -> Unit): BankCardTextWatcher {
            return BankCardTextWatcher(editText, onChanged).also { editText.addTextChangedListener(it) }
        }
    }
}
