/*
 * Stores the chosen pay type on the activity, shows the loading dialog and asks the view model to
 * subscribe for the current user.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.common.utils.LoadingDialog

internal class PayTypeSelectedHandler(private val handler: MemberPayDetailClickHandler) :
    (Int) -> Unit {
    override fun invoke(payType: Int) {
        handler.activity.payType = payType
        LoadingDialog.getInstance().show()
        handler.activity.mViewModel.subscribe(handler.activity.userInfo.user_id)
    }

}
