/*
 * Shows a centred popup that collects a name and an 11-character phone number for a new
 * sub-account. It passes both to the listener set through setOnConfirmListener, then dismisses.
 * The close icon dismisses without calling the listener.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSubAccountCreatBinding
import com.lxj.xpopup.core.CenterPopupView

class SubAccountCreatDialog(context: Context) :
    CenterPopupView(context) {
    private lateinit var binding: DialogSubAccountCreatBinding
    private lateinit var listener: (String, String) -> Unit
    var pe: String = ""
    var ce: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = DialogSubAccountCreatBinding.bind(contentView)

        binding.btnSubAccountDialogCreat.clickDelay {
            // trim removes only leading and trailing whitespace. Inner spaces still count toward
            // the length, so "138 0000 0000" has 13 characters and is rejected.
            val nickname = binding.etInputSubAccountDialogName.text.toString().trim()
            val mobile = binding.etInputSubAccountDialogPhone.text.toString().trim()
            // The name is checked before the phone. The third branch is always true when it is
            // reached.
            if (nickname.isEmpty()) ToastUtils.showShortToast("请填写姓名")
            else if (mobile.length != 11) ToastUtils.showShortToast("手机号位数不正确")
            else if (mobile.length == 11 && nickname.isNotEmpty()) {
                // If no listener was set, valid input still closes the dialog with no callback.
                if (this::listener.isInitialized) listener(nickname, mobile)
                dismiss()
            }
        }

        binding.ivSubAccountDialogClose.clickDelay {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sub_account_creat
    }

    fun setOnConfirmListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }
}
