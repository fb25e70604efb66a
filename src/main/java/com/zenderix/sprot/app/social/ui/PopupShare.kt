/*
 * A bottom popup that offers share buttons. Each button passes a platform number and the fields of
 * the given SharePopBean to LkrSocialManager.shareLink, then dismisses the popup. The binding is
 * bound to the already-inflated popup view the first time it is used, in onCreate.
 */
package com.zenderix.sprot.app.social.ui

import android.content.Context
import com.briravia.app.component.utils.findAppCompActivity
import com.zenderix.sprot.app.social.LkrSocialManager
import com.zenderix.sprot.app.social.R
import com.zenderix.sprot.app.social.databinding.MsPopupShareLayoutBinding
import com.zenderix.sprot.app.social.model.bean.SharePopBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description: 分享弹窗
 */
class PopupShare(context: Context, private val shareBean: SharePopBean) : BottomPopupView(context) {
    /**
     * Lazy, because popupImplView exists only after the popup has inflated getImplLayoutId().
     * Touching the binding before onCreate would bind too early.
     */
    private val binding: MsPopupShareLayoutBinding by lazy { MsPopupShareLayoutBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.ms_popup_share_layout

    override fun onCreate() {
        super.onCreate()
        // 各按钮对应 LkrSocialManager 的分享平台编号
        binding.tvShareQQ.setOnClickListener {
            shareContent(3)
        }
        binding.tvShareQQZone.setOnClickListener {
            shareContent(4)
        }
        binding.tvShareWechat.setOnClickListener {
            shareContent(1)
        }
        binding.tvShareWechatCircle.setOnClickListener {
            shareContent(2)
        }
        binding.tvShareSina.setOnClickListener {
            shareContent(5)
        }
    }

    /**
     * If no AppCompatActivity can be found from the context, nothing is shared, but the popup is
     * still dismissed.
     */
    private fun shareContent(platformType: Int) {
        findAppCompActivity(context)?.apply {
            LkrSocialManager.shareLink(this, platformType, shareBean.shareUrl, shareBean.shareTitle, shareBean.shareContent, shareBean.shareIcon, shareBean.subjectId, 0)
        }
        dismiss()
    }
}
