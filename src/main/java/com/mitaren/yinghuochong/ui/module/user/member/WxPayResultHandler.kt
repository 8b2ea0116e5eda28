/*
 * Turns a wxPay order result into a payment call by handing its seven signing fields to
 * PayManage.wxPay with a WxPayCallbackHandler, which sends the final state back to the activity's
 * payCallBack.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_sdk.PayManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.WxPayModel

internal class WxPayResultHandler(val activity: UpgradeMemberActivity) : (BaseResult<WxPayModel>) -> Unit {
    override fun invoke(it: BaseResult<WxPayModel>) {
        // The dialog is closed before the branch, so it closes on both paths.
        LoadingDialog.getInstance().dismiss()
        val data = it.data
        // Only appid is checked. With no data or no appid, payCallBack gets state -1
        // (failed): nothing was paid.
        if (data?.appid != null) {
            PayManage.wxPay(
                data.appid,
                data.partnerid,
                data.prepayid,
                data.noncestr,
                data.paySign,
                data.timestamp,
                data.`package`,
                WxPayCallbackHandler(this)
            )
        } else {
            activity.payCallBack(-1)
        }
    }
}
