// Stand-in for the XPopup library (not served), written from the app's calls: a popup centred on screen.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Uses the base placement: the content centred, popupWidth/popupHeight when given. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
