// Stand-in for the Shanyan one-key login SDK (not served): a custom view for the auth screen and where it goes.
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Placement, finish flag and click interface are only stored here, unreadable; the SDK lays the
 * view on its auth screen.
 */
public class CLCustomViewSetting {
    private View view;
    private int width;
    private boolean finish;
    private final List<Integer> verticalRules = new ArrayList<>();
    private final int[] margins = new int[4];
    private ShanYanCustomInterface customInterface;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void addVerticalRule(int verb) {
        verticalRules.add(verb);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
    }

    public void setShanYanCustomInterface(ShanYanCustomInterface customInterface) {
        this.customInterface = customInterface;
    }
}
