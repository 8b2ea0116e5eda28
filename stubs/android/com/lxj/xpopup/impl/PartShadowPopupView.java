// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: an attached popup that dims only the part below its atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }
}
