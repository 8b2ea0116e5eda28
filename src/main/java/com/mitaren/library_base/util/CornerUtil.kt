/*
 * Clips a view to a rounded rectangle, with the radius given in dp and converted to pixels once.
 */
package com.mitaren.library_base.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 给 View 裁剪圆角
 */
object CornerUtil {

    fun clipViewCornerByDp(view: View, radiusDp: Int) {
        val radius = DensityUtils.dp2px(radiusDp.toFloat()).toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Width and height are read each time the outline is computed, so the clip follows
                // later size changes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
