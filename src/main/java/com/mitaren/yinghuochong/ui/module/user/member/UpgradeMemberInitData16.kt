/*
 * Callback for a BaseResult<PayRetrieveModel> that ignores the result. It always opens the common
 * pay-retrieve dialog, whose confirm action subscribes the current user.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.model.PayRetrieveModel

class UpgradeMemberInitData16(val activity: UpgradeMemberActivity):Function1<BaseResult<PayRetrieveModel>, Unit> {
    override fun invoke(it: BaseResult<PayRetrieveModel>) {
        DialogManage.payRetrieveCommonDialog(activity.mContext, UpgradeMemberInitData16Subscribe(this))
    }
}
