/*
 * Opens a URL in whatever app handles ACTION_VIEW for it.
 */
package com.mitaren.library_base.util

import android.content.Intent
import android.net.Uri

object SkipUtils {

    /** 用系统浏览器打开链接 */
    fun openBrowser(url: String) {
        // NEW_TASK is required because the start comes from the Application context, not from an
        // Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtils.getApplication().startActivity(intent)
    }
}
