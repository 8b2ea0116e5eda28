/*
 * Failure callback for the user info request: it hides the loading dialog and shows a fixed
 * restart hint instead of the server message.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.User

object UserInfoErrorHandler : (BaseResult<User>) -> Unit {
    override fun invoke(result: BaseResult<User>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast("获取用户信息失败，请重新启动")
    }
}
