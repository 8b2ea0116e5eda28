/*
 * Returns the screen width in pixels from the Application's display metrics.
 */
package com.mitaren.library_base.util

object ScreenUtils {

    /** 屏幕宽度（像素） */
    fun getScreenWidth(): Int = AppUtils.getApplication().resources.displayMetrics.widthPixels
}
