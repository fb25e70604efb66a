// Stand-in for the XPopup library (not served), written from the app's calls: the options builder.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    /** Collects the options, then hands them to the popup given to asCustom. */
    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean value) { info.dismissOnTouchOutside = value; return this; }

        public Builder dismissOnBackPressed(boolean value) { info.dismissOnBackPressed = value; return this; }

        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }

        public Builder enableDrag(boolean value) { info.enableDrag = value; return this; }

        public Builder autoOpenSoftInput(boolean value) { info.autoOpenSoftInput = value; return this; }

        public Builder popupWidth(int width) { info.popupWidth = width; return this; }

        public Builder popupHeight(int height) { info.popupHeight = height; return this; }

        public Builder atView(View view) { info.atView = view; return this; }

        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }

        /**
         * The popup views here never read this animation, so popups appear and vanish at once,
         * whereas XPopup animates them with the chosen PopupAnimation.
         */
        public Builder popupAnimation(PopupAnimation animation) { info.popupAnimation = animation; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
