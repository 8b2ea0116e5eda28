package com.mitaren.library_base.base

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * 使用自定义字体（如 assets 中的字体文件）的 TypefaceSpan
 */
class CustomTypefaceSpan(family: String, val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds)

    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint)

    private fun applyCustomTypeFace(paint: Paint) {
        // Keeps the bold/italic that the old typeface asked for and the new one lacks.
        val oldStyle = paint.typeface?.style ?: 0
        val fake = oldStyle and newType.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newType
    }
}
