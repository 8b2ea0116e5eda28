package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_sdk.PayManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.ZfbPayModel

internal class ZfbPayResultHandler(val activity: UpgradeMemberActivity) : (BaseResult<ZfbPayModel>) -> Unit {
    override fun invoke(it: BaseResult<ZfbPayModel>) {
        LoadingDialog.getInstance().dismiss()
        val data = it.data
        // orderId decides the branch, but only payInfo is passed on. With no orderId, payCallBack
        // gets state -1 (failed): nothing was paid.
        if (data?.orderId != null) {
            PayManage.zfbPay(data.payInfo, ZfbPayCallbackHandler(this))
        } else {
            activity.payCallBack(-1)
        }
    }
}
