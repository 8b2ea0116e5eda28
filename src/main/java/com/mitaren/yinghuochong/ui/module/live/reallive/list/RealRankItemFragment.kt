/*
 * Shows one live-stream ranking list, picked by the "rankType" argument, under a reusable header
 * that holds the total count, a snapshot selector and top-100 data. The first onResume, a
 * pull-to-refresh, a timer finish or a login-related event calls refresh(). refresh() checks
 * login, then either asks the view model for real-time data (total count, snapshot list, real
 * rank) or for the hourly snapshot named by snapShootKey. LiveData observers fill the adapter and
 * header and use showEmpty to choose which of five panes is visible. Each successful real-time
 * load starts a 60-second timer that calls refresh again, and loading a snapshot or logging out
 * cancels it.
 */
package com.mitaren.yinghuochong.ui.module.live.reallive.list

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.RealLiveRankFragmentBinding
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.LiveSnapShootModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.live.LiveViewModel
import com.mitaren.yinghuochong.widget.HeaderRealLiveView
import com.ralvatec.recoups.common.util.DateUtil

class RealRankItemFragment : BaseFragment<LiveViewModel, RealLiveRankFragmentBinding>() {


    /**
     * Read from the arguments in initView; if the argument is missing, calling toString on null
     * gives the text "null", which matches none of the rankType branches below.
     */
    lateinit var rankType: String


    private val realLiveRankAdapter by lazy { RealLiveRankAdapter() }
    /**
     * One header instance is kept for the whole fragment and is detached and attached again on
     * every real-time load.
     */
    private val headerRealLiveView by lazy { HeaderRealLiveView(mContext) }
    /**
     * Empty means real-time mode and non-empty means an hourly snapshot; refresh, the header click
     * handler and the adapter's live-state gif all read this.
     */
    var snapShootKey = ""
    /**
     * Makes only the first onResume load data; later loads come from pull-to-refresh, the timer,
     * header clicks or events.
     */
    var isFirst = true
    override fun initView() {
        rankType = arguments?.getString("rankType").toString()
        val rvRealLiveRecyclerView = binding.rvRealLiveRecyclerView
        rvRealLiveRecyclerView.adapter = realLiveRankAdapter
        // Starts with only the loading pane visible until the first result or failure arrives.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
        // The list has no paging, so load-more is marked finished from the start and again after
        // every load.
        binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData()
        // The rank observers re-attach this footer after each load, so it must be assigned before
        // any result arrives.
        footerView = View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
        val tvFooterPermissionContent: TextView =
            footerView.findViewById(R.id.tv_footer_permission_content)
        tvFooterPermissionContent.text = "没有更多了~"
    }

    override fun initData() {
        // The second lambda is the failure callback, as the rank observers below use it; failures
        // of the total count are ignored here.
        mViewModel.liveTotalCountLiveData.observe(this, {
            headerRealLiveView.setLiveTotalCountData(it.data)
        }, {})
        mViewModel.liveSnapShootLiveData.observe(this, {
            // Appends the "real-time" entry after the hourly snapshots
            (it.data as ArrayList<LiveSnapShootModel>).add(LiveSnapShootModel("", "", "", "", "实时", "", true))
            headerRealLiveView.setSnapShootData(it.data)

        }, {})
        // A real-time result fills the list, rebuilds the header and footer, picks a pane, and
        // calls countDown() so the next reload follows a minute later.
        mViewModel.liveRealRankLiveData.observe(this, {
            realLiveRankAdapter.setList(it.data)
            // Clearing headers first keeps the one header view from being attached twice.
            realLiveRankAdapter.removeAllHeaderView()
            headerRealLiveView.top100Data(it.data)
            realLiveRankAdapter.setHeaderView(headerRealLiveView)
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData()
            realLiveRankAdapter.removeAllFooterView()
            realLiveRankAdapter.addFooterView(footerView)
            // An empty result shows the no-content pane; any other result shows only the list.
            if (it.data.isEmpty())
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            else
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            LoadingDialog.getInstance().dismiss()
            countDown()
        }, {
            // On failure the list stays visible with a toast if it already has rows; otherwise the
            // network-error pane is shown.
            if (realLiveRankAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            } else
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData()
            LoadingDialog.getInstance().dismiss()
        })
        // Unlike the real-time observer, this keeps the header as it is and cancels the timer, so
        // a chosen snapshot is not reloaded every minute.
        mViewModel.liveRealDataHourLiveData.observe(this, {
            realLiveRankAdapter.setList(it.data)
            headerRealLiveView.top100Data(it.data)
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData()
            realLiveRankAdapter.removeAllFooterView()
            realLiveRankAdapter.addFooterView(footerView)
            if (it.data.isEmpty())
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            else
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            LoadingDialog.getInstance().dismiss()
            if (this::countDownTimer.isInitialized)
                countDownTimer.cancel()
        }, {
            if (realLiveRankAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            } else
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData()
            LoadingDialog.getInstance().dismiss()
        })
    }

