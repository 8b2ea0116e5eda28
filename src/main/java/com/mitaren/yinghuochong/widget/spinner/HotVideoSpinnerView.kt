/*
 * A filter bar with two dropdown lists, one for a time period and one for a combined filter, plus
 * a separate filter button. Both lists share one overlay container: showing either list makes the
 * overlay visible, hiding either makes it gone, and tapping the overlay closes both. Picking a row
 * clears the old selection flag in that list, marks the new row, updates the header text and calls
 * the registered listener. Time rows must pass a period permission check first. The set-data
 * methods fill each list and its header before any row can be picked.
 */
package com.mitaren.yinghuochong.widget.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableEnd
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.databinding.ViewHotVideoSpinnerBinding

/**
 * 描述：视频热点-筛选栏
 */
class HotVideoSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Together with pe and periodAlias, this is passed unchanged to the period permission check
     * when a time row is tapped; the check reads whatever the fields hold at that moment, empty by
     * default.
     */
    var ceDate: String = ""
    var pe: String = ""
    var periodAlias: String = ""
    var ceClassify: String = ""

    private val videoSpinnerDateAdapter by lazy { VideoSpinnerDateAdapter() }
    private val videoSpinnerAllFiltrateAdapter by lazy { VideoSpinnerAllFiltrateAdapter() }

    /**
     * Inflating with attachToParent true adds the layout as a child of this FrameLayout, so no
     * separate addView is needed.
     */
    private val binding = ViewHotVideoSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    private var timeSpinnerListener: ((TimeSpinnerModel) -> Unit)? = null
    private var allSpinnerListener: ((TimeSpinnerModel) -> Unit)? = null
    /**
     * The click handler checks isInitialized, so tapping the filter button before this is assigned
     * does nothing instead of throwing.
     */
    lateinit var filtrateListener: () -> Unit

    init {
        binding.apply {
            rvVideoSpinnerDate.adapter = videoSpinnerDateAdapter
            rvVideoSpinnerAllFiltrate.adapter = videoSpinnerAllFiltrateAdapter


            // The other list is hidden before this one is toggled. The order matters:
            // allSpinnerHide sets the shared overlay to GONE, and timeSpinnerShow then makes it
            // VISIBLE again. The date list's visibility decides which way the toggle goes.
            llVideoSpinnerTime.clickDelay(0L) {
                if (Constant.login()) {//登录后才触发筛选栏打开/关闭
                    allSpinnerHide()
                    if (rvVideoSpinnerDate.visibility == View.GONE) {
                        timeSpinnerShow()
                    } else {
                        timeSpinnerHide()
                    }
                }
            }
            // This mirrors the time header with the roles swapped. Hiding the time list before
            // allSpinnerShow keeps the overlay visible.
            llVideoSpinnerAllFiltrate.clickDelay(0L) {
                if (Constant.login()) {//登录后才触发筛选栏打开/关闭
                    timeSpinnerHide()
                    if (rvVideoSpinnerAllFiltrate.visibility == View.GONE) {
                        allSpinnerShow()
                    } else {
                        allSpinnerHide()
                    }
                }
            }
            llVideoSpinnerFiltrate.clickDelay {
                if (this@HotVideoSpinnerView::filtrateListener.isInitialized) {
                    filtrateListener.invoke()
                }
            }
            flVideoSpinnerContainer.clickDelay {
                timeSpinnerHide()
                allSpinnerHide()
            }


            // The list closes before the permission check. A denied period therefore closes the
            // dropdown but keeps the previous selection, header text and listener call unchanged.
            videoSpinnerDateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
                val model = videoSpinnerDateAdapter.getItem(position)
                timeSpinnerHide()
                //周期权限
                if (!ConstantPermission.periodPermission(context, model.diggCycle, periodAlias, pe, ceDate)){
                    return@setOnItemClickDelayListenerDelay
                }

                // Clearing every flag keeps a single selected row. The old position is not
                // tracked, so the whole list is redrawn.
                videoSpinnerDateAdapter.data.forEach {
                    if (it.isSelect) {
                        it.isSelect = false
                    }
                }

                model.isSelect = true
                videoSpinnerDateAdapter.notifyDataSetChanged()
                tvVideoSpinnerTime.text = model.diggCycleText
                timeSpinnerListener?.invoke(model)
            }

            // This list has no permission check. Flags are cleared before marking, so tapping the
            // already selected row leaves it selected and still fires the listener.
            videoSpinnerAllFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
                videoSpinnerAllFiltrateAdapter.data.forEach {
                    if (it.isSelect) {
                        it.isSelect = false
                    }
                }
                val model = videoSpinnerAllFiltrateAdapter.getItem(position)
                model.isSelect = true

                videoSpinnerAllFiltrateAdapter.notifyDataSetChanged()
                allSpinnerHide()
                tvVideoSpinnerAllFiltrate.text = model.diggCycleText
                allSpinnerListener?.invoke(model)
            }
        }
    }

    fun setOnTimeSpinnerListener(listener: (TimeSpinnerModel) -> Unit) {
        timeSpinnerListener = listener
    }

    fun setOnAllSpinnerListener(listener: (TimeSpinnerModel) -> Unit) {
        allSpinnerListener = listener
    }

    /**
     * data[index] throws on an empty list or an out-of-range index. Only that index is flagged;
     * any flags already set in data stay as they are.
     */
    fun setTimeSpinnerData(data: ArrayList<TimeSpinnerModel>, index: Int = 0) {
        binding.tvVideoSpinnerTime.text = data[index].diggCycleText
        data[index].isSelect = true
        videoSpinnerDateAdapter.setList(data)
    }

    /**
     * Same contract as setTimeSpinnerData, but for the combined filter list and its header.
     */
    fun setAllSpinnerData(data: ArrayList<TimeSpinnerModel>, index: Int = 0) {
        binding.tvVideoSpinnerAllFiltrate.text = data[index].diggCycleText
        data[index].isSelect = true
        videoSpinnerAllFiltrateAdapter.setList(data)
    }

    /**
     * The end icon switches to the fold drawable while the list is open.
     */
    private fun timeSpinnerShow() {
        binding.apply {
            flVideoSpinnerContainer.visibility = View.VISIBLE
            rvVideoSpinnerDate.visibility = View.VISIBLE
            tvVideoSpinnerTime.drawableEnd(R.drawable.ic_spinner_fold)
        }
    }

    /**
     * This resets the end icon to the unfold drawable. It also hides the overlay even if the other
     * list is open, so callers pair it with the other list's hide.
     */
    private fun timeSpinnerHide() {
        binding.apply {
            flVideoSpinnerContainer.visibility = View.GONE
            rvVideoSpinnerDate.visibility = View.GONE
            tvVideoSpinnerTime.drawableEnd(R.drawable.ic_spinner_unfold)
        }
    }

    private fun allSpinnerShow() {
        binding.apply {
            flVideoSpinnerContainer.visibility = View.VISIBLE
            rvVideoSpinnerAllFiltrate.visibility = View.VISIBLE
            tvVideoSpinnerAllFiltrate.drawableEnd(R.drawable.ic_spinner_fold)
        }
    }

    private fun allSpinnerHide() {
        binding.apply {
            flVideoSpinnerContainer.visibility = View.GONE
            rvVideoSpinnerAllFiltrate.visibility = View.GONE
            tvVideoSpinnerAllFiltrate.drawableEnd(R.drawable.ic_spinner_unfold)
        }
    }

    /**
     * A selected row shows red text and the select icon; any other row shows gray text with the
     * icon gone. Both branches set each property, so recycled holders carry no stale state.
     */
    inner class VideoSpinnerDateAdapter : BaseQuickAdapter<TimeSpinnerModel, BaseViewHolder>(R.layout.item_filtrate) {
        override fun convert(holder: BaseViewHolder, item: TimeSpinnerModel) {
            holder.setText(R.id.tv_filtrate_content, item.diggCycleText)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_red3))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_gray3))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }

    /**
     * Rendering is the same as the date adapter, applied to the combined filter rows.
     */
    inner class VideoSpinnerAllFiltrateAdapter : BaseQuickAdapter<TimeSpinnerModel, BaseViewHolder>(R.layout.item_filtrate) {
        override fun convert(holder: BaseViewHolder, item: TimeSpinnerModel) {
            holder.setText(R.id.tv_filtrate_content, item.diggCycleText)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_red3))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_gray3))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }
}
