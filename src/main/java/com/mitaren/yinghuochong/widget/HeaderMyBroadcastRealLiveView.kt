/*
 * A header view for a live-broadcast page that shows four formatted live totals, a time-range
 * popup, a collapsible section and a five-column grid of snapshot time chips. Data comes in
 * through setSnapShootData and setLiveTotalCountData, and user choices go out through two optional
 * callbacks. Which chip is chosen is kept in each model's isSelect flag, which the click handler,
 * the adapter's convert and getSelectSnapShootData all read or write. If no callback is set,
 * clicks still update the view but nothing is reported.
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
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.utils.DataSourceUtils
import com.mitaren.yinghuochong.databinding.ItemMyBroadcastRealLiveHeadBinding
import com.mitaren.yinghuochong.model.AnchorLiveSnapShootModel
import com.mitaren.yinghuochong.model.AnchorLiveTotalCountModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.widget.spinnernew.SingleRowPartShadowPopupView
import com.ralvatec.recoups.common.util.DateUtil

class HeaderMyBroadcastRealLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the layout a child of this FrameLayout. This property
     * is declared above the init block, so it already exists when initView runs.
     */
    private var binding: ItemMyBroadcastRealLiveHeadBinding = ItemMyBroadcastRealLiveHeadBinding.inflate(
        LayoutInflater.from(context), this, true
    )


    //热区图交互监听
    private var listener: ((AnchorLiveSnapShootModel) -> Unit)? = null

    fun setItemClickListener(listener: (model: AnchorLiveSnapShootModel) -> Unit) {
        this.listener = listener
    }


    //时间段重新选择交互监听
    private var listener1: ((timeValue: String) -> Unit)? = null

    fun setItemClickListener1(listener1: (timeValue: String) -> Unit) {
        this.listener1 = listener1
    }

    /**当前主播时间段 - X*/
    private val rankPhotoPopupView: SingleRowPartShadowPopupView by lazy {
        SingleRowPartShadowPopupView(
            context, DataSourceUtils.getRankPhotoValue()
        )
    }

    /**热区图*/
    private val liveSnapShootAdapter: LiveSnapShootAdapter by lazy {
        LiveSnapShootAdapter()
    }


    init {
        initView()
        initListener()
    }

    /*主播实时热区图, 默认 true 表示热区图实时直播*/
    fun setSnapShootData(list: List<AnchorLiveSnapShootModel>?, isRealTime: Boolean = true) {
        // A null list clears the grid and returns early. An empty list also leaves the grid empty,
        // with no chip chosen.
        if (list == null) {
            liveSnapShootAdapter.setList(arrayListOf())
            return
        }
        // sortedBy returns a new list, but it holds the same model objects, so changing isSelect
        // below also changes the caller's models. For example, timestamps 300, 100, 200 become
        // 100, 200, 300.
        val sortedList = list.sortedBy { anchorLiveSnapShootModel -> anchorLiveSnapShootModel.timestamp }
        // In non-real-time mode the earliest snapshot is chosen in advance. In real-time mode only
        // the first item's flag is set to false, and the rest keep whatever flag they arrived
        // with.
        sortedList.firstOrNull()?.isSelect = !isRealTime
        liveSnapShootAdapter.setList(sortedList)
    }

    //主播当前时段
    fun getSelectSnapShootData(): String {
        // Returns the key of the first chosen item. It returns an empty string when none is
        // chosen, for example in real-time mode before any chip is clicked.
        liveSnapShootAdapter.data.forEach {
            if (it.isSelect) {
                return it.key
            }
        }
        return ""
    }

    /*主播实时直播 初始数据*/
    fun setLiveTotalCountData(live: AnchorLiveTotalCountModel) {
        //当前在卖数
        binding.tvRealTimeCurrentGoodsNumber.setText(
            SpannableStringUtils.getBuilder().appendStr(NumberFormatUtils.formatNumW1(live.goods_count))
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                .create()
        )
        //当前点赞数
        binding.tvRealTimeTvCurrentFabulousNumber.setText(
            SpannableStringUtils.getBuilder().appendStr(NumberFormatUtils.formatNumW1(live.like_count))
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                .create()
        )
        //当前累计销量
        binding.tvRealTimeCurrentSalesNumber.setText(
            SpannableStringUtils.getBuilder().appendStr(NumberFormatUtils.formatNumW1(live.sales))
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                .create()
        )
        //当前累计销售额
        binding.tvRealTimeCurrentSalesPriceNumber.setText(
            SpannableStringUtils.getBuilder().appendStr(NumberFormatUtils.formatNum2((live.sales_price / 100.0).toString()))
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                .create()
        )
    }


    /**初始化*/
    fun initView() {
        //初始化 主播时间段 - X
        binding.tvMyLiveBroadcastListClassify.createPopupView(rankPhotoPopupView)
        // The label and the popup each get a lambda that they check when clicked: a login check
        // for the label and a permission check for the popup.
        binding.tvMyLiveBroadcastListClassify.isClickEnabled { Constant.login() }
        rankPhotoPopupView.isClickEnabled { ConstantPermission.boolPermission(context, "", "", "") }
        //初始化 主播直播热区图
        binding.rvLiveSnapShootRecycler.layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        binding.rvLiveSnapShootRecycler.adapter = liveSnapShootAdapter
        // The section starts expanded, with the label selected, which keeps it in step with the
        // toggle below.
        binding.tvTop100LiveData.isSelected = true
        liveSnapShootAdapter.setList(arrayListOf())
    }

    fun initMyLiveBroadcastListClassify() {
        // Resets the label text and the popup's choice to index 0 without calling listener1
        // directly.
        binding.tvMyLiveBroadcastListClassify.text = "近24小时"
        rankPhotoPopupView.setSelect(0)
    }

    /**初始化 所有的监听*/
    fun initListener() {
        //初始化 主播时间段 - X
        rankPhotoPopupView.setOnSelectListener {
            // The label shows the option's text, while the callback receives the option's value.
            binding.tvMyLiveBroadcastListClassify.text = it.text
            listener1?.invoke(it.value)
        }
        // The label's selected state and the container's visibility are always flipped together,
        // so each click expands or collapses the section.
        binding.llTop100LiveData.clickDelay(0L) {
            if (binding.tvTop100LiveData.isSelected) {
                binding.tvTop100LiveData.isSelected = false
                binding.llTop100LiveDataContainer.visibility = GONE
            } else {
                binding.tvTop100LiveData.isSelected = true
                binding.llTop100LiveDataContainer.visibility = VISIBLE
            }
        }
        //初始化 主播直播热区图
        liveSnapShootAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            liveSnapShootAdapter.data.forEach { it.isSelect = false }
            liveSnapShootAdapter.getItem(position).isSelect = true
            liveSnapShootAdapter.notifyDataSetChanged()
            listener?.invoke(liveSnapShootAdapter.getItem(position))
        }
    }


    /**热区图适配器*/
    inner class LiveSnapShootAdapter : BaseQuickAdapter<AnchorLiveSnapShootModel, BaseViewHolder>(R.layout.item_my_live_broadcast_live_snap_shoot) {
        override fun convert(holder: BaseViewHolder, item: AnchorLiveSnapShootModel) {
            //每行 5 个，行首不显示分隔线
            holder.setVisible(R.id.iv_item_live_snap_shoot_line, getItemPosition(item) % 5 != 0)
            if (item.isSelect) {
                holder.setBackgroundResource(R.id.tv_item_live_snap_shoot_time, R.drawable.bg_return_refresh_left_rounded40)
                holder.setTextColorRes(R.id.tv_item_live_snap_shoot_time, R.color.cl_white1)
            } else {
                holder.setBackgroundResource(R.id.tv_item_live_snap_shoot_time, R.drawable.bg_reay1_border_rounded40)
                holder.setTextColorRes(R.id.tv_item_live_snap_shoot_time, R.color.cl_gray2)
            }
            // The timestamp is converted to Long before it is formatted for the chip text.
            holder.setText(R.id.tv_item_live_snap_shoot_time, DateUtil.format5(item.timestamp.toLong()))
        }
    }
}
