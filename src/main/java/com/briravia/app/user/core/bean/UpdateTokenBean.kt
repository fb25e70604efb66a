/*
 * Holds the mobile number and token returned by the password and mobile-number update calls.
 */
package com.briravia.app.user.core.bean

data class UpdateTokenBean(val mobile: String, val token: String)
