// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a date/time picker with one
// wheel per field that setType shows, kept within the range of setRangDate.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar cal;

    public TimePickerView(PickerOptions o) {
        super(o);
        cal = (Calendar) (o.date != null ? o.date : Calendar.getInstance()).clone();
        for (int i = 0; i < 6; i++) {
            if (!o.type[i]) continue;
            NumberPicker p = addWheel();
            // Shifts the whole wheel; Android-PickerView shifts only its text.
            p.setTranslationX(o.textXOffset[i]);
            String label = o.labels[i] == null ? "" : o.labels[i];
            if (o.isCenterLabel) {
                TextView t = new TextView(context);
                t.setText(label);
                t.setTextColor(o.textColorCenter);
                wheels.addView(t);
            } else {
                p.setFormatter(v -> v + label);
            }
            final int field = i;
            p.setOnValueChangedListener((picker, old, now) -> { set(field, now); refresh(); });
            pickers[i] = p;
        }
        refresh();
    }

    /** Sets one field, keeping the day inside the new month. */
    private void set(int i, int value) {
        int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(FIELDS[i], i == 1 ? value - 1 : value);
        if (i != 2) cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void refresh() {
        if (options.startDate != null && cal.before(options.startDate)) cal.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && cal.after(options.endDate)) cal.setTimeInMillis(options.endDate.getTimeInMillis());
        // Only the year wheel is bounded by the range; the other wheels keep full spans, and a
        // pick outside the range is clamped by the checks above, whereas Android-PickerView also
        // narrows them at the range's ends.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12,
                cal.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setValue(cal.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(cal.getTime(), v);
    }
}
