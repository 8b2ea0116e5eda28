/*
 * Handles an order-preview result for UpgradeMemberActivity by disabling the upgrade and detail
 * controls, blanking the total price, closing the loading dialog and showing a toast.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.model.OrderPreviewModel

internal class OrderPreviewResultHandler(private val activity: UpgradeMemberActivity) : (BaseResult<OrderPreviewModel>) -> Unit {
    override fun invoke(it: BaseResult<OrderPreviewModel>) {
        // These steps run for every result passed in, whatever its code.
        activity.binding.btnMemberCenterDetailUpgrade.isEnabled = false
        activity.binding.tvMemberCenterDetail.isEnabled = false
        activity.binding.tvMemberCenterTotalPrice.text = "--"
        LoadingDialog.getInstance().dismiss()
        // 600: the selected grade is below the user's current grade
        if (it.code == 600) {
            ToastUtils.showShortToast("您当前为${MemberUtils.gradeToString(activity.userInfo.grade)}会员，不可降级购买")
            // Finishes the activity one second after the toast; posting on a view runs the finish
            // on the main thread.
            activity.binding.ivMemberCenterBack.postDelayed({ activity.finish() }, 1000)
        } else {
            ToastUtils.showShortToast(it.msg)
        }
    }

}
