/*
 * Confirm action for the resubscribe case: it shows the loading dialog, then asks the view model
 * to subscribe the activity's user_id.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.common.utils.LoadingDialog

class UpgradeMemberInitData15Resubscribe(private val outer:UpgradeMemberInitData15):() -> Unit{
    override fun invoke() {
        LoadingDialog.getInstance().show()
        outer.activity.mViewModel.subscribe(outer.activity.userInfo.user_id)
    }
}
