// Stand-in for the Umeng Share SDK (not served): a video link to share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
