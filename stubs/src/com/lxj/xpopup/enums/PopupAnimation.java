// Stand-in for the XPopup library (not served), written from the app's calls: named show animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromRightTop
}
