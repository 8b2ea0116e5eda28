/*
 * Callback for a BaseResult<Boolean> that closes the loading dialog and toasts the result's msg,
 * without reading its data.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog

object UpgradeMemberInitData14:Function1<BaseResult<Boolean>, Unit> {
    override fun invoke(it: BaseResult<Boolean>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
