/*
 * A centered popup shows rule text and closes when its close icon is tapped. setData must be
 * called before the popup is created, because onCreate copies the text into the view only once.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context

import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSignInRuleBinding
import com.lxj.xpopup.core.CenterPopupView

class SignInRuleDialog(context: Context) : CenterPopupView(context) {
    private var listener: (() -> Unit)? = null
    private lateinit var binding: DialogSignInRuleBinding
    var pe: String = ""
    var ce: String = ""

    private var rule: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in_rule
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogSignInRuleBinding.bind(contentView)

        // When no rule was set, the text view keeps whatever the layout defines.
        if (rule != null){
            binding.tvSignInDialogRule.text = rule!!
        }

        binding.ivSignInDialogRuleClose.clickDelay {
            dismiss()
        }

    }

    /**
     * Calling this after the popup has been created does not update the text already shown.
     */
    fun setData(rule:String){
        this.rule = rule
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
