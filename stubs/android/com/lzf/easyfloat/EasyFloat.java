// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: shows a layout as a floating view
// (over an Activity's content when given an Activity, else as an application overlay window), hands it to
// the OnInvokeView, and dismisses it by tag.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final Map<String, View> SHOWN = new HashMap<>();

    private EasyFloat() { }

    public static Builder with(Context context) { return new Builder(context); }

    public static boolean isShow(String tag) { return SHOWN.containsKey(tag); }

    public static void dismiss(String tag) {
        View v = SHOWN.remove(tag);
        if (v == null) return;
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        else ((WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(v);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private String tag = "default";
        private int gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        Builder(Context context) { this.context = context; }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setTag(String tag) { this.tag = tag; return this; }

        public Builder setGravity(int gravity) { this.gravity = gravity; return this; }

        /**
         * The view is only added here, so it cannot be dragged and no overlay permission is
         * checked. EasyFloat makes its floats draggable unless that is turned off, and asks for
         * the overlay permission before it shows a system-wide float.
         */
        public void show() {
            if (isShow(tag)) return;
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            if (context instanceof Activity) {
                ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            } else {
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                lp.gravity = gravity;
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, lp);
            }
            SHOWN.put(tag, view);
            if (invokeView != null) invokeView.invoke(view);
        }
    }
}
