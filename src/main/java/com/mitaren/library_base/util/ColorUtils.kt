package com.mitaren.library_base.util

/**
 * 颜色渐变
 */
object ColorUtils {

    /**
     * The color at fraction (0..1) of the way from startColor to endColor, each ARGB channel
     * interpolated linearly.
     */
    fun getCurrentColor(fraction: Float, startColor: Int, endColor: Int): Int {
        fun channel(shift: Int): Int {
            val start = (startColor shr shift) and 0xFF
            val end = (endColor shr shift) and 0xFF
            return (start + (end - start) * fraction).toInt() shl shift
        }
        return channel(24) or channel(16) or channel(8) or channel(0)
    }
}
