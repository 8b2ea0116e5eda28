/*
 * Shows a paged ranking of live-selling people, filtered by period (day, week or month), a date
 * within that period, a category label and the drawer's extra filters. initView fills the spinner
 * and sets day defaults. On the first resume, resumeData registers the observers and asks for the
 * labels and for the dates that have data. Each date-check reply picks period_value and calls
 * refresh(true). The spinner, the drawer, pull-to-refresh and login events all change the shared
 * fields period, period_value, labelName and filterSelect, then call refresh, which sends them to
 * the view model. The rank observer fills the adapter and switches the four state views, while the
 * share button uses a separate request whose reply opens a share dialog.
 */
package com.mitaren.yinghuochong.ui.module.live.livegoods.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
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
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.live.LiveViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinner.SecondLevelFiltrateModel
import com.ralvatec.recoups.common.util.format

/**
 * "直播卖货榜单 人物榜"
 */
class GoodsUserRankFragment : BaseFragment<LiveViewModel, UserRankFragmentBinding>() {
    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): UserRankFragmentBinding {
        return UserRankFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Returns true so that onReceiveEvent gets the unlock, login, logout and VIP-upgrade events
     * that reset or reload the list.
     */
    override fun isRegisteredEventBus(): Boolean = true

    /**
     * An empty string means no label filter; the spinner's "全部" item is mapped to it.
     */
    var labelName: String = ""
    /**
     * The date choices shown on the second level for each period; after a date check, element 0 of
     * the matching list becomes the default date.
     */
    lateinit var dayValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var weekValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var monthValue: ArrayList<SecondLevelFiltrateModel>

    /**
     * Holds "DAY", "WEEK" or "MONTH", is sent with every rank request and is changed only by the
     * first-level spinner and by the logout reset.
     */
    lateinit var period: String
    lateinit var periodName: String
    /**
     * The request key for the chosen date: yyyyMMdd of the start date for days, yyyyMMdd of the
     * end date for weeks, and yyyyMM for months; period_value_name is its display form.
     */
    lateinit var period_value: String
    lateinit var period_value_name: String
    /**
     * The drawer's filter model, passed to drawerDialog; its reset callback and the logout reset
     * replace it with a new copy from PeriodUtils.
     */
    private var drawer: ArrayList<DrawerModel> = PeriodUtils.getGoodsUserRankDrawer()
    /**
     * Stays uninitialized until the drawer is first confirmed or reset, so refresh must check
     * isInitialized before reading it.
     */
    private lateinit var filterSelect: Map<String, Any>

    private val goodsUserRankAdapter by lazy { GoodsUserRankAdapter() }

    companion object {
        /**
         * The argument defaults to true here, but initView reads a missing key as false.
         */
        fun newInstance(isSecondPage: Boolean = true): GoodsUserRankFragment {
            val bundle = bundleOf("IS_SECOND_PAGE" to isSecondPage)
            return GoodsUserRankFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // resumeData registers the observers and makes the first requests, so this guard runs it
        // only once, while the statistics call below fires on every resume.
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        StatisticsUtils.request("p_userWithGood")
    }

    override fun initView() {
        binding.rvIncreaseFansRecyclerView.adapter = goodsUserRankAdapter
        // Shows only the loading view until the first rank reply or error chooses another state.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)

        dayValue = PeriodUtils.getDayValue1()
        weekValue = PeriodUtils.getWeekValue()
        monthValue = PeriodUtils.getMonthValue()

        binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())
        binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
        binding.spIncreaseFansSpinnerView.periodAlias = "LIVE_GOODS_RANK_TYPE"
        binding.spIncreaseFansSpinnerView.classifyPeriodAlias = "LIVE_GOODS_RANK_CATEGORY"


        binding.spIncreaseFansSpinnerView.pe = "p_userWithGood"
        binding.spIncreaseFansSpinnerView.ceDate = "c_liveuser_date_element_update"
        binding.spIncreaseFansSpinnerView.ceClassify = "c_liveuser_class_element_update"

        binding.spIncreaseFansSpinnerView.showDrawer()

        // Day defaults are used before any date check; the date-check observer later replaces
        // period_value with the first effective day.
        period = "DAY"
        periodName = "日榜"
        period_value = dayValue[0].startDate.format("yyyyMMdd")
        period_value_name = dayValue[0].startDate.format("yyyy.MM.dd")

        arguments?.let {
            isSecondPage = it.getBoolean("IS_SECOND_PAGE", false)
        }
        showIcon(isSecondPage)
    }

    /**
     * Reads dayValue, so initView must have run first. Every reload of the ranking goes through
     * the date-check observer registered here or through a direct refresh.
     */
    fun resumeData(){
        mViewModel.getGoodsAllLabels()
        mViewModel.getGoodsAllLabelsLiveData.observe(this, {
            val list = ArrayList<UserClassifyModel>()
            // Only the first label group, data[0], is used, so an empty group list would throw
            // here. The failure callback below does nothing, and the spinner keeps its current
            // labels.
            it.data.data[0].data.forEach { data ->
                list.add(UserClassifyModel("0",data.name, false))
            }
            binding.spIncreaseFansSpinnerView.setAllData(list)
        }, {
            
        })

        mViewModel.liveCheckHasDate(
            "DAY",
            PeriodUtils.periodValue(dayValue),
            "GoodsUser"
        )
        mViewModel.liveCheckHasDateLiveData.observe(this, {
            // Switches on the period given in the reply, not on the period field, so the date list
            // that gets updated always matches the request that came back.
            when (it.data.period) {
                "DAY" -> {
                    PeriodUtils.goodsEffectiveDate(it, dayValue)
                    period_value = dayValue[0].startDate.format("yyyyMMdd")
                    period_value_name = dayValue[0].startDate.format("yyyy.MM.dd")
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                }
                "WEEK" -> {
                    PeriodUtils.goodsEffectiveDate(it, weekValue)
                    // A week is keyed by its end date but shown as start-end; endDate!! throws if
                    // a week entry has no end date.
                    period_value = weekValue[0].endDate!!.format("yyyyMMdd")
                    period_value_name =
                        weekValue[0].startDate!!.format("yyyy.MM.dd") + "-" + weekValue[0].endDate!!.format(
                            "yyyy.MM.dd"
                        )
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                }
                "MONTH" -> {
                    PeriodUtils.goodsEffectiveDate(it, monthValue)
                    period_value = monthValue[0].startDate.format("yyyyMM")
                    period_value_name = monthValue[0].startDate.format("yyyy.MM")
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                }
            }
            // Both success and failure call refresh(true). On failure the request uses whatever
            // period_value was set before.
            refresh(true)
        }, {
            refresh(true)
        })


        // The reply to shareBangDan; it drops rows without simple_dto, just as the list does, and
        // the dialog's own callback calls shareList.
        mViewModel.goodsUserRankShareLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            val result = it.data.result


            val list = ArrayList<GoodsUserRankModel>()
            result.forEach { it ->
                if (it.simple_dto != null) {
                    list.add(it)
                }
            }

            // The dialog title joins the period name and the date label with two spaces, for
            // example "日榜  " followed by the formatted day.
            DialogManage.shareListImageUserDialog(
                mContext,
                list,
                "${periodName}  $period_value_name"
            ) {
                mViewModel.shareList()
            }

        }, {
            LoadingDialog.getInstance().dismiss()
        })


        
        // Each reply stops both refresh and load-more animations, so a failed or empty page never
        // leaves the spinner running.
        mViewModel.goodsUserRankLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMore()
            val result = it.data.result

            // Rows without simple_dto are dropped, because convert reads simple_dto's fields
            // without a null check.
            val list = ArrayList<GoodsUserRankModel>()
            result.forEach { it ->
                if (it.simple_dto != null) {
                    list.add(it)
                }
            }

            // Page 1 replaces the list and scrolls to the top; any later page is appended to it.
            if (it.data.page_no == 1) {
                goodsUserRankAdapter.setList(list)
                binding.rvIncreaseFansRecyclerView.scrollToPosition(0)
            } else {
                goodsUserRankAdapter.addData(list)
            }


            // A total of zero shows the no-content view and stops load-more on any page, not only
            // the first.
            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                goodsUserRankAdapter.removeAllFooterView()
            } else {
                // Paging and footer handling are delegated to MemberUtils.loadButton, together
                // with the reply and the statistics codes.
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                MemberUtils.loadButton(
                    binding.srlIncreaseFansRefresh,
                    goodsUserRankAdapter,
                    it,
                    "p_userWithGood",
                    "c_liveuser_list_update"
                )
            }

        }, {
            LoadingDialog.getInstance().dismiss()
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMore()
            goodsUserRankAdapter.removeAllFooterView()
            // When rows are already shown, a failed page keeps them visible and only shows a
            // toast; with no rows, the no-network view replaces the list. Either way, load-more is
            // turned off.
            if (goodsUserRankAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
            } else {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            }
            binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initListener() {

        // A pull asks for page 1, while load-more calls refresh(false), whose reply is appended
        // because its page_no is not 1.
        binding.srlIncreaseFansRefresh.setOnRefreshListener {
            refresh(true)
        }
        binding.srlIncreaseFansRefresh.setOnLoadMoreListener {
            refresh(false)
        }

        // Matches on the visible tab text. It changes only the period and the date list, then asks
        // for a date check; period_value and the reload are set later by the date-check observer.
        binding.spIncreaseFansSpinnerView.setOnFirstLevelListener {
            when (it.content) {
                "周榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                    period = "WEEK"
                    periodName = "周榜"
                    mViewModel.liveCheckHasDate(
                        period,
                        PeriodUtils.periodValue(weekValue),
                        "GoodsUser"
                    )
                }
                "月榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                    period = "MONTH"
                    periodName = "月榜"
                    mViewModel.liveCheckHasDate(
                        period,
                        PeriodUtils.periodValue(monthValue),
                        "GoodsUser"
                    )
                }
                "日榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                    period = "DAY"
                    periodName = "日榜"
                    mViewModel.liveCheckHasDate(
                        period,
                        PeriodUtils.periodValue(dayValue),
                        "GoodsUser"
                    )
                }
            }

            // Clears any earlier no-more-data state so that the new period can page again.
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            LoadingDialog.getInstance().show()
        }


        // Formats the picked date according to that item's own period, with the same rules as the
        // date-check observer, then reloads page 1.
        binding.spIncreaseFansSpinnerView.setOnSecondLevelListener {
            when (it.period) {
                "DAY" -> {
                    period_value = it.startDate.format("yyyyMMdd")
                    period_value_name = it.startDate.format("yyyy.MM.dd")
                }
                "WEEK" -> {
                    period_value = it.endDate!!.format("yyyyMMdd")
                    period_value_name =
                        it.startDate!!.format("yyyy.MM.dd") + "-" + it.endDate!!.format("yyyy.MM.dd")
                }
                "MONTH" -> {
                    period_value = it.startDate.format("yyyyMM")
                    period_value_name = it.startDate.format("yyyy.MM")
                }
            }

            LoadingDialog.getInstance().show()
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            refresh(true)
        }

        // Reloads page 1 when the category label changes.
        binding.spIncreaseFansSpinnerView.allListener = {
            labelName =
                if (it.label_name == "全部") "" else it.label_name

            LoadingDialog.getInstance().show()
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            refresh(true)
        }

        // The drawer opens only for a logged-in user. The first callback applies a selection, and
        // the second resets it.
        binding.spIncreaseFansSpinnerView.filtrateListener = {
            if (Constant.login()) {
                DialogManage.drawerDialog(
                    mContext,
                    drawer,
                    "LIVE_GOODS_RANK_CATEGORY",
                    "p_userWithGood", "c_liveuser_select_element_update",
                    {
                        // Keeps the drawer's selection; refresh copies it into every later rank
                        // request until it is reset.
                        filterSelect = it

                        LoadingDialog.getInstance().show()
                        binding.srlIncreaseFansRefresh.setNoMoreData(false)
                        refresh(true)
                    },
                    {
                        // Rebuilds the drawer, clears the filters and reloads; the new drawer is
                        // the lambda's last value and is returned to the dialog.
                        drawer = PeriodUtils.getGoodsUserRankDrawer()

                        filterSelect = mutableMapOf()
                        LoadingDialog.getInstance().show()
                        binding.srlIncreaseFansRefresh.setNoMoreData(false)
                        refresh(true)
                        drawer
                    },
                )
            }
        }

        // Opens the person's detail page in the web activity only for a logged-in user; otherwise
        // the click does nothing.
        goodsUserRankAdapter.setOnItemClickDelayListenerDelay { _, _, i ->
            
            if (Constant.login()) {
                goodsUserRankAdapter.getItem(i).apply {
                    CommonHtmlActivity.start(Constant.rankUserDetail(user_id), "人物详情")
                }
            }
            
        }

        binding.ivShareListBtn.clickDelay {
            shareBangDan()
        }
    }

    /**
     * On any of these four events, load-more is re-enabled and the loading view is shown before
     * the data is fetched again.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == EventCode.EVENT_UNLOCK || event.code == EventCode.EVENT_LOGIN || event.code == EventCode.EVENT_LOGOUT || event.code == EventCode.EVENT_VIP_UPGRADE) {
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
            // When logged out, period, label, drawer and filters go back to their defaults, and a
            // day date check is sent. Its observer resets period_value and calls refresh(true). A
            // logged-in user keeps the current filters and reloads page 1.
            if (!Constant.isLogin()) {
                binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())

                period = "DAY"
                periodName = "日榜"
                labelName = ""
                drawer = PeriodUtils.getGoodsUserRankDrawer()
                filterSelect = mutableMapOf()
                mViewModel.getGoodsAllLabels()
                mViewModel.liveCheckHasDate(
                    "DAY",
                    PeriodUtils.periodValue(dayValue),
                    "GoodsUser"
                )
            } else {
                refresh(true)
            }
        }
    }

    /**
     * Copies the filters into a new map, so the view model never holds filterSelect itself.
     * isRefresh chooses between the first page and the next page.
     */
    fun refresh(isRefresh: Boolean) {
        val map = mutableMapOf<String, Any>()
        if (this::filterSelect.isInitialized) {
            map.putAll(filterSelect)
        }
        mViewModel.goodsUserRank(period, period_value, labelName, map, isRefresh)
    }

    /**
     * The four arguments set, in order, the loading, no-content, no-network and list views;
     * callers show exactly one of them.
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, recycler: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading

        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content

        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network

        binding.rvIncreaseFansRecyclerView.visibility = recycler
    }

    /**
     * The share request sends only the current period and date, with an empty label and no drawer
     * filters, whatever the list is filtered by.
     */
    fun shareBangDan() {
        LoadingDialog.getInstance().show()
        val map = mutableMapOf<String, Any>()
        mViewModel.goodsUserRankShare(
            period,
            period_value,
            "",
            map
        )

    }

    /**
     * An inner class, so it can use the fragment's context. One row is bound per
     * GoodsUserRankModel, and the rank is taken from the row's position.
     */
    inner class GoodsUserRankAdapter :
        BaseQuickAdapter<GoodsUserRankModel, BaseViewHolder>(R.layout.item_goods_user_rank) {

        /**
         * One span instance is shared by every numeric field of every row.
         */
        private val customTypefaceSpan = CustomTypefaceSpan(
            "",
            AppApplication.getInstance().getLatoMedium()
        )

        override fun convert(holder: BaseViewHolder, item: GoodsUserRankModel) {
            // The rank number is the position plus one, so position 0 shows "1".
            holder.setText(R.id.tv_item_GoodsUserRank_position, (holder.layoutPosition + 1).toString())
            // Positions 0 to 2 get the first-, second- and third-place icons. The setGone call
            // below hides the icon from position 3 onward, so a reused holder never shows an old
            // medal.
            when (holder.layoutPosition) {
                0 -> {
                    holder.getView<ImageView>(R.id.iv_item_GoodsUserRank_position)
                        .setImageResource(R.drawable.ic_no1)
                }
                1 -> {
                    holder.getView<ImageView>(R.id.iv_item_GoodsUserRank_position)
                        .setImageResource(R.drawable.ic_no2)
                }
                2 -> {
                    holder.getView<ImageView>(R.id.iv_item_GoodsUserRank_position)
                        .setImageResource(R.drawable.ic_no3)
                }
            }
            // 如果层级大于2，隐藏图片
            holder.setGone(R.id.iv_item_GoodsUserRank_position, holder.layoutPosition > 2)
            // 加载头像
            
            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.iv_item_GoodsUserRank_head),
                R.drawable.ic_no_square,
                item.simple_dto.avatar_larger
            )
            

            holder.setText(
                R.id.tv_item_GoodsUserRank_title,
                item.simple_dto.nickname ?: "--"
            )

            // Fan, sales, viewer and goods counts are each formatted by
            // NumberFormatUtils.formatNum and drawn with the shared span.
            holder.setText(
                R.id.tv_item_GoodsUserRank_fans_number, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.simple_dto.follower_count))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_GoodsUserRank_sales_number, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.last_sales_grow))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_GoodsUserRank_look_number, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.max_user_count))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_GoodsUserRank_goods_number, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.total_goods_count))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )

            // Shows a yuan sign plus the price from getPrice, formatted with formatNum2.
            holder.setText(
                R.id.tv_item_GoodsUserRank_sales_price, SpannableStringUtils.getBuilder()
                    .appendStr("¥" + NumberFormatUtils.formatNum2(getPrice(item)))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )

            // A null or empty tag hides the tag view; otherwise only the first comma-separated
            // part is shown, so "a,b" shows "a".
            if (item.user_tag.isNullOrEmpty()) {
                holder.setGone(R.id.tv_GoodsUserRank_tag, true)
            } else {
                holder.setGone(R.id.tv_GoodsUserRank_tag, false)
                holder.setText(
                    R.id.tv_GoodsUserRank_tag,
                    item.user_tag.split(",")[0]
                )
            }

            // An enterprise verification outranks a custom one. When neither is set, resource 0
            // clears the image so that a reused holder does not keep an old badge.
            if (item.simple_dto != null) {
                if (item.simple_dto.enterprise_verify_reason != null && item.simple_dto.enterprise_verify_reason != "") {
                    holder.setImageResource(
                        R.id.iv_item_GoodsUserRank_user_tag,
                        R.drawable.ic_select_selected
                    )
                } else if (item.simple_dto.custom_verify != null && item.simple_dto.custom_verify != "") {
                    holder.setImageResource(
                        R.id.iv_item_GoodsUserRank_user_tag,
                        R.drawable.ic_attestation_huangv
                    )
                } else {
                    holder.setImageResource(R.id.iv_item_GoodsUserRank_user_tag, 0)
                }
            } else {
                holder.setImageResource(R.id.iv_item_GoodsUserRank_user_tag, 0)
            }

        }

        /**
         * Takes the first positive amount in a fixed order, from last_sales_price down to
         * total_platform_sales_price, or 0.0, and divides it by 100. For example, if only
         * total_business_sales_price is 12345.0, the result is "123.45".
         */
        private fun getPrice(item: GoodsUserRankModel): String {
            return (when {
                item.last_sales_price > 0 -> {
                    item.last_sales_price
                }
                item.total_fix_after_platform_sales_price > 0 -> {
                    item.total_fix_after_platform_sales_price
                }
                item.total_business_sales_price > 0 -> {
                    item.total_business_sales_price
                }
                item.total_coupon_after_sales_price > 0 -> {
                    item.total_coupon_after_sales_price
                }
                item.total_platform_sales_price > 0 -> {
                    item.total_platform_sales_price
                }
                else -> {
                    0.0
                }
            } / 100
                ).toString()
        }
    }

    /**
     * Only stores the flag; no icon is changed here.
     */
    fun showIcon(isSecondPage: Boolean) {
        this.isSecondPage = isSecondPage
    }

    /**
     * Cleared after the first onResume, so resumeData is never called twice.
     */
    var isFirst = true
}
