/*
 * Receives a login attempt's start, then its success, error or cancellation, per platform.
 */
package com.zenderix.sprot.app.social.core

interface OnAuthLoginListener {

    fun onAuthLoginStart()

    fun onAuthLoginSuccess(platform: Int, openId: String?, token: String?)

    fun onAuthLoginError(platform: Int, msg: String?)

    fun onAuthLoginCancel()
}
