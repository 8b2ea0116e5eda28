/*
 * A header view that shows four overall live totals, four figures summed from a ranking list, and
 * a horizontal strip of recent snapshots. The binding is inflated into this frame during init,
 * then initView sets up the strip and fonts and initListener wires the clicks. Snapshot selection
 * is stored in each model's isSelect flag, so the adapter's convert reads it on every rebind. A
 * tapped snapshot is passed to the callback from setItemClickListener, if one was set.
 */
package com.mitaren.yinghuochong.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.ItemRealLiveHeadBinding
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.LiveSnapShootModel
import com.mitaren.yinghuochong.model.LiveTotalCountModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.ralvatec.recoups.common.util.DateUtil

class HeaderRealLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Lazy, but first touched in initView during init, so it exists before any data call.
     */
    private val liveSnapShootAdapter by lazy { LiveSnapShootAdapter() }
    private var binding: ItemRealLiveHeadBinding
    init {
        // Passing this with attach true makes the inflated layout the frame's own child.
        binding = ItemRealLiveHeadBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initListener()
    }

    /**
     * Stays unset until setItemClickListener runs; the click handler checks isInitialized, so taps
     * before that only change the selection.
     */
    private lateinit var listener: ((LiveSnapShootModel) -> Unit)

    fun setItemClickListener(listener: (LiveSnapShootModel) -> Unit) {
        this.listener = listener
    }

    fun setSnapShootData(list: List<LiveSnapShootModel>) {
        // Sorted ascending, so the newest entries end up at the end of the list.
        val listSort = list.sortedBy { it.timestamp }
        // 只显示最近的11条
        val listData = listSort.subList(
            if (listSort.size > 11) {
                // With 15 entries the sublist is 4 until 15, which keeps the last 11; with 11 or
                // fewer everything is kept.
                listSort.size - 11
            } else {
                0
            }, listSort.size
        )
        liveSnapShootAdapter.setList(listData)
        // Scrolls so the newest snapshot, now at the end of the row, is visible.
        binding.rvLiveSnapShootRecycler.scrollToPosition(listData.size - 1)
    }

    fun setLiveTotalCountData(live: LiveTotalCountModel) {
        binding.tvCurrentOnLineNumber.text = NumberFormatUtils.formatNum(live.total_user_count)
        binding.tvCurrentLiveNumber.text = NumberFormatUtils.formatNum(live.total_current_count)
        binding.tvCurrentSoundNumber.text = NumberFormatUtils.formatNum(live.total_like_count)
        binding.tvCurrentGoodsNumber.text = NumberFormatUtils.formatNum(live.total_goods_count)
    }

    fun top100Data(dataList: List<LiveRealRankModel>) {
        // Totals are doubles because the sale sum adds fractional values from the price division.
        var top100CurrentOnLineNumber = 0.0
        var top100CurrentSalesNumber = 0.0
        var top100CurrentSaleNumber = 0.0
        var top100CurrentGoodNumber = 0.0
        dataList.forEach {
            top100CurrentOnLineNumber += it.current_user_count
            it.fan_ticket
            top100CurrentGoodNumber += it.like_count.toDouble()
            // platform_sales_grow is text: null, empty or non-positive values add nothing, "12"
            // adds 12, and non-numeric text makes toLong throw.
            if (it.platform_sales_grow.isNullOrEmpty()) {
                top100CurrentSalesNumber += 0
            } else if (it.platform_sales_grow.toLong() > 0) {
                top100CurrentSalesNumber += it.platform_sales_grow.toLong()
            } else {
                top100CurrentSalesNumber += 0
            }

            if (it.coupon_platform_sales_price != null && it.coupon_platform_sales_price!! > 0) {
                // The price is divided by 100, so 12345 adds 123.45.
                val coupon = it.coupon_platform_sales_price!! / 100f
                top100CurrentSaleNumber += coupon
            } else {
                top100CurrentSaleNumber += 0.0
            }
        }
        binding.tvTop100CurrentOnLineNumber.typeface = AppApplication.instance.latoBold
        // Both this format call and toString give text like "1234.0", which formatNum receives.
        binding.tvTop100CurrentOnLineNumber.text = NumberFormatUtils.formatNum(String.format("%s", top100CurrentOnLineNumber))
        binding.tvTop100CurrentSalesNumber.typeface = AppApplication.instance.latoBold
        binding.tvTop100CurrentSalesNumber.text = NumberFormatUtils.formatNum(top100CurrentSalesNumber.toString())
        binding.tvTop100CurrentSaleNumber.typeface = AppApplication.instance.latoBold
        // Only the sale total goes through formatNum2; the others use formatNum.
        binding.tvTop100CurrentSaleNumber.text = NumberFormatUtils.formatNum2(top100CurrentSaleNumber.toString())
        binding.tvTop100CurrentGoodNumber.typeface = AppApplication.instance.latoBold
        binding.tvTop100CurrentGoodNumber.text = NumberFormatUtils.formatNum(top100CurrentGoodNumber.toString())
    }

    fun initView() {
        // One span laid out horizontally gives a single scrolling row.
        binding.rvLiveSnapShootRecycler.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.rvLiveSnapShootRecycler.adapter = liveSnapShootAdapter
        binding.tvCurrentOnLineNumber.typeface = AppApplication.instance.latoBold
        binding.tvCurrentLiveNumber.typeface = AppApplication.instance.latoBold
        binding.tvCurrentSoundNumber.typeface = AppApplication.instance.latoBold
        binding.tvCurrentGoodsNumber.typeface = AppApplication.instance.latoBold
        // Starts empty until setSnapShootData supplies items.
        liveSnapShootAdapter.setList(ArrayList())
    }

    fun initListener() {
        binding.tvLiveSnapShoot.clickDelay {
            ToastUtils.showShortToast("榜单快照仅显示有效变动")
        }
        // Clearing every flag first keeps at most one snapshot selected.
        liveSnapShootAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            for (datum in liveSnapShootAdapter.data) {
                datum.isSelect = false
            }
            val item = liveSnapShootAdapter.getItem(position)
            item.isSelect = true
            // A full refresh is needed because the previously selected item must also rebind to
            // drop its highlight.
            liveSnapShootAdapter.notifyDataSetChanged()
            if (::listener.isInitialized) {
                listener.invoke(item)
            }
        }
    }

    inner class LiveSnapShootAdapter :
        BaseQuickAdapter<LiveSnapShootModel, BaseViewHolder>(R.layout.item_live_snap_shoot) {
        override fun convert(holder: BaseViewHolder, item: LiveSnapShootModel) {
            // The selected item gets the rounded filled background with white text; the others get
            // the bordered background with dark text.
            if (item.isSelect) {
                holder.setBackgroundResource(
                    R.id.tv_item_live_snap_shoot_time,
                    R.drawable.bg_return_refresh_left_rounded40
                )
                holder.setTextColorRes(R.id.tv_item_live_snap_shoot_time, R.color.cl_text_white1)
            } else {
                holder.setBackgroundResource(
                    R.id.tv_item_live_snap_shoot_time,
                    R.drawable.bg_reay1_border_rounded40
                )
                holder.setTextColorRes(R.id.tv_item_live_snap_shoot_time, R.color.cl_text_black2)
            }
            // The connector line is hidden only for the first item, so lines appear only between
            // entries.
            holder.setVisible(R.id.iv_item_live_snap_shoot_line, getItemPosition(item) != 0)

            // The "实时" label is shown as it is; any other timestamp is parsed as a Long and
            // formatted by DateUtil.format5.
            if (item.timestamp=="实时"){
                holder.setText(R.id.tv_item_live_snap_shoot_time, item.timestamp)
            }else {
                holder.setText(
                    R.id.tv_item_live_snap_shoot_time,
                    DateUtil.format5(item.timestamp.toLong())
                )
            }
        }
    }
}
