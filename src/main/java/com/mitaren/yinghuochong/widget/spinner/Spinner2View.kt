/*
 * A filter bar in which three header rows each open their own dropdown panel inside one shared
 * overlay container. Headers respond only when Constant.login() is true, and hide() closes every
 * panel before any one is shown, so at most one stays open. Picking an item closes the overlay,
 * moves the selection flag, writes the choice into the header and passes it to a callback.
 * First-level picks must pass ConstantPermission.periodPermission with the alias fields. The third
 * panel receives those fields through setList and reports back through confirmListener, which
 * calls classifyListener; that listener must be assigned before a confirm arrives.
 */
package com.mitaren.yinghuochong.widget.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.databinding.ViewSpinner2Binding
import com.mitaren.yinghuochong.model.ReclassifyModel

class Spinner2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are called with ?., so until one is set a pick only updates the view.
     */
    private var firstLevelListener: ((FirstLevelFiltrateModel) -> Unit)? = null
    private var secondLevelListener: ((SecondLevelFiltrateModel) -> Unit)? = null

    /**
     * Lazy, but the init block reads both adapters, so they are created during construction.
     */
    private val firstLevelFiltrateAdapter by lazy { FirstLevelFiltrateAdapter() }
    private val secondLevelFiltrateAdapter by lazy { SecondLevelFiltrateAdapter() }

    // 传入权限
    var periodAlias: String = ""
    /**
     * Read only by setList, which forwards it to the third panel.
     */
    var classifyPeriodAlias: String = ""
    /**
     * Feeds the first-level permission check and, through setList, the third panel as pe.
     */
    var pe: String = ""
    var ceDate: String = ""
    var ceClassify: String = ""

    /**
     * Initializers and init blocks run in source order, so this must stay above init, which reads
     * binding at once; attachToRoot true makes the inflated layout a child of this FrameLayout.
     */
    private val binding = ViewSpinner2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rvSpinnerAllClassify1.adapter = firstLevelFiltrateAdapter
        binding.rvSpinnerAllClassify2.adapter = secondLevelFiltrateAdapter

        // 一级筛选点击
        binding.llSpinnerAllClassify2.clickDelay(0L) {
            // The llSpinnerAllClassify2 header drives the rvSpinnerAllClassify1 panel and the
            // tvSpinnerAllClassify2 label, so header, panel and label ids are numbered
            // differently.
            if (Constant.login()) {
                firstLevelShow()
            }
        }
        // 二级筛选
        binding.llSpinner1SecondLevel.clickDelay(0L) {
            if (Constant.login()) {
                secondLevelShow()
            }
        }
        // 第三级筛选
        binding.llSpinnerAllClassify1.clickDelay(0L) {
            if (Constant.login()) {
                allClassifyShow()
            }
        }

        // A tap on the overlay outside the lists closes whatever panel is open.
        binding.flSpinnerListContainer.clickDelay { hide() }

        firstLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            val item = adapter.getItem(position) as FirstLevelFiltrateModel
            // The panel closes before the check, so a denied pick still closes it but leaves the
            // old selection and label as they were.
            hide()
            // 判断权限
            if (ConstantPermission.periodPermission(
                    context,
                    item.period,
                    periodAlias,
                    pe,
                    ceDate
                )
            ) {
                // 清除上次选中状态
                firstLevelFiltrateAdapter.data.forEach {
                    // Clearing every flag keeps at most one item marked; the full refresh repaints
                    // both the old and the new row.
                    if (it.isSelect) {
                        it.isSelect = false
                    }
                }
                item.isSelect = true
                firstLevelFiltrateAdapter.notifyDataSetChanged()
                binding.tvSpinnerAllClassify2.text = item.content
                firstLevelListener?.invoke(item)
            }
        }
        // This level has no permission check, and any pick is always applied.
        secondLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            secondLevelFiltrateAdapter.data.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                }
            }
            val data = adapter.getItem(position) as SecondLevelFiltrateModel
            data.isSelect = true
            adapter.notifyDataSetChanged()

            hide()
            binding.tvSpinner1SecondLevel.text = data.text
            secondLevelListener?.invoke(data)
        }
        // The panel's confirmed list goes straight to allClassify.
        binding.rvSpinnerAllClassify3.confirmListener = { list ->
            allClassify(list as List<ReclassifyModel>)
        }
    }

    fun setList(treeData: List<ReclassifyModel>) {
        // The fields are copied only here, so later changes reach the third panel only on the next
        // setList call.
        binding.rvSpinnerAllClassify3.classifyPeriodAlias = classifyPeriodAlias
        binding.rvSpinnerAllClassify3.pe = pe
        binding.rvSpinnerAllClassify3.ce = ceClassify
        binding.rvSpinnerAllClassify3.setList(treeData)
    }

    /**
     * lateinit: a confirm that arrives before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classifyListener: (List<ReclassifyModel>) -> Unit
    lateinit var filtrateListener: () -> Unit

    private fun allClassify(list: List<ReclassifyModel>) {
        hide()
        // The listener runs before the label changes.
        classifyListener.invoke(list)
        // The list is walked from the end, and the label shows the last entry with a non-empty
        // cid. For example, [A cid "3", B cid ""] shows A. If no entry qualifies, it falls back to
        // "全部".
        for (data in list.size - 1 downTo 0) {
            val temp = list[data]
            if (temp != null && list[data].cid!!.isNotEmpty()) {
                binding.tvSpinnerAllClassify1.text = temp.name
                return
            }
        }
        binding.tvSpinnerAllClassify1.text = "全部"
    }


    // 关闭所有控件
    private fun hide() {
        // Resets all three panels and turns all header labels gray; the show methods build on this
        // reset.
        binding.flSpinnerListContainer.visibility = GONE
        binding.rvSpinnerAllClassify1.visibility = GONE
        binding.tvSpinner1SecondLevel.setTextColor(context.getColor(R.color.cl_gray2))
        binding.rvSpinnerAllClassify2.visibility = GONE
        binding.tvSpinnerAllClassify2.setTextColor(context.getColor(R.color.cl_gray2))
        binding.rvSpinnerAllClassify3.visibility = GONE
        binding.tvSpinnerAllClassify1.setTextColor(context.getColor(R.color.cl_gray2))
    }

    // 第一级筛选
    private fun firstLevelShow() {
        // Toggle: a second tap on the same header closes its panel.
        if (binding.rvSpinnerAllClassify1.visibility == GONE) {
            hide()
            binding.flSpinnerListContainer.visibility = VISIBLE
            binding.rvSpinnerAllClassify1.visibility = VISIBLE
            binding.tvSpinnerAllClassify2.setTextColor(context.getColor(R.color.cl_white))
        } else {
            hide()
        }
    }

    // 第二级筛选
    private fun secondLevelShow() {
        // Same toggle as the first level, for the second panel.
        if (binding.rvSpinnerAllClassify2.visibility == GONE) {
            hide()
            binding.flSpinnerListContainer.visibility = VISIBLE
            binding.rvSpinnerAllClassify2.visibility = VISIBLE
            binding.tvSpinner1SecondLevel.setTextColor(context.getColor(R.color.cl_white))
        } else {
            hide()
        }
    }

    // 第三级筛选
    private fun allClassifyShow() {
        // Same toggle, for the tree panel.
        if (binding.rvSpinnerAllClassify3.visibility == GONE) {
            hide()
            binding.flSpinnerListContainer.visibility = VISIBLE
            binding.rvSpinnerAllClassify3.visibility = VISIBLE
            binding.tvSpinnerAllClassify1.setTextColor(context.getColor(R.color.cl_white))
        } else {
            hide()
        }
    }

    // 一级筛选
    fun setOnFirstLevelListener(listener: (FirstLevelFiltrateModel) -> Unit) {
        firstLevelListener = listener
    }

    // 二级筛选
    fun setOnSecondLevelListener(listener: (SecondLevelFiltrateModel) -> Unit) {
        secondLevelListener = listener
    }

    // 更新一级筛选条件数据
    fun setFirstLevelData(data: ArrayList<FirstLevelFiltrateModel>) {
        // data[0] throws on an empty list. No item is flagged, so no row is drawn red until the
        // user picks one.
        binding.tvSpinnerAllClassify2.text = data[0].content
        firstLevelFiltrateAdapter.setList(data)
    }

    // 设置二级筛选选项
    fun setSecondLevelData(data: ArrayList<SecondLevelFiltrateModel>) {
        // Unlike the first level, this flags the first entry. It changes the caller's objects in
        // place, clearing every isSelect flag and then setting data[0].
        binding.tvSpinner1SecondLevel.text = data[0].text
        data.forEach {
            it.isSelect = false
        }
        data[0].isSelect = true
        secondLevelFiltrateAdapter.setList(data)
    }

    fun visibility(){
        // Hides only the first-level header; the other two remain.
        binding.llSpinnerAllClassify2.visibility = GONE
    }


    /**
     * Declared inner so that convert can read the outer view's context for colors.
     */
    inner class FirstLevelFiltrateAdapter : BaseQuickAdapter<FirstLevelFiltrateModel, BaseViewHolder>(
        R.layout.item_filtrate) {

        /**
         * A selected row is drawn red with its check icon shown, and every other row is drawn gray
         * with the icon gone.
         */
        override fun convert(holder: BaseViewHolder, item: FirstLevelFiltrateModel) {
            holder.setText(R.id.tv_filtrate_content, item.content)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_red1))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_gray2))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }

    inner class SecondLevelFiltrateAdapter : BaseQuickAdapter<SecondLevelFiltrateModel, BaseViewHolder>(
        R.layout.item_filtrate) {

        /**
         * Same drawing as the first-level adapter, but the label comes from text instead of
         * content.
         */
        override fun convert(holder: BaseViewHolder, item: SecondLevelFiltrateModel) {
            holder.setText(R.id.tv_filtrate_content, item.text)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_red1))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content)
                    .setTextColor(context.getColor(R.color.cl_gray2))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }
}
