/*
 * Shows a bottom popup with a shareable match card built from the passed-in image, the match
 * detail and a QR code. The popup is its own ViewModelStoreOwner, so the MatchShareViewModel lives
 * only until dismiss() clears the store. initPopupContent attaches the LiveData observers first,
 * then issues the detail and share requests. Those responses fill the card and store shareBean.
 * Share and download buttons turn the clShareImg layout into a bitmap as it looks at tap time, so
 * they reflect whatever has loaded so far.
 */
package com.zenderix.sport.match.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.briravia.app.component.core.router.launchDownloadBitmap
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.findAppCompActivity
import com.briravia.app.component.utils.view2Bitmap
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.match.R
import com.zenderix.sport.match.cos.getMatchStateBackground
import com.zenderix.sport.match.databinding.MtPopMatchActShareBinding
import com.zenderix.sport.match.model.MatchShareViewModel
import com.zenderix.sprot.app.social.LkrSocialManager
import com.zenderix.sprot.app.social.model.bean.ShareBean
import com.lxj.xpopup.core.BottomPopupView

class PopupMatchActShare(
    context: Context,
    private val actImg: Bitmap,
    private val categoryId: Int,
    private val matchId: Int,
    private val topActMargin: Int = 0
) : BottomPopupView(context), ViewModelStoreOwner {
    /**
     * Resolved lazily from this popup's own store. mViewModelStore is an ordinary property set at
     * construction, so it already exists by the time this first runs.
     */
    private val vm by lazy { ViewModelProvider(this).get(MatchShareViewModel::class.java) }

    /**
     * Stays null until a share response reports success, and shareContent shows an error toast
     * while it is null.
     */
    private var shareBean: ShareBean? = null

    private val loadingProgress by lazy {
        ProgressDialog()
    }

    private val binding by lazy {
        MtPopMatchActShareBinding.bind(popupImplView)//不要在初始化get(第二次get就以及初始化完成，会直接返回)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mt_pop_match_act_share
    }

    override fun initPopupContent() {
        super.initPopupContent()
        (binding.ivShareIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            if (topActMargin > 0) setMargins(0, topActMargin, 0, 0)
        }
        binding.ivShareIcon.setImageBitmap(actImg)
        bindShareModel()
        vm.getMatchDetail(categoryId, matchId)
        vm.getMatchShare(categoryId, matchId)

        binding.apply {
            tvCancel.setOnClickListener { dismiss() }
            tvShareQQ.setOnClickListener { shareContent(3) }
            tvShareQQZone.setOnClickListener { shareContent(4) }
            tvShareWechat.setOnClickListener { shareContent(1) }
            tvShareWechatCircle.setOnClickListener { shareContent(2) }
            tvShareSina.setOnClickListener { shareContent(5) }
            tvShareDownload.setOnClickListener {
                // Nothing happens if the bitmap conversion returns null.
                clShareImg.view2Bitmap()?.let { launchDownloadBitmap(it) }
            }
        }

    }

    private fun bindShareModel() {
        // Null marks a flag that has already been handled. Writing null back fires this observer
        // again, which returns at once, and keeps a later observer from replaying a show or
        // dismiss.
        vm.progressLiveData.observe(this) {
            it ?: return@observe
            if (it) loadingProgress.show() else loadingProgress.dismiss()
            vm.progressLiveData.value = null
        }

        vm.shareLiveData.observe(this) {

            when {
                // Failed share responses are ignored silently, unlike failed detail responses
                // below, which show a toast.
                orFalse(it?.isSuccess) -> {
                    shareBean = it?.data
                    ImageDisplay.displayOriginalImage(binding.ivQrCode, it?.data?.qrImage)
                }
            }
        }

        vm.matchDetailLiveData.observe(this) {
            when {
                orFalse(it?.isSuccess) -> {
                    it?.data?.let { data ->
                        binding.apply {
                            ImageDisplay.displayImage(
                                ivHomeTeamIcon,
                                data.homeTeamLogo,
                                R.mipmap.lkr_ic_image_default
                            )
                            ImageDisplay.displayImage(
                                ivAwayTeamIcon,
                                data.awayTeamLogo,
                                R.mipmap.lkr_ic_image_default
                            )
                            tvHomeTeamName.text = data.homeName
                            tvAwayTeamName.text = data.awayName
                            tvHomeScore.text = data.homeScore.toString()
                            tvAwayScore.text = data.awayScore.toString()
                            tvMatchName.text = data.tournamentName
                            tvMatchState.text = data.matchStatusStr
                            // The status badge background is picked from statusId by
                            // getMatchStateBackground.
                            vMatchState.setBackgroundResource(getMatchStateBackground(data.statusId))
                        }
                    }
                }
                else -> showErrorToast(it?.message)
            }
        }
    }

    /**
     * media is a fixed code per button, passed unchanged to LkrSocialManager.shareImage. With no
     * shareBean or a failed bitmap conversion the user gets an error toast. If no activity is
     * found nothing is shared and no toast is shown. The popup is dismissed in every case.
     */
    private fun shareContent(media: Int) {
        val shareContent = shareBean
        shareContent?.let { shareBean ->
            findAppCompActivity(context)?.let { activity ->
                binding.clShareImg.view2Bitmap()?.let {
                    LkrSocialManager.shareImage(
                        activity,
                        media,
                        it,
                        shareBean.shareTitle,
                        shareBean.shareMemo,
                        0,
                        0
                    )
                }
                ?: showErrorToast("图片生成失败！")
            }
        } ?: showErrorToast("获取分享信息失败！")
        dismiss()
    }

    override fun dismiss() {
        // Clearing the store before closing releases the view model and its pending state together
        // with the popup.
        mViewModelStore.clear()
        super.dismiss()
    }

    private val mViewModelStore: ViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }
}
