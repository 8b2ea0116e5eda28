/*
 * Confirm action of the active pay-retrieve dialog. It shows the loading dialog and asks the view
 * model to give member VIP, using the retrieve id, the package month and the order preview's
 * pay_info_id.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.PayRetrieveModel
import com.mitaren.yinghuochong.model.VIP

class UpgradeMemberInitData15Give(private val outer:UpgradeMemberInitData15,private val result:BaseResult<PayRetrieveModel>,private val item:VIP):() -> Unit {
    override fun invoke() {
        // Without an order preview there is no pay_info_id, so the tap does nothing and no loading
        // dialog appears.
        if (outer.activity.orderPreview == null) {
            return
        }
        LoadingDialog.getInstance().show()
        outer.activity.mViewModel.giveMemberVip(result.data!!.id,item.month,outer.activity.orderPreview!!.pay_info_id)
    }
}
