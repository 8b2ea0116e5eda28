// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup is a full-size overlay added to the
// activity's decor view; it inflates getImplLayoutId() once (addInnerContent, then onCreate) and is removed on dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** The view inflated from getImplLayoutId() by the default addInnerContent(). */
    protected View contentView;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() { return 0; }

    /** Widest the content may be, in px; 0 = no limit. */
    protected int getMaxWidth() { return 0; }

    /** The container the content is put in (this overlay itself unless a subclass has its own). */
    public ViewGroup getPopupContentView() { return this; }

    public View getPopupImplView() { return contentView; }

    protected void addInnerContent() {
        ViewGroup container = getPopupContentView();
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
        container.addView(contentView);
    }

    protected void onCreate() { }

    protected void onShow() { }

    protected void onDismiss() { }

    /** Where the overlay sits in the decor view. */
    protected FrameLayout.LayoutParams overlayParams(ViewGroup decor) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public boolean isShow() { return showing; }

    /**
     * Every step here happens at once, inside this call. XPopup instead attaches the popup on a
     * posted task and calls onShow and the callback's onShow only after its show animation ends.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("a popup needs an Activity context");
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        XPopupCallback cb = popupInfo.callback;
        boolean first = !created;
        if (first) {
            addInnerContent();
            View content = getPopupImplView();
            if (getMaxWidth() > 0 && content != null && content.getLayoutParams() != null) {
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                if (lp.width < 0 || lp.width > getMaxWidth()) lp.width = getMaxWidth();
            }
        }
        if (cb != null) cb.beforeShow(this);
        decor.addView(this, overlayParams(decor));
        showing = true;
        requestFocus();
        if (first) {
            created = true;
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateShow();
        onShow();
        if (cb != null) cb.onShow(this);
        return this;
    }

    /**
     * This stub removes the overlay and calls onDismiss, the callback and any dismissWith runnable
     * right away. XPopup first plays the dismiss animation and makes these calls once it is over.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        XPopupCallback cb = popupInfo.callback;
        if (cb != null) cb.beforeDismiss(this);
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (cb != null) cb.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            getPopupContentView().removeAllViews();
            contentView = null;
            created = false;
        }
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View box = getPopupContentView();
            Rect r = new Rect();
            box.getHitRect(r);
            if (box != this && !r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true; // modal: touches never reach what lies under the popup
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
