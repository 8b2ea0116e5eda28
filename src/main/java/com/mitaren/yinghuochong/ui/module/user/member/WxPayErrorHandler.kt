/*
 * A stateless singleton that closes the loading dialog and shows the result's msg as a short
 * toast, so one instance serves every call.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.WxPayModel

internal object WxPayErrorHandler : (BaseResult<WxPayModel>) -> Unit {
    override fun invoke(it: BaseResult<WxPayModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
