/*
 * Shows a paged ranking of goods by sales for a day, week or month period, with optional
 * filter-drawer and category selections. initView seeds the period lists and defaults, resumeData
 * registers observers for available dates, ranking pages and categories, and initListener wires
 * the spinner, the refresh layout and item clicks. Each user choice updates the shared fields
 * period, period_value, filterSelect or allClassifySelect and then calls refresh, which merges
 * them into one request. Results arrive through the ranking observer, which fills the inner
 * adapter and picks which placeholder view is visible. Login and membership events reset or reload
 * the same state.
 */
package com.mitaren.yinghuochong.ui.module.business.hotcommodity.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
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
import com.mitaren.yinghuochong.databinding.TiktokGoodiesFragmentBinding
import com.mitaren.yinghuochong.model.TikTokSalesRankingListModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.business.BusinessViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinner.SecondLevelFiltrateModel
import com.ralvatec.recoups.common.util.format

/**
 * TikTok排行
 */
class TikTokSalesFragment : BaseFragment<BusinessViewModel, TiktokGoodiesFragmentBinding>() {

    /**
     * Built lazily on first access, which is initView attaching it to the RecyclerView; the same
     * instance then receives every page.
     */
    private val tikTokSalesAdapter by lazy { TikTokSalesAdapter() }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): TiktokGoodiesFragmentBinding =
        TiktokGoodiesFragmentBinding.inflate(inflater, container, false)

    /**
     * resumeData runs only on the first resume, so its observers and first requests are registered
     * once per fragment instance; the page statistics call is made on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        StatisticsUtils.request("p_tiktokSaleRank")
    }

    override fun initView() {
        binding.rvTiktokSalesRecyclerView.adapter = tikTokSalesAdapter
        // The loading placeholder stays visible until the ranking observer or its error branch
        // picks another view.
        showEmpty(loading = View.VISIBLE)
        // The three period lists are read again by resumeData and the spinner listeners, which
        // pass them to PeriodUtils.goodsEffectiveDate and the second-level selector.
        dayValue = PeriodUtils.getDayValue()
        weekValue = PeriodUtils.getWeekValue()
        monthValue = PeriodUtils.getMonthValue()
        binding.spTikTokSalesSpinnerView.setFirstLevelData(PeriodUtils.dayWeekMonthValue)
        binding.spTikTokSalesSpinnerView.setSecondLevelData(dayValue)
        // Keys and event codes handed to the spinner; the same filter key and page code are passed
        // to the drawer dialog in initListener.
        binding.spTikTokSalesSpinnerView.periodAlias =
            "GOODS_SALES_RANK_DATE"
        binding.spTikTokSalesSpinnerView.classifyPeriodAlias =
            "GOODS_SALES_RANK_FILTER"
        binding.spTikTokSalesSpinnerView.pe = "p_tiktokSaleRank"
        binding.spTikTokSalesSpinnerView.ceDate = "c_tiktoksale_date_element_update"
        binding.spTikTokSalesSpinnerView.ceClassify =
            "c_tiktoksale_class_element_update"
        // period and period_value are lateinit and are first set here; refresh reads both, so
        // calling it before they are assigned throws.
        period = "DAY"
        // Day ranges use the start date as yyyyMMdd; this indexes dayValue[0], so the day list
        // must have at least one entry.
        period_value = dayValue[0].startDate.format("yyyyMMdd")
        binding.spTikTokSalesSpinnerView.filtrateDrawerVisibility()
        binding.spTikTokSalesSpinnerView.classifyDrawerVisibility()
    }

    fun resumeData() {
        // The initial request always asks about DAY; its observer below then sets period_value and
        // issues the first refresh.
        mViewModel.goodsCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "GoodsSales")
        mViewModel.goodsCheckHasDateLiveData.observe(this, {
            // Branches on the period echoed in the response, not on the period field, and in each
            // branch resets period_value to the first entry of that period's list, using the same
            // formats as the second-level listener (weeks use the end date, months use yyyyMM).
            when (it.data.period) {
                "DAY" -> {
                    PeriodUtils.goodsEffectiveDate(it, dayValue)
                    period_value = dayValue[0].startDate.format("yyyyMMdd")
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(dayValue)
                }
                "WEEK" -> {
                    PeriodUtils.goodsEffectiveDate(it, weekValue)
                    period_value = weekValue[0].endDate!!.format("yyyyMMdd")
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(weekValue)
                }
                "MONTH" -> {
                    PeriodUtils.goodsEffectiveDate(it, monthValue)
                    period_value = monthValue[0].startDate.format("yyyyMM")
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(monthValue)
                }
            }
            // Both the success and the error path refresh page one, so a failed date check still
            // loads data with the current period_value.
            refresh(true)
        }, {
            refresh(true)
        })
        mViewModel.tiktokGoodsSalesRankLiveData.observe(this, {
            // Dismisses the loading dialog that the spinner, drawer and category listeners show
            // before calling refresh.
            LoadingDialog.getInstance().dismiss()
            binding.srlTiktokSalesRefresh.finishRefresh()
            binding.srlTiktokSalesRefresh.finishLoadMore()
            // Page 1 replaces the list and scrolls to the top; any later page is appended, so a
            // refresh from the filters always starts a fresh list.
            if (it.data.page_no == 1) {
                tikTokSalesAdapter.setList(it.data.result)
                binding.rvTiktokSalesRecyclerView.scrollToPosition(0)
            } else {
                tikTokSalesAdapter.addData(it.data.result)
            }
            // An empty result shows the no-content view, stops load-more and drops any footer;
            // otherwise the list is shown and MemberUtils.loadButton receives the layout, adapter,
            // response and statistics codes.
            if (it.data.total_record == 0) {
                showEmpty(content = View.VISIBLE)
                binding.srlTiktokSalesRefresh.finishLoadMoreWithNoMoreData()
                tikTokSalesAdapter.removeAllFooterView()
            } else {
                showEmpty(recycler = View.VISIBLE)
                MemberUtils.loadButton(
                    binding.srlTiktokSalesRefresh,
                    tikTokSalesAdapter,
                    it,
                    "p_tiktokSaleRank",
                    "c_tiktoksale_list_update"
                )
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            binding.srlTiktokSalesRefresh.finishRefresh()
            binding.srlTiktokSalesRefresh.finishLoadMore()
            tikTokSalesAdapter.removeAllFooterView()
            // On failure, a list that already has rows stays visible with a toast; only an empty
            // list switches to the network-error view. Load-more is stopped in both cases until
            // refresh calls setNoMoreData(false).
            if (tikTokSalesAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(recycler = View.VISIBLE)
            } else {
                showEmpty(network = View.VISIBLE)
            }
            binding.srlTiktokSalesRefresh.finishLoadMoreWithNoMoreData()
        })
        mViewModel.getKind2()
        mViewModel.getKind2LiveData.observe(
            this,
            {
                // Sets isShowThree to false on every node that TreeUtils.tree returns for the
                // category data.
                TreeUtils.tree(it.data).forEach { data -> data.isShowThree = false }
                val mutableListOf = arrayListOf<UserClassifyModel>()
                // Only entries whose level is "ONE" become choices for the all-category selector,
                // each built from its c_id and name.
                it.data.forEach { classify ->
                    if (classify.level == "ONE")
                        mutableListOf.add(UserClassifyModel(classify.c_id, classify.name))
                }
                binding.spTikTokSalesSpinnerView.setAllData(mutableListOf)
            },
            {
            })
    }

    /**
     * The spinner listeners, the event handler and refresh all read and write the request state
     * declared below.
     */
    lateinit var period: String
    lateinit var period_value: String
    /**
     * The two selection maps stay uninitialised until the user first picks a filter or category,
     * which is why refresh and onReceiveEvent check isInitialized before touching them.
     */
    private lateinit var filterSelect: MutableMap<String, Any>
    private lateinit var allClassifySelect: MutableMap<String, Any>
    lateinit var dayValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var weekValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var monthValue: ArrayList<SecondLevelFiltrateModel>
    /**
     * Current drawer configuration passed to the filter dialog; its reset callback and the logout
     * path set it back to PeriodUtils.tikTokSalesDrawer.
     */
    private var drawer = PeriodUtils.tikTokSalesDrawer
    override fun initListener() {
        // Pull-to-refresh reloads page one; load-more passes false so the view model fetches the
        // next page.
        binding.srlTiktokSalesRefresh.setOnRefreshListener {
            refresh(true)
        }
        binding.srlTiktokSalesRefresh.setOnLoadMoreListener {
            refresh(false)
        }
        // A new top-level period swaps the second-level list and sets period, but does not refresh
        // here: it asks which dates have data, and the date observer in resumeData sets
        // period_value and refreshes.
        binding.spTikTokSalesSpinnerView.setOnFirstLevelListener {
            when (it.content) {
                "日榜" -> {
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(dayValue)
                    period = "DAY"
                    mViewModel.goodsCheckHasDate(
                        "DAY",
                        PeriodUtils.periodValue(dayValue),
                        "GoodsSales"
                    )
                }
                "周榜" -> {
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(weekValue)
                    period = "WEEK"
                    mViewModel.goodsCheckHasDate(
                        "WEEK",
                        PeriodUtils.periodValue(weekValue),
                        "GoodsSales"
                    )
                }
                "月榜" -> {
                    binding.spTikTokSalesSpinnerView.setSecondLevelData(monthValue)
                    period = "MONTH"
                    mViewModel.goodsCheckHasDate(
                        "MONTH",
                        PeriodUtils.periodValue(monthValue),
                        "GoodsSales"
                    )
                }
            }
            LoadingDialog.getInstance().show()
        }
        // Sets period_value from the chosen entry in the format for its own period, then reloads
        // page one with the current filters.
        binding.spTikTokSalesSpinnerView.setOnSecondLevelListener {
            when (it.period) {
                "DAY" -> period_value = it.startDate.format("yyyyMMdd")
                "WEEK" -> period_value = it.endDate!!.format("yyyyMMdd")
                "MONTH" -> period_value = it.startDate.format("yyyyMM")
            }
            LoadingDialog.getInstance().show()
            refresh(true)
        }
        // Clicks do nothing unless Constant.login() is true; otherwise the row's goods_id becomes
        // a detail URL opened in the web page activity.
        tikTokSalesAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val item: TikTokSalesRankingListModel = tikTokSalesAdapter.getItem(position)
                val url: String = Constant.goodsDetail(
                    item.goods_id
                )
                CommonHtmlActivity.start(url, "商品详情")
            }
        }
        binding.spTikTokSalesSpinnerView.filtrateListener = {
            if (Constant.login()) {
                // The first callback stores the drawer's selection map and reloads. The second
                // resets the drawer and filter to defaults, reloads, and ends with drawer so that
                // value is what the lambda returns to the dialog.
                DialogManage.drawerDialog(
                    mContext,
                    drawer,
                    "GOODS_SALES_RANK_FILTER",
                    "p_tiktokSaleRank",
                    "c_tiktoksale_select_element_update",
                    {
                        filterSelect = it
                        LoadingDialog.getInstance().show()
                        refresh(true)
                    },
                    {
                        drawer = PeriodUtils.tikTokSalesDrawer
                        filterSelect = mutableMapOf()
                        LoadingDialog.getInstance().show()
                        refresh(true)
                        drawer
                    })
            }
        }
        // A null or empty id leaves the map empty, so picking it clears the category selection; it
        // replaces allClassifySelect whole, including any choice made through classifyListener.
        binding.spTikTokSalesSpinnerView.allListener = {
            val mutableMapOf = mutableMapOf<String, Any>()
            if (!it.id.isNullOrEmpty())
                mutableMapOf["first_cid"] = arrayListOf(it.id)
            allClassifySelect = mutableMapOf
            LoadingDialog.getInstance().show()
            refresh(true)
        }
        // Each non-null model with a non-empty cid is put under its level's key, so a later model
        // at the same level overwrites an earlier one and levels other than 1, 2 and 3 are
        // ignored.
        binding.spTikTokSalesSpinnerView.classifyListener = {
            val mutableMapOf = mutableMapOf<String, Any>()
            it.forEach { model ->
                if (model != null && model.cid != "") {
                    when (model.levelInt()) {
                        1 -> mutableMapOf["first_cid"] = arrayListOf(model.cid)
                        2 -> mutableMapOf["second_cid"] = arrayListOf(model.cid)
                        3 -> mutableMapOf["thrid_cid"] = arrayListOf(model.cid)
                    }
                }
            }
            allClassifySelect = mutableMapOf
            LoadingDialog.getInstance().show()
            refresh(true)
        }
    }

    /**
     * Merges the filter map first and the category map second, so a key present in both keeps the
     * category value; setNoMoreData(false) re-enables load-more after an earlier empty or failed
     * page disabled it.
     */
    private fun refresh(isFirstPage: Boolean) {
        val mutableMapOf = mutableMapOf<String, Any>()
        if (this::filterSelect.isInitialized) mutableMapOf.putAll(filterSelect)
        if (this::allClassifySelect.isInitialized) mutableMapOf.putAll(allClassifySelect)
        binding.srlTiktokSalesRefresh.setNoMoreData(false)
        mViewModel.tiktokGoodsSalesRank(
            isFirstPage,
            period,
            period_value,
            paramsData = mutableMapOf
        )
    }

    /**
     * Inner so that convert can read the fragment's current period when choosing which figures and
     * labels to bind.
     */
    inner class TikTokSalesAdapter :
        BaseQuickAdapter<TikTokSalesRankingListModel, BaseViewHolder>(
            R.layout.item_tik_tok_sales
        ) {
        /**
         * One span instance is built per adapter and reused for every price and count text it
         * binds.
         */
        private val customTypefaceSpan: CustomTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)

        override fun convert(holder: BaseViewHolder, item: TikTokSalesRankingListModel) {
            // Rank number is the layout position plus one, so position 0 shows "1"; positions 0 to
            // 2 also get the medal images and the image view is hidden from position 3 on.
            holder.setText(R.id.tv_item_tiktok_sales_position, (holder.layoutPosition + 1).toString())
            when (holder.layoutPosition) {
                0 -> holder.getView<ImageView>(R.id.iv_item_tiktok_sales_position).setImageResource(
                    R.drawable.ic_no1
                )
                1 -> holder.getView<ImageView>(R.id.iv_item_tiktok_sales_position).setImageResource(
                    R.drawable.ic_no2
                )
                2 -> holder.getView<ImageView>(R.id.iv_item_tiktok_sales_position).setImageResource(
                    R.drawable.ic_no3
                )
            }
            holder.setGone(R.id.iv_item_tiktok_sales_position, holder.layoutPosition > 2)

            GlideUtils.setImaRoundedCorners(
                holder.getView<ImageView>(R.id.iv_item_tiktok_sales_photo),
                R.drawable.ic_no_square,
                item.image,
                8
            )
            // Source types -1 and 0 share the same icon; any unlisted value sets resource 0, which
            // clears an icon left on a recycled row.
            when (item.goods_source_type) {
                -1 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_taobao
                )
                0 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_taobao
                )
                1 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_jd
                )
                2 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_xiaodian
                )
                3 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_kaola
                )
                4 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_suning
                )
                5 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_weipinhui
                )
                6 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_tianmao
                )
                7 -> holder.setImageResource(
                    R.id.iv_item_tiktok_sales_photo_source,
                    R.drawable.ic_source_yangmatou
                )
                else -> holder.setImageResource(R.id.iv_item_tiktok_sales_photo_source, 0)
            }
            // A null title shows "--".
            holder.setText(R.id.tv_item_tiktok_sales_title, item.big_title ?: "--")
            // Prices arrive as numeric strings in hundredths: "1990" becomes 19.9 before the
            // two-decimal formatter, and a null or empty price shows "¥0".
            if (item.price.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_item_tiktok_sales_current_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr("¥0")
                        .setTextTypeFace(
                            customTypefaceSpan
                        ).create()
                )
            } else {
                holder.setText(
                    R.id.tv_item_tiktok_sales_current_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr("¥" + StringUtils.Keep2DecimalPlaces2(item.price!!.toDouble() / 100f))
                        .setTextTypeFace(customTypefaceSpan).create()
                )
            }

            // The original price is hidden when it is missing or its string equals the current
            // price.
            if (item.market_price.isNullOrEmpty() || item.market_price == item.price) {
                holder.setGone(R.id.tv_item_tiktok_sales_original_price, true)
            } else {
                holder.setGone(R.id.tv_item_tiktok_sales_original_price, false)
                holder.setText(
                    R.id.tv_item_tiktok_sales_original_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr(
                            "¥" + StringUtils.Keep2DecimalPlaces2(item.market_price!!.toDouble() / 100f)
                        )
                        .setTextTypeFace(customTypefaceSpan).create()
                )
                val paint = holder.getView<TextView>(R.id.tv_item_tiktok_sales_original_price).paint
                // This adds strike-through to the existing paint flags. It is only
                // set where the view is visible, so a recycled hidden view keeps it harmlessly.
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // The coupon badge is hidden when coupon is null or exactly 0.0.
            holder.setGone(
                R.id.iv_item_tiktok_sales_coupons,
                item.coupon == null || item.coupon == 0.0
            )
            // Day rows show today's view and order counts; week and month rows use the same total
            // fields and differ only in their labels. Any other period value leaves whatever the
            // recycled row showed.
            when (this@TikTokSalesFragment.period) {
                "DAY" -> {
                    holder.setText(
                        R.id.tv_item_tiktok_sales_day_sales,
                        SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.today_pv))
                            .setTextTypeFace(customTypefaceSpan).create()
                    )
                    holder.setText(
                        R.id.tv_item_tiktok_sales_30day_sales,
                        SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.today_product_order_account))
                            .setTextTypeFace(customTypefaceSpan).create()
                    )
                    holder.setText(R.id.tv_item_tiktok_sales_period_sales_text, "日浏览量")
                    holder.setText(R.id.tv_item_tiktok_sales_30day_sales_text, "日订单量")
                    holder.setText(R.id.tv_item_tiktok_sales_30day_percent_text, "30天转化率")
                }
                "WEEK" -> {
                    holder.setText(
                        R.id.tv_item_tiktok_sales_day_sales,
                        SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.total_pv))
                            .setTextTypeFace(customTypefaceSpan).create()
                    )
                    holder.setText(
                        R.id.tv_item_tiktok_sales_30day_sales,
                        SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.total_product_order_account))
                            .setTextTypeFace(customTypefaceSpan).create()
                    )
                    holder.setText(R.id.tv_item_tiktok_sales_period_sales_text, "周浏览量")
                    holder.setText(R.id.tv_item_tiktok_sales_30day_sales_text, "周订单量")
                    holder.setText(R.id.tv_item_tiktok_sales_30day_percent_text, "周转化率")
                }
                "MONTH" -> {
                    holder.setText(
                        R.id.tv_item_tiktok_sales_day_sales,
                        SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.total_pv))
                            .setTextTypeFace(customTypefaceSpan).create()
                    )
                    holder.setText(
                        R.id.tv_item_tiktok_sales_30day_sales,
                        SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.total_product_order_account))
                            .setTextTypeFace(customTypefaceSpan).create()
                    )
                    holder.setText(R.id.tv_item_tiktok_sales_period_sales_text, "月浏览量")
                    holder.setText(R.id.tv_item_tiktok_sales_30day_sales_text, "月订单量")
                    holder.setText(R.id.tv_item_tiktok_sales_30day_percent_text, "月转化率")
                }
            }
            // The conversion rate is bound for every period, after the period-specific labels.
            holder.setText(
                R.id.tv_item_tiktok_sales_30day_percent,
                SpannableStringUtils.getBuilder()
                    .appendStr(StringUtils.percentage(item.conversion_rate))
                    .setTextTypeFace(customTypefaceSpan).create()
            )
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * All four events reset load-more and show the loading view. When logged out, period goes back
     * to DAY, drawer is reset and both selection maps are cleared in place (they stay initialised,
     * so refresh merges empty maps); categories and dates are reloaded, and the date observer
     * triggers the refresh. When logged in, the current selection is simply reloaded.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.EVENT_UNLOCK, EventCode.EVENT_LOGIN, EventCode.EVENT_LOGOUT, EventCode.EVENT_VIP_UPGRADE -> {
                binding.srlTiktokSalesRefresh.setNoMoreData(false)
                showEmpty(loading = View.VISIBLE)
                if (!Constant.isLogin()) {
                    binding.spTikTokSalesSpinnerView.setFirstLevelData(PeriodUtils.dayWeekMonthValue)
                    period = "DAY"
                    if (this::filterSelect.isInitialized) filterSelect.clear()
                    if (this::allClassifySelect.isInitialized) allClassifySelect.clear()
                    drawer = PeriodUtils.tikTokSalesDrawer
                    mViewModel.getKind2()
                    mViewModel.goodsCheckHasDate(
                        "DAY",
                        PeriodUtils.periodValue(dayValue),
                        "GoodsSales"
                    )
                } else {
                    refresh(true)
                }
            }
        }
    }

    /**
     * Read and cleared by onResume so resumeData runs only once.
     */
    var isFirst = true

    /**
     * Every parameter defaults to GONE, so callers name only the view to show; showEmpty(recycler
     * = View.VISIBLE) hides all three placeholders and shows the list.
     */
    private fun showEmpty(
        loading: Int = View.GONE,
        content: Int = View.GONE,
        network: Int = View.GONE,
        recycler: Int = View.GONE
    ) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.rvTiktokSalesRecyclerView.visibility = recycler
    }
}
