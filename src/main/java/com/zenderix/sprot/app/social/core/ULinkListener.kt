/*
 * Handles UMLink install callbacks by saving the invite code from the install link's query into
 * shared preferences under sp_invite_code. The link and error callbacks do nothing.
 */
package com.zenderix.sprot.app.social.core

import android.content.Context
import android.net.Uri
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.SPUtils
import com.umeng.umlink.UMLinkListener

class ULinkListener(val context: Context?) : UMLinkListener {
    override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
        if (params != null && uri != null) {
            // Nothing is saved when params or uri is null, or when the link lacks this query
            // parameter.
            val inviteCode = uri.getQueryParameter("itstkbs")
            if (inviteCode != null) {
                SPUtils.saveValue(AppManager.application, "sp_invite_code", inviteCode)
            }
        }
    }

    override fun onLink(path: String?, params: HashMap<String, String>?) {}
    override fun onError(message: String?) {}
}
