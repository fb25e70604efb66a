// Stand-in for the XPopup library (not served), written from the app's calls: a popup next to the atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Below the atView (above it for PopupPosition.Top, or when only above has room), left edges
     * aligned, or right edges aligned when the content would run off the right side.
     */
    @Override
    protected FrameLayout.LayoutParams layoutPopupContainer(ViewGroup host) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size(popupInfo.popupWidth), size(popupInfo.popupHeight), Gravity.TOP | Gravity.START);
        View at = popupInfo.atView;
        if (at == null) return lp;
        int[] atPos = new int[2];
        int[] hostPos = new int[2];
        at.getLocationInWindow(atPos);
        host.getLocationInWindow(hostPos);
        int left = atPos[0] - hostPos[0];
        int top = atPos[1] - hostPos[1];
        popupContainer.measure(spec(lp.width, host.getWidth()), spec(lp.height, host.getHeight()));
        int width = popupContainer.getMeasuredWidth();
        int height = popupContainer.getMeasuredHeight();
        boolean below = popupInfo.popupPosition == PopupPosition.Bottom
                || (popupInfo.popupPosition == null && (top + at.getHeight() + height <= host.getHeight() || top < height));
        lp.topMargin = below ? top + at.getHeight() : top - height;
        lp.leftMargin = left + width <= host.getWidth() ? left : Math.max(0, left + at.getWidth() - width);
        return lp;
    }

    private static int spec(int size, int available) {
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
    }
}
