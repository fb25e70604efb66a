// Stand-in for the XPopup library (not served), written from the app's calls: a centred loading indicator.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;

    /** bindLayoutId 0 shows a spinner on a dark rounded box. */
    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        if (bindLayoutId != 0) return super.createImplView(container);
        ProgressBar spinner = new ProgressBar(getContext());
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        spinner.setPadding(padding, padding, padding, padding);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xCC333333);
        box.setCornerRadius(padding / 2f);
        spinner.setBackground(box);
        return spinner;
    }
}
