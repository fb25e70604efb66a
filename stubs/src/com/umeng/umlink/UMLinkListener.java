// Stand-in for the Umeng U-Link SDK (not served): callbacks for install parameters and opened links.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String message);
}
