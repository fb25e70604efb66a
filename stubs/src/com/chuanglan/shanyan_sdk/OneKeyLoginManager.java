// Stand-in for the Shanyan one-key login SDK (not served): no carrier number can be had on this host.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** A failure code (success is 1022 for init/pre-fetch and 1000 for the auth screen): no carrier number here. */
    private static final int CODE_NO_NUMBER = 1023;
    private static final String MSG_NO_NUMBER = "无法获取本机号码";

    private static OneKeyLoginManager instance;

    private Context context;
    private String appId;
    private boolean debug;
    private boolean maEnable;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private CheckBox privacyCheckBox;

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    public void getMaEnable(boolean enable) {
        maEnable = enable;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** The carrier gateway that init reaches is not here, so init answers with the failure code. */
    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        listener.getInitStatus(CODE_NO_NUMBER, MSG_NO_NUMBER);
    }

    /** Pre-fetching the number needs a carrier SIM and data network; none here. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NO_NUMBER, MSG_NO_NUMBER);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
        getPrivacyCheckBox().setChecked(portrait.isPrivacyState());
    }

    /** With no number, the auth screen does not open: the open callback gets the failure, the login one nothing. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(CODE_NO_NUMBER, MSG_NO_NUMBER);
    }

    /** The auth screen never opens here, so there is nothing to close. */
    public void finishAuthActivity() {
    }

    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null) {
            privacyCheckBox = new CheckBox(context);
        }
        return privacyCheckBox;
    }
}
