/*
 * Shows a home-screen store ranking list, with a loading animation, a retry control, an
 * update-date line and a "more" button that routes to the full shop ranking. The init block
 * inflates the layout, attaches the adapter and click handlers, and starts in the loading state.
 * setData hides loading and retry and replaces the rows. setError shows the retry control only
 * when no rows are loaded, and clicking retry asks the HomeViewModel to reload the day data. The
 * nested adapter binds each row.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.CornerUtil
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.utils.DataSourceUtils
import com.mitaren.yinghuochong.databinding.ViewHomeHeaderStoreRankBinding
import com.mitaren.yinghuochong.model.TikTokStoreRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.module.home.HomeViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils

class HomeHeaderStoreRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeHeaderStoreRankBinding

    private val headerStoreRankAdapter by lazy { HeaderStoreRankAdapter() }

    init {
        binding = ViewHomeHeaderStoreRankBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvHomeHeaderStoreRankRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvHomeHeaderStoreRankRecycler.adapter = headerStoreRankAdapter
        binding.ivHomeHeaderStoreRankMore.clickDelay {
            MainActivity.route("shopRank")
        }
        // Clicking a row opens that shop's detail page only when Constant.login() returns true;
        // otherwise the click does nothing.
        headerStoreRankAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val item = headerStoreRankAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.smallShopDetail(item.shop_id), "小店详情")
            }
        }
        // Loading stays visible from creation until setData or a failing setError hides it.
        binding.gifHomeHeaderStoreRankLoading.visibility = VISIBLE
    }

    fun setData(data: List<TikTokStoreRankModel>, date: String? = null) {
        // A null or empty date hides the whole update-time row instead of showing a blank date.
        if (date.isNullOrEmpty()) {
            binding.llHomeUpdateTime.visibility = GONE
        } else {
            binding.tvStoreDate.setText(
                SpannableStringUtils.getBuilder()?.appendStr(date)?.setTextTypeFace(
                    TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium)
                )?.create()
            )
            binding.llHomeUpdateTime.visibility = VISIBLE
        }
        binding.gifHomeHeaderStoreRankLoading.visibility = GONE
        binding.rvHomeHeaderStoreRankRetry.visibility = GONE
        // setList replaces the rows, so a later setError sees whether this data was empty.
        headerStoreRankAdapter.setList(data)
    }

    fun setError(mViewModel: HomeViewModel) {
        // If an earlier setData already filled the list, a failure keeps those rows on screen and
        // shows no retry control.
        if (headerStoreRankAdapter.data.isEmpty()) {
            binding.gifHomeHeaderStoreRankLoading.visibility = GONE
            binding.rvHomeHeaderStoreRankRetry.visibility = VISIBLE
        }
        // The retry handler is attached on every call, even when the retry control stays hidden.
        binding.rvHomeHeaderStoreRankRetry.clickDelay {
            binding.gifHomeHeaderStoreRankLoading.visibility = VISIBLE
            binding.rvHomeHeaderStoreRankRetry.visibility = GONE
            // Retry shows loading again and asks for the "DAY" period of "StoreList", using the
            // current day value from DataSourceUtils converted by PeriodUtils.periodValue2.
            mViewModel.goodsCheckHasDate(
                "DAY",
                PeriodUtils.periodValue2(DataSourceUtils.getDayValue()),
                "StoreList"
            )
        }
    }

    private class HeaderStoreRankAdapter :
        BaseQuickAdapter<TikTokStoreRankModel, BaseViewHolder>(R.layout.item_home_store_rank_list) {
        override fun convert(holder: BaseViewHolder, item: TikTokStoreRankModel) {
            CornerUtil.clipViewCornerByDp(
                holder.getView(
                    R.id.rivHomeHeaderStoreRankHead
                ), 10
            )
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.rivHomeHeaderStoreRankHead),
                R.drawable.ic_no_head,
                item.shop_logo,
                DensityUtils.dp2px(8f)
            )
            holder.setText(
                R.id.tvHomeHeaderStoreRankName,
                item.shop_name ?: "--"
            )

            holder.setText(
                R.id.tvHomeHeaderStoreRankTypeNum,
                NumberFormatUtils.formatNum2((item.sell_price / 100.0f).toString())
            )
            // Only the first comma-separated category is shown, so "A,B" shows "A"; a null cnames
            // hides the tag.
            val tags = item.cnames?.split(",")

            if (tags?.isNotEmpty() == true) {
                holder.setGone(R.id.tvHomeHeaderStoreRankTag, false)
                holder.setText(R.id.tvHomeHeaderStoreRankTag, tags[0])
            } else {
                holder.setGone(R.id.tvHomeHeaderStoreRankTag, true)
            }

            // getItemPosition finds the item in the adapter's data, so only the first row hides
            // its divider line.
            if (getItemPosition(item) == 0) {
                holder.setVisible(R.id.vHomeHeaderStoreRankLine, false)
            } else {
                holder.setVisible(R.id.vHomeHeaderStoreRankLine, true)
            }
        }
    }
}
