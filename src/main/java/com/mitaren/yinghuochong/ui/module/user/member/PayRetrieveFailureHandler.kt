/*
 * When fetching a retrieval offer fails, it ignores the result and shows the common retrieval
 * dialog, whose retry callback sends the subscribe request again.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.model.PayRetrieveModel

class PayRetrieveFailureHandler(val dialog: UpgradeMemberDialog) : (BaseResult<PayRetrieveModel>) -> Unit {
    override fun invoke(result: BaseResult<PayRetrieveModel>) {
        DialogManage.payRetrieveCommonDialog(dialog.mContext, PayRetrieveRetryCallback(this))
    }
}
