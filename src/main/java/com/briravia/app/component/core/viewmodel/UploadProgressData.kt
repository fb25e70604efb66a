/*
 * Pairs a progress value with the path of the file being uploaded.
 */
package com.briravia.app.component.core.viewmodel

data class UploadProgressData(val path: String, val progress: Int)
