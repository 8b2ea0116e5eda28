/*
 * Shows a paged user ranking with a day/week/month spinner, a second-level date picker and a label
 * filter, all backed by RankingViewModel. On the first resume it loads the labels and asks
 * userCheckHasDate for the valid DAY dates. That reply, whether it succeeds or fails, requests the
 * first blueVRank page. Later refreshes, load-more and filter changes reissue blueVRank with the
 * shared period, period_value and labelName fields. The blueVRank observer replaces or appends
 * adapter rows and switches overlays through showEmpty, and the inner adapter reads period to
 * title each row.
 */
package com.mitaren.yinghuochong.ui.module.ranking.talent.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.UserRankFragmentBinding
import com.mitaren.yinghuochong.model.BlueVModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.ranking.RankingViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinner.SecondLevelFiltrateModel
import com.ralvatec.recoups.common.util.format
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class BlueVFragment :
    BaseFragment<RankingViewModel, UserRankFragmentBinding>() {
    override fun getBindingRoot(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): UserRankFragmentBinding =
        UserRankFragmentBinding.inflate(layoutInflater, viewGroup, false)

    /**
     * Option lists for the three periods, filled in initView. Each is passed to
     * PeriodUtils.userEffectiveDate before its first entry is read, so every list must hold at
     * least one entry.
     */
    lateinit var dayValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var weekValue: ArrayList<SecondLevelFiltrateModel>
    lateinit var monthValue: ArrayList<SecondLevelFiltrateModel>
    /**
     * Holds "DAY", "WEEK" or "MONTH". The first-level listener sets it before the date check
     * returns, and convert reads it to pick each row's column title.
     */
    lateinit var period: String
    /**
     * Date key sent to blueVRank. DAY uses the entry's start date as yyyyMMdd, WEEK uses its end
     * date as yyyyMMdd, and MONTH uses its start date as yyyyMM.
     */
    lateinit var period_value: String
    /**
     * Built once on first access, so initView, the listeners and the observers all work on the
     * same adapter and its data.
     */
    val blueVAdapter: BlueVAdapter by lazy {
        BlueVAdapter()
    }
    /**
     * An empty string means no label filter; the label "全部" is mapped to it in allListener.
     */
    var labelName: String = ""

    /**
     * Guards resumeData so its observers are registered only on the first resume; running it again
     * would add a second observer to each LiveData and repeat the initial requests.
     */
    var isFirst = true

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        // Statistics fire on every resume, and the page start here is paired with onPageEnd in
        // onPause.
        StatisticsUtils.request("p_blueV")
        UMManage.onPageStart("p_blueV")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_blueV")
    }

    /**
     * Must run before resumeData, which reads dayValue. Only the loading overlay is visible until
     * the first ranking reply arrives.
     */
    override fun initView() {
        binding.rvIncreaseFansRecyclerView.adapter = blueVAdapter
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        dayValue = PeriodUtils.getDayValue()
        weekValue = PeriodUtils.getWeekValue()
        monthValue = PeriodUtils.getMonthValue()
        binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())
        binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
        binding.spIncreaseFansSpinnerView.setEnd()
        period = "DAY"
        // Default key taken from the first day entry, used until the date check reply replaces it.
        period_value = dayValue[0].startDate.format("yyyyMMdd")
        binding.srlIncreaseFansRefresh.setEnableAutoLoadMore(true)
    }

    /**
     * Starts two independent requests, the labels and the DAY date check. The ranking request is
     * issued only from the date check observer.
     */
    private fun resumeData() {
        mViewModel.getUserAllLabels()
        val getUserAllLabelsLiveData: StateLiveData<BaseResult<ArrayList<UserClassifyModel>>> =
            mViewModel.getUserAllLabelsLiveData
        getUserAllLabelsLiveData.observe(this, {
            binding.spIncreaseFansSpinnerView.setAllData(it.data)
        }, {

        })
        // The initial date check always asks for DAY, matching the period set in initView.
        mViewModel.userCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "Gain", "Bluev")
        mViewModel.userCheckHasDateLiveData
            .observe(this, {
                // The reply's period picks which option list is adjusted. period_value is then
                // reset from that list's first entry, overriding any earlier second-level choice.
                when (it.data.period) {
                    "DAY" -> {
                        PeriodUtils.userEffectiveDate(it, dayValue)
                        period_value = dayValue[0].startDate.format("yyyyMMdd")
                        binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                    }
                    "WEEK" -> {
                        PeriodUtils.userEffectiveDate(it, weekValue)
                        // Weeks are keyed by end date; the !! throws if the first week entry has
                        // no end date.
                        period_value = weekValue[0].endDate?.format("yyyyMMdd")!!
                        binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                    }
                    "MONTH" -> {
                        PeriodUtils.userEffectiveDate(it, monthValue)
                        period_value = monthValue[0].startDate.format("yyyyMM")
                        binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                    }
                }
                // The failure branch makes the same call, but keeps the previous period_value.
                mViewModel.blueVRank(period, period_value, labelName, true)
            }, {
                mViewModel.blueVRank(period, period_value, labelName, true)
            })
        mViewModel.blueVRankLiveData
            .observe(this, {
                // Closes the loading dialog and both refresh-layout animations started by any
                // caller.
                LoadingDialog.getInstance().dismiss()
                binding.srlIncreaseFansRefresh.finishRefresh()
                binding.srlIncreaseFansRefresh.finishLoadMore()

                // Page 1 replaces the rows and scrolls to the top, covering refresh and filter
                // changes; later pages are appended.
                if (it.data.page_no == 1) {
                    blueVAdapter.setList(it.data.result)
                    binding.rvIncreaseFansRecyclerView.scrollToPosition(0)
                } else {
                    blueVAdapter.addData(it.data.result)
                }

                // With zero records, the no-content overlay is shown and load-more is switched
                // off.
                if (it.data.total_record == 0) {
                    showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                    blueVAdapter.removeAllFooterView()
                    binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                    // Gets the refresh layout, adapter, whole result and the page and click names
                    // used in statistics.
                    MemberUtils.loadButton(
                        binding.srlIncreaseFansRefresh,
                        blueVAdapter,
                        it,
                        "p_blueV",
                        "c_userblue_list_update"
                    )
                }
            }, {
                // On failure, rows already loaded stay visible and the error message is toasted.
                // With no rows, the third overlay slot is shown instead. Load-more ends either
                // way.
                LoadingDialog.getInstance().dismiss()
                binding.srlIncreaseFansRefresh.finishRefresh()
                binding.srlIncreaseFansRefresh.finishLoadMore()
                blueVAdapter.removeAllFooterView()
                if (blueVAdapter.data.size != 0) {
                    ToastUtils.showShortToast(it.msg)
                    showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                } else {
                    showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
                }
                binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
            })
    }

    override fun initListener() {

        binding.srlIncreaseFansRefresh.setOnRefreshListener {
            // true requests the first page; load-more below passes false for the next page.
            mViewModel.blueVRank(period, period_value, labelName, true)
        }

        binding.srlIncreaseFansRefresh.setOnLoadMoreListener {
            mViewModel.blueVRank(period, period_value, labelName, false)
        }

        binding.spIncreaseFansSpinnerView.setOnFirstLevelListener {
            // Compares the spinner's Chinese labels for day, week and month. period changes at
            // once, while period_value changes only when the date check reply arrives and triggers
            // the ranking request.
            when (it.content) {
                "日榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                    period = "DAY"
                    mViewModel.userCheckHasDate(
                        "DAY",
                        PeriodUtils.periodValue(dayValue),
                        "Gain",
                        "Bluev"
                    )
                }
                "周榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                    period = "WEEK"
                    mViewModel.userCheckHasDate(
                        "WEEK",
                        PeriodUtils.periodValue(weekValue),
                        "Gain",
                        "Bluev"
                    )
                }
                "月榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                    period = "MONTH"
                    mViewModel.userCheckHasDate(
                        "MONTH",
                        PeriodUtils.periodValue(monthValue),
                        "Gain",
                        "Bluev"
                    )
                }
            }
            // Re-enables load-more, which a previous empty or failed reply may have switched off.
            // The dialog is dismissed by the blueVRank observer.
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            LoadingDialog.getInstance().show()
        }

        binding.spIncreaseFansSpinnerView.setOnSecondLevelListener {
            // Uses the chosen entry's own period, not the period field, to pick the date format.
            when (it.period) {
                "DAY" -> {
                    period_value = it.startDate.format("yyyyMMdd")
                }
                "WEEK" -> {
                    period_value = it.endDate?.format("yyyyMMdd")!!
                }
                "MONTH" -> {
                    period_value = it.startDate.format("yyyyMM")
                }
            }
            LoadingDialog.getInstance().show()
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            mViewModel.blueVRank(period, period_value, labelName, true)
        }

        binding.spIncreaseFansSpinnerView.allListener = {
            labelName = if (it.label_name == "全部") "" else it.label_name
            LoadingDialog.getInstance().show()
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            mViewModel.blueVRank(period, period_value, labelName, true)
        }

        // Clicks do nothing unless Constant.login() is true. Otherwise the row's user_id opens the
        // detail page.
        blueVAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val blueVModel: BlueVModel = blueVAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.rankUserDetail(blueVModel.user_id), "人物详情")
            }
        }
    }

    /**
     * Parameter order is loading, no content, no network and list. Every call in this class makes
     * exactly one of them VISIBLE.
     */
    private fun showEmpty(load: Int, err: Int, net: Int, rv: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = load
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = err
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = net
        binding.rvIncreaseFansRecyclerView.visibility = rv
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        // Only login, logout, unlock and VIP-upgrade events reset the list and show the loading
        // overlay.
        if (event.code == EventCode.EVENT_UNLOCK || event.code == EventCode.EVENT_LOGIN
            || event.code == EventCode.EVENT_LOGOUT || event.code == EventCode.EVENT_VIP_UPGRADE
        ) {
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
            // When logged out, the period resets to DAY, the label is cleared, and labels and
            // dates are reloaded. The date reply then resets period_value and reloads the ranking.
            if (!Constant.isLogin()) {
                binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())
                period = "DAY"
                labelName = ""
                mViewModel.getUserAllLabels()
                mViewModel.userCheckHasDate(
                    "DAY",
                    PeriodUtils.periodValue(dayValue),
                    "Gain",
                    "Bluev"
                )
            } else {
                // When logged in, the same filters are reloaded from page 1.
                mViewModel.blueVRank(period, period_value, labelName, true)
            }
        }
    }

    /**
     * Returning true lets onReceiveEvent receive the account events above.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Inner so convert can read the fragment's current period.
     */
    inner class BlueVAdapter :
        BaseQuickAdapter<BlueVModel, BaseViewHolder>(R.layout.item_blue_v_rank) {
        /**
         * Built once per adapter and reused for every row's number text.
         */
        private val customTypefaceSpan = CustomTypefaceSpan(
            "",
            AppApplication.getInstance().getLatoMedium()
        )
        private val customTypefaceSpanBold = CustomTypefaceSpan(
            "",
            AppApplication.getInstance().getLatoBold()
        )

        override fun convert(holder: BaseViewHolder, item: BlueVModel) {
            // The rank shown is position plus one. Positions 0 to 2 get the medal images, and the
            // icon is hidden from position 3 on. For example, position 5 shows "6" with no icon.
            val layoutPosition: Int = holder.layoutPosition
            holder.setText(R.id.tv_item_blue_v_position, (layoutPosition + 1).toString())
            when (layoutPosition) {
                0 -> holder.getView<ImageView>(R.id.iv_item_blue_v_position)
                    .setImageResource(R.drawable.ic_no1)
                1 -> holder.getView<ImageView>(R.id.iv_item_blue_v_position)
                    .setImageResource(R.drawable.ic_no2)
                2 -> holder.getView<ImageView>(R.id.iv_item_blue_v_position)
                    .setImageResource(R.drawable.ic_no3)
            }

            holder.setGone(R.id.iv_item_blue_v_position, (holder.layoutPosition > 2))

            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.iv_item_blue_v_photo),
                R.drawable.ic_no_head,
                item.avatar_larger
            )

            // DAY rows title the value as a like increase; other periods title it as an average of
            // likes.
            if (period == "DAY") {
                holder.setText(R.id.tv_item_blue_v_num_title, "点赞增量")
            } else {
                holder.setText(R.id.tv_item_blue_v_num_title, "平均点赞")
            }

            // The badge is hidden when is_gov_media_vip is 0.
            holder.setGone(R.id.iv_item_blue_v_photo_tag, item.is_gov_media_vip == 0)
            holder.setImageResource(R.id.iv_item_blue_v_photo_tag, R.drawable.ic_select_selected)
            holder.setText(R.id.tv_item_blue_v_title, item.nickname ?: "--")
            // user_tag is a comma-separated string; only its first item is shown, and the view is
            // hidden when the tag is empty.
            holder.setGone(R.id.tv_blue_v_tag, item.user_tag.isEmpty())
            holder.setText(R.id.tv_blue_v_tag, item.user_tag.split(",")[0])
            holder.setGone(R.id.iv_item_blue_v_sell_goods, item.with_fusion_shop_entry == 0)
            holder.setGone(R.id.iv_item_blue_v_live, item.has_live == 0)

            holder.setText(
                R.id.tv_blue_v_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.follower_count))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )

            // Integer division before formatting drops the remainder; for example, good_count 1050
            // over aweme_count 100 gives 10. A zero aweme_count shows "--" and so avoids dividing
            // by zero.
            holder.setText(
                R.id.tv_item_blue_v_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        if (item.aweme_count.toInt() == 0) "--" else NumberFormatUtils.formatNumW1((item.good_count.toInt() / item.aweme_count.toInt()).toString())
                    ).setTextTypeFace(customTypefaceSpan)
                    .create()
            )
        }
    }
}
