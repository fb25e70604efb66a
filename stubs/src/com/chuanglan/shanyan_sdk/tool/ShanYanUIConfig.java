// Stand-in for the Shanyan one-key login SDK (not served): the look of the one-key auth screen.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub the builder only records values, and no auth screen is drawn from them, since
 * openLoginAuth here answers with the failure code; the SDK lays its one-key login screen out from
 * this config. Its one getter is isPrivacyState, which setAuthThemeConfig copies onto the privacy
 * check box.
 */
public class ShanYanUIConfig {
    String privacyEnterAnim;
    String privacyExitAnim;
    View loadingView;
    Drawable authBackground;
    Drawable logo;
    String navText;
    int numberColor;
    boolean numberBold;
    int numberSize;
    int numFieldOffsetBottomY;
    Drawable logBtnBackground;
    int logBtnOffsetBottomY;
    int logBtnTextSize;
    int logBtnHeight;
    final List<CLCustomViewSetting> customViews = new ArrayList<>();
    boolean sloganHidden;
    String[] privacyText;
    String privacyOneName;
    String privacyOneUrl;
    String privacyTwoName;
    String privacyTwoUrl;
    int privacyBaseColor;
    int privacyColor;
    Drawable uncheckedImg;
    Drawable checkedImg;
    boolean privacyState;
    boolean dialogTheme;
    int[] dialogBounds;
    boolean dialogBottom;

    public boolean isPrivacyState() {
        return privacyState;
    }

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setPrivacyActivityTranslateAnim(String enterAnim, String exitAnim) {
            config.privacyEnterAnim = enterAnim;
            config.privacyExitAnim = exitAnim;
            return this;
        }

        public Builder setLoadingView(View view) {
            config.loadingView = view;
            return this;
        }

        public Builder setAuthBGImgPath(Drawable drawable) {
            config.authBackground = drawable;
            return this;
        }

        public Builder setLogoImgPath(Drawable drawable) {
            config.logo = drawable;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumberBold(boolean bold) {
            config.numberBold = bold;
            return this;
        }

        public Builder setNumberSize(int size) {
            config.numberSize = size;
            return this;
        }

        public Builder setNumFieldOffsetBottomY(int offset) {
            config.numFieldOffsetBottomY = offset;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            config.logBtnBackground = drawable;
            return this;
        }

        public Builder setLogBtnOffsetBottomY(int offset) {
            config.logBtnOffsetBottomY = offset;
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            config.logBtnTextSize = size;
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            config.logBtnHeight = height;
            return this;
        }

        public Builder addCustomView(CLCustomViewSetting setting) {
            config.customViews.add(setting);
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            config.sloganHidden = hidden;
            return this;
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            config.privacyText = new String[]{text1, text2, text3, text4, text5};
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            config.privacyBaseColor = baseColor;
            config.privacyColor = privacyColor;
            return this;
        }

        public Builder setUncheckedImgPath(Drawable drawable) {
            config.uncheckedImg = drawable;
            return this;
        }

        public Builder setCheckedImgPath(Drawable drawable) {
            config.checkedImg = drawable;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setDialogTheme(boolean dialog, int width, int height, int offsetX, int offsetY, boolean bottom) {
            config.dialogTheme = dialog;
            config.dialogBounds = new int[]{width, height, offsetX, offsetY};
            config.dialogBottom = bottom;
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
