/*
 * Shows a centred popup with the sub-account explanation layout. onCreate only binds the view and
 * attaches no click handlers. The listener passed to setOnConfirmListener is stored without being
 * invoked here.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSubAccountExplainBinding
import com.lxj.xpopup.core.CenterPopupView

class SubAccountExplainDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogSubAccountExplainBinding
    private lateinit var listener: (() -> Unit)
    var pe: String = ""
    var ce: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = DialogSubAccountExplainBinding.bind(contentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sub_account_explain
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
