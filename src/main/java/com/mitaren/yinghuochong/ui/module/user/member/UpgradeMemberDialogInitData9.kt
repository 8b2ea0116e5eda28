package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_sdk.PayManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.ZfbPayModel

internal class UpgradeMemberDialogInitData9(val dialog: UpgradeMemberDialog) :
    (BaseResult<ZfbPayModel>) -> Unit {
    override fun invoke(it: BaseResult<ZfbPayModel>) {
        LoadingDialog.getInstance().dismiss()
        val wxPayModel = it.data
        // A non-null orderId gates the SDK call. Otherwise payCallBack gets code -1 (failed), the
        // same as in the WeChat path: nothing was paid.
        if (wxPayModel?.orderId != null) {
            PayManage.zfbPay(wxPayModel.payInfo, UpgradeMemberDialogInitData9Result(this))
        } else {
            dialog.payCallBack(-1)
        }
    }

}
