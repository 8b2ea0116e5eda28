/*
 * Opens the member pay-detail dialog on a view click, passing the activity's state plus
 * PayNumberAction and PayTypeSelectedHandler, which reach the activity through this handler's
 * activity field.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import android.view.View

import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.model.VIP

internal class MemberPayDetailClickHandler(val activity: UpgradeMemberActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // The title joins the grade name with the time text of the VIP at
        // selectVipTypeMonthPosition; any non-VIP item there throws on the cast.
        DialogManage
            .memberPayDetailDialog(
                activity.mContext,
                "${MemberUtils.gradeToString(activity.selectVipTypeGrade)}${
                    activity.getMemberCenterTypeTimeText(
                        (activity.vipMonthTypeAdapter.getItem(activity.selectVipTypeMonthPosition) as VIP).month
                    )
                }",
                activity.vipInfo,
                activity.orderPreview,
                activity.userInfo,
                activity.selectVipTypeGrade,
                PayNumberAction(this),
                PayTypeSelectedHandler(this)
            )
    }
}
