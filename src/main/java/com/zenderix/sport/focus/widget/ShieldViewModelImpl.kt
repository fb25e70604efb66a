/*
 * Binds the generic ShieldViewModel to IShieldNetApi by returning that interface's class as its
 * service.
 */
package com.zenderix.sport.focus.widget

import com.zenderix.sport.focus.model.ShieldViewModel
import com.zenderix.sport.focus.net.IShieldNetApi

class ShieldViewModelImpl : ShieldViewModel<IShieldNetApi>() {
    override fun getApiService(): Class<IShieldNetApi> = IShieldNetApi::class.java
}
