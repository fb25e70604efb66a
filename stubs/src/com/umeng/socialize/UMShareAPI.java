// Stand-in for the Umeng Share SDK (not served): auth goes through the platform's client app, none installed here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** No platform client app is installed on this host, so the request ends in onError as for a missing client. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, missingClient(platform));
    }

    /** Every request has already been answered through its listener, so no result is pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The error the SDK reports when no platform is given or its client app is missing. */
    static Throwable missingClient(SHARE_MEDIA platform) {
        if (platform == null) {
            return new IllegalArgumentException("没有指定平台");
        }
        return new IllegalStateException("没有安装" + platform.getShowWord() + "客户端");
    }
}
