/*
 * Callback for a BaseResult<MemberInfoModel> that closes the shared loading dialog and shows the
 * result's msg as a short toast; the data is ignored.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.MemberInfoModel

object UpgradeMemberInitData4 : Function1<BaseResult<MemberInfoModel>, Unit>{
    override fun invoke(it: BaseResult<MemberInfoModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
