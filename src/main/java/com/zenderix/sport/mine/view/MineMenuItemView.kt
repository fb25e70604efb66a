/*
 * Shows one menu entry with a name and an icon loaded from the bean, and decides what a tap does
 * based on the entry's URL.
 */
package com.zenderix.sport.mine.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briravia.app.component.core.CustomServiceManager
import com.briravia.app.component.core.router.launchLogin
import com.briravia.app.component.db.dao.isLogin
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.runUrl
import com.briravia.app.component.glide.ImageDisplay
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiViewUserMenuItemBinding
import com.zenderix.sport.mine.model.bean.UserMenuBean

class MineMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MiViewUserMenuItemBinding by lazy {
        MiViewUserMenuItemBinding.bind(this)
    }

    /** 跳转路径 */
    private var menuUrl = ""

    companion object {
        fun newInstance(context: Context): MineMenuItemView =
            MiViewUserMenuItemBinding.inflate(LayoutInflater.from(context)).root
    }

    fun setMenuBean(bean: UserMenuBean) {
        binding.tvMenuName.text = bean.name
        // The third argument is the bundled default image passed to the loader.
        ImageDisplay.displayImage(binding.ivMenuIcon, bean.indicatorNormal,R.mipmap.po_ic_default_img)
        menuUrl = bean.url
        setOnClickListener { runMenuClick() }
    }

    /**
     * The order matters. A path that starts with the custom-service path string opens customer
     * service even when the user is logged out. Otherwise the URL opens only if ignore_login is
     * exactly "1" or the user is logged in, and every other case launches login. For example,
     * "/x?ignore_login=1" opens directly while logged out, but "/x?ignore_login=true" sends the
     * user to login.
     */
    private fun runMenuClick() {
        Uri.parse(menuUrl)?.apply {
            val ignoreLogin = getQueryParameter("ignore_login")
            when {
                path?.startsWith(getString(R.string.path_custom_service)).orFalse() -> {
                    CustomServiceManager.get().getCustomServer()
                }
                ignoreLogin == "1" || isLogin() -> context.runUrl(menuUrl)
                else -> launchLogin()
            }
        }
    }
}
