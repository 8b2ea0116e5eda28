// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: animates a popup's content in and out.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    protected final View targetView;

    public PopupAnimator(View target) { this.targetView = target; }

    public abstract void animateShow();

    public abstract void animateDismiss();
}
