/*
 * Used when the offer was already recorded: it shows the loading dialog and sends subscribe again
 * for the current user.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.common.utils.LoadingDialog

class PayRetrieveResubscribeCallback(private val handler: PayRetrieveHandler) : () -> Unit {
    override fun invoke() {
        LoadingDialog.getInstance().show()
        handler.dialog.mViewModel.subscribe(handler.dialog.userInfo.user_id)
    }
}
