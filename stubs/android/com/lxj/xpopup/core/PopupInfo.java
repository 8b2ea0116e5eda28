// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public PopupAnimator customAnimator;
    public XPopupCallback callback;
    public View atView;
    public PopupPosition popupPosition;
}
