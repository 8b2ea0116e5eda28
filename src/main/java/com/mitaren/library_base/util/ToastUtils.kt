/*
 * Shows toasts from any thread, either as plain text or inside a custom layout whose first
 * TextView receives the message. show reposts itself to the main looper when it is called from
 * another thread, then builds the toast with the Application context.
 */
package com.mitaren.library_base.util

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes

/**
 * Toast 提示，可在任意线程调用（在主线程显示）
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showShortToast(msg: String?) = show(msg, Toast.LENGTH_SHORT, 0)

    fun showLongToast(msg: String?) = show(msg, Toast.LENGTH_LONG, 0)

    /**
     * 使用自定义布局显示，文字设置到布局里的第一个 TextView
     */
    fun showShortToast(msg: String?, @LayoutRes layoutId: Int) = show(msg, Toast.LENGTH_SHORT, layoutId)

    private fun show(msg: String?, duration: Int, @LayoutRes layoutId: Int) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Runs show again on the main thread with the same arguments.
            mainHandler.post { show(msg, duration, layoutId) }
            return
        }
        val context = AppUtils.getApplication()
        if (layoutId == 0) {
            Toast.makeText(context, msg ?: "", duration).show()
            return
        }
        // The layout is inflated without a parent, so its root's layout params are not applied.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        findTextView(view)?.text = msg
        Toast(context).apply {
            this.duration = duration
            // A custom view is set through the deprecated view setter.
            @Suppress("DEPRECATION")
            this.view = view
        }.show()
    }

    /**
     * Searches depth-first in child order. It returns null when the layout has no TextView, and
     * the message is then not shown.
     */
    private fun findTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findTextView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
