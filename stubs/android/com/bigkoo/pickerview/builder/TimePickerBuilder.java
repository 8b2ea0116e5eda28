// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: builds a date/time picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

/**
 * Collects settings into one PickerOptions that build() passes to TimePickerView; setLabel and
 * setTextXOffset fill six slots ordered year, month, day, hour, minute, second, like the type
 * flags.
 */
public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }

    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) {
        o.labels = new String[]{y, m, d, h, min, s};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean b) { o.isCenterLabel = b; return this; }

    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { o.startDate = start; o.endDate = end; return this; }

    public TimePickerBuilder setTextXOffset(int y, int m, int d, int h, int min, int s) {
        o.textXOffset = new int[]{y, m, d, h, min, s};
        return this;
    }

    public TimePickerBuilder setSubmitColor(int c) { o.submitColor = c; return this; }

    public TimePickerBuilder setCancelColor(int c) { o.cancelColor = c; return this; }

    public TimePickerBuilder setTitleBgColor(int c) { o.titleBgColor = c; return this; }

    public TimePickerBuilder setBgColor(int c) { o.bgColor = c; return this; }

    public TimePickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }

    public TimePickerBuilder setTextColorOut(int c) { o.textColorOut = c; return this; }

    public TimePickerBuilder setDividerColor(int c) { o.dividerColor = c; return this; }

    public TimePickerBuilder isDialog(boolean b) { o.isDialog = b; return this; }

    public TimePickerView build() { return new TimePickerView(o); }
}
