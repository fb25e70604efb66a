// Stand-in for the Umeng Share SDK (not served): the share/auth platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间"),
    SINA("新浪微博");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
