/*
 * Fills a search-result row with a user's icon and nickname and makes the row open that user's
 * home page when tapped. obtain inflates the row layout, and setUserInfo reads a SearchUserHelper
 * through a view binding that is created on first use.
 */
package com.zenderix.sport.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briravia.app.component.core.router.launchUserHome
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.zenderix.sport.search.R
import com.zenderix.sport.search.databinding.ScItemSearchAllUserChildBinding
import com.zenderix.sport.search.model.helper.SearchUserHelper

class SearchAllUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Inflates with no parent view, so the caller must add the returned root to a container
         * itself.
         */
        fun obtain(context: Context) =
            ScItemSearchAllUserChildBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Bound to this view on first access, so it needs the row's child views to already exist.
     */
    private val binding by lazy { ScItemSearchAllUserChildBinding.bind(this) }

    fun setUserInfo(userHelper: SearchUserHelper) {
        ImageDisplay.displayCircleImage(
            binding.ivUserIcon,
            userHelper.icon,
            R.mipmap.lkr_default_user_icon,
            49.getDp(),
            49.getDp()
        )
        binding.tvUserName.text = userHelper.nickname
        // This replaces any earlier listener, so a row rebound to another user opens only the
        // latest id.
        setOnClickListener { launchUserHome(userHelper.id) }
    }
}
