/*
 * Picks a pay-retrieve dialog from a PayRetrieveModel result. With no data, or a day of 0, a
 * common dialog offers to subscribe. Otherwise it checks Constant.userPayActiveId for an
 * "id-month" key for the selected month package. If that key is absent, an active dialog shows the
 * package price and offers a give action. If it is present, the common dialog offers to
 * resubscribe. Each confirm callback holds this object so it can reach the activity.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.StringUtils
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.model.PayRetrieveModel
import java.util.Date

class UpgradeMemberInitData15(val activity: UpgradeMemberActivity):Function1<BaseResult<PayRetrieveModel>, Unit> {
    override fun invoke(it: BaseResult<PayRetrieveModel>) {
        if (it.data == null || it.data!!.day == 0) {
            DialogManage.payRetrieveCommonDialog(
                activity.mContext,
                UpgradeMemberInitData15Subscribe(this)
            )
        } else {
            // Takes the month package at the selected position of vipMonthTypeAdapter, so the
            // offer follows the user's current choice.
            val item = activity.vipMonthTypeAdapter.getItem(activity.selectVipTypeMonthPosition)
            // The key is the data id, a dash, then the month; id 7 and month 3 give "7-3".
            // contains is a substring test, so a stored "17-3" also matches.
            if (Constant.userPayActiveId.isNullOrEmpty() ||
                !Constant.userPayActiveId!!.contains(it.data!!.id.toString() + "-" + item.month.toString())
            ) {
                // Current epoch millis; the activity price needs now strictly between
                // activity_start_time and activity_end_time.
                val now = Date().time
                // New-user price first, then a running activity price, otherwise the regular price
                val price =
                    if (item.new_user_price != 0.0 && activity.isFirstPurchase) item.new_user_price else if (item.activity_price > 0 && item.activity_start_time < now && now < item.activity_end_time) item.activity_price else item.price
                // Price is divided by 100 before it is kept to two decimals, so a stored 2990.0
                // becomes 29.9 first. The give action captures this result and the chosen package.
                DialogManage.payRetrieveActiveDialog(
                    activity.mContext,
                    it.data,
                    StringUtils.Keep2DecimalPlaces2(price / 100).toString(),
                    item.month.toString(),
                    activity.selectVipTypeGrade,UpgradeMemberInitData15Give(this,it,item)

                )
            } else {
                // Same common dialog as the no-data case, but with the Resubscribe callback, which
                // makes the same subscribe call.
                DialogManage.payRetrieveCommonDialog(
                    activity.mContext,
                    UpgradeMemberInitData15Resubscribe(this)
                )
            }
        }
    }
}
