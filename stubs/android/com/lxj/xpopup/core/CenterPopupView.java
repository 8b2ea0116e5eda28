// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup centred over a dimmed activity.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public ViewGroup getPopupContentView() { return centerPopupContainer; }
}
