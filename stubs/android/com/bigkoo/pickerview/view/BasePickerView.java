// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a picker is a bar
// (cancel / submit) over a row of NumberPicker wheels, shown in a Dialog (isDialog) or over the activity.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheels;
    private Dialog dialog;

    protected BasePickerView(PickerOptions o) {
        options = o;
        context = o.context;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(o.titleBgColor);
        bar.addView(button("取消", o.cancelColor, v -> dismiss()));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(button("确定", o.submitColor, v -> { onSubmit(v); dismiss(); }));
        wheels = new LinearLayout(context);
        wheels.setBackgroundColor(o.bgColor);
        wheels.setGravity(Gravity.CENTER);
        contentContainer.addView(bar);
        contentContainer.addView(wheels);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (o.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    private TextView button(String text, int color, View.OnClickListener l) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setOnClickListener(l);
        return b;
    }

    /** Adds one wheel to the row. */
    protected NumberPicker addWheel() {
        NumberPicker p = new NumberPicker(context);
        // Only this colour is set, and on all of the wheel's text; textColorOut and dividerColor
        // are ignored, unlike Android-PickerView, which uses them for unselected items and
        // dividers.
        p.setTextColor(options.textColorCenter);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    /** Hands the chosen values to the listener (the submit button is v). */
    protected abstract void onSubmit(View v);

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return contentContainer; }

    /**
     * Shows and dismisses at once, without the slide-in and slide-out animations of
     * Android-PickerView.
     */
    public void show() {
        if (dialog != null) { dialog.show(); return; }
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (rootView.getParent() == null && c instanceof Activity)
            ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(rootView);
    }

    public boolean isShowing() { return dialog != null ? dialog.isShowing() : rootView.getParent() != null; }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
