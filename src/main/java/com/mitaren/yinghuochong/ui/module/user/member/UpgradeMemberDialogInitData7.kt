package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_sdk.PayManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.WxPayModel

/**
 * Success handler for the WeChat order request. It hides the loading dialog before anything else.
 */
internal class UpgradeMemberDialogInitData7(val dialog: UpgradeMemberDialog) :
    (BaseResult<WxPayModel>) -> Unit {
    override fun invoke(it: BaseResult<WxPayModel>) {
        LoadingDialog.getInstance().dismiss()
        val wxPayModel = it.data
        // A null appid means there is nothing to pay with, so the SDK is skipped and payCallBack
        // gets code -1 (failed): nothing was paid.
        if (wxPayModel?.appid != null) {
            PayManage.wxPay(
                wxPayModel.appid,
                wxPayModel.partnerid,
                wxPayModel.prepayid,
                wxPayModel.noncestr,
                wxPayModel.paySign,
                wxPayModel.timestamp,
                wxPayModel.`package`,
                UpgradeMemberDialogInitData7Result(this)
            )
        } else {
            dialog.payCallBack(-1)
        }
    }

}
