// Stand-in for the XPopup library (not served), written from the app's calls: a sheet at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /** Full width (or popupWidth) along the bottom edge. */
    @Override
    protected FrameLayout.LayoutParams layoutPopupContainer(ViewGroup host) {
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.MATCH_PARENT;
        return new FrameLayout.LayoutParams(width, size(popupInfo.popupHeight), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
