/*
 * A two-level filter dropdown: each of two header rows toggles its own list inside one shared
 * overlay container. Picking a row makes it the only selected item, copies its text into that
 * header and hands the item to an optional listener. Opening either list first hides the other, so
 * at most one is open, and tapping the overlay closes both. Header taps do nothing unless
 * Constant.login() returns true. Second-level picks also need ConstantPermission.boolPermission to
 * pass with periodAlias, pe and ceDate.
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
import com.mitaren.yinghuochong.databinding.ViewSpinnerBinding

class SpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val firstLevelFiltrateAdapter by lazy { FirstLevelFiltrateAdapter() }
    private val secondLevelFiltrateAdapter by lazy { SecondLevelFiltrateAdapter() }
    private var firstLevelListener: ((SecondLevelFiltrateModel) -> Unit)? = null
    private var secondLevelListener: ((SecondLevelFiltrateModel) -> Unit)? = null

    /**
     * These three values are read on every second-level pick and passed unchanged to the
     * permission check, so callers set them before the user picks.
     */
    var periodAlias = ""
    var pe = ""
    var ceDate = ""

    /**
     * Kotlin runs initializers in textual order, so binding must be declared above the init block
     * that uses it; attaching to this FrameLayout makes the inflated layout its child.
     */
    private val binding = ViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rvSpinnerAllClassify1.adapter = firstLevelFiltrateAdapter
        binding.rvSpinnerAllClassify2.adapter = secondLevelFiltrateAdapter
        binding.llSpinnerAllClassify2.clickDelay(0L) {
            if (!Constant.login()) {
                return@clickDelay
            }
            // Hiding first matters: secondLevelHide also hides the shared container, and
            // firstLevelShow then makes it visible again, whereas the reverse order would leave it
            // gone.
            secondLevelHide()
            // The list's own visibility decides the toggle: GONE opens it, anything else closes
            // it.
            if (binding.rvSpinnerAllClassify1.visibility == GONE) {
                firstLevelShow()
            } else {
                firstLevelHide()
            }
        }
        binding.llSpinner1SecondLevel.clickDelay(0L) {
            if (!Constant.login()) {
                return@clickDelay
            }
            firstLevelHide()
            if (binding.rvSpinnerAllClassify2.visibility == GONE) {
                secondLevelShow()
            } else {
                secondLevelHide()
            }
        }
        binding.flSpinnerListContainer.clickDelay {
            firstLevelHide()
            secondLevelHide()
        }

        // Clearing every flag before setting the tapped one leaves exactly one row marked, e.g.
        // tapping position 2 while position 0 was selected leaves only item 2 true.
        firstLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            val secondLevelFiltrateModel = firstLevelFiltrateAdapter.getItem(position)
            firstLevelHide()
            firstLevelFiltrateAdapter.data.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                }
            }
            secondLevelFiltrateModel.isSelect = true
            // Rebinding every row lets convert repaint both the old and the new selection.
            firstLevelFiltrateAdapter.notifyDataSetChanged()
            binding.tvSpinnerAllClassify2.text = secondLevelFiltrateModel.text
            firstLevelListener?.invoke(secondLevelFiltrateModel)
        }

        secondLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (!ConstantPermission.boolPermission(context, periodAlias, pe, ceDate)) {
                return@setOnItemClickDelayListenerDelay
            }
            secondLevelFiltrateAdapter.data.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                }
            }
            val item = secondLevelFiltrateAdapter.getItem(position)
            item.isSelect = true
            secondLevelFiltrateAdapter.notifyDataSetChanged()

            // Unlike the first level, the list closes only after the new selection has been
            // applied.
            secondLevelHide()
            binding.tvSpinner1SecondLevel.text = item.text
            secondLevelListener?.invoke(item)
        }
    }

    /**
     * The hide functions undo exactly this, turning the header text back to gray.
     */
    private fun firstLevelShow() {
        binding.flSpinnerListContainer.visibility = VISIBLE
        binding.rvSpinnerAllClassify1.visibility = VISIBLE
        binding.tvSpinnerAllClassify2.setTextColor(context.getColor(R.color.cl_white))
    }

    private fun firstLevelHide() {
        binding.flSpinnerListContainer.visibility = GONE
        binding.rvSpinnerAllClassify1.visibility = GONE
        binding.tvSpinnerAllClassify2.setTextColor(context.getColor(R.color.cl_gray2))
    }

    private fun secondLevelShow() {
        binding.flSpinnerListContainer.visibility = VISIBLE
        binding.rvSpinnerAllClassify2.visibility = VISIBLE
        binding.tvSpinner1SecondLevel.setTextColor(context.getColor(R.color.cl_white))
    }

    private fun secondLevelHide() {
        binding.flSpinnerListContainer.visibility = GONE
        binding.rvSpinnerAllClassify2.visibility = GONE
        binding.tvSpinner1SecondLevel.setTextColor(context.getColor(R.color.cl_gray2))
    }

    fun setOnFirstLevelListener(listener: (SecondLevelFiltrateModel) -> Unit) {
        firstLevelListener = listener
    }

    fun setOnSecondLevelListener(listener: (SecondLevelFiltrateModel) -> Unit) {
        secondLevelListener = listener
    }

    /**
     * data[0] is read unguarded, so an empty list throws IndexOutOfBoundsException; existing
     * isSelect flags are kept as given, so nothing may be marked.
     */
    fun setFirstLevelData(data: ArrayList<SecondLevelFiltrateModel>) {
        binding.tvSpinnerAllClassify2.text = data[0].text
        firstLevelFiltrateAdapter.setList(data)
    }

    /**
     * All flags are reset so only the first item is selected, e.g. three incoming items end with
     * just index 0 true, matching the header text.
     */
    fun setSecondLevelData(data: ArrayList<SecondLevelFiltrateModel>) {
        binding.tvSpinner1SecondLevel.text = data[0].text
        data.forEach {
            it.isSelect = false
        }
        data[0].isSelect = true
        secondLevelFiltrateAdapter.setList(data)
    }

    /**
     * Only the first header row is hidden; the second header and both lists are left as they are.
     */
    fun hide() {
        binding.llSpinnerAllClassify2.visibility = GONE
    }

    /**
     * Selected rows get red text and a visible check icon; other rows get gray text and the icon
     * set gone.
     */
    inner class FirstLevelFiltrateAdapter : BaseQuickAdapter<SecondLevelFiltrateModel, BaseViewHolder>(R.layout.item_filtrate) {
        override fun convert(holder: BaseViewHolder, item: SecondLevelFiltrateModel) {
            holder.setText(R.id.tv_filtrate_content, item.text)

            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_red1))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_gray2))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }

    /**
     * Binds rows exactly like FirstLevelFiltrateAdapter, with its own instance and data for the
     * second list.
     */
    inner class SecondLevelFiltrateAdapter : BaseQuickAdapter<SecondLevelFiltrateModel, BaseViewHolder>(R.layout.item_filtrate) {
        override fun convert(holder: BaseViewHolder, item: SecondLevelFiltrateModel) {
            holder.setText(R.id.tv_filtrate_content, item.text)

            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_red1))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_gray2))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }
}
