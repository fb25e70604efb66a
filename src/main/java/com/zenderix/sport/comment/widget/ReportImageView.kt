/*
 * Shows one report image as a rounded thumbnail and uploads it through its own upload view model,
 * with a progress bar, a retry button and a delete mask; in indicator mode it instead shows a
 * select icon that asks the listener to open the image picker. setImagePath stores the path,
 * cancels any running job and starts a new upload. Progress and result LiveData are observed only
 * while the view is attached. Each callback is dropped unless it matches the current path and the
 * view is not an indicator. Detaching cancels the upload, removes both observers and clears the
 * view model store.
 */
package com.zenderix.sport.comment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.briravia.app.component.core.viewmodel.AbsUploadViewModel
import com.briravia.app.component.core.viewmodel.IUploadNetApi
import com.briravia.app.component.core.viewmodel.UploadBean
import com.briravia.app.component.core.viewmodel.UploadProgressData
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.databinding.LcoReportImageItemBinding
import kotlinx.coroutines.Job

class ReportImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    companion object {
        /**
         * The inflated binding root is itself a ReportImageView, so onFinishInflate has already
         * wired the click handlers; they read listener at click time, so assigning it afterwards
         * still takes effect.
         */
        fun create(context: Context, listener: OnReportImageSelectListener? = null): ReportImageView {
            val root = LcoReportImageItemBinding.inflate(LayoutInflater.from(context)).root
            root.listener = listener
            return root
        }
    }

    /**
     * Created lazily on first use by setImagePath, retry or attach; the anonymous subclass only
     * supplies the upload API interface.
     */
    private val vm by lazy {
        object : AbsUploadViewModel<IUploadNetApi>() {
            override fun getApiService() = IUploadNetApi::class.java
        }
    }
    private val mViewModelStore = ViewModelStore()

    /**
     * Stays empty until setImagePath runs; every upload callback compares its path with this one.
     */
    private var path: String = ""
    private var uploadJob: Job? = null
    private val binding by lazy { LcoReportImageItemBinding.bind(this) }
    private var listener: OnReportImageSelectListener? = null

    /**
     * Marked volatile so that a write made on one thread is seen by reads on other threads.
     */
    @Volatile
    var isUploadSuccess = false
    /**
     * Written only by uploadSuccess, with the data returned for the current path.
     */
    var uploadBo: UploadBean? = null
    var isIndicator: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reports the current path so the owner can remove this view.
        binding.vDeleteMask.setOnClickListener {
            listener?.onDeleteReportImage(this, path)
        }
        // Only in indicator mode does tapping the icon ask for the image picker; otherwise the tap
        // does nothing.
        binding.ivReportIcon.setOnClickListener {
            if (isIndicator) {
                listener?.onOpenSelectImage()
            }
        }
        // The flag is cleared first because uploadProgress ignores updates once it is true, so the
        // bar would not reappear for the retried upload.
        binding.tvRetry.setOnClickListener {
            isUploadSuccess = false
            uploadJob = vm.uploadFile(path)
        }
    }

    /**
     * Resets the success flag before re-uploading so progress shows again; the old job is
     * cancelled before the new one starts.
     */
    fun setImagePath(path: String) {
        this.path = path
        isUploadSuccess = false
        ImageDisplay.displayRoundImage(
            binding.ivReportIcon,
            path,
            R.mipmap.lkr_ic_image_default,
            getDp(4)
        )
        cancelUpload()
        uploadJob = vm.uploadFile(path)
    }

    fun setSelectorIndicator(isIndicator: Boolean = true) {
        this.isIndicator = isIndicator
        // Indicator mode hides the retry, progress and delete controls and shows the select image.
        binding.tvRetry.visibility = if (isIndicator) View.GONE else View.VISIBLE
        binding.pbReportBar.visibility = if (isIndicator) View.GONE else View.VISIBLE
        binding.ivDelImg.visibility = if (isIndicator) View.GONE else View.VISIBLE
        binding.vDeleteMask.visibility = if (!isIndicator) View.VISIBLE else View.GONE
        binding.ivReportIcon.setImageResource(R.mipmap.lco_report_select_img)
    }

    fun uploadError(path: String) {
        // Stale results are ignored: if path "a" was replaced by "b", a late failure for "a"
        // leaves the view unchanged.
        if (!isIndicator && path == this.path) {
            isUploadSuccess = false
            binding.tvRetry.show()
            binding.pbReportBar.gone()
        }
    }

    private fun uploadSuccess(path: String, uploadBo: UploadBean?) {
        if (!isIndicator && path == this.path) {
            this.uploadBo = uploadBo
            isUploadSuccess = true
            binding.tvRetry.gone()
            binding.pbReportBar.gone()
        }
    }

    private fun uploadProgress(path: String, progress: Int) {
        // Also drops progress that arrives after success, so a late event cannot bring the bar
        // back.
        if (!isIndicator && path == this.path && !isUploadSuccess) {
            binding.tvRetry.gone()
            binding.pbReportBar.show()
            binding.pbReportBar.progress = progress
        }
    }

    private val progressObserver = Observer<UploadProgressData> {
        if (null != it) {
            uploadProgress(it.path, it.progress)
        }
    }

    /**
     * Each event pairs an uploaded path with its callback; a failure shows the error message as a
     * toast, then switches the view to the retry state.
     */
    private val uploadResultObserver = Observer<Pair<String, NetCallback<NetResult<UploadBean?>>>> {
        if (null != it) {
            val (resultPath, result) = it
            if (result.success) {
                uploadSuccess(resultPath, result.netResult?.data)
            } else {
                result.errorMsg.showErrorToast()
                uploadError(resultPath)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is used because the view is not a lifecycle owner, so both observers must
        // be removed in onDetachedFromWindow.
        vm.uploadProgressLiveData.observeForever(progressObserver)
        vm.uploadResultLiveData.observeForever(uploadResultObserver)
    }

    private fun cancelUpload() {
        uploadJob?.cancel()
        uploadJob = null
    }

    override fun onDetachedFromWindow() {
        cancelUpload()
        vm.uploadProgressLiveData.removeObserver(progressObserver)
        vm.uploadResultLiveData.removeObserver(uploadResultObserver)
        super.onDetachedFromWindow()
        mViewModelStore.clear()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }

    interface OnReportImageSelectListener {
        fun onDeleteReportImage(view: ReportImageView, path: String)
        fun onOpenSelectImage()
    }
}
