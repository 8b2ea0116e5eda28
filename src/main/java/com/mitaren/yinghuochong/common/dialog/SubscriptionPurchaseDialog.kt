/*
 * Shows a centered confirm dialog for a subscription purchase: cancel only dismisses it, while
 * confirm dismisses it and runs the callback given to setOnListener from the block passed to
 * dismissWith. If no callback was set, confirm just closes the dialog.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSubscriptionPurchaseBinding
import com.lxj.xpopup.core.CenterPopupView

class SubscriptionPurchaseDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogSubscriptionPurchaseBinding

    override fun getImplLayoutId() = R.layout.dialog_subscription_purchase

    override fun onCreate() {
        super.onCreate()
        binding = DialogSubscriptionPurchaseBinding.bind(contentView)
        binding.tvDialogSubscriptionPurchaseCancel.clickDelay {
            dismiss()
        }

        binding.tvDialogSubscriptionPurchaseConfirm.clickDelay {
            dismissWith {
                // Guards against UninitializedPropertyAccessException, because confirmListener is
                // lateinit and may never be assigned.
                if (this::confirmListener.isInitialized) {
                    confirmListener()
                }
            }
        }
    }

    lateinit var confirmListener: () -> Unit
    fun setOnListener(confirmListener:() -> Unit){
        this.confirmListener = confirmListener
    }
}
