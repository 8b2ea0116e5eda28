/*
 * Shows a paged ranking of live-selling sessions that the user can filter by period (day, week or
 * month), a date within that period, a category label and a filter drawer. Spinner and drawer
 * callbacks update the shared fields period, period_value, labelName and filterSelect, then call
 * refresh, which passes them to LiveViewModel.liveGoodsRank. The observers registered in
 * resumeData receive the results and either replace or append the list rows, switching between the
 * loading, no-content, no-network and list views. When the period changes, liveCheckHasDate runs
 * first; its observer trims the date options, resets period_value to the first remaining date and
 * triggers the refresh. isRemoveFinish shows the drawer's "is_finish" option only when the first
 * day-period date is selected.
 */
package com.mitaren.yinghuochong.ui.module.live.livegoods.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableStart
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.UserRankFragmentBinding
import com.mitaren.yinghuochong.model.DrawerModel
import com.mitaren.yinghuochong.model.ItemDrawerModel
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.live.LiveViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinner.SecondLevelFiltrateModel
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.abs

class LiveGoodsRankFragment : BaseFragment<LiveViewModel, UserRankFragmentBinding>() {

    companion object {
        /**
         * @param isSecondPage 是否为二级页面
         */
        fun newInstance(isSecondPage: Boolean = true) = LiveGoodsRankFragment().apply {
            // newInstance defaults this flag to true, but initView reads it back with a default of
            // false when the key is absent.
            arguments = bundleOf("IS_SECOND_PAGE" to isSecondPage)
        }
    }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?) =
        UserRankFragmentBinding.inflate(inflater, container, false)

    /**
     * Built on first access in initView and kept for the fragment's lifetime, so rows persist
     * until a first-page response replaces them with setList.
     */
    private val liveGoodsRankAdapter: LiveGoodsRankAdapter by lazy { LiveGoodsRankAdapter() }
    /**
     * The date options for each period are filled in initView. PeriodUtils.goodsEffectiveDate then
     * narrows them to the dates the server reports. Index 0 is used everywhere as the default and
     * newest entry.
     */
    lateinit var dayValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var weekValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var monthValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var period: String             //周期  日：DAY 周：WEEK 月：MONTH
    /**
     * Prefix of the share dialog title. It is followed by period_value_name in the
     * liveGoodsRankShareLiveData observer.
     */
    lateinit var periodName: String
    lateinit var period_value: String       //日、周：yyyyMMdd（周取结束日）  月：yyyyMM
    /**
     * Display form of period_value, used only in the share dialog title.
     */
    lateinit var period_value_name: String
    /**
     * Mutable drawer model. isRemoveFinish removes and restores the first item of its first group,
     * and the reset and logout paths replace the whole list.
     */
    var drawer: ArrayList<DrawerModel> = PeriodUtils.getLiveGoodsRankDrawer()       //抽屉item集合
    /**
     * An empty string means no category filter; the "全部" label is mapped to it.
     */
    var labelName: String = ""
    /**
     * This is set only by the drawer confirm or reset actions or by a logout event, so refresh and
     * isRemoveFinish check isInitialized before reading it.
     */
    lateinit var filterSelect: MutableMap<String, Any>        //筛选的条件
    /**
     * Makes resumeData run only on the first onResume, so its observers and initial requests are
     * not added again on later resumes.
     */
    var isFirst = true
    /**
     * Holds the "is_finish" value removed from filterSelect while that drawer option is hidden. An
     * empty string means there is nothing to restore.
     */
    var isFinishLive: String = ""
    /**
     * The "is_finish" drawer item removed by isRemoveFinish. It is null until the first removal
     * and is reused when the item is reinserted.
     */
    var itemDrawerModel: ItemDrawerModel? = null

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        // The page statistic is reported on every resume, not only on the first one.
        StatisticsUtils.request("p_livegoods")
    }

    override fun initView() {
        binding.rvIncreaseFansRecyclerView.adapter = liveGoodsRankAdapter
        // The loading placeholder stays visible until the first list response or error arrives.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        dayValue = PeriodUtils.getDayValue1()
        weekValue = PeriodUtils.getWeekValue()
        monthValue = PeriodUtils.getMonthValue()
        binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())
        // The second level starts with the day dates to match the default period set below.
        binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
        binding.spIncreaseFansSpinnerView.periodAlias = "LIVE_GOODS_RANK_TYPE"
        binding.spIncreaseFansSpinnerView.classifyPeriodAlias = "LIVE_GOODS_RANK_CATEGORY"

        binding.spIncreaseFansSpinnerView.pe = "p_livegoods"
        binding.spIncreaseFansSpinnerView.ceDate = "c_livegoods_date_element_update"
        binding.spIncreaseFansSpinnerView.ceClassify = "c_livegoods_class_element_update"
        binding.spIncreaseFansSpinnerView.showDrawer()
        period = "DAY"
        periodName = "日榜"
        // The first day entry is the default selection. The yyyyMMdd form goes to requests, and
        // the yyyy.MM.dd form is the display text.
        period_value = dayValue[0].startDate.format("yyyyMMdd")
        period_value_name = dayValue[0].startDate.format("yyyy.MM.dd")

        // Without arguments, isSecondPage keeps its prior value.
        arguments?.let { isSecondPage = it.getBoolean("IS_SECOND_PAGE", false) }
        showIcon(isSecondPage)
    }

    /**
     * Registers every observer this page needs and sends the first label and date-availability
     * requests. Later calls from listeners and onReceiveEvent rely on these observers being in
     * place.
     */
    fun resumeData() {
        mViewModel.getGoodsAllLabels()
        mViewModel.getGoodsAllLabelsLiveData.observe(this, {
            val allClassify = ArrayList<UserClassifyModel>()
            // Only the first group of the first data block is read. Each name becomes an
            // unselected classify entry with id "0".
            for (x in it.data.data[0].data) {
                allClassify.add(UserClassifyModel("0", x.name, false))
            }
            binding.spIncreaseFansSpinnerView.setAllData(allClassify)
        }, {})

        // The list itself is not requested here; the liveCheckHasDateLiveData observer calls
        // refresh(true) once availability is known.
        mViewModel.liveCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "Goods")
        mViewModel.liveCheckHasDateLiveData.observe(this, {
            // Each branch narrows that period's dates to the available ones, selects the first
            // remaining date and pushes the list to the spinner. A week is requested by its end
            // date and displayed as "start-end".
            when (it.data.period) {
                "DAY" -> {
                    PeriodUtils.goodsEffectiveDate(it, dayValue)
                    period_value = dayValue[0].startDate.format("yyyyMMdd")
                    period_value_name = dayValue[0].startDate.format("yyyy.MM.dd")
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                }
                "WEEK" -> {
                    PeriodUtils.goodsEffectiveDate(it, weekValue)
                    period_value = weekValue[0].endDate?.format("yyyyMMdd")!!
                    period_value_name =
                        "${weekValue[0].startDate?.format("yyyy.MM.dd")!!}-${weekValue[0].endDate?.format("yyyy.MM.dd")!!}"
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                }
                "MONTH" -> {
                    PeriodUtils.goodsEffectiveDate(it, monthValue)
                    period_value = monthValue[0].startDate.format("yyyyMM")
                    period_value_name = monthValue[0].startDate.format("yyyy.MM")
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                }
            }
            // The refresh runs on both success and failure, so the list still loads when the
            // availability check fails, using the current period_value.
            refresh(true)
        }, {
            refresh(true)
        })

        mViewModel.liveGoodsRankShareLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // The dialog receives the image result and a title such as the period name followed by
            // the date text. Its callback reports the share through shareList.
            DialogManage.shareListImageDialog(mContext, it.data.result, "$periodName  $period_value_name") {
                mViewModel.shareList()
            }
        }) {
            LoadingDialog.getInstance().dismiss()
        }
        // Handles every page of the ranking, from pull-to-refresh, filter changes and load-more
        // alike. Both refresh animations stop first, whichever one started.
        mViewModel.liveGoodsRankLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMore()
            // Page 1 means a fresh query, so rows are replaced and scrolled to the top. Any later
            // page is appended.
            if (it.data.page_no == 1) {
                liveGoodsRankAdapter.setList(it.data.result)
                binding.rvIncreaseFansRecyclerView.scrollToPosition(0)
            } else {
                liveGoodsRankAdapter.addData(it.data.result)
            }
            // A total of zero shows the no-content view, stops load-more and drops any footer.
            // Otherwise the response goes to MemberUtils.loadButton together with the refresh
            // layout and adapter.
            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                liveGoodsRankAdapter.removeAllFooterView()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)

                MemberUtils.loadButton(
                    binding.srlIncreaseFansRefresh,
                    liveGoodsRankAdapter,
                    it,
                    "p_livegoods",
                    "c_livegoods_list_update"
                )
            }
        }) {
            LoadingDialog.getInstance().dismiss()
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMore()
            liveGoodsRankAdapter.removeAllFooterView()
            // The no-network view appears only when there are no rows yet. If rows exist, they
            // stay visible and the error message is shown as a toast. Either way, load-more is
            // closed afterwards.
            if (liveGoodsRankAdapter.data.size == 0) {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            } else {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
            }
            binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initListener() {
        // A pull starts a fresh query (true). A load-more asks for the next page (false).
        binding.srlIncreaseFansRefresh.setOnRefreshListener { refresh(true) }
        binding.srlIncreaseFansRefresh.setOnLoadMoreListener { refresh(false) }
        // Switching periods swaps the date list and sets the "is_finish" visibility (kept only for
        // days), then asks for available dates. period_value and the refresh come from that
        // request's observer, not from here.
        binding.spIncreaseFansSpinnerView.setOnFirstLevelListener {
            when (it.content) {
                "日榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                    period = "DAY"
                    periodName = "日榜  "
                    isRemoveFinish(false)
                    mViewModel.liveCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "Goods")
                }
                "周榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                    period = "WEEK"
                    periodName = "周榜  "
                    isRemoveFinish(true)
                    mViewModel.liveCheckHasDate("WEEK", PeriodUtils.periodValue(weekValue), "Goods")
                }
                "月榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                    period = "MONTH"
                    periodName = "月榜  "
                    isRemoveFinish(true)
                    mViewModel.liveCheckHasDate("MONTH", PeriodUtils.periodValue(monthValue), "Goods")
                }
            }
            // Load-more is re-enabled because a new query may have more pages. The loading dialog
            // is dismissed by the list observers.
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            LoadingDialog.getInstance().show()
        }
        // Picking a date in the current period sets the request value and display text, then
        // reloads from page 1.
        binding.spIncreaseFansSpinnerView.setOnSecondLevelListener {
            when (it.period) {
                "DAY" -> {
                    period_value = it.startDate.format("yyyyMMdd")
                    period_value_name = it.startDate.format("yyyy.MM.dd")
                    // "is_finish" stays only when the picked day is the newest entry. Picking any
                    // older day hides the option and stashes its value.
                    if (dayValue[0].startDate.format("yyyyMMdd") == period_value) {
                        isRemoveFinish(false)
                    } else {
                        isRemoveFinish(true)
                    }
                }
                "MONTH" -> {
                    period_value = it.startDate.format("yyyyMM")
                    period_value_name = it.startDate.format("yyyy.MM")
                }
                "WEEK" -> {
                    period_value = it.endDate?.format("yyyyMMdd")!!
                    period_value_name = "${it.startDate?.format("yyyy.MM.dd")!!}-${it.endDate?.format("yyyy.MM.dd")!!}"
                }
            }
            LoadingDialog.getInstance().show()
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            refresh(true)
        }
        // Category selection; "全部" clears the label filter, and any other name is sent as is.
        binding.spIncreaseFansSpinnerView.allListener = {
            labelName = if (it.label_name == "全部") "" else it.label_name
            LoadingDialog.getInstance().show()
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            refresh(true)
        }
        // The drawer opens only when Constant.login() returns true. Confirm stores the chosen map
        // and reloads. Reset rebuilds the drawer, clears the stashed "is_finish" value and applies
        // the same visibility rule as date picking. It returns the rebuilt drawer to the dialog.
        binding.spIncreaseFansSpinnerView.filtrateListener = {
            if (Constant.login()) {
                DialogManage.drawerDialog(mContext, drawer, "LIVE_GOODS_RANK_CATEGORY",
                    pe = "p_livegoods", ce = "c_livegoods_select_element_update", confirmListener = {
                        filterSelect = it
                        LoadingDialog.getInstance().show()
                        binding.srlIncreaseFansRefresh.setNoMoreData(false)
                        refresh(true)
                    }, resetListener = {
                        drawer = PeriodUtils.getLiveGoodsRankDrawer()
                        isFinishLive = ""
                        if (period == "DAY" && dayValue[0].startDate.format("yyyyMMdd") == period_value) {
                            isRemoveFinish(false)
                        } else {
                            isRemoveFinish(true)
                        }
                        filterSelect = mutableMapOf()
                        LoadingDialog.getInstance().show()
                        binding.srlIncreaseFansRefresh.setNoMoreData(false)
                        refresh(true)
                        drawer //返回重置后的抽屉数据
                    }
                )
            }
        }
        // Row taps open the live detail page by live_id, only when Constant.login() returns true.
        liveGoodsRankAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val item = liveGoodsRankAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.liveDetail(item.live_id), "直播详情")
            }
        }
        //分享榜单
        binding.ivShareListBtn.clickDelay {
            shareBangDan()
        }
    }

    /**
     * Copies filterSelect into a new LinkedHashMap, so the view model receives its own map. An
     * empty map is sent before any filter is chosen.
     */
    fun refresh(isRefresh: Boolean) {
        val filter: MutableMap<String, Any> = LinkedHashMap()
        if (::filterSelect.isInitialized) {
            filter.putAll(filterSelect)
        }
        mViewModel.liveGoodsRank(period, period_value, labelName, filter, isRefresh)
    }

    /**
     * With true, this removes the "is_finish" item from the front of the first drawer group, saves
     * it and moves its selected value into isFinishLive. With false, it reinserts the saved item
     * and value. Each branch checks the current front key, so a repeated call with the same
     * argument changes nothing.
     */
    fun isRemoveFinish(type: Boolean) {
        if (type) {
            // 第0号位是“是否结束直播”时将其移除
            if (drawer[0].contents[0].key == "is_finish") {
                itemDrawerModel = drawer[0].contents[0]
                drawer[0].contents.removeAt(0)
                if (::filterSelect.isInitialized && filterSelect["is_finish"] != null) {
                    isFinishLive = filterSelect["is_finish"] as String
                    filterSelect.remove("is_finish")
                }
            }
        } else {
            // Reinsertion needs an item saved by an earlier removal and a front slot not already
            // holding "is_finish". The value is restored only if one was stashed.
            if (itemDrawerModel != null && drawer[0].contents.firstOrNull()?.key != "is_finish") {
                drawer[0].contents.add(0, itemDrawerModel!!)
                if (::filterSelect.isInitialized && isFinishLive.isNotEmpty()) {
                    filterSelect["is_finish"] = isFinishLive
                }
            }
        }
    }

    /**
     * Each caller passes exactly one VISIBLE: loading, no content, no network, or the list.
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, recycler: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.rvIncreaseFansRecyclerView.visibility = recycler
    }

    /**
     * Binds one ranking row. Layout position gives the rank, and the item's fields fill the
     * author, cover, tags, viewer count, follower change, sales count and sales amount.
     */
    inner class LiveGoodsRankAdapter : BaseQuickAdapter<LiveGoodsRankModel, BaseViewHolder>(R.layout.item_live_goods_rank) {
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)
        override fun convert(helper: BaseViewHolder, item: LiveGoodsRankModel) {
            // The rank number is the position plus one, so position 0 shows "1".
            helper.setText(R.id.tv_item_LiveGoodsRank_position, (helper.layoutPosition + 1).toString())

            // Only the first three positions set a medal image. For later rows, the stale image
            // from a recycled view is hidden by the setGone call further down.
            when (helper.layoutPosition) {
                0 ->
                    helper.getView<ImageView>(R.id.iv_item_LiveGoodsRank_position).setImageResource(
                        R.drawable.ic_no1)
                1 ->
                    helper.getView<ImageView>(R.id.iv_item_LiveGoodsRank_position).setImageResource(
                        R.drawable.ic_no2)
                2 ->
                    helper.getView<ImageView>(R.id.iv_item_LiveGoodsRank_position).setImageResource(
                        R.drawable.ic_no3)
            }

            // Rows without author data clear the badge, show the default avatar and the name "--".
            if (item.user_simple_data == null) {
                helper.setImageResource(R.id.iv_item_LiveGoodsRank_photo_tag, 0)
                helper.setImageResource(R.id.iv_item_LiveGoodsRank_head, R.drawable.ic_no_head)
                helper.setText(R.id.tv_item_LiveGoodsRank_name, "--")
            } else {
                // Badge priority: a non-empty enterprise_verify_reason wins, then a non-empty
                // custom_verify, otherwise no badge.
                if (item.user_simple_data!!.enterprise_verify_reason != null && item.user_simple_data!!.enterprise_verify_reason != "") {
                    helper.setImageResource(R.id.iv_item_LiveGoodsRank_photo_tag, R.drawable.ic_select_selected)
                } else if (item.user_simple_data!!.custom_verify != null && item.user_simple_data!!.custom_verify != "") {
                    helper.setImageResource(R.id.iv_item_LiveGoodsRank_photo_tag, R.drawable.ic_attestation_huangv)
                } else {
                    helper.setImageResource(R.id.iv_item_LiveGoodsRank_photo_tag, 0)
                }

                GlideUtils.setImgCircleCrop(
                    helper.getView(R.id.iv_item_LiveGoodsRank_head),
                    R.drawable.ic_no_head,
                    item.user_simple_data?.avatar_larger
                )
                helper.setText(R.id.tv_item_LiveGoodsRank_name, item.user_simple_data?.nickname ?: "--")
            }

            // The listener is set on every bind so it captures this row's item. It opens the user
            // detail page only when author data exists and Constant.login() returns true.
            helper.getView<View>(R.id.ll_item_live_goods_user).clickDelay {
                if (Constant.login() && item.user_simple_data != null) {
                    CommonHtmlActivity.start(Constant.rankUserDetail(item.user_simple_data!!.user_id), "人物详情")
                }
            }

            helper.setGone(R.id.iv_item_LiveGoodsRank_position, helper.layoutPosition > 2)
            GlideUtils.setImaRoundedCorners(
                helper.getView(R.id.iv_item_LiveGoodsRank_img),
                R.drawable.ic_no_head,
                item.cover,
                8
            )
            helper.setText(R.id.tv_item_LiveGoodsRank_title, item.title ?: "--")
            //广告
            helper.setGone(R.id.tv_item_LiveGoodsRank_adv, item.live_ad_status == 0)
            helper.setGone(R.id.tv_item_LiveGoodsRank_fd, item.live_fd_status == 0)

            helper.setText(
                R.id.tv_item_LiveGoodsRank_start_time, SpannableStringUtils.getBuilder()
                    .appendStr("开播时间:").appendStr(DateUtil.format4(item.create_time.toLong()).toString())
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            helper.setText(
                R.id.tv_item_LiveGoodsRank_look_number, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.max_user_count))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            // The text shows only the magnitude, and the icon below shows the sign. For example,
            // "-120" is formatted from "120.0" and gets the descent icon.
            helper.setText(
                R.id.tv_item_LiveGoodsRank_change_number, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(abs(item.follower_grow.toDouble()).toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            when {
                item.follower_grow.toInt() == 0 -> helper.getView<TextView>(R.id.tv_item_LiveGoodsRank_change_number)
                    .drawableStart()
                item.follower_grow.toInt() > 0 -> helper.getView<TextView>(R.id.tv_item_LiveGoodsRank_change_number)
                    .drawableStart(R.drawable.ic_trend_ascent_yellow)
                item.follower_grow.toInt() < 0 -> helper.getView<TextView>(R.id.tv_item_LiveGoodsRank_change_number)
                    .drawableStart(R.drawable.ic_trend_descent_green)
            }

            // Uses the first non-empty of four sales-count fields in this order, falling back to
            // "0".
            val salesNum = when {
                !item.last_sales_grow.isNullOrEmpty() -> item.last_sales_grow
                !item.fix_after_platform_sales_grow.isNullOrEmpty() -> item.fix_after_platform_sales_grow
                !item.business_sales.isNullOrEmpty() -> item.business_sales
                !item.platform_sales_grow.isNullOrEmpty() -> item.platform_sales_grow
                else -> "0"
            }
            helper.setText(
                R.id.tv_item_LiveGoodsRank_sales_number, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(salesNum))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            // Uses the first positive of five amount fields in this order, falling back to 0.0.
            val salesPrice = when {
                item.last_sales_price > 0 -> item.last_sales_price                          //实时销售额
                item.fix_after_platform_sales_price > 0 -> item.fix_after_platform_sales_price   //售后修正后销售额
                item.business_sales_price > 0 -> item.business_sales_price             //实际销售额
                item.coupon_platform_sales_price > 0 -> item.coupon_platform_sales_price
                item.platform_sales_price > 0 -> item.platform_sales_price            //平台销售额
                else -> 0.0
            }

            //是否结束直播（true已结束；false为正在直播）
            helper.setGone(R.id.gif_item_LiveGoodsRank_state, item.is_finish)
            val priceFormat = if (item.fix_after_platform_sales_price > 0) {
                item.fix_after_platform_sales_price
            } else {
                item.platform_sales_price
            }
            // The amount is divided by 100 before formatting, so 123456 becomes "1234.56" for
            // formatNum2.
            helper.setText(
                R.id.tv_item_LiveGoodsRank_sales_price, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum2((salesPrice / 100f).toString()).toString())
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
        }
    }

    override fun isRegisteredEventBus() = true
    /**
     * Unlock, login, logout and VIP-upgrade events reset the list state to loading. If the user is
     * now logged out, the period, label, drawer and filters go back to defaults, and labels and
     * day availability are requested again. The resumeData observers then refresh the list. If the
     * user is logged in, the current selections are simply reloaded.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == EventCode.EVENT_UNLOCK || event.code == EventCode.EVENT_LOGIN || event.code == EventCode.EVENT_LOGOUT || event.code == EventCode.EVENT_VIP_UPGRADE) {
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
            if (!Constant.isLogin()) {
                binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())
                period = "DAY"
                periodName = "日榜"
                labelName = ""
                drawer = PeriodUtils.getLiveGoodsRankDrawer()
                filterSelect = mutableMapOf()
                mViewModel.getGoodsAllLabels()
                mViewModel.liveCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "Goods")
            } else {
                refresh(true)
            }
        }
    }


    fun showIcon(isSecondPage: Boolean) {
    }

    /**
     * The share request uses only period and period_value, with an empty label and an empty filter
     * map, so the category and drawer filters are not applied. The loading dialog is dismissed by
     * the liveGoodsRankShareLiveData observer.
     */
    fun shareBangDan() {
        LoadingDialog.getInstance().show()
        val filter: MutableMap<String, Any> = LinkedHashMap()
        mViewModel.liveGoodsRankShare(period, period_value, "", filter)
    }


}
