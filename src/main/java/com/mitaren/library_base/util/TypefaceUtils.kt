/*
 * Wraps a Typeface in a CustomTypefaceSpan with an empty family name.
 */
package com.mitaren.library_base.util

import android.graphics.Typeface
import com.mitaren.library_base.base.CustomTypefaceSpan

object TypefaceUtils {

    fun customTypefaceSpan(typeface: Typeface): CustomTypefaceSpan = CustomTypefaceSpan("", typeface)
}
