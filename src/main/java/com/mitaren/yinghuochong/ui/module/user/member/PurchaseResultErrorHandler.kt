/*
 * Stateless failure callback for a Boolean purchase-flow result: it hides the loading dialog and
 * shows the result message as a toast.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog

object PurchaseResultErrorHandler : (BaseResult<Boolean>) -> Unit {
    override fun invoke(result: BaseResult<Boolean>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(result.msg)
    }
}
