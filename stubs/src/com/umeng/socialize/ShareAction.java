// Stand-in for the Umeng Share SDK (not served): collects platform, media and callback for one share.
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

    /** Sharing goes through the platform's client app; none is installed on this host, so this ends in onError. */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, UMShareAPI.missingClient(platform));
        }
    }
}