    /**
     * Starts three requests whose results arrive through the first three observers in initData.
     */
    private fun requestReal() {
        mViewModel.liveTotalCount()
        mViewModel.liveSnapShoot("last", rankType)
        mViewModel.liveRealRank(null, null, rankType)
    }

    private fun requestHour() {
        mViewModel.liveRealDataHour(snapShootKey, rankType)
    }

    // Loads real-time data when no hourly snapshot is selected
    private fun refresh() {
        // Without login no request is made: the timer stops, pull-to-refresh is turned off and
        // only the login pane is shown.
        if (!Constant.isLogin()) {
            if (this::countDownTimer.isInitialized)
                countDownTimer.cancel()
            binding.srlRealLiveRefresh.setEnableRefresh(false)
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
            return
        }
        binding.srlRealLiveRefresh.setEnableRefresh(true)
        // An empty key means real-time data; otherwise the selected hourly snapshot is loaded
        // again.
        if (snapShootKey.isEmpty()) requestReal() else requestHour()
    }


    override fun onResume() {
        super.onResume()
        if (isFirst) {
            refresh()
            isFirst = false
        }
        // The statistics call runs on every resume, not only the first.
        when (rankType) {
            "LiveScore", "LiveGoodsSalesPrice", "Live" -> StatisticsUtils.request("p_liveBroadcast")
        }
    }

