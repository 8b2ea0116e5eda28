/*
 * Hides or shows the soft keyboard for an Activity.
 */
package com.mitaren.library_base.util

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘显示与隐藏
 */
object KeyboardUtils {

    fun hideKeyboard(context: Context) {
        // A context that is not an Activity returns without doing anything.
        val activity = context as? Activity ?: return
        // Falls back to the decor view's token when nothing has focus, so the keyboard is still
        // hidden for this window.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, 0)
    }

    fun showSoftInputFromWindow(activity: Activity, editText: EditText) {
        // The field is made focusable and focused first, because showSoftInput acts on the focused
        // view. The window's soft input state is also set to visible.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
