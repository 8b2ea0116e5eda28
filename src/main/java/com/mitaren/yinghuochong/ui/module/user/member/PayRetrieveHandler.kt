/*
 * Decides which retention dialog to show once the retrieval offer request returns. If there is no
 * offer, or the offer is already recorded for the selected month, the common dialog appears and
 * its callback sends subscribe again. Otherwise the offer dialog shows the price the user would
 * pay and receives GiveMemberVipAction to grant membership.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.StringUtils
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.model.PayRetrieveModel

import java.util.Date

/**
 * 充值挽留
 */
class PayRetrieveHandler(val dialog: UpgradeMemberDialog) : (BaseResult<PayRetrieveModel>) -> Unit {
    override fun invoke(result: BaseResult<PayRetrieveModel>) {
        if (result.data == null) {
            // 无挽留信息时弹出通用挽留框
            DialogManage.payRetrieveCommonDialog(dialog.mContext, PayRetrieveSubscribeCallback(this))
        } else {
            // The month option currently highlighted in the dialog supplies the month count and
            // the prices.
            val item = dialog.vipMonthTypeAdapter.getItem(dialog.selectVipTypeMonthPosition)
            // This is a substring match on the offer id and the month, so id 5 with 12 months
            // looks for "5-12" in the stored ids.
            if (!Constant.userPayActiveId.isNullOrEmpty() && Constant.userPayActiveId.contains("${result.data.id}-${item.month}")) {
                // 该挽留活动与月份已记录过，弹出通用挽留框
                DialogManage.payRetrieveCommonDialog(dialog.mContext, PayRetrieveResubscribeCallback(this))
            } else {
                val currentTime = Date().time
                // The first match wins: a nonzero new-user price for a first purchase, then a
                // positive activity price strictly inside its time window, and otherwise the list
                // price.
                val payPrice = when {
                    // 新用户价
                    item.new_user_price != 0.0 && dialog.isFirstPurchase -> item.new_user_price
                    // 活动价
                    item.activity_price > 0 && item.activity_start_time < currentTime && currentTime < item.activity_end_time -> item.activity_price
                    // 购买价
                    else -> item.price
                }
                // The price is divided by 100 before formatting, so 1990 becomes 19.9.
                DialogManage.payRetrieveActiveDialog(
                    dialog.mContext,
                    result.data,
                    StringUtils.Keep2DecimalPlaces2(payPrice / 100).toString(),
                    item.month.toString(),
                    dialog.selectVipTypeGrade,
                    GiveMemberVipAction(this, result, item)
                )
            }
        }
    }
}
