/*
 * Process-wide holder for a customer-service ViewModel. It acts as its own ViewModelStoreOwner, so
 * the ViewModel lives in a private store rather than tied to any screen. Callers use get(), then
 * request service info or report shares. onDestroy clears the store and drops the singleton, so
 * the next get() builds a fresh manager and store.
 */
package com.briravia.app.component.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 支持get和onDestroy，销毁的时候vmStoreOwner必须要清空
 */
class CustomServiceManager private constructor(): ViewModelStoreOwner {

    companion object {
        private var manager: CustomServiceManager? = null
        private var vmStoreOwner: ViewModelStore? = null
        private fun getManager(): CustomServiceManager {
            return if (manager == null) {
                manager = CustomServiceManager()
                 vmStoreOwner = ViewModelStore()
                manager!!
            }else {
                manager!!

            }
        }
        @Synchronized
        fun get(): CustomServiceManager {
            return getManager()
        }
    }

    /**
     * Created on first use from this instance's store, so it survives until onDestroy clears that
     * store.
     */
    private val vm by lazy { ViewModelProvider(this).get(CustomServiceViewModel::class.java) }

    override fun getViewModelStore(): ViewModelStore {
        // Recreates the store if it was cleared, so an instance held after onDestroy gets an empty
        // store rather than null.
        vmStoreOwner?.let { return it }
        val store = ViewModelStore()
        vmStoreOwner = store
        return store
    }

    /**
     * 获取客服信息
     */
    fun getCustomServer() {
        vm.getCustomService()
    }

    fun reportShare(shareUrl: String) {
        // Empty URLs are ignored and never reach the ViewModel.
        if(shareUrl.isNotEmpty()){
            vm.reportShare(shareUrl)
        }
    }

    fun onDestroy() {
        manager = null
        // Clearing the store lets the ViewModel release its resources before the reference is
        // dropped.
        vmStoreOwner?.clear()
        vmStoreOwner = null
    }
}
