// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup that opens just below its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public ViewGroup getPopupContentView() { return attachPopupContainer; }

    /** The overlay starts at the bottom edge of atView, so the anchor stays visible and tappable. */
    @Override
    protected FrameLayout.LayoutParams overlayParams(ViewGroup decor) {
        FrameLayout.LayoutParams lp = super.overlayParams(decor);
        View at = popupInfo.atView;
        if (at != null) {
            int[] a = new int[2];
            int[] d = new int[2];
            at.getLocationInWindow(a);
            decor.getLocationInWindow(d);
            lp.topMargin = a[1] - d[1] + at.getHeight();
        }
        return lp;
    }
}
