/*
 * Plays a live animation page inside an embedded web view and lets the user switch between several
 * source URLs. setCartoonLiveUrl stores the sources and loads the first one; the source icon opens
 * a dialog whose chosen index loads the matching entry from that same array. The view registers
 * itself for load-state callbacks, which show and hide a loading label.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briravia.app.component.dsl.WebLoadStateListener
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.zenderix.sport.match.databinding.MtViewCartoonLiveBinding
import com.zenderix.sport.match.ui.dialog.ChangeLiveSourceDialog
import com.lxj.xpopup.XPopup

class CartoonLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), WebLoadStateListener {

    private val binding by lazy { MtViewCartoonLiveBinding.bind(this) }

    private var sourceArray: Array<String> = arrayOf()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Makes this view the receiver of onWebContentLoading and onWebContentLoadFinish, which
        // toggle the loading label.
        binding.vmLive.loadStateListener = this

        binding.ivSource.setOnClickListener {
            // A new dialog is built on each tap, so it always lists the array last passed to
            // setCartoonLiveUrl.
            XPopup.Builder(context).asCustom(
                ChangeLiveSourceDialog(context) {
                    binding.vmLive.loadUrl(sourceArray[it])
                }.also { dialog ->
                    dialog.setSourceData(sourceArray)
                }
            ).show()
        }
    }

    fun setOnBackPressed(block: () -> Unit) {
        binding.ivNavBack.setOnClickListener {
            binding.vmLive.goBack()
            binding.vmLive.stopLoading()
            // The web view steps back and stops loading on every tap, but the caller's block runs
            // only while this view is visible.
            if (isVisible) {
                block()
            }
        }
    }

    fun setCartoonLiveUrl(urls: Array<String>) {
        sourceArray = urls
        // An empty array stores no sources and leaves the current page loaded.
        if (urls.isNotEmpty()) {
            binding.vmLive.loadUrl(urls[0])
        }
    }

    override fun onWebContentLoading() {
        binding.tvCartoonLoading.show()
    }

    override fun onWebContentLoadFinish() {
        binding.tvCartoonLoading.gone()
    }
}
