// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: builds a linked options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Setters write into one PickerOptions that build() passes to the view unchanged, so a setter
 * called after build() still alters that picker.
 */
public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitColor(int c) { o.submitColor = c; return this; }

    public OptionsPickerBuilder setCancelColor(int c) { o.cancelColor = c; return this; }

    public OptionsPickerBuilder setTitleBgColor(int c) { o.titleBgColor = c; return this; }

    public OptionsPickerBuilder setBgColor(int c) { o.bgColor = c; return this; }

    public OptionsPickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }

    public OptionsPickerBuilder setTextColorOut(int c) { o.textColorOut = c; return this; }

    public OptionsPickerBuilder setDividerColor(int c) { o.dividerColor = c; return this; }

    public OptionsPickerBuilder isDialog(boolean b) { o.isDialog = b; return this; }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(o); }
}
