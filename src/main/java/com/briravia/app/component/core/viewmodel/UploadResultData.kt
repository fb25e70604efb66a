/*
 * Records whether uploading the file at path succeeded, with the optional server reply.
 */
package com.briravia.app.component.core.viewmodel

data class UploadResultData(val isSuccess: Boolean, val path: String, val uploadBean: UploadBean? = null)
