/*
 * Rebuilds the membership screen for one grade from activity.vipInfo. It resolves the selected
 * grade, then shows that grade's rights and grade list and scrolls to it. It marks the grade's
 * first month package as the only selected one, lists its packages and requests an order preview
 * for that package. All state lives on the activity reached through outer. vipInfo must be set
 * before run(), and item_package for the resolved grade must have a first entry.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.model.UserGradePackage
import java.util.ArrayList

class UpgradeMemberInitData6Runnable(private val outer:UpgradeMemberInitData6):Runnable{
    override fun run() {
        // Seeds the selection with the user's own grade. MemberUtils.getVipTypeGrade then maps it
        // against the grade packages, and its result drives every later step.
        outer.activity.selectVipTypeGrade =
            outer.activity.userInfo.grade
        outer.activity.selectVipTypeGrade = MemberUtils.getVipTypeGrade(
            outer.activity.vipInfo!!.user_grade_packages as ArrayList<UserGradePackage>,
            outer.activity.selectVipTypeGrade
        )
        outer.activity.setRights(outer.activity.selectVipTypeGrade)
        // The grade list is built from the same packages and the resolved grade, so the
        // highlighted grade matches the rights shown above.
        outer.activity.vipTypeAdapter.setList(
            MemberUtils.structureData(
                outer.activity.vipInfo!!.user_grade_packages as ArrayList<UserGradePackage>,
                outer.activity.selectVipTypeGrade
            )
        )
        outer.activity.scrollTo(outer.activity.selectVipTypeGrade)
        // Clears isSelect on every package of this grade, so that only one is marked after the
        // next step.
        val vips =
            outer.activity.vipInfo!!.item_package[outer.activity.selectVipTypeGrade]
        if (vips != null) {
            for (vip in vips) {
                vip!!.isSelect = false
            }
        }

        val vips1 =
            outer.activity.vipInfo!!.item_package[outer.activity.selectVipTypeGrade]
        // Marks the first package, which is the same package the order preview is requested for
        // below.
        if (vips1 != null) {
            vips1[0]?.isSelect = true
        }

        outer.activity.vipMonthTypeAdapter.setList(
            outer.activity.vipInfo!!.item_package[outer.activity.selectVipTypeGrade]
        )
        outer.activity.orderPreviewRequest(
            outer.activity.selectVipTypeGrade,
            outer.activity.vipInfo!!.item_package[outer.activity.selectVipTypeGrade]!![0]!!
        )
    }

}
