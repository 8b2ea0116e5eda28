/*
 * Provides a single, full-screen, transparent popup that shows a loading layout over the current
 * screen. show anchors the popup to an Activity's content view, taken from the given context or,
 * if none is given, from the top activity tracked by AppManager. The view is inflated from the
 * application context, so the same instance can be shown over different activities.
 */
package com.mitaren.yinghuochong.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.util.AppUtils
import com.mitaren.yinghuochong.R

class LoadingDialog private constructor() : PopupWindow() {

    /**
     * 实例化一个LoadingDialog
     */
    companion object {
        /**
         * Built once when the companion loads, so the init block runs a single time for the whole
         * process.
         */
        val instance: LoadingDialog = LoadingDialog()
        /**
         * The instance property already produces a JVM getter named getInstance, so this function
         * is renamed to instanceOf to avoid a clashing signature.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * 显示加载对话框
     */
    fun show(context: Context? = null) {
        // A non-null context is cast to Activity, so passing any other Context type throws a
        // ClassCastException.
        val decorView = if (context != null) {
            (context as Activity).window.decorView.findViewById<View>(android.R.id.content)
        } else
            AppManager.getTopActivity()?.window?.decorView?.findViewById<View?>(android.R.id.content)
        // If no content view is found, for example when there is no top activity, show returns
        // without displaying anything.
        showAtLocation(decorView ?: return, Gravity.CENTER, 0, 0)
    }

    /**
     * 隐藏加载对话框
     */
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 初始化数据
     */
    init {
        //定义 PopupWindow 的视图
        contentView = LayoutInflater.from(AppUtils.getApplication())
            .inflate(R.layout.popu_loading, null)
        // Matching the parent on both axes makes the popup cover the whole content area.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置 PopupWindow 在显示时的背景颜色（全透明）
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //PopupWindow 可获取焦点
        isFocusable = true
        //PopupWindow 点击外部可消失
        isOutsideTouchable = true
        // 消失监听
        setOnDismissListener {
            dismiss()
        }
    }
}
