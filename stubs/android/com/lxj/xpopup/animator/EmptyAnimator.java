// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: an animator that shows and hides at once.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target) { super(target); }

    @Override public void animateShow() { targetView.setAlpha(1f); }

    @Override public void animateDismiss() { }
}
