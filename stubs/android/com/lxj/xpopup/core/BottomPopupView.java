// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup at the bottom edge over a dimmed activity.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public ViewGroup getPopupContentView() { return bottomPopupContainer; }
}
