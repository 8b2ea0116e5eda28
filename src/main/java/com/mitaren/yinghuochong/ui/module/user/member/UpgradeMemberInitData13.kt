/*
 * Acts on a BaseResult<Boolean>. When data is true, it calls activity.purchase() at once and
 * leaves the loading dialog showing. When data is false, it closes the loading dialog and opens
 * the subscription purchase dialog, whose confirm action makes the same purchase() call.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog

class UpgradeMemberInitData13(val activity: UpgradeMemberActivity): Function1<BaseResult<Boolean>, Unit> {
    override fun invoke(it: BaseResult<Boolean>) {
        if (it.data!!){
            activity.purchase()
        }else{
            LoadingDialog.getInstance().dismiss()
            DialogManage.subscriptionPurchaseDialog(activity.mContext, UpgradeMemberInitData13Purchase(this))
        }
    }
}
