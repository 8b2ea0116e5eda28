// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that configures and hands out a popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Builder setters fill one PopupInfo, and asCustom attaches it to the given view and returns that
 * view; nothing here shows the popup.
 */
public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }

        public Builder dismissOnBackPressed(boolean b) { info.dismissOnBackPressed = b; return this; }

        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }

        public Builder customAnimator(PopupAnimator animator) { info.customAnimator = animator; return this; }

        public Builder setPopupCallback(XPopupCallback callback) { info.callback = callback; return this; }

        public Builder atView(View view) { info.atView = view; return this; }

        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
