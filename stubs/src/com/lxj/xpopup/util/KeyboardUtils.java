// Stand-in for the XPopup library (not served), written from the app's calls: shared soft-keyboard state.
package com.lxj.xpopup.util;

public final class KeyboardUtils {
    /** Last known height hidden by the soft keyboard; the app sets it when the keyboard shows or hides. */
    public static int sDecorViewInvisibleHeightPre = 0;

    private KeyboardUtils() {
    }
}
