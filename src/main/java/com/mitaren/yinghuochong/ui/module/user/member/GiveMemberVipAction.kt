/*
 * Action handed to the retrieval offer dialog: it shows the loading dialog and asks the view model
 * to grant membership using the offer id, the chosen month count and the preview's pay_info_id.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.PayRetrieveModel
import com.mitaren.yinghuochong.model.VIP

class GiveMemberVipAction(
    private val handler: PayRetrieveHandler,
    private val result: BaseResult<PayRetrieveModel>,
    private val item: VIP
) : () -> Unit {
    override fun invoke() {
        // Without a preview there is no pay_info_id, so nothing is sent and the loading dialog is
        // never shown.
        if (handler.dialog.orderPreview == null) return
        LoadingDialog.getInstance().show()
        handler.dialog.mViewModel.giveMemberVip(result.data.id, item.month, handler.dialog.orderPreview!!.pay_info_id)
    }
}
