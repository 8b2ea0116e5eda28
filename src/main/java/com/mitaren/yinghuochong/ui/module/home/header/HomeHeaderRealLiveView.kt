/*
 * Shows a home-screen block listing ranked goods, each with its current price, an optional
 * struck-through market price and a sales-growth figure, plus an optional update date and a
 * loading/retry layer. The init block inflates the layout and wires two clicks: a "more" button
 * that routes only when Constant.login() is true, and row clicks that open a goods detail page.
 * Callers pass fetched results to setData and report the outcome with setSucceed or setError.
 * setError arms a retry that shows the loading animation and calls hotGoodsRank on the given
 * HomeViewModel.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableStart
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.ViewHomeRealLiveHeaderBinding
import com.mitaren.yinghuochong.model.LiveRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.module.home.HomeViewModel

class HomeHeaderRealLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHomeRealLiveHeaderBinding

    /**
     * Created on first access, which happens in init when it is set as the RecyclerView adapter.
     */
    private val headerStoreRankAdapter by lazy { RankingItemFragmentAdapter() }

    init {
        // Attaching to this FrameLayout makes the inflated layout its child; binding is assigned
        // here, so every later binding use depends on this line running first.
        binding = ViewHomeRealLiveHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivHomeRealLiveMore.clickDelay {
            if (Constant.login()) {
                MainActivity.route("onlineSalesRank")
            }
        }
        binding.rvHomeHeaderHotGoodsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvHomeHeaderHotGoodsRecycler.adapter = headerStoreRankAdapter
        // The position is resolved against the adapter's current list at click time, so the
        // goods_id always matches the row as it is now shown.
        headerStoreRankAdapter.setOnItemClickDelayListenerDelay { _, _, position ->

            CommonHtmlActivity.start(Constant.goodsDetail(headerStoreRankAdapter.getItem(position).goods_id), "商品详情")
        }
    }

    inner class RankingItemFragmentAdapter :
        BaseQuickAdapter<LiveRankModel, BaseViewHolder>(R.layout.item_ranking_list) {
        override fun convert(holder: BaseViewHolder, item: LiveRankModel) {
            GlideUtils.setImaRoundedCorners(holder.getView(R.id.riv_ranking_head), R.drawable.ic_no_square, item.image, 8)
            holder.setText(R.id.tv_ranking_name, item.title ?: "--")
            // Prices are stored in cents
            holder.setText(
                R.id.tv_ranking_content,
                SpannableStringUtils.getBuilder()
                    .appendStr(("¥" + StringUtils.Keep2DecimalPlaces2((item.price?.takeIf { it.isNotEmpty() } ?: "0").toDouble() / 100f) + ' '))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.cl_text_red1))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .let {
                        if (!item.market_price.isNullOrEmpty()) {
                            it.appendStr(("¥" + StringUtils.Keep2DecimalPlaces2((item.market_price ?: "0").toDouble() / 100f) ))
                                .setStrikethrough()
                                .setForegroundColor(ContextCompat.getColor(context, R.color.cl_gray1))
                                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                        }else{
                            // With no market price, the builder is passed on unchanged so create()
                            // still builds the red price alone.
                            it
                        }
                    }
                    .create()
            )
            holder.setText(R.id.tv_ranking_type, "销售增量")
            holder.setText(R.id.tv_ranking_type_num, NumberFormatUtils.formatNum(item.sales_grow.toString()))
            holder.getView<TextView>(R.id.tv_ranking_type_num).drawableStart(R.drawable.selector_tendency_arrows)
            // A negative sales_grow selects the state that flips the selector arrow drawable; zero
            // and positive values stay unselected.
            holder.getView<TextView>(R.id.tv_ranking_type_num).isSelected = item.sales_grow < 0
            // Rows are rebound on reuse, so both branches must set the divider, or a recycled
            // last-row view would keep it hidden. Only the final row hides it.
            if (holder.layoutPosition == data.size - 1) {
                holder.setGone(R.id.view_divider, true)
            } else {
                holder.setGone(R.id.view_divider, false)
            }
        }
    }

    fun setData(list: List<LiveRankModel>, date: String?) {
        // An empty list is treated like a failed load: the retry text shows and the date, list and
        // loading animation hide. The ffRealLiveLoadingRetry container itself is left as it is.
        if (list.isEmpty()) {
            binding.llHomeUpdateTime.isVisible = false
            binding.tvHomeRealLiveRetry.isVisible = true
            binding.gifHomeRealLiveLoading.isVisible = false
            binding.rvHomeHeaderHotGoodsRecycler.isVisible = false
            return
        }
        // The update-time row appears only for a non-empty date.
        if (!date.isNullOrEmpty()) {
            binding.tvDate.text = SpannableStringUtils.getBuilder()
                .appendStr(date)
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                .create()
            binding.llHomeUpdateTime.isVisible = true
        } else {
            binding.llHomeUpdateTime.isVisible = false
        }
        binding.rvHomeHeaderHotGoodsRecycler.isVisible = true
        // setList replaces the adapter's whole list rather than appending to it.
        headerStoreRankAdapter.setList(list)
        binding.tvHomeRealLiveRetry.isVisible = false
        binding.gifHomeRealLiveLoading.isVisible = false
    }

    fun setSucceed() {
        // Hides the whole loading/retry layer.
        binding.ffRealLiveLoadingRetry.isVisible = false
    }

    fun setError(mViewModel: HomeViewModel) {
        binding.ffRealLiveLoadingRetry.isVisible = true
        binding.tvHomeRealLiveRetry.isVisible = true
        binding.gifHomeRealLiveLoading.isVisible = false
        binding.rvHomeHeaderHotGoodsRecycler.isVisible = false
        // A retry tap hides the retry text and shows the loading animation before asking the view
        // model to reload. The list stays hidden until setData makes it visible again.
        binding.tvHomeRealLiveRetry.clickDelay {
            binding.tvHomeRealLiveRetry.isVisible = false
            binding.gifHomeRealLiveLoading.isVisible = true
            mViewModel.hotGoodsRank()
        }
    }
}
