// Stand-in for the Umeng Share SDK (not served): holds the app ids, keys and file providers per platform.
package com.umeng.socialize;

public class PlatformConfig {
    public static String wxAppId;
    public static String wxAppSecret;
    public static String wxFileProvider;
    public static String qqAppId;
    public static String qqAppKey;
    public static String qqFileProvider;
    public static String sinaAppKey;
    public static String sinaAppSecret;
    public static String sinaRedirectUrl;
    public static String sinaFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        wxAppId = appId;
        wxAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaAppKey = appKey;
        sinaAppSecret = appSecret;
        sinaRedirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }
}
