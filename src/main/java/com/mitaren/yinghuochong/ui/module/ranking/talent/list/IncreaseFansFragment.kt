/*
 * Shows a paged ranking of users by follower growth, filtered by a day, week or month period, a
 * date within it and a label. initView builds the adapter and the three date lists and sets
 * default selections. The first onResume calls resumeData, which registers observers and asks
 * which dates have data. That date-check result sets period_value and then loads page one. Spinner
 * picks, pull-to-refresh, load-more and login or unlock events all change the shared period,
 * period_value and labelName fields and reload through mViewModel.userListGain, whose observer
 * fills the adapter and swaps the placeholder views.
 */
package com.mitaren.yinghuochong.ui.module.ranking.talent.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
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
import com.mitaren.yinghuochong.model.PersonRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.ranking.RankingViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinner.SecondLevelFiltrateModel
import com.ralvatec.recoups.common.util.format

class IncreaseFansFragment : BaseFragment<RankingViewModel, UserRankFragmentBinding>() {

    /**
     * Inner-class adapter, created on first use; initView attaches it to the list, and the list
     * observer and item-click listener read and write its data.
     */
    private val increaseFansAdapter: IncreaseFansAdapter by lazy { IncreaseFansAdapter() }

    /**
     * Holds "DAY", "WEEK" or "MONTH" and is sent as the first argument of every userListGain call;
     * initView sets it before any listener or observer can read it.
     */
    lateinit var period: String

    /**
     * Label filter sent with every list request; choosing "全部" stores an empty string here.
     */
    private var labelName = ""

    /**
     * Date key for the chosen period: yyyyMMdd of the start date for DAY, yyyyMMdd of the end date
     * for WEEK, and yyyyMM for MONTH, so a month key has six digits and the others eight.
     */
    lateinit var period_value: String

    /**
     * Lets resumeData run only on the first resume, so its observers are registered once; later
     * resumes only report page statistics.
     */
    var isFirst = true

