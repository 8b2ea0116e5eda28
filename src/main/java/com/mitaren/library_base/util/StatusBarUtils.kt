/*
 * Sets the status bar color, picks dark or light status bar text, or makes the bar transparent
 * with content laid out under it. Every change works through window flags and the decor view's
 * systemUiVisibility bits.
 */
package com.mitaren.library_base.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils

/**
 * 状态栏颜色与文字颜色
 */
@Suppress("DEPRECATION")
object StatusBarUtils {

    fun setStatusBarColor(activity: Activity, color: Int) {
        // A status bar color takes effect only when translucent status is cleared and the window
        // draws the system bar backgrounds.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** 按状态栏颜色的亮度选择深色或浅色文字 */
    fun setAutoTextDark(activity: Activity) {
        // A luminance above 0.5 means a light bar, which gets dark text; white gives 1.0 and black
        // gives 0.0.
        setTextDark(activity, ColorUtils.calculateLuminance(activity.window.statusBarColor) > 0.5)
    }

    fun setTextDark(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        // Only the light-status-bar bit is changed; all other visibility flags are kept.
        decorView.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** 透明状态栏，内容延伸到状态栏下面 */
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend under the status bar while
        // keeping the insets stable.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