    override fun initListener() {
        binding.srlRealLiveRefresh.setOnRefreshListener {
            refresh()
        }

        // The detail page opens only when Constant.login() returns true.
        realLiveRankAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val liveRealRankModel = realLiveRankAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.liveStudio(liveRealRankModel.live_id), "直播详情")
            }
        }
        // The loading dialog shown here is dismissed by whichever rank observer receives the
        // result or failure.
        headerRealLiveView.setItemClickListener {
            LoadingDialog.getInstance().show()
            snapShootKey = it.key
            if (it.timestamp == "实时") {
                requestReal()
            } else
                requestHour()
        }
        binding.emptyRankNoLogin.btnEmptyRankNoLogin.clickDelay {
            Constant.login()
        }

    }

    @SuppressLint("SetTextI18n")
    inner class RealLiveRankAdapter :
        BaseQuickAdapter<LiveRealRankModel, BaseViewHolder>(R.layout.item_real_live_list) {

        override fun convert(holder: BaseViewHolder, item: LiveRealRankModel) {

            // Subtracting the header count makes the first row below the header rank 1: with one
            // header, layoutPosition 1 gives index 0, text "1" and the ic_no1 image.
            val index = holder.layoutPosition - headerLayoutCount

            holder.setText(R.id.tv_item_real_live_position, "${index + 1}")
            when (index) {
                0 -> holder.getView<ImageView>(R.id.iv_item_real_live_position).setImageResource(R.drawable.ic_no1)
                1 -> holder.getView<ImageView>(R.id.iv_item_real_live_position).setImageResource(R.drawable.ic_no2)
                2 -> holder.getView<ImageView>(R.id.iv_item_real_live_position).setImageResource(R.drawable.ic_no3)
            }
            // Ranks 1 to 3 show only the medal image and later ranks only the number text; index 3
            // hides the image and shows "4".
            holder.setGone(R.id.iv_item_real_live_position, index > 2)
            holder.setGone(R.id.tv_item_real_live_position, index < 3)
            val getView = holder.getView<ImageView>(R.id.iv_item_real_live_photo)
            val userData = item.user_data
            GlideUtils.setImgCircleCrop(
                getView,
                R.drawable.ic_no_head,
                userData?.avatar_larger
            )
            // Enterprise verification outranks custom verification; resource 0 clears the badge,
            // which matters because view holders are reused for other items.
            if (userData != null) {
                if (userData.enterprise_verify_reason != null && userData.enterprise_verify_reason != "") {
                    holder.setImageResource(
                        R.id.tv_item_real_live_v,
                        R.drawable.ic_select_selected
                    )
                } else if (userData.custom_verify != null && userData.custom_verify != "") {
                    holder.setImageResource(
                        R.id.tv_item_real_live_v,
                        R.drawable.ic_attestation_huangv
                    )
                } else {
                    holder.setImageResource(R.id.tv_item_real_live_v, 0)
                }
            } else {
                holder.setImageResource(R.id.tv_item_real_live_v, 0)
            }
            // The two tags are hidden when their status is 0 and shown for any other value.
            holder.setGone(R.id.tv_item_real_live_adv, item.live_ad_status == 0)
            holder.setGone(R.id.tv_item_real_live_fd, item.live_fd_status == 0)
            holder.setText(R.id.tv_item_real_live_title, item.nickname ?: "--")
            // The live-state gif is hidden while a snapshot is shown, because snapshot rows are
            // not live.
            holder.setGone(R.id.gif_real_live_state, snapShootKey.isNotEmpty())
            holder.setText(
                R.id.tv_item_real_live_time,
                "开播时间：${DateUtil.format4(item.create_time.toLong())}"
            )
            holder.setText(
                R.id.tv_real_live_fans_number,
                NumberFormatUtils.formatNum(item.follower_count).toString()
            )
            holder.getView<TextView>(R.id.tv_real_live_fans_number).typeface =
                AppApplication.getInstance().latoBold
            holder.getView<TextView>(R.id.tv_real_live_on_line_number).typeface =
                AppApplication.getInstance().latoBold

            // The value column depends on rankType; sales price is divided by 100 before
            // formatting, so 12345 becomes 123.45.
            when (rankType) {
                "LiveScore" -> {
                    holder.setText(R.id.tv_real_live_on_line_number_title, "当前音浪")
                    holder.setText(
                        R.id.tv_real_live_on_line_number,
                        NumberFormatUtils.formatNum(item.fan_ticket.toString()).toString()
                    )
                }
                "LiveGoodsSalesPrice" -> {
                    holder.setText(R.id.tv_real_live_on_line_number_title, "销售额(预估)")
                    holder.setText(
                        R.id.tv_real_live_on_line_number,
                        NumberFormatUtils.formatNum2((item.last_sales_price / 100.0f).toString()).toString()
                    )
                }
                "Live" -> {
                    holder.setText(R.id.tv_real_live_on_line_number_title, "当前在线人数")
                    holder.setText(
                        R.id.tv_real_live_on_line_number,
                        NumberFormatUtils.formatNum(item.current_user_count.toString()).toString()
                    )
                }
            }
        }
    }

    /**
     * May never be assigned, so every cancel first checks isInitialized.
     */
    lateinit var countDownTimer: CountDownTimer
    private lateinit var footerView: View
    /**
     * The parameters map in order to the loading, no-content, network-error and login panes and
     * the list itself; the one named recyclerView controls the no-content pane.
     */
    private fun showEmpty(
        emptyLoading: Int,
        recyclerView: Int,
        emptyNetwork: Int,
        emptyLogin: Int,
        recyclerViewContent: Int
    ) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = emptyLoading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = recyclerView
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = emptyNetwork
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = emptyLogin
        binding.rvRealLiveRecyclerView.visibility = recyclerViewContent
    }

    // Reloads the list once a minute
    private fun countDown() {
        if (this::countDownTimer.isInitialized)
            countDownTimer.cancel()
        // onTick does nothing; only onFinish matters. A new timer starts only after a successful
        // real-time load, so a failed reload stops the minute cycle until the next refresh.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The loading pane is shown on top of the still-visible list while the reload
                // runs.
                showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                refresh()
            }

        }.start()

    }

    companion object {
        /**
         * Passes the rank type through the arguments bundle, where initView reads it under the
         * same key.
         */
        fun newInstance(rankType: String): RealRankItemFragment {
            val bundle = bundleOf("rankType" to rankType)
            val realRankItemFragment = RealRankItemFragment()
            realRankItemFragment.arguments = bundle
            return realRankItemFragment
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a pending onFinish from touching the binding or starting requests
        // after the fragment is gone.
        if (this::countDownTimer.isInitialized)
            countDownTimer.cancel()
        super.onDestroy()
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // Unlock, login and logout all reset to the loading pane and reload, and refresh shows
            // the login pane if the user is logged out.
            EventCode.EVENT_UNLOCK, EventCode.EVENT_LOGIN, EventCode.EVENT_LOGOUT -> {
                showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
                refresh()
            }
        }
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): RealLiveRankFragmentBinding {
        // attachToParent is false, so the fragment machinery adds the view to the container
        // itself.
        return RealLiveRankFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Returning true signs this fragment up for the event bus, which onReceiveEvent relies on.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
