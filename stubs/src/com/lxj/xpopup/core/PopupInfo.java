// Stand-in for the XPopup library (not served), written from the app's calls: the options of one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    /** Kept for the callers; this stand-in has no drag gesture. */
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput = false;
    /** 0 leaves the size to the popup's layout. */
    public int popupWidth = 0;
    public int popupHeight = 0;
    public View atView;
    /** Null lets an attached popup pick the side with room. */
    public PopupPosition popupPosition;
    /** Kept for the callers; popups show at once, without animation. */
    public PopupAnimation popupAnimation;
}
