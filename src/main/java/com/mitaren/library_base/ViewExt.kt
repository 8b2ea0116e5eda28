/*
 * Adds view helpers: click and list-item listeners that ignore repeat taps, a text-change
 * callback, compound drawable setters and an input filter for password fields. Both click paths go
 * through passDelay, which keeps the last accepted view's hash and time in the shared
 * ViewClickDelay fields. Because of that shared state, a tap blocks only repeats on that same
 * view, and a tap on another view replaces the stored one at once.
 */
package com.mitaren.library_base

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 防重复点击：同一个 View 在 [ViewClickDelay.SPACE_TIME] 内只响应一次
 */
fun View.clickDelay(block: () -> Unit) = clickDelay(ViewClickDelay.SPACE_TIME, block)

/**
 * 防重复点击：同一个 View 在 delayMillis 内只响应一次，换一个 View 点击立即响应
 */
fun View.clickDelay(delayMillis: Long, block: () -> Unit) {
    // it is the clicked view, so its hash is compared with the last view that was let through.
    setOnClickListener { if (passDelay(it.hashCode(), delayMillis)) block() }
}

/**
 * 列表条目防重复点击
 */
fun BaseQuickAdapter<*, *>.setOnItemClickDelayListenerDelay(
    block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) = setOnItemClickDelayListenerDelay(ViewClickDelay.SPACE_TIME, block)

fun BaseQuickAdapter<*, *>.setOnItemClickDelayListenerDelay(
    delayMillis: Long,
    block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // The hash comes from the row's item view, so repeats on the same row are dropped while a
    // different row responds at once.
    setOnItemClickListener { adapter, view, position ->
        if (passDelay(view.hashCode(), delayMillis)) block(adapter, view, position)
    }
}

/**
 * 记录本次点击；返回 false 表示仍在上一次点击的间隔内
 */
private fun passDelay(hash: Int, delayMillis: Long): Boolean {
    val now = System.currentTimeMillis()
    // With delayMillis 500, a tap on view A at 1000 passes and stores A and 1000. A second tap on
    // A at 1300 gives 300 < 500 and is dropped. A tap on B at 1300 passes and makes B the stored
    // view.
    ViewClickDelay.isDelay = hash == ViewClickDelay.hash && now - ViewClickDelay.lastClickTime < delayMillis
    if (ViewClickDelay.isDelay) return false
    // A dropped tap returns before this point, so the window is measured from the last tap that
    // passed, not from the last tap made.
    ViewClickDelay.hash = hash
    ViewClickDelay.lastClickTime = now
    return true
}

/**
 * 文字变化后回调当前文字
 */
fun TextView.addTextChangedListener(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // The two methods above are left empty; block runs only after the change, and gets an
        // empty string when the Editable is null.
        override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")
    })
}

/**
 * 设置左/右/下方图片，res 为 0 时清除，其余方向保持不变
 */
fun TextView.drawableStart(@DrawableRes res: Int = 0) = setCompoundDrawable(0, res)

fun TextView.drawableEnd(@DrawableRes res: Int = 0) = setCompoundDrawable(2, res)

fun TextView.drawableBottom(@DrawableRes res: Int = 0) = setCompoundDrawable(3, res)

/**
 * index follows the compoundDrawablesRelative order: 0 start, 1 top, 2 end, 3 bottom. The other
 * three slots are written back unchanged.
 */
private fun TextView.setCompoundDrawable(index: Int, @DrawableRes res: Int) {
    val drawables = compoundDrawablesRelative
    drawables[index] = if (res == 0) null else ContextCompat.getDrawable(context, res)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}

/**
 * 禁止输入空白、中文及表情等非 ASCII 可见字符（用于密码输入框）
 */
fun inhibitInputIllegalChats(editText: EditText) {
    // Keeps only characters from '!' to '~', so spaces, tabs and any non-ASCII input are removed.
    val filter = InputFilter { source, start, end, _, _, _ ->
        val legal = source.subSequence(start, end).filter { it in '!'..'~' }
        // Returning null accepts the input as typed; otherwise the filtered text is inserted
        // instead. For example, pasting "ab c" inserts "abc".
        if (legal.length == end - start) null else legal
    }
    // The filter is appended, so any filters already on the field, such as a length limit, stay in
    // force.
    editText.filters = editText.filters + filter
}
