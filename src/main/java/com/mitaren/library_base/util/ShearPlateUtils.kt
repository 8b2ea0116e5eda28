/*
 * Copies plain text to the system clipboard.
 */
package com.mitaren.library_base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板
 */
object ShearPlateUtils {

    /**
     * Uses the Application context when no context is given.
     */
    fun copy(text: String) = copy(AppUtils.getApplication(), text)

    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is created with no label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
