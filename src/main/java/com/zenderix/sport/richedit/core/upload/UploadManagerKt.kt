/*
 * Lazily creates the single UploadService that every upload item calls, from NetCore's Retrofit
 * instance.
 */
@file:JvmName("UploadManagerKt")

package com.zenderix.sport.richedit.core.upload

import com.briravia.app.component.net.NetCore

val api by lazy {
    NetCore.get().retrofit.create(UploadService::class.java)
}
