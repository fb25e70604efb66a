/*
 * A sticker grid panel that loads its items from a view model while it is on screen and passes a
 * tapped sticker to a listener. obtain inflates the panel from its layout, and onFinishInflate
 * then fetches the view model and wires up the adapter. Attaching to the window starts collecting
 * the expression flow, and detaching cancels that collection. Each successful response supplies a
 * URL template that builds every item's image address, and a response for page one or lower
 * replaces the list instead of appending to it.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.utils.findAppCompActivity
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.model.WriteCommentViewModel
import com.zenderix.sport.comment.model.bean.ExpressionBo

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentExpressionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        fun obtain(
            context: Context,
            listener: OnEmojiItemSelectListener? = null
        ): CommentExpressionPanel {
            // The layout's root must be this class, or the cast throws.
            return (LayoutInflater.from(context)
                .inflate(R.layout.lco_panel_comment_emoji, null) as CommentExpressionPanel).also {
                it.listener = listener
                it.vm = it.vm
            }
        }
    }

    interface OnEmojiItemSelectListener {
        fun onEmojiItemSelect(expression: ExpressionBo?)
    }

    private val expressionAdapter: KQuickAdapter<ExpressionBo, BaseViewHolder> by lazy {
        KQuickAdapter(mLayouRes = R.layout.lco_sticker_item)
    }
    private val emojiView: RecyclerView by lazy {
        findViewById(R.id.rvSticker)
    }
    private val loadingView: View by lazy {
        findViewById(R.id.pbSticker)
    }
    private var listener: OnEmojiItemSelectListener? = null
    private var vm: WriteCommentViewModel? = null
    private var getJob: Job? = null
    /**
     * A format template that String.format fills with an item's id. It is replaced by the path
     * from each successful response.
     */
    private var expressionUrlPath: String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        findAppCompActivity(context)?.run {
            // The view model is scoped to the activity, so this panel shares one instance with the
            // rest of that activity. If no AppCompatActivity is found, vm stays null and nothing
            // is ever loaded.
            vm = ViewModelProvider(this).get(WriteCommentViewModel::class.java)
        }
        initPanel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        getAllExpression()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        getJob?.cancel()
    }

    private fun initPanel() {
        emojiView.run {
            adapter = expressionAdapter
            addItemDecoration(EmojiItemDecoration())
        }

        expressionAdapter.run {
            convert { holder, item ->
                val url = expressionUrlPath.format(item.id)
                ImageDisplay.displayImage(holder.getView(R.id.rivSticker), url)
                // The tag is hidden only when isGif is 0. Any other value shows it.
                holder.setGone(R.id.tag, item.isGif == 0)
            }

            itemClick { _, item ->
                listener?.onEmojiItemSelect(item.also {
                    // The clicked item itself is given its full URL before it is passed to the
                    // listener.
                    it.path = expressionUrlPath.format(item.id)
                })
            }
        }
    }

    private fun getAllExpression() {
        setViewPagerState(0)

        // If vm is null, the safe-call chain stops here, getJob stays null and the later vm!! is
        // never reached. The job runs in the view model's scope, so the cancel on detach is what
        // stops it from updating this view after it leaves the window.
        getJob = vm?.getExpression()
            ?.onEach {
                if (it.success) {
                    setViewPagerState(1)
                    it.netResult?.data?.apply {
                        this@CommentExpressionPanel.expressionUrlPath = this.path
                        // For example, page 1 clears the current items and then adds its own,
                        // while page 2 is appended after page 1's items.
                        if (this.page <= 1) {
                            expressionAdapter.setList(null)
                        }
                        this.list?.let { list ->
                            expressionAdapter.addData(list)
                        }
                    }
                } else {
                    showErrorToast(it.errorMsg)
                    // On failure the list is shown again with whatever items it already held.
                    setViewPagerState(2)
                }
            }
            ?.launchIn(vm!!.viewModelScope)
    }

    /**
     * 0 shows loading, 1 and 2 show the list; any other value leaves both views as they are.
     */
    private fun setViewPagerState(state: Int) {
        when (state) {
            0 -> {
                loadingView.visibility = View.VISIBLE
                emojiView.visibility = View.GONE
            }
            1, 2 -> {
                loadingView.visibility = View.GONE
                emojiView.visibility = View.VISIBLE
            }
        }
    }

    inner class EmojiItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Row index with four stickers per row; the first row gets extra top spacing
            val current = parent.getChildAdapterPosition(view) / 4
            // Position 5 gives 5 / 4 = 1, so it gets a 7dp top. Positions 0 to 3 give 0 and get
            // 15dp. NO_POSITION (-1) also divides to 0 and gets 15dp.
            if (current == 0) {
                outRect.top = 15.getDp().toInt()
            } else {
                outRect.top = 7.getDp().toInt()
            }
            outRect.bottom = 7.getDp().toInt()
            outRect.left = 5.getDp().toInt()
            outRect.right = 5.getDp().toInt()
        }

    }

}
