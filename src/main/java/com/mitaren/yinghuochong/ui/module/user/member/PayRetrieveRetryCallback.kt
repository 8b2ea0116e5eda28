/*
 * Retry step after a failed offer lookup: it shows the loading dialog and sends subscribe again
 * for the current user id.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.common.utils.LoadingDialog

class PayRetrieveRetryCallback(private val handler: PayRetrieveFailureHandler) : () -> Unit {
    override fun invoke() {
        LoadingDialog.getInstance().show()
        handler.dialog.mViewModel.subscribe(handler.dialog.userInfo.user_id)
    }
}
