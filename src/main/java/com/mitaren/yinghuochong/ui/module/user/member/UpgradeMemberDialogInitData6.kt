/*
 * Reacts to an order-preview result by hiding the loading overlay and disabling the pay button.
 * For code 600 it toasts a no-downgrade notice that names the user's current grade and closes the
 * dialog; for any other code it toasts the server message.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.model.OrderPreviewModel

internal class UpgradeMemberDialogInitData6(private val dialog: UpgradeMemberDialog) :
    (BaseResult<OrderPreviewModel>) -> Unit {
    override fun invoke(it: BaseResult<OrderPreviewModel>) {
        LoadingDialog.getInstance().dismiss()
        dialog.binding.btnMemberSubmitPay.isEnabled = false
        if (it.code == 600) {
            ToastUtils.showShortToast("您当前为${MemberUtils.gradeToString(dialog.userInfo.grade)}会员，不可降级购买")
            // The close is posted 1000 ms later through the view's handler, so the user can see
            // the toast before the dialog goes.
            dialog.binding.tvMemberWeixinPay.postDelayed({ dialog.finish() }, 1000)
        } else {
            ToastUtils.showShortToast(it.msg)
        }
    }

}
