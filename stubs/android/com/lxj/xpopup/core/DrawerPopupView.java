// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a full-height drawer at the left or right edge
// (Builder.popupPosition) over a dimmed activity.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * This drawer neither slides in nor can be dragged shut, unlike XPopup's drawer, which does both.
 */
public abstract class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        drawerContentContainer = new FrameLayout(context);
        addView(drawerContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    @Override
    public ViewGroup getPopupContentView() { return drawerContentContainer; }

    @Override
    protected FrameLayout.LayoutParams overlayParams(ViewGroup decor) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) drawerContentContainer.getLayoutParams();
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        drawerContentContainer.setLayoutParams(lp);
        return super.overlayParams(decor);
    }
}
