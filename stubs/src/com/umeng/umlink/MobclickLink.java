// Stand-in for the Umeng U-Link SDK (not served): no link service here, so no install came through a link.
package com.umeng.umlink;

import android.content.Context;

import java.util.HashMap;

public class MobclickLink {
    /** With no link service there is no install data: onInstall gets empty parameters and no uri. */
    public static void getInstallParams(Context context, UMLinkListener listener) {
        listener.onInstall(new HashMap<>(), null);
    }
}
