/*
 * Handles taps on an option inside a drawer section. It first narrows the popup's permission code
 * using the section title and the option text, then checks that code. Only if the check passes
 * does it toggle the option's selection, following the section's mandatory and multiple-choice
 * flags. Permission mapping and selection both read the same DrawerModel and the item adapter's
 * data list. The adapter is refreshed last, so changed rows redraw.
 */
package com.mitaren.yinghuochong.common.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.model.DrawerModel

class DrawerItemClickListener(
    private val drawerAdapter: SearchDrawerPopupView.DrawerAdapter,
    private val itemAdapter: SearchDrawerPopupView.ItemDrawerAdapter,
    private val drawer: DrawerModel
) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The tapped option: its content can choose the permission code below, and its isSelect is
        // the flag that gets toggled.
        val itemDrawer = itemAdapter.getItem(position)

        var targetPermission = drawerAdapter.popupView.permission
        // On the two hot-video portrait pages, each section title selects its own code. Options
        // not listed under "条件" or "筛选" keep the page permission. The video-duration and
        // like-count sections set the code to an empty string.
        if (targetPermission == "HOT_VIDEO_AUDIENCE_PORTRAIT" || targetPermission == "VIEW_SOARING_VIDEO_AUDIENCE_PORTRAIT") {
            if (drawer.title == "条件") {
                when (itemDrawer.content) {
                    "不看蓝V" -> {
                        targetPermission = "VIEW_LAN_V_RANK"
                    }
                    "低粉爆赞" -> {
                        targetPermission = "LOW_FANS_HOT_RANK"
                    }
                    "带货视频" -> {
                        targetPermission = "VIEW_HOT_VIDEO_GOODS"
                    }
                    "种草视频" -> {
                        targetPermission = "VIEW_WANT_BUY_RANK"
                    }
                }
            } else if (drawer.title == "筛选") {
                when (itemDrawer.content) {
                    "不看蓝V" -> {
                        targetPermission = "VIEW_LAN_V_RANK"
                    }
                    "低粉爆赞" -> {
                        targetPermission = "LOW_FANS_HOT_RANK"
                    }
                    "带货视频" -> {
                        targetPermission = "VIEW_HOT_VIDEO_GOODS"
                    }
                    "种草视频" -> {
                        targetPermission = "VIEW_WANT_BUY_RANK"
                    }
                }
            } else if (drawer.title == "发布时间") {
                // Release-time options go to the period check further down instead of the yes/no
                // check.
                targetPermission = "SOARING_RELEASE_TIME"
            } else if (drawer.title == "视频时长") {
                targetPermission = ""
            } else if (drawer.title == "点赞数") {
                targetPermission = ""
            }
        }

        //服务商用户分类
        if (targetPermission == "SERVANT_USER_CATEGORY") {
            // On this page the descending-sort section sets the code to an empty string.
            if (drawer.title == "降序排序筛选") {
                targetPermission = ""
            }
        }


        if (targetPermission == "LIVE_GOODS_RANK_CATEGORY") {
            if (drawer.title == "粉丝数") {
                targetPermission = ""
            }
            if (drawer.title == "筛选" && itemDrawer.content == "直播中") {
                targetPermission = ""
            }
            if (drawer.title == "降序排序筛选") {
                targetPermission = ""
            }
        }

        if (targetPermission == "LIVE_AD_RANK_CATEGORY") {
            if (drawer.title == "直播筛选" && itemDrawer.content == "只看直播中") {
                targetPermission = ""
            }
        }

        if (targetPermission == "LIVE_GOODS_RANK_CATEGORY") {
            if (drawer.title == "降序排序筛选") {
                targetPermission = ""
            }
        }

        // The product-source section on this page is checked against "GOODSRANK_FILTER" instead of
        // the page code.
        if (targetPermission == "GOODSRANK_AUDIENCE_FILTER") {
            if (drawer.title == "商品来源") {
                targetPermission = "GOODSRANK_FILTER"
            }
        }

        //校验权限
        if (targetPermission == "SOARING_RELEASE_TIME") {
            // The period check also receives the option's value, so each release-time option is
            // judged on its own. A refusal returns before any selection changes.
            if (!ConstantPermission.periodPermission(
                    drawerAdapter.context,
                    itemDrawer.value,
                    targetPermission,
                    drawerAdapter.popupView.pe,
                    drawerAdapter.popupView.ce
                )
            ) {
                return
            }
        } else {
            if (!ConstantPermission.boolPermission(
                    drawerAdapter.context,
                    targetPermission,
                    drawerAdapter.popupView.pe,
                    drawerAdapter.popupView.ce
                )
            ) {
                return
            }
        }

        val isSelect = itemDrawer.isSelect
        // A mandatory section never loses its last selection. A selected option is cleared only in
        // a multi-choice section that has more than one selected: with 2 selected a tap drops to
        // 1, with 1 selected the tap does nothing. A selected option in a single-choice mandatory
        // section stays selected.
        if (drawer.isMandatory) {
            if (isSelect) {
                if (drawer.isMultiple) {
                    if (itemAdapter.getSelectDataNum() > 1) {
                        itemDrawer.isSelect = !isSelect
                    }
                }
            } else {
                // Single-choice: all siblings are cleared before the tapped option is selected, so
                // exactly one stays selected.
                if (!drawer.isMultiple) {
                    itemAdapter.data.forEach {
                        it.isSelect = false
                    }
                }
                itemDrawer.isSelect = !isSelect
            }
        } else {
            // Optional sections: single-choice clears every option and then flips the tapped one,
            // so tapping the selected option leaves none selected. Multi-choice just flips the
            // tapped option.
            if (!drawer.isMultiple) {
                itemAdapter.data.forEach {
                    it.isSelect = false
                }
            }
            itemDrawer.isSelect = !isSelect
        }
        // A full refresh is used because clearing siblings can change rows other than the tapped
        // one.
        itemAdapter.notifyDataSetChanged()
    }
}
