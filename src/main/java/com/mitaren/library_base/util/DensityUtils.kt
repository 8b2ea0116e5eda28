/*
 * Converts dp and sp to whole pixels using the Application's display metrics.
 */
package com.mitaren.library_base.util

/**
 * dp、sp 转像素（四舍五入）
 */
object DensityUtils {

    fun dp2px(dp: Float): Int {
        val density = AppUtils.getApplication().resources.displayMetrics.density
        // Adding ±0.5 before truncating rounds half away from zero; for example, 1.5 dp at density
        // 3 gives 4.5 + 0.5 = 5.
        return (dp * density + if (dp >= 0) 0.5f else -0.5f).toInt()
    }

    fun sp2px(sp: Float): Int {
        val scaledDensity = AppUtils.getApplication().resources.displayMetrics.scaledDensity
        return (sp * scaledDensity + if (sp >= 0) 0.5f else -0.5f).toInt()
    }
}
