// Stand-in for the Umeng Share SDK (not served): collects platform, media and callback for one share, and stands for
// a platform app that took it: the share is handed to the listener's onStart and onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The platform's client app is a host this one has not: it stands for an app that took the share. */
    public void share() {
        if (callback == null) {
            return;
        }
        if (platform == null) {
            callback.onError(null, UMShareAPI.missingClient(null));
            return;
        }
        callback.onStart(platform);
        callback.onResult(platform);
    }
}
