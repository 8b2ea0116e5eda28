/*
 * Shows a home-screen header with a horizontal list of hot live rooms, a loading GIF, a retry
 * control and a "more" entry. The view starts in the loading state, and the caller then reports
 * the outcome through setData or setError. setData hides the loading and retry indicators and
 * replaces the list. setError shows retry only when the list is empty, and a retry click shows
 * loading again and asks the HomeViewModel to reload. Every click only acts when Constant.login()
 * returns true.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.CornerUtil
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.ViewHomeHeaderLiveGoodsBinding
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.HomeViewModel
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity

import pl.droidsonroids.gif.GifImageView

@SuppressLint("SetTextI18n")
class HomeHeaderLiveGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created lazily, on first use in init, when it is attached to the RecyclerView.
     */
    private val hotLiveAdapter: HotLiveAdapter by lazy { HotLiveAdapter() }
    /**
     * Passing this view as the parent with attachToRoot set to true adds the inflated layout as
     * this FrameLayout's child.
     */
    private val binding: ViewHomeHeaderLiveGoodsBinding =
        ViewHomeHeaderLiveGoodsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            //热播直播间
            rvVhotLiveRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvVhotLiveRecycler.adapter = hotLiveAdapter
            // When the user is not logged in, the click does nothing.
            ivHotLiveMore.clickDelay {
                if (Constant.login()) {
                    FunctionDetailActivity.start("21")
                }
            }
            // The position comes from the adapter, so getItem returns the row that was tapped, and
            // its live_id builds the page URL.
            hotLiveAdapter.setOnItemClickDelayListenerDelay { _, _, postion ->
                if (Constant.login()) {
                    val item = hotLiveAdapter.getItem(postion)
                    CommonHtmlActivity.start(Constant.liveStudio(item.live_id), "直播数据大屏")
                }
            }

            // The loading GIF stays visible until setData or setError hides it.
            gifHotLiveLoading.isVisible = true
        }
    }

    /**
     * An empty list clears the rows without showing retry.
     */
    fun setData(data: List<LiveRealRankModel>){
        binding.gifHotLiveLoading.isVisible = false
        binding.rvHotLiveRetry.isVisible = false
        hotLiveAdapter.setList(data)
    }

    fun setError(mViewModel: HomeViewModel){
        // When earlier rows exist, they stay on screen and no retry is shown.
        if (hotLiveAdapter.data.size==0){
            binding.gifHotLiveLoading.isVisible = false
            binding.rvHotLiveRetry.isVisible = true
        }
        // The listener is set again on each call and replaces the previous one.
        binding.rvHotLiveRetry.clickDelay {
            binding.gifHotLiveLoading.isVisible = true
            binding.rvHotLiveRetry.isVisible = false
            mViewModel.liveRealRank()
        }
    }

    private class HotLiveAdapter : BaseQuickAdapter<LiveRealRankModel, BaseViewHolder>(R.layout.item_hot_live) {

        override fun convert(holder: BaseViewHolder, item: LiveRealRankModel) {
            val gif = holder.getView<GifImageView>(R.id.gif_item_hot_live_live)
            // A live room gets the animated GIF, and a finished one gets the replay icon.
            if (!item.is_finish) {
                gif.setImageResource(R.drawable.gif_live)
            } else{
                gif.setImageResource(R.drawable.ic_live_review)
            }
            CornerUtil.clipViewCornerByDp(holder.itemView, DensityUtils.dp2px(8f))

            Glide.with(context).load(item.cover)
                .placeholder(R.drawable.ic_no_video)
                .error(R.drawable.ic_no_video)
                .into(holder.getView<ImageView>(R.id.iv_item_hot_live_image))

            // The formatted viewer count gets the suffix 人.
            holder.setText(R.id.tv_item_hot_live_number, "${NumberFormatUtils.formatNum(item.total_user)}人")

            GlideUtils.setImgCircleCrop(
                holder.getView<ImageView>(R.id.iv_item_hot_live_user_head),
                R.drawable.ic_no_head, item.user_data.avatar_larger
            )
            holder.setText(R.id.tv_item_hot_live_name, item.nickname)

            // The price is divided by 100 before formatting, so 12345 becomes "123.45" and is
            // shown with a ¥ prefix.
            holder.setText(R.id.tv_item_hot_live_sale, "¥${NumberFormatUtils.formatNum2((item.last_sales_price / 100f).toString())}")
        }
    }
}
