/*
 * Shows one image reached through the COMPONENT_IMG route. It reads the "imgUrl" extra, passes it
 * to the image view in the binding, and on closing plays the alpha_scale_out exit animation with
 * no enter animation.
 */
package com.briravia.app.component.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.app.component.core.router.RouterPath
import android.os.Bundle

import com.briravia.app.component.R
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.databinding.LkrActivityBigImgBinding

@Route(path = RouterPath.COMPONENT_IMG)
class BigImageActivity : BaseBindingActivity<LkrActivityBigImgBinding>() {

    /**
     * The extra is read lazily on first use, and a missing extra becomes an empty string.
     */
    private val imageUrl: String by lazy { intent.getStringExtra("imgUrl") ?: "" }

    override fun getViewBinding(): LkrActivityBigImgBinding {
        return LkrActivityBigImgBinding.inflate(layoutInflater)
    }

    override fun enableDarkModel() = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.icImg.root.setImageUrl(imageUrl)

    }

    override fun finish() {
        super.finish()
        // Called right after super.finish() so the transition applies to this closing screen.
        overridePendingTransition(0, R.anim.alpha_scale_out)
    }

}
