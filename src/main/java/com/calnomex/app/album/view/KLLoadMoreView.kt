/*
 * Footer view for paged lists that implements AlbumLoadMoreWrapper by switching between three
 * looks. Loading shows the progress bar with a loading hint. Error and normal hide the bar and
 * show their own hints. Child views are looked up lazily on the first state change, so the layout
 * must contain pbLoad and tvLoadMore.
 */
package com.calnomex.app.album.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calnomex.app.album.R
import com.calnomex.app.album.adapter.AlbumLoadMoreWrapper

class KLLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AlbumLoadMoreWrapper {
    companion object {
        /**
         * Inflates with no parent, so the layout's root element must be this class or the cast
         * fails.
         */
        fun create(context: Context): KLLoadMoreView {
            return LayoutInflater.from(context)
                .inflate(R.layout.kl_view_load_more, null) as KLLoadMoreView
        }
    }

    private val loadingView: ProgressBar by lazy {
        findViewById(R.id.pbLoad)
    }
    private val loadHintView: TextView by lazy {
        findViewById(R.id.tvLoadMore)
    }

    override fun setLoadMoreLoadingState() {
        loadingView.visibility = View.VISIBLE
        loadHintView.text = context.getString(R.string.kl_loading)
    }

    override fun setLoadMoreErrorState() {
        loadingView.visibility = View.GONE
        loadHintView.text = context.getString(R.string.kl_load_error)
    }

    override fun setLoadMoreNormalState() {
        loadingView.visibility = View.GONE
        loadHintView.text = context.getString(R.string.kl_load_more)
    }
}
