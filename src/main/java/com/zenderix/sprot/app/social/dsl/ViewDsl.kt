/*
 * Click extension that runs an optional hook first, then calls CustomServiceManager's
 * getCustomServer.
 */
package com.zenderix.sprot.app.social.dsl

import android.view.View
import com.briravia.app.component.core.CustomServiceManager

fun View.click2CustomService(afterBlock: (() -> Unit)? = null) {
    setOnClickListener {
        afterBlock?.invoke()
        CustomServiceManager.get().getCustomServer()
    }
}
