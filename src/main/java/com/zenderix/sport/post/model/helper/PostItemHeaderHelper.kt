/*
 * Binds the header of a post row after the bottom part: super.convert runs first, then the user
 * name, a 35dp circular avatar, the publish time, and the section title with a 14dp rounded icon
 * are filled from the helper's own fields. Clicks are wired next. The avatar opens the user's
 * home, the section row opens the section home unless slideFrom is 3, and the more icon opens a
 * PostItemPopDialog.
 */
package com.zenderix.sport.post.model.helper

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.core.router.launchSectionHome
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDeviceScreenWidth
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.post.R
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.ui.PostItemPopDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 动态部件头部 item helper 基类
 */
abstract class PostItemHeaderHelper : PostItemBottomHelper() {

    override fun convert(holder: BaseViewHolder) {
        super.convert(holder)

        holder.setText(R.id.tvUserName, nickname)
        ImageDisplay.displayCircleImage(
            holder.getView(R.id.ivUserIcon),
            avatar,
            R.mipmap.lkr_default_user_icon,
            getDp(35),
            getDp(35)
        )

        holder.setText(R.id.tvCreateAt, publishAtStr)

        holder.setText(R.id.tvPrefectureName, prefectureTitle)
        ImageDisplay.displayRoundImage(
            holder.getView(R.id.ivPrefectureIcon),
            prefectureCover,
            R.mipmap.po_ic_default_img,
            getDp(2),
            width = getDp(14),
            height = getDp(14)
        )

        holder.getView<View>(R.id.ivUserIcon).setOnClickListener {
            launchUserHome(userId)
        }
        if (slideFrom != 3) {// 不在分区主页时才可跳转分区
            holder.getView<View>(R.id.vPrefecture).setOnClickListener {
                launchSectionHome(prefectureId)
            }
        }

        holder.getView<ImageView>(R.id.ivNavMore).run {
            // The popup is anchored to the tapped icon and is as wide as the screen minus 30dp,
            // for example 1080 - 90 = 990 px at 3x density. Passing this helper as PostBean means
            // a concrete subclass must also be a PostBean, or the click throws ClassCastException.
            setOnClickListener { v ->
                XPopup.Builder(holder.itemView.context)
                    .popupWidth(getDeviceScreenWidth() - getDp(30).toInt())
                    .atView(v)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                    .asCustom(PostItemPopDialog(holder.itemView.context, this@PostItemHeaderHelper as PostBean))
                    ?.show()
            }
        }
    }

}
