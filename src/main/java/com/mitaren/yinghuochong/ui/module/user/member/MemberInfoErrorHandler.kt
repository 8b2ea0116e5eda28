/*
 * Stateless failure callback for the member info request: it hides the loading dialog and shows
 * the result's server message as a short toast.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.MemberInfoModel

object MemberInfoErrorHandler : (BaseResult<MemberInfoModel>) -> Unit {
    override fun invoke(result: BaseResult<MemberInfoModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(result.msg)
    }
}
