/*
 * Resets the upgrade dialog to the user's current grade: it picks the grade, rebuilds the grade
 * list, selects the first month option for that grade and requests a price preview. It reads and
 * writes the dialog's shared state, so userInfo and vipInfo must already be loaded when it runs.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.model.UserGradePackage

// Handler延时执行更新方案选中相关
class GradeRefreshRunnable(private val handler: GradeSelectHandler) : Runnable {
    override fun run() {
        handler.dialog.apply {
            // The value starts as the user's grade and is then replaced by what MemberUtils
            // derives from the packages.
            selectVipTypeGrade = userInfo.grade
            selectVipTypeGrade = MemberUtils.getVipTypeGrade(vipInfo.user_grade_packages as ArrayList<UserGradePackage>, selectVipTypeGrade)
            // 刷新方案
            vipTypeAdapter.setList(MemberUtils.structureData(vipInfo.user_grade_packages as ArrayList<UserGradePackage>, selectVipTypeGrade))
            setDefData()
            // Clearing every flag first means only the first month option is left selected.
            vipInfo.item_package[selectVipTypeGrade]?.forEach {
                it.isSelect = false
            }
            vipInfo.item_package[selectVipTypeGrade]?.get(0)?.isSelect = true
            // 刷新选中方案的月份
            vipMonthTypeAdapter.setList(vipInfo.item_package[selectVipTypeGrade])
            // 发起新方案价格预览请求
            orderPreviewRequest(selectVipTypeGrade, vipInfo.item_package[selectVipTypeGrade]?.get(0)!!)
        }
    }
}
