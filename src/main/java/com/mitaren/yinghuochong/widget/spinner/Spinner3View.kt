/*
 * Shows a filter bar with up to three dropdown panels (a first-level list, a second-level list and
 * a four-column category grid) and a filter button, all opening inside one shared container view.
 * Tapping a header closes the other panels and toggles its own, while tapping the container
 * background closes everything. Picking an item clears the old selection flag, marks the new one,
 * redraws the list, updates the header text and calls the matching listener if one is set. The
 * first-level and grid choices first pass permission checks that read the public string fields, so
 * callers should set those fields, the data and the listeners before the user interacts.
 */
package com.mitaren.yinghuochong.widget.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableEnd
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.databinding.ViewSpinner3Binding
import com.mitaren.yinghuochong.model.UserClassifyModel

class Spinner3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in init; every child view is reached through it.
     */
    private val binding: ViewSpinner3Binding

    /**
     * Listeners stay uninitialized until set, and each call site checks isInitialized, so an unset
     * listener is simply skipped. The first two are set through setters, while allListener and
     * filtrateListener are assigned directly.
     */
    private lateinit var firstLevelListener: (FirstLevelFiltrateModel) -> Unit
    private lateinit var secondLevelListener: (SecondLevelFiltrateModel) -> Unit
    lateinit var allListener: (UserClassifyModel) -> Unit
    lateinit var filtrateListener: () -> Unit

    //一级列表适配器
    private val firstLevelFiltrateAdapter by lazy {
        FirstLevelFiltrateAdapter()
    }

    //二级列表适配器
    private val secondLevelFiltrateAdapter by lazy {
        SecondLevelFiltrateAdapter()
    }

    //全部列表适配器
    private val allFiltrateAdapter by lazy {
        AllFiltrateAdapter()
    }

    //以下参数用于菜单点击时的权限校验
    var periodAlias = ""

    /**
     * Used only by the grid's permission check; periodAlias and ceDate feed the first-level check,
     * ceClassify the grid check, and pe both.
     */
    var classifyPeriodAlias = ""

    var pe = ""

    var ceDate = ""

    var ceClassify = ""

    init {
        binding = ViewSpinner3Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        //第一层级列表
        binding.rvSpinnerAllClassify1.adapter = firstLevelFiltrateAdapter
        //第二层级列表
        binding.rvSpinnerAllClassify2.adapter = secondLevelFiltrateAdapter
        //全部
        binding.rvSpinner1AllFiltrate.layoutManager = GridLayoutManager(context, 4)
        // The grid lays its items out in four columns.
        binding.rvSpinner1AllFiltrate.adapter = allFiltrateAdapter


        //第一层级菜单选择器点击
        binding.llSpinnerAllClassify2.clickDelay(0L) {
            // When not logged in the tap is ignored and all panels keep their current state.
            if (!Constant.login()) {
                return@clickDelay
            }
            // Other panels are closed first. Every hide sets the shared container GONE, so the
            // following toggle decides by this list's own visibility and reopens the container
            // only when it shows the list.
            secondLevelHide()
            allHide()
            if (binding.rvSpinnerAllClassify1.visibility == GONE) {
                firstLevelShow()
            } else {
                firstLevelHide()
            }
        }

        //第二层级菜单选择器点击
        binding.llSpinner1SecondLevel.clickDelay(0L) {
            if (!Constant.login()) {
                return@clickDelay
            }
            firstLevelHide()
            allHide()
            if (binding.rvSpinnerAllClassify2.visibility == GONE) {
                secondLevelShow()
            } else {
                secondLevelHide()
            }
        }

        //筛选菜单选择器点击
        binding.llSpinnerFiltrate.clickDelay {
            // The filter button needs no login; it closes every panel before handing control to
            // the caller.
            firstLevelHide()
            secondLevelHide()
            allHide()
            if (::filtrateListener.isInitialized) {
                filtrateListener.invoke()
            }
        }

        //全部菜单选择器点击
        binding.llSpinnerAllClassify1.clickDelay(0L) {
            if (!Constant.login()) {
                return@clickDelay
            }
            firstLevelHide()
            secondLevelHide()
            if (binding.rvSpinner1AllFiltrate.visibility == GONE) {
                allShow()
            } else {
                allHide()
            }
        }

        //背景点击事件
        binding.flSpinnerListContainer.clickDelay {
            // A tap on the container background, outside the lists, acts as dismiss.
            firstLevelHide()
            secondLevelHide()
            allHide()
        }

        //一级菜单设置
        firstLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            val item = firstLevelFiltrateAdapter.getItem(position)
            // The panel closes before the permission check, so a refused choice closes the menu
            // but keeps the previous selection and header text.
            firstLevelHide()
            if (ConstantPermission.periodPermission(context, item.period, periodAlias, pe, ceDate)) {
                // Clearing every flag before setting one keeps exactly one row selected.
                firstLevelFiltrateAdapter.data.forEach {
                    if (it.isSelect) {
                        it.isSelect = false
                    }
                }
                item.isSelect = true
                // A full refresh is used because two rows change, the old selection and the new
                // one.
                firstLevelFiltrateAdapter.notifyDataSetChanged()
                binding.tvSpinnerAllClassify2.text = item.content
                if (::firstLevelListener.isInitialized) {
                    firstLevelListener.invoke(item)
                }
            }
        }

        //二级菜单设置
        secondLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            secondLevelFiltrateAdapter.data.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                }
            }
            // Second-level picks have no login or permission check inside the handler; the
            // selection is always applied.
            val item = secondLevelFiltrateAdapter.getItem(position)
            item.isSelect = true
            secondLevelFiltrateAdapter.notifyDataSetChanged()
            secondLevelHide()
            binding.tvSpinner1SecondLevel.text = item.text
            if (::secondLevelListener.isInitialized) {
                secondLevelListener.invoke(item)
            }
        }

        //全部菜单设置
        allFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            if (!ConstantPermission.boolPermission(context, classifyPeriodAlias, pe, ceClassify)) {
                // Unlike the first level, a refused grid pick leaves the panel open and the
                // selection unchanged.
                return@setOnItemClickDelayListenerDelay
            }
            allFiltrateAdapter.data.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                }
            }
            val item = allFiltrateAdapter.getItem(position)
            item.isSelect = true
            allFiltrateAdapter.notifyDataSetChanged()
            allHide()
            // The 全部 entry inserted by setAllData shows as 全部分类 on the header, for example, while
            // any other item shows its own label_name.
            binding.tvSpinnerAllClassify1.text = if (item.label_name == "全部") {
                "全部分类"
            } else {
                item.label_name
            }
            if (::allListener.isInitialized) {
                allListener.invoke(item)
            }
        }
    }

    //显示末尾标识
    fun setEnd() {
        // Shows the end marker view; nothing here hides it again.
        binding.vIsEnd.visibility = VISIBLE
    }

    //第一层级筛选器展开
    private fun firstLevelShow() {
        // Show methods make the shared container visible and switch the header arrow to the fold
        // icon; hide methods do the reverse.
        binding.flSpinnerListContainer.visibility = VISIBLE
        binding.rvSpinnerAllClassify1.visibility = VISIBLE
        binding.tvSpinnerAllClassify2.drawableEnd(R.drawable.ic_spinner_fold)
    }

    //第一层级筛选器收起
    private fun firstLevelHide() {
        // Hiding any panel hides the shared container too, so this must not run after a show of a
        // different panel.
        binding.flSpinnerListContainer.visibility = GONE
        binding.rvSpinnerAllClassify1.visibility = GONE
        binding.tvSpinnerAllClassify2.drawableEnd(R.drawable.ic_spinner_unfold)
    }

    //第二层级筛选器展开
    private fun secondLevelShow() {
        binding.flSpinnerListContainer.visibility = VISIBLE
        binding.rvSpinnerAllClassify2.visibility = VISIBLE
        binding.tvSpinner1SecondLevel.drawableEnd(R.drawable.ic_spinner_fold)
    }

    //第二层级筛选器收起
    private fun secondLevelHide() {
        binding.flSpinnerListContainer.visibility = GONE
        binding.rvSpinnerAllClassify2.visibility = GONE
        binding.tvSpinner1SecondLevel.drawableEnd(R.drawable.ic_spinner_unfold)
    }

    //全部筛选器展开
    private fun allShow() {
        binding.flSpinnerListContainer.visibility = VISIBLE
        binding.rvSpinner1AllFiltrate.visibility = VISIBLE
        binding.tvSpinnerAllClassify1.drawableEnd(R.drawable.ic_spinner_fold)
    }

    //全部筛选器收起
    private fun allHide() {
        binding.flSpinnerListContainer.visibility = GONE
        binding.rvSpinner1AllFiltrate.visibility = GONE
        binding.tvSpinnerAllClassify1.drawableEnd(R.drawable.ic_spinner_unfold)
    }

    /**
     * 设置一级菜单选择器
     */
    fun setOnFirstLevelListener(listener: ((FirstLevelFiltrateModel) -> Unit)) {
        firstLevelListener = listener
    }

    /**
     * 设置二级菜单选择器
     */
    fun setOnSecondLevelListener(listener: ((SecondLevelFiltrateModel) -> Unit)) {
        secondLevelListener = listener
    }

    /**
     * 设置一级菜单数据
     */
    fun setFirstLevelData(data: ArrayList<FirstLevelFiltrateModel>) {
        // An empty list hides the header, but the adapter keeps whatever list it had before.
        if (data.size > 0) {
            binding.llSpinnerAllClassify2.visibility = VISIBLE
            // The header shows the first item's text, but the isSelect flags are left as the
            // caller supplied them.
            binding.tvSpinnerAllClassify2.text = data[0].content
            firstLevelFiltrateAdapter.setList(data)
        } else {
            binding.llSpinnerAllClassify2.visibility = GONE
        }
    }

    /**
     * 设置二级菜单数据
     */
    fun setSecondLevelData(data: ArrayList<SecondLevelFiltrateModel>) {
        if (data.size > 0) {
            binding.llSpinner1SecondLevel.visibility = VISIBLE
            binding.tvSpinner1SecondLevel.text = data[0].text
            // Resets the caller's list so that only the first item is selected, matching the
            // header text set above.
            data.forEach {
                it.isSelect = false
            }
            data[0].isSelect = true
            secondLevelFiltrateAdapter.setList(data)
        } else {
            binding.llSpinner1SecondLevel.visibility = GONE
        }
    }

    /**
     * 设置分类数据
     */
    fun setAllData(data: ArrayList<UserClassifyModel>) {
        if (data.size > 0) {
            binding.llSpinnerAllClassify1.visibility = VISIBLE
        } else {
            binding.llSpinnerAllClassify1.visibility = GONE
        }
        // Inserts the 全部 entry at index 0 of the caller's list on every call, even when the list
        // was empty and the header is hidden, so each call grows the passed list by one.
        data.add(0, UserClassifyModel("", "全部", true))
        // The header is reset to 全部分类 regardless of any earlier choice.
        binding.tvSpinnerAllClassify1.text = "全部分类"
        allFiltrateAdapter.setList(data)
    }

    /**
     * 显示筛选按钮
     */
    fun showDrawer() {
        // Only makes the filter button visible; its tap handler is wired in init.
        binding.llSpinnerFiltrate.visibility = VISIBLE
    }

    inner class FirstLevelFiltrateAdapter :
        BaseQuickAdapter<FirstLevelFiltrateModel, BaseViewHolder>(
            R.layout.item_filtrate, null
        ) {

        /**
         * Selected rows get red text with the check icon shown; the rest get gray text with the
         * icon gone. Both level adapters use the same item layout and rules.
         */
        override fun convert(holder: BaseViewHolder, item: FirstLevelFiltrateModel) {
            holder.setText(R.id.tv_filtrate_content, item.content)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_text_red3))
                // setGone with false makes the check icon visible.
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_text_gray3))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }

    }

    inner class SecondLevelFiltrateAdapter :
        BaseQuickAdapter<SecondLevelFiltrateModel, BaseViewHolder>(
            R.layout.item_filtrate, null
        ) {

        override fun convert(holder: BaseViewHolder, item: SecondLevelFiltrateModel) {
            // Same rendering as the first level, but the row text comes from the text field.
            holder.setText(R.id.tv_filtrate_content, item.text)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_text_red3))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_text_gray3))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }

    }

    inner class AllFiltrateAdapter : BaseQuickAdapter<UserClassifyModel, BaseViewHolder>(
        R.layout.item_all_filtrate, null
    ) {
        override fun convert(holder: BaseViewHolder, item: UserClassifyModel) {
            // The grid marks selection only through the TextView's selected state, so its look
            // depends on the item layout rather than on colors set here.
            holder.getView<TextView>(R.id.tv_item_all_filtrate_content).isSelected = item.isSelect
            holder.setText(R.id.tv_item_all_filtrate_content, item.label_name)
        }

    }

}
