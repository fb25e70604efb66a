// Stand-in for the XPopup library (not served), written from the app's calls: side of an attached popup.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
