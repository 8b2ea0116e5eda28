/*
 * Stateless error callback for the payment order request: it hides the loading dialog, then shows
 * the message carried by the failed result as a toast.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.ZfbPayModel

/**
 * 支付宝支付订单错误回调
 */
object ZfbPayErrorHandler : (BaseResult<ZfbPayModel>) -> Unit {
    override fun invoke(result: BaseResult<ZfbPayModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(result.msg)
    }
}
