/*
 * Shows a centered popup with a title, body text and one button. setData and setOnConfirmListener
 * only store values, and onCreate applies them when the view is built, so they must be called
 * before the popup is created to take effect.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogCommonSingleButtonBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 公共弹窗
 */
class CommonDialogSingleButton(context: Context) : CenterPopupView(context) {

    /**
     * These stay unset until setData runs. onCreate checks isInitialized first, so the layout's
     * own texts remain when setData was never called.
     */
    private lateinit var title: String
    private lateinit var content: String
    private lateinit var confirm: String

    private lateinit var binding: DialogCommonSingleButtonBinding

    private lateinit var listener: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_single_button
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCommonSingleButtonBinding.bind(contentView)
        if (this::title.isInitialized) {
            binding.tvCommonDialogTitle.text = title
        }
        if (this::content.isInitialized) {
            binding.tvCommonDialogContent.text = content
        }
        if (this::confirm.isInitialized) {
            binding.tvCommonDialogConfirm.text = confirm
        }
        // A tap runs the listener if one was set, and then dismisses the popup in either case.
        binding.tvCommonDialogConfirm.clickDelay {
            if (this::listener.isInitialized) {
                listener.invoke()
            }
            dismiss()
        }
    }

    fun setData(title: String, content: String, confirm: String) {
        this.title = title
        this.content = content
        this.confirm = confirm
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
