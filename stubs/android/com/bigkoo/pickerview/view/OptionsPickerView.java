// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a picker of one list, or of
// two linked lists (the second wheel shows the sub-list of the item chosen on the first).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Shows one or two linked NumberPicker wheels; turning the first refills the second from options2.
 * Unlike the library, there is no third list, so options3 is always 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2;
    private List<? extends List<? extends T>> options2;

    public OptionsPickerView(PickerOptions o) {
        super(o);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((p, old, now) -> fill(wheel2, options2 == null ? null : options2.get(now)));
    }

    public void setPicker(List<? extends T> options1) { setPicker(options1, null); }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        this.options2 = options2;
        fill(wheel1, options1);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fill(wheel2, options2 == null || options2.isEmpty() ? null : options2.get(0));
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null)
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), 0, v);
    }

    private static void fill(NumberPicker p, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object it = items.get(i);
            texts[i] = it instanceof IPickerViewData ? ((IPickerViewData) it).getPickerViewText() : String.valueOf(it);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(texts.length - 1);
        p.setDisplayedValues(texts);
        p.setValue(0);
    }
}
