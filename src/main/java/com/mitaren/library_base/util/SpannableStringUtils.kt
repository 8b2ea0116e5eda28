/*
 * Builds styled text piece by piece. Each append records where its piece starts, and each styling
 * call spans from that start to the current end, so styles apply only to the latest piece. The
 * calls chain by returning the same Builder.
 */
package com.mitaren.library_base.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.QuoteSpan
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.mitaren.library_base.base.CustomTypefaceSpan

/**
 * 富文本拼接：appendStr/appendImg 开始一段，之后的 setXxx 作用于这一段，create 得到结果
 */
object SpannableStringUtils {

    fun getBuilder(): Builder = Builder()

    /**
     * As a fun interface, a Kotlin lambda can be passed where a listener is expected.
     */
    fun interface OnclickListener {
        fun onClick(view: View)
    }

    class Builder {
        private val builder = SpannableStringBuilder()
        /**
         * Start offset of the most recently appended piece.
         */
        private var start = 0

        fun appendStr(text: String?): Builder {
            start = builder.length
            // A null text appends nothing, so the styles that follow cover an empty range.
            builder.append(text ?: "")
            return this
        }

        fun appendImg(@DrawableRes resId: Int): Builder {
            start = builder.length
            // A single space is the character that the ImageSpan draws over.
            builder.append(" ")
            return span(ImageSpan(AppUtils.getApplication(), resId))
        }

        fun setForegroundColor(@ColorInt color: Int): Builder = span(ForegroundColorSpan(color))

        /** 文字大小，单位 px */
        fun setTextSize(size: Int): Builder = span(AbsoluteSizeSpan(size))

        /** A span object marks one range only, so a shared CustomTypefaceSpan is copied for each use. */
        fun setTextTypeFace(typefaceSpan: TypefaceSpan): Builder = span(
            if (typefaceSpan is CustomTypefaceSpan) CustomTypefaceSpan(typefaceSpan.family ?: "", typefaceSpan.newType)
            else typefaceSpan
        )

        fun setQuoteColor(@ColorInt color: Int): Builder = span(QuoteSpan(color))

        fun setUnderline(): Builder = span(UnderlineSpan())

        fun setStrikethrough(): Builder = span(StrikethroughSpan())

        /** 点击事件；TextView 需设置 LinkMovementMethod 才能响应，颜色和下划线由其它方法决定 */
        fun setClickSpan(listener: OnclickListener): Builder = span(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            // Left empty so the span adds no link color or underline of its own.
            override fun updateDrawState(ds: TextPaint) {}
        })

        /**
         * Returns the live builder, not a copy, so later calls on this Builder still change it.
         */
        fun create(): SpannableStringBuilder = builder

        private fun span(what: Any): Builder {
            // EXCLUSIVE_EXCLUSIVE keeps later text out of the span. For example, after
            // appendStr("ab") and setUnderline, a following appendStr("cd") is not underlined.
            builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
    }
}
