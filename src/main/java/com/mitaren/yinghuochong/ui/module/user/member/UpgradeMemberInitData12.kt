/*
 * Callback for a BaseResult<User> that closes the shared loading dialog and shows a fixed toast
 * text; it reads neither msg nor data from the result.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.User

object UpgradeMemberInitData12: Function1<BaseResult<User>, Unit> {
    override fun invoke(it: BaseResult<User>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast("获取用户信息失败，请重新启动")
    }
}
