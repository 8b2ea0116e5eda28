// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: number formatting.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {
    private Utils() { }

    /** The number with digitCount decimals, with "," between thousands when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder p = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) p.append('.');
        for (int i = 0; i < digitCount; i++) p.append('0');
        return new DecimalFormat(p.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }
}
