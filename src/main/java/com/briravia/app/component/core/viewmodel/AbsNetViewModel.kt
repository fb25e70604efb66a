/*
 * Builds each view model's Retrofit service from the interface class that the subclass returns
 * from getApiService.
 */
package com.briravia.app.component.core.viewmodel

import androidx.lifecycle.ViewModel
import com.briravia.app.component.net.NetCore

abstract class AbsNetViewModel<T> : ViewModel() {
    abstract fun getApiService(): Class<T>

    val modelNetApi: T = NetCore.get().retrofit.create(getApiService())
}
