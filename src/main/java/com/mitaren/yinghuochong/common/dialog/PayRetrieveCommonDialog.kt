/*
 * Shows a full-screen payment prompt with cancel and pay buttons. Cancel only dismisses it. Pay
 * runs the confirm callback and then dismisses it. The callback is read only on tap, so it may be
 * set any time before then.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogPayRetrieveCommonBinding
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.lxj.xpopup.impl.FullScreenPopupView

class PayRetrieveCommonDialog(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogPayRetrieveCommonBinding

    private var listener: (() -> Unit)? = null

    var pe = ""

    var ce: String = ""

    var activeDialogModel: ActiveDialogModel? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogPayRetrieveCommonBinding.bind(this.contentView)

        initListener()
    }

    private fun initListener() {

        // Cancel runs no callback.
        binding.tvDialogPayRetrieveCommonCancel.clickDelay {

            dismiss()
        }
        // With no callback set, pay only dismisses.
        binding.tvDialogPayRetrieveCommonPay.clickDelay {
            listener?.invoke()

            dismiss()
        }
    }


    /**
     * 用户选择了确定
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        // Replaces any earlier callback.
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_retrieve_common
    }


}
