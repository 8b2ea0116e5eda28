/*
 * Shows a screen comparing membership rights across grades: a horizontal strip of grade tabs on
 * top and, below it, the list of rights for the selected tab. initView builds the tabs from the
 * stored member info, adds a FREE tab in front and loads the rights for the user's current grade.
 * Tapping a tab clears every selection flag, marks the tapped tab, redraws the strip and reloads
 * the rights list through setListData with that tab's alias. The rights list mixes level-1 section
 * headers with value rows, and each row picks its background from its neighbours so that every
 * section draws as one rounded card.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.utils.DataSourceUtils
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.ActivityMemberRightsComparisonBinding
import com.mitaren.yinghuochong.model.RightsContrastModel
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.ui.app.AppViewModel

class MemberRightsComparisonActivity :
    BaseActivity<AppViewModel, ActivityMemberRightsComparisonBinding>() {
    companion object {
        /**
         * Takes no arguments because the screen reads everything it shows from Constant.
         */
        fun start() {
            AppManager.startActivity(MemberRightsComparisonActivity::class.java)
        }
    }

    private val memberRightsAdapter: MemberRightsAdapter by lazy {
        MemberRightsAdapter()
    }

    private val vipTypeAdapter: VipTypeAdapter by lazy {
        VipTypeAdapter()
    }

    override fun getBindingRoot() {
        setBinding(ActivityMemberRightsComparisonBinding.inflate(layoutInflater))
    }

    override fun initView() {
        binding.rvMemberRightsComparisonContent.adapter = memberRightsAdapter

        binding.rvMemberRightsComparisonType.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMemberRightsComparisonType.adapter = vipTypeAdapter

        // The result is changed in place below, with flags cleared and the FREE tab inserted,
        // before it is given to the tab adapter.
        var data = MemberUtils.structureData(
            Constant.memberInfoModel!!.user_grade_packages as ArrayList<UserGradePackage>,
            Constant.userInfo?.grade!!
        )

        //未开通会员  所有都不选中
        if (Constant.userInfo?.grade!! == "FREE") {
            data.forEach {
                it.isSelect = false
            }
        }

        // Inserted at index 0 so FREE is always the leftmost tab; its selected flag is true only
        // when the user's grade is FREE, so for free users it is the single selected tab after the
        // loop above.
        data.add(0, UserGradePackage(
            "FREE", 0, "",
            0, 0, 0, 0,
            Constant.userInfo?.grade!! == "FREE"
        ))

        vipTypeAdapter.setList(data)

        // The first list matches the user's own grade, so it agrees with the tab that
        // structureData left selected.
        setListData(Constant.userInfo?.grade!!)
    }

    /**
     * Rebuilds the rights list for one grade alias, dropping level-2 entries that have no value;
     * for example header, (level 2, null), (level 2, "10") leaves the header and the "10" row.
     */
    private fun setListData(grade:String){
        var data = DataSourceUtils.rightsContrast(grade)
        val list = arrayListOf<RightsContrastModel>()
        data.forEach {
            if (!(it.level == 2 && it.value == null)) {
                list.add(it)
            }
        }
        memberRightsAdapter.setList(list)
    }

    override fun initListener() {
        binding.ivMemberRightsComparisonBack.clickDelay {
            finish()
        }

        // Selection is single-choice: all flags are cleared before the tapped tab is set, and the
        // whole strip is redrawn because two tabs change state.
        vipTypeAdapter.setOnItemClickDelayListenerDelay(0L) { adapter, view, position ->
            vipTypeAdapter.data.forEach {
                it.isSelect = false
            }

            vipTypeAdapter.getItem(position).apply {
                isSelect = true
            }
            vipTypeAdapter.notifyDataSetChanged()

            setListData(vipTypeAdapter.getItem(position).alias)
        }
    }

    /**
     * Level-1 items draw as gray section titles; all other items show a key plus either text or an
     * icon whose selected state carries a yes/no value.
     */
    class MemberRightsAdapter :
        BaseQuickAdapter<RightsContrastModel, BaseViewHolder>(R.layout.item_menber_rights) {
        override fun convert(holder: BaseViewHolder, item: RightsContrastModel) {

            if (item.level == 1) {
                holder.setBackgroundColor(
                    R.id.fl_root,
                    context.getColor(R.color.cl_bg_gray1)
                )
                holder.setGone(R.id.tv_item_member_rights_title, false)
                holder.setGone(R.id.fl_item_member_rights_container, true)
                holder.setGone(R.id.fl_root, false)
                holder.setText(R.id.tv_item_member_rights_title, item.title)
            } else {
                // The position is looked up in the current data, so the neighbouring items decide
                // the corners and the divider.
                var position = getItemPosition(item)
                holder.setGone(R.id.v_item_member_rights_line, false)
                if (position > 0) {

                    // A row right after a header that also ends its section stands alone, so it is
                    // fully rounded with no divider; otherwise only its top corners are rounded.
                    if (getItem(position - 1).level == 1) {
                        if (position == itemCount - 1 || getItem(position + 1).level == 1) {
                            holder.setGone(R.id.v_item_member_rights_line, true)
                            holder.setBackgroundResource(
                                R.id.fl_root,
                                R.drawable.bg_white_rounded10
                            )
                        } else {
                            holder.setBackgroundResource(
                                R.id.fl_root,
                                R.drawable.bg_white_top_rounded10
                            )
                        }
                    } else {
                        // A row after another row is bottom-rounded with its divider hidden when
                        // it ends the section, and flat white when it sits in the middle.
                        if (position == itemCount - 1 || getItem(position + 1).level == 1) {
                            holder.setGone(R.id.v_item_member_rights_line, true)
                            holder.setBackgroundResource(
                                R.id.fl_root,
                                R.drawable.bg_white_bottom_rounded10
                            )
                        } else {
                            holder.setBackgroundColor(
                                R.id.fl_root,
                                context.getColor(R.color.cl_bg_white1)
                            )
                        }
                    }

                } else {
                    // A non-header first item is treated as the top of a section.
                    holder.setBackgroundResource(R.id.fl_root, R.drawable.bg_white_top_rounded10)
                }

                holder.setGone(R.id.tv_item_member_rights_title, true)
                holder.setGone(R.id.fl_item_member_rights_container, false)

                holder.setText(R.id.tv_item_member_rights_key, item.key)

                // A null value hides the whole row, leaving only its key unshown.
                if (item.value == null) {
                    holder.setGone(R.id.fl_root, true)
                } else {
                    holder.setGone(R.id.fl_root, false)
                    // String values show as text; any other value is cast to Boolean and sets the
                    // icon's selected state.
                    if (item.value is String) {
                        holder.setGone(R.id.tv_item_member_rights_value, false)
                        holder.setGone(R.id.iv_item_member_rights_value, true)
                        holder.setText(R.id.tv_item_member_rights_value, item.value as String)
                    } else {
                        holder.setGone(R.id.tv_item_member_rights_value, true)
                        holder.setGone(R.id.iv_item_member_rights_value, false)
                        holder.getView<ImageView>(R.id.iv_item_member_rights_value).isSelected =
                            item.value as Boolean
                    }
                }
            }
        }
    }

    private inner class VipTypeAdapter :
        BaseQuickAdapter<UserGradePackage, BaseViewHolder>(R.layout.item_member_right_type) {

        override fun convert(holder: BaseViewHolder, item: UserGradePackage) {

            // The tabs split the screen width evenly and the width is recomputed on every bind;
            // for example, 1080 px across 4 tabs gives 270 px each.
            var width = ScreenUtils.getScreenWidth() / data.size //控件宽度

            holder.getView<FrameLayout>(R.id.ll_member_right_vip_root).layoutParams.width = width

            // The selected state lets the text and indicator selectors style the active tab, while
            // the bold weight is set in code.
            holder.getView<TextView>(R.id.tv_member_right_vip_content).isSelected = item.isSelect
            holder.getView<View>(R.id.v_member_right_indicator).isSelected = item.isSelect

            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_member_right_vip_content)
                    .setTypeface(null, Typeface.BOLD)
            } else {
                holder.getView<TextView>(R.id.tv_member_right_vip_content)
                    .setTypeface(null, Typeface.NORMAL)
            }

            holder.setText(R.id.tv_member_right_vip_content, MemberUtils.gradeToString(item.alias))
        }
    }
}
