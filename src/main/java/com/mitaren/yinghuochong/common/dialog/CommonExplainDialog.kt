/*
 * Shows a centered popup whose body text is whatever setContent stored before onCreate ran. If
 * setContent was never called, the layout's own text remains.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogCommonExplainBinding
import com.lxj.xpopup.core.CenterPopupView

class CommonExplainDialog(context: Context) : CenterPopupView(context) {

    var pe = ""
    var ce = ""

    private lateinit var content: String
    private var listener: (() -> Unit)? = null

    private lateinit var binding: DialogCommonExplainBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_explain
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCommonExplainBinding.bind(contentView)
        if (this::content.isInitialized) {
            binding.tvCommonDialogContent.text = content
        }
    }

    /**
     * This only stores the text, so a call made after the popup is created does not change the
     * view already shown.
     */
    fun setContent(content: String) {
        this.content = content
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
