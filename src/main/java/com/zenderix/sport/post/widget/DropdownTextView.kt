package com.zenderix.sport.post.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenderix.sport.post.databinding.PoViewDropdownTextViewBinding

/**
 * A title over a text that is folded to [COLLAPSED_LINES] lines. When the text is longer, the
 * arrow panel shows and a tap on it unfolds the text, or folds it again.
 */
class DropdownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PoViewDropdownTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var expanded = false

    init {
        binding.contentTextView.ellipsize = TextUtils.TruncateAt.END
        binding.panelView.setOnClickListener { setExpanded(!expanded) }
        binding.arrowView.setOnClickListener { setExpanded(!expanded) }
    }

    fun setTitleText(title: String?) {
        binding.titleTextView.text = title
        binding.titleTextView.isVisible = !title.isNullOrEmpty()
    }

    fun setContentText(content: String?) {
        setExpanded(true)
        binding.contentTextView.text = content
        binding.panelView.isVisible = false
        binding.arrowView.isVisible = false
        // The full line count is known only after layout; longer texts are then folded.
        binding.contentTextView.post {
            val foldable = binding.contentTextView.lineCount > COLLAPSED_LINES
            binding.panelView.isVisible = foldable
            binding.arrowView.isVisible = foldable
            setExpanded(!foldable)
        }
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.contentTextView.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        binding.arrowView.rotation = if (expanded) 180f else 0f
    }

    companion object {
        private const val COLLAPSED_LINES = 6
    }
}
