/*
 * Shows one image at original size with a loading indicator that stays visible until Glide reports
 * success or failure. Tapping the image finishes the host context. Long-pressing opens
 * DownloadImagePopup, whose save action downloads the URL stored by setImageUrl. create inflates
 * the layout root, and binding binds to this view, so the layout's root is expected to be this
 * class.
 */
package com.briravia.app.component.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.app.component.LogUtils
import com.briravia.app.component.core.router.launchDownloadBitmap
import com.briravia.app.component.databinding.LkrViewShowImageBinding
import com.briravia.app.component.dsl.finish
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.lxj.xpopup.XPopup

class BigImageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding by lazy { LkrViewShowImageBinding.bind(this) }

    override fun onFinishInflate() {

        super.onFinishInflate()

        binding.ivImg.setOnClickListener { context.finish() }

        // Returning true consumes the long press so the click listener does not also finish the
        // screen.
        binding.ivImg.setOnLongClickListener {
            XPopup.Builder(context).asCustom(DownloadImagePopup(context) {
                LogUtils.e("download url:$imageUrl")
                launchDownloadBitmap(imageUrl)
            }).show()
            true
        }
    }

    companion object {
        fun create(context: Context) = LkrViewShowImageBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Read by the save callback when it runs, so it reflects the latest setImageUrl call at that
     * moment, not when the popup opened.
     */
    private var imageUrl = ""
    fun setImageUrl(url: String) {
        binding.pbImgLoading.show()
        imageUrl = url
        ImageDisplay.displayOriginalImage(binding.ivImg, url, callback = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                showErrorToast("图片加载失败！")
                binding.pbImgLoading.gone()
                // Returning false lets Glide continue its normal failure handling on the target
                // after the indicator is hidden.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                binding.pbImgLoading.gone()
                return false
            }
        })
    }
}
