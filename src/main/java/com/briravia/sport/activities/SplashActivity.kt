/*
 * Shows the splash screen for 2 seconds. It then opens MainActivity unless AppManager already
 * holds one, calls runViewIntent and finishes. The delay runs in lifecycleScope, and finish
 * cancels that job.
 */
package com.briravia.sport.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.runViewIntent
import com.briravia.sport.databinding.ActivitySplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    private var jumpJob: Job? = null

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        jumpJob = lifecycleScope.launch {
            delay(2000L)
            gotoMainPage()
        }
    }

    private fun gotoMainPage() {
        if (AppManager.getActivity(MainActivity::class.java) == null) {
            MainActivity.startMainActivity(this)
        }
        runViewIntent()
        finish()
    }

    override fun finish() {
        super.finish()
        // Cancelling stops a pending jump if the screen is finished before the 2 s delay ends.
        jumpJob?.cancel()
    }

}
