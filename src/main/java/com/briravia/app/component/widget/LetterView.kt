/*
 * Draws a strip of letter labels and turns a press or drag over it into letter selections.
 * setLetterIndicator fills the strip with tagged labels built by buildTextLayout.
 * dispatchTouchEvent passes each down and move position to hitLetter, which finds the label under
 * the finger, shows a floating indicator placed from that label's y and notifies
 * onCharacterClickListener. The indicator is hidden with gone() when the finger lifts.
 */
package com.briravia.app.component.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.briravia.app.component.R
import com.briravia.app.component.databinding.LkrViewLetterSelectIndicatorBinding
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show

@SuppressLint("ClickableViewAccessibility")
class LetterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : LinearLayout(context, attrs, defStyleAttr ?: 0) {
    /**
     * Binds to this view itself, so the layout that inflates LetterView must already contain
     * llLetter and tvCharacter.
     */
    private val binding by lazy { LkrViewLetterSelectIndicatorBinding.bind(this) }

    /**
     * Holds the last letter reported. hitLetter skips the label whose tag equals it, so dragging
     * within one label fires the listener only once. It is cleared on every ACTION_DOWN.
     */
    private var currentSelectLetter = ""

    var onCharacterClickListener: OnCharacterClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun initLetter() {
        for (s in 'A'..'Z') {
            binding.llLetter.addView(buildTextLayout(context, s.toString()))
        }
    }

    /**
     * Replaces every label with one label per string, in list order. An empty list leaves the
     * strip empty, and duplicate strings make separate labels with equal tags.
     */
    fun setLetterIndicator(letters: List<String>) {
        binding.llLetter.removeAllViews()
        letters.forEach {
            binding.llLetter.addView(buildTextLayout(context, it))
        }
    }

    companion object {
        fun buildTextLayout(context: Context, character: String): TextView {
            return (LayoutInflater.from(context).inflate(
                R.layout.lkr_stub_letter_indicator,
                null
            ) as AppCompatTextView).apply {
                text = character
                // hitLetter reads back the tag, not the displayed text, and passes it to the
                // listener.
                tag = character
            }
        }
    }

    /**
     * Handles every event here without calling super and returns true, so the whole gesture stays
     * with this view and the labels never receive touches.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clearing first lets a new tap on the letter picked last time be reported again.
                currentSelectLetter = ""
                hitLetter(event.rawX, event.rawY)
            }
            MotionEvent.ACTION_MOVE -> hitLetter(event.rawX, event.rawY)
            MotionEvent.ACTION_UP -> binding.tvCharacter.gone()
        }
        return true
    }

    private fun hitLetter(rawX: Float, rawY: Float) {
        // rawX and rawY are screen coordinates, so each label's bounds come from
        // getLocationOnScreen so that both sides use the same coordinates. Every child is checked;
        // return@forEach only moves on to the next child.
        binding.llLetter.children.forEach { view ->
            val rect = Rect().also { rect ->
                IntArray(2).also { point ->
                    view.getLocationOnScreen(point)
                    rect.set(point[0], point[1], point[0] + view.width, point[1] + view.height)
                }
            }
            if (rect.contains(rawX.toInt(), rawY.toInt())) {
                val character = view.tag as? String
                if (character == null || character == currentSelectLetter) return@forEach
                currentSelectLetter = character
                // The indicator's y is the label's y within llLetter plus half the label's height.
                // For example, a label at y 120 that is 30 px tall gives 135.
                showLetterIndicator(
                    character,
                    view.y + view.height / 2
                )
                onCharacterClickListener?.clickCharacter(currentSelectLetter)
            }
        }
    }

    private fun showLetterIndicator(str: String, y: Float) {
        binding.tvCharacter.y = y
        binding.tvCharacter.text = str
        binding.tvCharacter.show()
    }

    interface OnCharacterClickListener {
        fun clickCharacter(character: String)
    }
}
