/*
 * Routed screen for a real-name verification result that inflates its own layout. It declares a
 * lazily read verifyResult intent extra, defaulting to 0, and its initView binds no views or
 * listeners.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.briravia.app.component.core.base.BaseBindingActivity
import com.zenderix.sport.mine.databinding.MiActivityRealnameResultBinding

@Route(path = RouterPath.MINE_VERIFY_RESULT)
class RealNameVerifyResultActivity : BaseBindingActivity<MiActivityRealnameResultBinding>() {

    private val verifyResult: Int by lazy{ intent.getIntExtra("verifyResult", 0) }

    override fun getViewBinding(): MiActivityRealnameResultBinding {
        return MiActivityRealnameResultBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
