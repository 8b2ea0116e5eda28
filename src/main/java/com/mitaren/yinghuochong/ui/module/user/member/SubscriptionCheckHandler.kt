/*
 * Handles the subscription check: a true result goes straight to purchase, and any other result
 * asks the user first and then continues through SubscriptionPurchaseCallback.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog

class SubscriptionCheckHandler(val dialog: UpgradeMemberDialog) : (BaseResult<Boolean>) -> Unit {
    override fun invoke(result: BaseResult<Boolean>) {
        // On the direct path the loading dialog stays up; it is dismissed only before the
        // confirmation prompt.
        if (result.data) {
            dialog.purchase()
        } else {
            // 弹出订阅购买确认框，确认后继续购买
            LoadingDialog.getInstance().dismiss()
            DialogManage.subscriptionPurchaseDialog(dialog.mContext, SubscriptionPurchaseCallback(this))
        }
    }
}
