/*
 * Callback for a BaseResult<ZfbPayModel> that closes the shared loading dialog and shows the
 * result's msg as a short toast; the payload is ignored.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.ZfbPayModel

object UpgradeMemberInitData10: Function1<BaseResult<ZfbPayModel>, Unit> {
    override fun invoke(it: BaseResult<ZfbPayModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