    /**
     * Second-level date choices, filled in initView; each list is passed to
     * PeriodUtils.userEffectiveDate before its first element is read for period_value.
     */
    lateinit var dayValue : ArrayList<SecondLevelFiltrateModel>
    lateinit var weekValue : ArrayList<SecondLevelFiltrateModel>
    lateinit var monthValue : ArrayList<SecondLevelFiltrateModel>

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): UserRankFragmentBinding {
        return UserRankFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        // Sent on every resume; the page-start call here is paired with the page-end call in
        // onPause.
        StatisticsUtils.request("p_addFans")
        UMManage.onPageStart("p_addFans")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_addFans")
    }


    override fun initView() {
        binding.rvIncreaseFansRecyclerView.adapter = increaseFansAdapter
        // Starts with only the loading placeholder visible until the first list response arrives.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)

        dayValue = PeriodUtils.getDayValue()
        weekValue = PeriodUtils.getWeekValue()
        monthValue = PeriodUtils.getMonthValue()
        binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())
        binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
        binding.spIncreaseFansSpinnerView.setEnd()

        // Defaults to the first day entry, so a refresh or load-more before the date check returns
        // still has both lateinit fields set.
        period = "DAY"
        period_value = dayValue[0].startDate.format("yyyyMMdd")

        binding.srlIncreaseFansRefresh.setEnableAutoLoadMore(true)
    }

    fun resumeData() {
        mViewModel.getUserAllLabels()
        // Label list feeds the spinner's label filter; the error callback is left empty.
        mViewModel.getUserAllLabelsLiveData.observe(this, {
            binding.spIncreaseFansSpinnerView.setAllData(it.data)
        }, {

        })

        // Its observer below also handles later date checks from the first-level spinner and from
        // login events, and each result ends in a page-one list request.
        mViewModel.userCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "Gain", "Fans")
        mViewModel.userCheckHasDateLiveData
                .observe(this, {
                    // Branches on the period in the response, not the period field, then takes the
                    // first entry of that list as period_value.
                    when (it.data.period) {
                        "DAY" -> {
                            PeriodUtils.userEffectiveDate(it, dayValue)
                            period_value = dayValue[0].startDate.format("yyyyMMdd")
                            binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                        }
                        "WEEK" -> {
                            PeriodUtils.userEffectiveDate(it, weekValue)
                            // Weeks are keyed by end date; the !! throws if the first week entry
                            // has no end date.
                            period_value = weekValue[0].endDate?.format("yyyyMMdd")!!
                            binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                        }
                        "MONTH" -> {
                            PeriodUtils.userEffectiveDate(it, monthValue)
                            period_value = monthValue[0].startDate.format("yyyyMM")
                            binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                        }
                    }
                    mViewModel.userListGain(period, period_value, labelName, true)
                }, {
                    // On a failed date check the list still loads with whatever period and
                    // period_value are already held.
                    mViewModel.userListGain(period, period_value, labelName, true)
                })

        mViewModel.userListGainLiveData
                .observe(this, {
                    // 请求成功
                    LoadingDialog.getInstance().dismiss()
                    binding.srlIncreaseFansRefresh.finishRefresh()
                    binding.srlIncreaseFansRefresh.finishLoadMore()
                    // Page one replaces the list and scrolls to the top; any other page is
                    // appended.
                    if (it.data.page_no == 1) {
                        increaseFansAdapter.setList(it.data.result)
                        binding.rvIncreaseFansRecyclerView.scrollToPosition(0)
                    } else {
                        increaseFansAdapter.addData(it.data.result)
                    }
                    // Zero total records shows the no-content view, removes footers and stops
                    // further load-more.
                    if (it.data.total_record == 0) {
                        showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                        increaseFansAdapter.removeAllFooterView()
                        binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                        MemberUtils.loadButton(binding.srlIncreaseFansRefresh, increaseFansAdapter, it, "p_addFans", "c_useradd_list_update")
                    }
                }, {
                    // 请求失败
                    LoadingDialog.getInstance().dismiss()
                    binding.srlIncreaseFansRefresh.finishRefresh()
                    binding.srlIncreaseFansRefresh.finishLoadMore()
                    increaseFansAdapter.removeAllFooterView()
                    // If rows are already shown they stay visible with a toast; otherwise the
                    // no-network view is shown. In both cases load-more ends as having no more
                    // data until a selection resets it.
                    if (increaseFansAdapter.data.size != 0) {
                        ToastUtils.showShortToast(it.msg)
                        showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                    } else {
                        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
                    }
                    binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                })
    }

    override fun initListener() {
        //刷新数据（下拉）
        binding.srlIncreaseFansRefresh.setOnRefreshListener {
            // The last argument is true for pull-to-refresh and false for load-more, which asks
            // for the next page.
            mViewModel.userListGain(period, period_value, labelName, true)
        }

        //加载更多（上拉）
        binding.srlIncreaseFansRefresh.setOnLoadMoreListener {
            mViewModel.userListGain(period, period_value, labelName, false)
        }

        //日榜、周榜、月榜
        binding.spIncreaseFansSpinnerView.setOnFirstLevelListener {
            // Matches the Chinese day, week and month labels. It sets period and the date list,
            // but period_value and the list reload come from the date-check observer.
            when (it.content) {
                "日榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(dayValue)
                    period = "DAY"
                    mViewModel.userCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "Gain", "Fans")
                }
                "周榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(weekValue)
                    period = "WEEK"
                    mViewModel.userCheckHasDate("WEEK", PeriodUtils.periodValue(weekValue), "Gain", "Fans")
                }
                "月榜" -> {
                    binding.spIncreaseFansSpinnerView.setSecondLevelData(monthValue)
                    period = "MONTH"
                    mViewModel.userCheckHasDate("MONTH", PeriodUtils.periodValue(monthValue), "Gain", "Fans")
                }
            }
            // Re-enables load-more after an earlier no-more-data state; the list observer
            // dismisses the loading dialog.
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            LoadingDialog.getInstance().show()
        }

        //年月
        binding.spIncreaseFansSpinnerView.setOnSecondLevelListener {
            // The picked entry carries its own period and is formatted with the same rules as the
            // period_value field, then page one is reloaded.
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
            mViewModel.userListGain(period, period_value, labelName, true)
        }

        //全部
        binding.spIncreaseFansSpinnerView.allListener = {
            labelName = if (it.label_name == "全部") "" else it.label_name
            LoadingDialog.getInstance().show()
            binding.srlIncreaseFansRefresh.setNoMoreData(false)
            mViewModel.userListGain(period, period_value, labelName, true)
        }
        //详情
        increaseFansAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val mData = increaseFansAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.rankUserDetail(mData.user_id), "人物详情")
            }
        }
    }

    /**
     * 网络，无内容，加载中
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, recycler: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.rvIncreaseFansRecyclerView.visibility = recycler
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // Each of these events shows loading and re-enables load-more. Logged out, it resets
            // to the day period with no label and reloads labels and the date check, whose
            // observer then reloads the list. Logged in, it reloads page one with the current
            // selection.
            EventCode.EVENT_UNLOCK, EventCode.EVENT_LOGIN, EventCode.EVENT_LOGOUT, EventCode.EVENT_VIP_UPGRADE -> {
                binding.srlIncreaseFansRefresh.setNoMoreData(false)
                showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
                if (!Constant.isLogin()) {
                    binding.spIncreaseFansSpinnerView.setFirstLevelData(PeriodUtils.getDayWeekMonthValue())
                    period = "DAY"
                    labelName = ""
                    mViewModel.getUserAllLabels()
                    mViewModel.userCheckHasDate("DAY", PeriodUtils.periodValue(dayValue), "Gain", "Fans")
                }else {
                    mViewModel.userListGain(period, period_value, labelName, true)
                }
            }
        }
    }

    /**
     * Returning true is what lets onReceiveEvent get the login, logout, unlock and VIP events.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    inner class IncreaseFansAdapter : BaseQuickAdapter<PersonRankModel, BaseViewHolder>(R.layout.item_increase_fans) {

        /**
         * One span instance is shared by the number text of every row.
         */
        private val customTypefaceSpan = CustomTypefaceSpan("",
                AppApplication.getInstance().latoMedium)

        override fun convert(holder: BaseViewHolder, item: PersonRankModel) {
            // Rank is layout position plus one, so the top row shows "1". Positions 0 to 2 also
            // get a medal image, which is hidden from position 3 on.
            holder.setText(R.id.tv_item_increase_fans_position, (holder.layoutPosition + 1).toString())
            when (holder.layoutPosition) {
                0 -> holder.getView<ImageView>(R.id.iv_item__increase_fans_position).setImageResource(R.drawable.ic_no1)
                1 -> holder.getView<ImageView>(R.id.iv_item__increase_fans_position).setImageResource(R.drawable.ic_no2)
                2 -> holder.getView<ImageView>(R.id.iv_item__increase_fans_position).setImageResource(R.drawable.ic_no3)
            }
            holder.setGone(R.id.iv_item__increase_fans_position, holder.layoutPosition > 2)
            GlideUtils.setImgCircleCrop(holder.getView<ImageView>(R.id.iv_item_increase_fans_photo), R.drawable.ic_no_head, item.avatar_larger)
            // A null nickname shows "--".
            holder.setText(R.id.tv_item_increase_fans_title, item.nickname ?: "--")


            // 标签
            holder.setGone(R.id.tv_increase_fans_tag,
                item.user_tag.isEmpty()
            )
            // Only the text before the first comma is shown, so "a,b" shows "a"; the tag view is
            // hidden when the string is empty.
            holder.setText(
                R.id.tv_increase_fans_tag,
                item.user_tag.split(",")[0])
            //电商
            holder.setGone(R.id.iv_item_increase_fans_sell_goods, item.with_fusion_shop_entry == 0)
            //直播
            holder.setGone(R.id.iv_item_increase_fans_live, item.has_live == 0)
            //粉丝量
            holder.setText(R.id.tv_item_fans_num,
                    SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.follower_count))
                            .setTextTypeFace(customTypefaceSpan)
                            .create())
            //增长量
            holder.setText(R.id.tv_item_increase_fans_num,
                    SpannableStringUtils.getBuilder()
                            .appendStr(NumberFormatUtils.formatNum(item.follower_growth))
                            .setTextTypeFace(customTypefaceSpan)
                            .create())
        }
    }
}
