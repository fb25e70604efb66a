/*
 * Describes one uploaded file as returned by the upload endpoint. It is Serializable, so it can be
 * passed between components.
 */
package com.briravia.app.component.core.viewmodel

import java.io.Serializable

data class UploadBean(val key: String, val name: String, val tag: String, val url: String) : Serializable
