/*
 * A filter bar with two drop-down lists that share one overlay container: a time-period list and a
 * four-column classification grid. It also has a separate filter button that calls a callback set
 * by the caller. Tapping a list's header closes the other list and then toggles its own. Picking
 * an item clears the old selection, marks the new one, copies its text into the header and calls
 * that list's listener. Callers load data through setTimeSpinnerData and setAllSpinnerData, and
 * the time list needs periodAlias, pe and ceDate set for its permission check.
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
import com.mitaren.yinghuochong.databinding.ViewVideoSpinnerBinding
import com.mitaren.yinghuochong.model.UserClassifyModel

class VideoSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the whole bound layout becomes a child of this
     * FrameLayout.
     */
    private val binding: ViewVideoSpinnerBinding = ViewVideoSpinnerBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * These three values are passed unchanged to ConstantPermission.periodPermission each time a
     * time item is tapped.
     */
    var periodAlias = ""
    var pe = ""
    var ceDate =""
    var ceClassify = ""
    /**
     * Both adapters are lazy, but init reads them straight away, so they are built when the view
     * is constructed.
     */
    private val videoSpinnerDateAdapter by lazy { VideoSpinnerDateAdapter() }
    private val videoAllFiltrateAdapter by lazy { VideoAllFiltrateAdapter() }

    init {
        binding.rvVideoSpinnerDate.adapter = videoSpinnerDateAdapter
        binding.rvVideoSpinnerAllFiltrate.layoutManager = GridLayoutManager(context,4)
        binding.rvVideoSpinnerAllFiltrate.adapter = videoAllFiltrateAdapter
        // When Constant.login() returns false, the tap does nothing.
        binding.llVideoSpinnerTime.clickDelay(0) {
            if (!Constant.login()) {
                return@clickDelay
            }
            // Hiding the other list must come first, because both lists share
            // flVideoSpinnerContainer. Hiding after showing would set the shared container back to
            // GONE and hide the list just opened.
            allSpinnerHide()
            // The list's current visibility decides the toggle: GONE opens it, anything else
            // closes it.
            if (binding.rvVideoSpinnerDate.visibility == GONE) {
                timeSpinnerShow()
            }else {
                timeSpinnerHide()
            }
        }
        binding.llVideoSpinnerAllFiltrate.clickDelay(0) {
            if (!Constant.login()) {
                return@clickDelay
            }
            timeSpinnerHide()
            if (binding.rvVideoSpinnerAllFiltrate.visibility == GONE) {
                allSpinnerShow()
            }else {
                allSpinnerHide()
            }
        }
        // Calls filtrateListener only if it has been assigned; showDrawer makes this button
        // visible.
        binding.llVideoSpinnerFiltrate.clickDelay(0) {
            if (::filtrateListener.isInitialized) {
                filtrateListener.invoke()
            }
        }
        // Tapping the shared backdrop closes both lists.
        binding.flVideoSpinnerContainer.clickDelay {
            timeSpinnerHide()
            allSpinnerHide()
        }
        videoSpinnerDateAdapter.setOnItemClickDelayListenerDelay { _, _, pos ->
            val item = videoSpinnerDateAdapter.getItem(pos)
            // The list closes before the permission check, so a denied tap still dismisses it and
            // leaves the selection and header text unchanged.
            timeSpinnerHide()
            //判断是否有权限
            val permission = ConstantPermission.periodPermission(
                context,
                item.diggCycle,
                periodAlias,
                pe,
                ceDate
            )
            if (permission) {
                // Single selection: every flag is cleared before the tapped item is marked, and
                // notifyDataSetChanged redraws all rows with the new state.
                videoSpinnerDateAdapter.data.forEach {
                    if (it.isSelect) {
                        it.isSelect = false
                    }
                }
                item.isSelect = true
                videoSpinnerDateAdapter.notifyDataSetChanged()
                binding.tvVideoSpinnerTime.text = item.diggCycleText
                if (::timeSpinnerListener.isInitialized) {
                    timeSpinnerListener.invoke(item)
                }
            }
        }
        // Unlike the time list, a classification pick has no login or permission check.
        videoAllFiltrateAdapter.setOnItemClickDelayListenerDelay { _, _, pos ->
            videoAllFiltrateAdapter.data.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                }
            }
            val item = videoAllFiltrateAdapter.getItem(pos)
            item.isSelect = true
            videoAllFiltrateAdapter.notifyDataSetChanged()
            allSpinnerHide()
            binding.tvVideoSpinnerAllFiltrate.text = item.label_name
            if (::allSpinnerListener.isInitialized) {
                allSpinnerListener.invoke(item)
            }
        }
    }

    private fun timeSpinnerShow(){
        binding.flVideoSpinnerContainer.visibility = VISIBLE
        binding.rvVideoSpinnerDate.visibility = VISIBLE
        binding.tvVideoSpinnerTime.drawableEnd(R.drawable.ic_spinner_fold)
    }

    private fun timeSpinnerHide(){
        binding.flVideoSpinnerContainer.visibility = GONE
        binding.rvVideoSpinnerDate.visibility = GONE
        binding.tvVideoSpinnerTime.drawableEnd(R.drawable.ic_spinner_unfold)
    }
    private fun allSpinnerShow(){
        binding.flVideoSpinnerContainer.visibility = VISIBLE
        binding.rvVideoSpinnerAllFiltrate.visibility = VISIBLE
        binding.tvVideoSpinnerAllFiltrate.drawableEnd(R.drawable.ic_spinner_fold)
    }

    private fun allSpinnerHide(){
        binding.flVideoSpinnerContainer.visibility = GONE
        binding.rvVideoSpinnerAllFiltrate.visibility = GONE
        binding.tvVideoSpinnerAllFiltrate.drawableEnd(R.drawable.ic_spinner_unfold)
    }

    inner class VideoAllFiltrateAdapter : BaseQuickAdapter<UserClassifyModel, BaseViewHolder>(
        R.layout.item_all_filtrate
    ){
        override fun convert(holder: BaseViewHolder, item: UserClassifyModel) {
            // The selected flag is copied to the TextView's selected state, which its layout can
            // style.
            holder.getView<TextView>(R.id.tv_item_all_filtrate_content).isSelected = item.isSelect
            holder.setText(R.id.tv_item_all_filtrate_content,item.label_name)
        }
    }
    inner class VideoSpinnerDateAdapter : BaseQuickAdapter<TimeSpinnerModel,BaseViewHolder>(
        R.layout.item_filtrate
    ){
        override fun convert(holder: BaseViewHolder, item: TimeSpinnerModel) {
            holder.setText(R.id.tv_filtrate_content,item.diggCycleText)

            // The selected row gets red text and a visible check icon; every other row gets gray
            // text and the icon is removed.
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_red3))
                holder.setGone(R.id.iv_filtrate_select,false)
            }else {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_gray3))
                holder.setGone(R.id.iv_filtrate_select,true)
            }
        }
    }
    fun setOnTimeSpinnerListener(listener:(TimeSpinnerModel) -> Unit){
        timeSpinnerListener = listener
    }

    fun setOnAllSpinnerListener(listener:(UserClassifyModel) -> Unit){
        allSpinnerListener = listener
    }
    /**
     * index must be inside data's bounds, or the list access throws. Only that item is marked
     * selected; other flags keep whatever they already were. For example, index 2 with three items
     * puts the third item's text in the header.
     */
    fun setTimeSpinnerData(data:ArrayList<TimeSpinnerModel>,index:Int = 0){
        binding.tvVideoSpinnerTime.text = data[index].diggCycleText
        data[index].isSelect = true
        videoSpinnerDateAdapter.setList(data)
    }

    fun setAllSpinnerData(data:ArrayList<UserClassifyModel>){
        // Changes the caller's list by inserting an entry built from "0", the label and true at
        // position 0. Passing the same list again inserts it a second time. The header then shows
        // this entry's label_name.
        data.add(0, UserClassifyModel("0", "全部分类", true))
        binding.tvVideoSpinnerAllFiltrate.text = data[0].label_name
        videoAllFiltrateAdapter.setList(data)
    }

    fun showDrawer(){
        binding.llVideoSpinnerFiltrate.visibility = VISIBLE
    }

    /**
     * The listeners are lateinit and checked with isInitialized before each call, so leaving one
     * unset makes its event a no-op; filtrateListener is public and is assigned directly.
     */
    private lateinit var timeSpinnerListener:(TimeSpinnerModel) -> Unit
    private lateinit var allSpinnerListener:(UserClassifyModel) -> Unit
    lateinit var filtrateListener:() -> Unit
}
