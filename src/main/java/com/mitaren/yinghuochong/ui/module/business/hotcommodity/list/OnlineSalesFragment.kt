/*
 * Shows a paged ranking of goods by online sales, and lets the user pick a day or week period, a
 * filter drawer and a category. On the first resume, resumeData registers the view-model
 * observers, runs a date check, and only then requests page one. The fragment fields hold the
 * period, the period value and the filter and category maps, and each call to refresh merges them
 * into one rank request. The rank observer fills or appends the adapter and switches between
 * loading, no-content, no-network and list layouts. EventBus events for login, logout, unlock or
 * VIP upgrade either reset the selections or simply reload.
 */
package com.mitaren.yinghuochong.ui.module.business.hotcommodity.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.common.utils.TreeUtils
import com.mitaren.yinghuochong.databinding.OnLineSalesFragmentBinding
import com.mitaren.yinghuochong.model.TikTokGoodsRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.business.BusinessViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinner.SecondLevelFiltrateModel
import com.ralvatec.recoups.common.util.format

class OnlineSalesFragment :
    BaseFragment<BusinessViewModel, OnLineSalesFragmentBinding>() {

    /**
     * Drawer configuration handed to the filter dialog; it is rebuilt on filter reset and on
     * logout so earlier drawer selections are dropped.
     */
    private var drawer = PeriodUtils.getOnlineSalesDrawer()
    val onlineSalesAdapter by lazy { OnlineSalesAdapter() }
    /**
     * Makes resumeData run on the first onResume only, so observers are registered once; later
     * resumes only send the page statistic.
     */
    var isFirst = true
    /**
     * Period option lists used as second-level spinner data; entry 0 of a list supplies the
     * default period_value.
     */
    lateinit var dayValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var weekValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var monthValue: ArrayList<SecondLevelFiltrateModel> //榜单周期
    /**
     * Set by the drawer's confirm or reset callback; lateinit, so refresh checks isInitialized
     * before merging it.
     */
    private lateinit var filterSelect: MutableMap<String, Any>  //过滤弹框选值
    /**
     * Replaced as a whole on every category selection; holds first_cid, second_cid or thrid_cid
     * keys.
     */
    private lateinit var allClassifySelect: MutableMap<String, Any> //统一的分类
    /**
     * Holds "DAY", "WEEK" or "MONTH" and is sent with period_value in every rank request.
     */
    lateinit var period: String                               //日周月
    /**
     * Formatted as yyyyMMdd of the start date for days, yyyyMMdd of the end date for weeks, or
     * yyyyMM of the start date for months.
     */
    lateinit var period_value: String                       //日周月效果日期


    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnLineSalesFragmentBinding {
        return OnLineSalesFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        StatisticsUtils.request("p_allNetSaleRank")
    }

    override fun initView() {
        binding.rvTiktokSalesRecyclerView.adapter = onlineSalesAdapter

        // Arguments are View visibility constants (0 is VISIBLE, 8 is GONE), so only the loading
        // layout shows until the first response.
        showEmpty(0, 8, 8, 8)

        dayValue = PeriodUtils.getDayValue()
        weekValue = PeriodUtils.getWeekValue()
        monthValue = PeriodUtils.getMonthValue()

        binding.spTikTokSalesSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekValue())
        binding.spTikTokSalesSpinnerView.setSecondLevelData(dayValue)
        binding.spTikTokSalesSpinnerView.periodAlias = "GOODSRANK_FILTER_RANK"
        binding.spTikTokSalesSpinnerView.classifyPeriodAlias = "GOODSRANK_AUDIENCE_FILTER"
        binding.spTikTokSalesSpinnerView.pe = "p_allNetSaleRank"
        binding.spTikTokSalesSpinnerView.ceDate = "c_netsale_date_element_update"
        binding.spTikTokSalesSpinnerView.ceClassify = "c_netsale_class_element_update"

        period = "DAY"
        // Provisional value; the date-check observer recomputes it from the adjusted list before
        // the first rank request.
        period_value = dayValue[0].startDate.format("yyyyMMdd")

        binding.spTikTokSalesSpinnerView.filtrateDrawerVisibility()
        binding.spTikTokSalesSpinnerView.classifyDrawerVisibility()
    }

    /**
     * 恢复首次进入界面的数据
     */
    fun resumeData() {
        // Starts the date check for the day lists; the observer registered just below handles its
        // result.
        mViewModel.goodsCheckHasDate(
            "DAY",
            PeriodUtils.periodValue(dayValue),
            "ALLSales"
        )
        //检查是否有效
        mViewModel.goodsCheckHasDateLiveData.observe(this, {
            // Branches on the period echoed in the response; goodsEffectiveDate adjusts the
            // matching list, period_value is taken from its entry 0, and the spinner receives the
            // updated list.
            when (it.data.period) {
                "DAY" -> {
                    PeriodUtils.goodsEffectiveDate(it, dayValue)
                    period_value = dayValue[0].startDate.format("yyyyMMdd")
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(dayValue)
                }
                "WEEK" -> {
                    PeriodUtils.goodsEffectiveDate(it, weekValue)
                    // Weeks are keyed by their end date; the !! throws if entry 0 has no end date.
                    period_value = weekValue[0].endDate?.format("yyyyMMdd")!!
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(weekValue)
                }
                "MONTH" -> {
                    PeriodUtils.goodsEffectiveDate(it, monthValue)
                    period_value = monthValue[0].startDate.format("yyyyMM")
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(monthValue)
                }
            }
            // Both the success and the failure path call refresh(true), so the list is always
            // requested after a date check.
            refresh(true)

        }, {
            refresh(true)
        })

        //列表
        mViewModel.tikTokGoodsRankLiveData.observe(this, {
            // Closes the loading dialog and stops both the refresh and the load-more animation,
            // whichever of them started the request.
            LoadingDialog.getInstance().dismiss()
            binding.srlTiktokSalesRefresh.finishRefresh()
            binding.srlTiktokSalesRefresh.finishLoadMore()
            // Page 1 replaces the list and scrolls to the top; any later page is appended after
            // the current rows.
            if (it.data.page_no == 1) {
                onlineSalesAdapter.setList(it.data.result)
                binding.rvTiktokSalesRecyclerView.scrollToPosition(0)
            } else {
                onlineSalesAdapter.addData(it.data.result)
            }
            // When total_record is 0, the no-content layout shows and load-more is closed;
            // otherwise MemberUtils.loadButton gets the response and the statistics tags.
            if (it.data.total_record == 0) {
                showEmpty(8, 0, 8, 8)
                onlineSalesAdapter.removeAllFooterView()
                binding.srlTiktokSalesRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(8, 8, 8, 0)
                MemberUtils.loadButton(
                    binding.srlTiktokSalesRefresh, onlineSalesAdapter, it,
                    "p_allNetSaleRank", "c_netsale_list_update"
                )
            }
        }, {
            // On failure, rows already loaded stay and the message is toasted; with no rows, the
            // no-network layout is shown together with the list view.
            LoadingDialog.getInstance().dismiss()
            binding.srlTiktokSalesRefresh.finishRefresh()
            binding.srlTiktokSalesRefresh.finishLoadMore()
            onlineSalesAdapter.removeAllFooterView()
            if (onlineSalesAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(8, 8, 8, 0)
            } else {
                showEmpty(8, 8, 0, 0)
            }

            // Every failure marks no more data; the next refresh clears that mark with
            // setNoMoreData(false).
            binding.srlTiktokSalesRefresh.finishLoadMoreWithNoMoreData()

        })
        //分类
        mViewModel.getKind2()
        // The category response is turned into a tree by TreeUtils.tree and given to the spinner's
        // category picker.
        mViewModel.getKind2LiveData.observe(this, {
            val list = TreeUtils.tree(it.data)
            binding.spTikTokSalesSpinnerView.setList(list)
        }, {})
    }

    /**
     * filterSelect is merged before allClassifySelect, so a category key overwrites a filter key
     * with the same name; isReset is true for a new first page and false for load-more.
     */
    private fun refresh(isReset: Boolean) {
        val map = mutableMapOf<String, Any>()
        if (::filterSelect.isInitialized) map.putAll(filterSelect)
        if (::allClassifySelect.isInitialized) map.putAll(allClassifySelect)

        // Reopens load-more, which a previous empty or failed response may have closed.
        binding.srlTiktokSalesRefresh.setNoMoreData(false)
        mViewModel.tikTokGoodsRank(isReset, period, period_value, map)
    }

    override fun initListener() {
        //刷新
        binding.srlTiktokSalesRefresh.setOnRefreshListener {
            refresh(true)
        }
        //加载更多
        binding.srlTiktokSalesRefresh.setOnLoadMoreListener {
            refresh(false)
        }

        //日周月
        binding.spTikTokSalesSpinnerView.setOnFirstLevelListener {
            // Only the "日榜" and "周榜" labels change state; each one swaps the list and the period
            // and reruns the date check, whose observer sets period_value and refreshes.
            when (it.content) {
                "日榜" -> {
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(dayValue)
                    period = "DAY"
                    mViewModel.goodsCheckHasDate(
                        period,
                        PeriodUtils.periodValue(dayValue),
                        "ALLSales"
                    )
                }
                "周榜" -> {
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(weekValue)
                    period = "WEEK"
                    mViewModel.goodsCheckHasDate(
                        period,
                        PeriodUtils.periodValue(weekValue),
                        "ALLSales"
                    )
                }
            }
            // Shown for any first-level pick; only the rank observer dismisses it.
            LoadingDialog.getInstance().show()
        }

        //选择日期
        binding.spTikTokSalesSpinnerView.setOnSecondLevelListener {
            // The chosen entry's own period decides the date format, and it can differ from the
            // period field, which is left unchanged here.
            when (it.period) {
                "DAY" -> {
                    period_value = it.startDate.format("yyyyMMdd")
                }
                "WEEK" -> {
                    // Like the week case in the date-check observer, this throws if the chosen
                    // week has no end date.
                    period_value = it.endDate?.format("yyyyMMdd")!!

                }
                "MONTH" -> {
                    period_value = it.startDate.format("yyyyMM")
                }
            }
            LoadingDialog.getInstance().show()
            refresh(true)

        }

        //item点击跳转详情
        onlineSalesAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            if (Constant.login()) {
                // Runs only when Constant.login() returns true; the row's goods_id builds the
                // detail page opened with a fixed title.
                val data = onlineSalesAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.goodsDetail(data.goods_id), "商品详情")
            }
        }

        //过滤
        binding.spTikTokSalesSpinnerView.filtrateListener = {
            if (Constant.login()) {
                // The first callback keeps the confirmed selections and reloads; the second builds
                // a fresh drawer, empties the filter, reloads and returns the new drawer to the
                // dialog.
                DialogManage.drawerDialog(
                    mContext,
                    drawer,
                    "GOODSRANK_AUDIENCE_FILTER",
                    "p_allNetSaleRank", "c_netsale_select_element_update",
                    {
                        filterSelect = it
                        LoadingDialog.getInstance().show()

                        refresh(true)
                    },
                    {
                        drawer = PeriodUtils.getOnlineSalesDrawer()
                        filterSelect = mutableMapOf()
                        LoadingDialog.getInstance().show()
                        refresh(true)
                        drawer
                    }
                )

            }
        }

        //分类选值
        binding.spTikTokSalesSpinnerView.classifyListener = {
            val map = mutableMapOf<String, Any>()
            for (model in it) {
                // Null models and empty cids are skipped; levels 1 to 3 map to a one-element list
                // under their key, later models of the same level overwrite earlier ones, and
                // other levels are ignored.
                if (model != null && model.cid != "") {
                    when (model.levelInt()) {
                        1 -> map["first_cid"] = arrayListOf(model.cid)
                        2 -> map["second_cid"] = arrayListOf(model.cid)
                        3 -> map["thrid_cid"] = arrayListOf(model.cid)
                    }
                }
            }


            allClassifySelect = map
            LoadingDialog.getInstance().show()
            refresh(true)
        }


    }

    /**
     * 设置加载中、无内容、无网络布局及列表各自的可见性
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, recycler: Int) {
        // Each argument is applied as a visibility, so a caller may show several layouts at once,
        // for example no-network together with the list.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.rvTiktokSalesRecyclerView.visibility = recycler
    }

    /**
     * 收到EventBus发来的消息
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // All four events close any no-more-data state and show the loading layout, which
            // hides the list until the next response.
            EventCode.EVENT_UNLOCK, EventCode.EVENT_LOGIN, EventCode.EVENT_LOGOUT, EventCode.EVENT_VIP_UPGRADE -> {
                binding.srlTiktokSalesRefresh.setNoMoreData(false)
                showEmpty(0, 8, 8, 8)
                // When logged out, the period, filter, categories and drawer are reset, the
                // categories are reloaded, and the day date check is rerun, which calls refresh
                // itself; when logged in, the current selections are simply reloaded.
                if (!Constant.isLogin()) {
                    binding.spTikTokSalesSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekValue())
                    if (::filterSelect.isInitialized) filterSelect.clear()
                    if (::allClassifySelect.isInitialized) allClassifySelect.clear()
                    period = "DAY"
                    drawer = PeriodUtils.getOnlineSalesDrawer()
                    mViewModel.getKind2()
                    mViewModel.goodsCheckHasDate(
                        "DAY",
                        PeriodUtils.periodValue(dayValue),
                        "ALLSales"
                    )
                } else {
                    refresh(true)
                }
            }

        }

    }


    /**
     * Returning true makes the base class register the fragment for EventBus, which onReceiveEvent
     * depends on.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    inner class OnlineSalesAdapter :
        BaseQuickAdapter<TikTokGoodsRankModel, BaseViewHolder>(R.layout.item_on_line_sales) {
        /**
         * A single span built with the application's Lato Medium typeface, shared by every price
         * and number text in the rows.
         */
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)

        override fun convert(
            holder: BaseViewHolder,
            item: TikTokGoodsRankModel
        ) {
            // The rank shown is the adapter position plus one, so position 0 shows "1".
            holder.setText(
                R.id.tv_item_on_line_sales_position,
                (holder.layoutPosition + 1).toString()
            )

            // Positions 0 to 2 get a medal image; the next statement hides that image for every
            // position above 2.
            when (holder.layoutPosition) {
                0 -> holder.getView<ImageView>(R.id.iv_item_on_line_sales_position)
                    .setImageResource(R.drawable.ic_no1)
                1 -> holder.getView<ImageView>(R.id.iv_item_on_line_sales_position)
                    .setImageResource(R.drawable.ic_no2)
                2 -> holder.getView<ImageView>(R.id.iv_item_on_line_sales_position)
                    .setImageResource(R.drawable.ic_no3)
            }
            holder.setGone(R.id.iv_item_on_line_sales_position, holder.layoutPosition > 2)
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_on_line_sales_photo),
                R.drawable.ic_no_square, item.image, 8
            )
            // Maps goods_source_type to a platform icon; -1 and 0 both show the Taobao icon, and
            // any other value clears the image with resource 0.
            when (item.goods_source_type) {
                -1 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_taobao
                )
                0 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_taobao
                )
                1 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_jd
                )
                2 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_xiaodian
                )
                3 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_kaola
                )
                4 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_suning
                )
                5 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_weipinhui
                )
                6 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_tianmao
                )
                7 -> holder.setImageResource(
                    R.id.iv_item_on_line_sales_photo_source,
                    R.drawable.ic_source_yangmatou
                )
                else -> holder.setImageResource(R.id.iv_item_on_line_sales_photo_source, 0)
            }


            // A null title is shown as "--".
            holder.setText(R.id.tv_item_on_line_sales_title, item.big_title ?: "--")
            // Prices are strings divided by 100 before formatting, so "1999" becomes 19.99; a null
            // or empty price shows ¥0.
            if (item.price.isNullOrEmpty()) holder.setText(
                R.id.tv_item_on_line_sales_current_price,
                SpannableStringUtils.getBuilder().appendStr("¥0").setTextTypeFace(customTypefaceSpan).create()
            )
            else holder.setText(
                R.id.tv_item_on_line_sales_current_price,
                SpannableStringUtils.getBuilder()
                    .appendStr("¥${StringUtils.Keep2DecimalPlaces2(item.price.toDouble().div(100))}")
                    .setTextTypeFace(customTypefaceSpan).create()
            )

            // The price comparison is between strings; the original price is shown struck through
            // only when it is present and its text differs from the price text.
            if (item.market_price.isNullOrEmpty() || item.market_price == item.price) {
                holder.setGone(R.id.tv_item_on_line_sales_original_price, true)
            } else {
                holder.setGone(R.id.tv_item_on_line_sales_original_price, false)
                holder.setText(
                    R.id.tv_item_on_line_sales_original_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr("¥${StringUtils.Keep2DecimalPlaces2(item.market_price.toDouble().div(100))}")
                        .setTextTypeFace(customTypefaceSpan).create()
                )
                holder.getView<TextView>(R.id.tv_item_on_line_sales_original_price).paint.apply {
                    flags = flags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
                }
            }
            // rank_count is formatted by NumberFormatUtils.formatNum for display.
            holder.setText(
                R.id.tv_item_on_line_sales_num,
                NumberFormatUtils.formatNum(item.rank_count)
            )
            // The coupon icon is hidden when coupon_price is null or exactly 0.0.
            holder.setGone(
                R.id.iv_item_on_line_sales_coupons,
                item.coupon_price == null || item.coupon_price == 0.0
            )
            // Sales growth and sales total both go through formatNum and use the shared typeface
            // span.
            holder.setText(
                R.id.tv_item_on_line_sales_increment,
                SpannableStringUtils.getBuilder().appendStr("${NumberFormatUtils.formatNum(item.sales_grow)}")
                    .setTextTypeFace(customTypefaceSpan).create()
            )
            holder.setText(
                R.id.tv_item_on_line_sales_amount,
                SpannableStringUtils.getBuilder().appendStr("${NumberFormatUtils.formatNum(item.sales)}")
                    .setTextTypeFace(customTypefaceSpan).create()
            )
            // cos_fee_scale is turned into the percentage text by StringUtils.percentage.
            holder.setText(
                R.id.tv_item_on_line_sales_percent,
                SpannableStringUtils.getBuilder().appendStr("${StringUtils.percentage(item.cos_fee_scale)}")
                    .setTextTypeFace(customTypefaceSpan).create()
            )
        }
    }


}
