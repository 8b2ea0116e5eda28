/*
 * Chart marker that, when an entry is highlighted, formats its value and passes it, with the
 * entry's x and attached data, to an optional callback. Rows given through setList are shown in
 * its RecyclerView. The offsets keep the marker above the touched point.
 */
package com.mitaren.yinghuochong.widget

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.yinghuochong.R

open class NewMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    /**
     * Stays unset until setCallBack runs, and refreshContent checks isInitialized, so a marker
     * with no callback still draws.
     */
    lateinit var mCallBack: CallBack
    val tvContent: TextView = findViewById(R.id.tv_flex_text)
    private val rvContent: RecyclerView =
        findViewById(R.id.rv_flex_text)
    private val markerViewAdapter: MarkerViewAdapter by lazy {
        MarkerViewAdapter()
    }

    init {
        rvContent.adapter = markerViewAdapter
    }

    /**
     * Candle entries report their high and other entries their y, both formatted with no decimals
     * and thousands grouping. The callback fires only when the entry has non-null data, and the
     * superclass refresh runs after it.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val value: String = if (e is CandleEntry) {
            "" + Utils.formatNumber(e.high, 0, true)
        } else {
            "" + Utils.formatNumber(e!!.y, 0, true)
        }
        if (::mCallBack.isInitialized) {
            e!!.data?.let { mCallBack.onCallBack(e.x, value, it) }
        }

        super.refreshContent(e, highlight)
    }

    /**
     * The marker sits right above the point, with its left edge at the point's x.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(0f, -height.toFloat())
    }

    /**
     * It moves left by its full width and up by its height, so its bottom-right corner meets the
     * point.
     */
    override fun getOffsetRight(): MPPointF {
        return MPPointF(-width.toFloat(), -height.toFloat())
    }

    inner class MarkerViewAdapter :
        BaseQuickAdapter<NewMarkerViewModel, BaseViewHolder>(R.layout.item_new_marker_view) {
        /**
         * num must parse as a number because it is converted to Double; the row shows the title
         * followed by the formatted value.
         */
        override fun convert(holder: BaseViewHolder, item: NewMarkerViewModel) {
            holder.setBackgroundResource(R.id.v_flex_text, item.res)
            holder.setText(R.id.tv_flex_text, item.title + NumberFormatUtils.formatNumKD(item.num.toDouble()))
        }
    }

    open fun setCallBack(callBack:CallBack?) {
        this.mCallBack = callBack!!
    }

    fun setList(list:MutableList<NewMarkerViewModel>) {

        markerViewAdapter.setList(list)
    }


    data class NewMarkerViewModel(val key: Int, val res: Int,val title:String,val num:String)

    interface CallBack{
        fun onCallBack(x:Float, value:String,data:Any)
    }
}
