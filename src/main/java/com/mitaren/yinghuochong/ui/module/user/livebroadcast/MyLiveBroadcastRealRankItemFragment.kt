/*
 * Shows a ranking of live broadcasts for one rank type, either in real time or for a selected
 * hourly snapshot, with a header view for totals and snapshot choices. Requests go through the
 * view model, and observers on four LiveData streams fill the adapter, switch the footers and
 * empty-state panels, and dismiss the loading dialog. The current mode is held in the visibility
 * of llRealLiveReturnRefresh: refresh() requests hour data while it is visible and real-time data
 * otherwise. In real-time mode each successful rank response starts a 60-second countdown whose
 * finish calls refresh() again, and choosing an hour cancels that timer. The first load runs on
 * the first onResume, and add, delete and login events reload.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.MyLiveBroadcastRealLiveRankFragmentBinding
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.widget.HeaderMyBroadcastRealLiveView
import com.ralvatec.recoups.common.util.DateUtil

class MyLiveBroadcastRealRankItemFragment :
    BaseFragment<MyLiveBroadcastGroupViewModel, MyLiveBroadcastRealLiveRankFragmentBinding>() {

    companion object {
        /**
         * The rank type is stored under the key "rankType", which initView reads back; it goes
         * with every snapshot, rank and hour request and picks which metric column the adapter
         * highlights.
         */
        fun newInstance(rankType: String) =
            MyLiveBroadcastRealRankItemFragment().apply {
                val bundle = bundleOf("rankType" to rankType)
                arguments = bundle
            }
    }

    lateinit var rankType: String

    private val realLiveRankAdapter by lazy { RealLiveRankAdapter() }
    private val headerMyBroadcastRealLiveView by lazy { HeaderMyBroadcastRealLiveView(mContext) }
    private lateinit var footerView: View
    private lateinit var noDataView: View
    lateinit var countDownTimer: CountDownTimer
    /**
     * Compared in setItemClickListener1 so that picking the same time again sends no request; set
     * back to "last" when returning to real time.
     */
    var snapShootTime = "last" //实时实时传last 小时传小时
    /**
     * Set to false only when a snapshot time is picked; the snapshot observer reads it to decide
     * whether to load hour data, then sets it back to true.
     */
    var isRealTime = true //默认是实时的
    /**
     * An empty key means no hour is selected, and requestHour then shows the no-data footer
     * instead of sending a request.
     */
    var snapShootKey = "" //记录选中的key
    /**
     * Makes onResume load only once; later loads come from pull-to-refresh, the timer, clicks and
     * events.
     */
    var isFirst = true

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MyLiveBroadcastRealLiveRankFragmentBinding {
        return MyLiveBroadcastRealLiveRankFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            refresh()
            isFirst = false
        }
    }

    override fun initView() {
        // A missing argument becomes the string "null" through toString, so rankType is always
        // initialized here.
        rankType = arguments?.getString("rankType").toString()
        binding.rvRealLiveRecyclerView.adapter = realLiveRankAdapter
        // The start state shows only the loading panel until the first response arrives.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)

        // Load-more is closed from the start because each response replaces the whole list.
        binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData()//没有更多数据了
        //recyclerView底部视图
        footerView = View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
        footerView.findViewById<TextView>(R.id.tv_footer_permission_content).text =
            "没有更多了~"
        noDataView = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_content, null)
        noDataView.findViewById<LinearLayout>(R.id.ll_empty_rank_no_content).visibility = View.VISIBLE
        // The negative top padding of 100dp, converted to pixels, shifts the no-data footer
        // upward.
        noDataView.setPadding(0, DensityUtils.dp2px(-100f), 0, 0)
    }


    override fun initData() {
        // A null total hides the list behind the no-content panel; otherwise the header shows the
        // totals. An error only dismisses the dialog.
        mViewModel.myLiveTotalCountLiveData.observe(this, {
            if (it.data == null) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                headerMyBroadcastRealLiveView.setLiveTotalCountData(it.data)
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })

        // While isRealTime is true (a response to requestReal), only the header is updated. After
        // a time is picked it is false, so the header's selected key is taken, the real-time
        // countdown is stopped and that hour is loaded, switching to the return-to-real-time bar.
        mViewModel.myLiveSnapShootLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            headerMyBroadcastRealLiveView.setSnapShootData(it.data, isRealTime)
            if (!isRealTime) { //如果是切换实时 不用走请求小时
                snapShootKey = headerMyBroadcastRealLiveView.getSelectSnapShootData()
                // The timer exists only after an earlier real-time rank response created it.
                if (this::countDownTimer.isInitialized) {
                    countDownTimer.cancel()//取消倒计时，防止倒计时回去一直刷新数据
                }
                requestHour()
                binding.llRealLiveRefreshContainer.visibility = View.GONE
                binding.llRealLiveReturnRefresh.visibility = View.VISIBLE
            }
            isRealTime = true
        }, {
            LoadingDialog.getInstance().dismiss()
        })

        // The header is removed and set again so there is exactly one above the list. A null list
        // hides both bars and shows the no-content panel. An empty list gets the no-data footer
        // and a filled one the "no more" footer. In both cases the real-time bar is shown and the
        // countdown restarts.
        mViewModel.myLiveRealRankLiveData.observe(this, {
            realLiveRankAdapter.setList(it.data)
            realLiveRankAdapter.removeAllHeaderView() //添加头部数据
            realLiveRankAdapter.setHeaderView(headerMyBroadcastRealLiveView)
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData() //没有更多数据了
            realLiveRankAdapter.removeAllFooterView()
            if (it.data == null) {
                binding.llRealLiveRefreshContainer.visibility = View.GONE
                binding.llRealLiveReturnRefresh.visibility = View.GONE
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                if (it.data!!.isEmpty()) {
                    realLiveRankAdapter.addFooterView(noDataView)
                } else {
                    realLiveRankAdapter.addFooterView(footerView)
                }
                LoadingDialog.getInstance().dismiss()
                binding.llRealLiveRefreshContainer.visibility = View.VISIBLE
                binding.llRealLiveReturnRefresh.visibility = View.GONE
                countDown()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            // On error a list that already has rows keeps them and shows a toast; an empty list is
            // replaced by the network panel.
            if (realLiveRankAdapter.data.size != 0) ToastUtils.showShortToast(it.msg) else showEmpty(
                View.GONE,
                View.GONE,
                View.VISIBLE,
                View.GONE,
                View.GONE
            )
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData() //没有更多数据了
        })

        //加载小时数据
        mViewModel.myLiveRealDataHourLiveData.observe(this, {
            // The return bar being made visible below marks hour mode for refresh() and hides the
            // live-state gif in convert; this observer also cancels any running countdown.
            realLiveRankAdapter.setList(it.data)
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData() //没有更多数据了
            realLiveRankAdapter.removeAllFooterView()
            showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            if (it.data.isNullOrEmpty()) {
                realLiveRankAdapter.addFooterView(noDataView)
            } else {
                realLiveRankAdapter.addFooterView(footerView)
            }
            LoadingDialog.getInstance().dismiss()
            if (this::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
            binding.llRealLiveRefreshContainer.visibility = View.GONE
            binding.llRealLiveReturnRefresh.visibility = View.VISIBLE
        }, {
            // As with the rank error, a toast is shown when rows exist, and otherwise the network
            // panel.
            if (realLiveRankAdapter.data.size != 0) ToastUtils.showShortToast(it.msg) else showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            LoadingDialog.getInstance().dismiss()
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.finishLoadMoreWithNoMoreData()
        })
    }


    /**
     * Loads totals, the snapshot list for snapShootTime and the real-time rank; each response is
     * handled by its own observer.
     */
    private fun requestReal() {
        mViewModel.myLiveTotalCount() //流量数据
        mViewModel.myLiveSnapShoot(snapShootTime, rankType)  //直播快照
        mViewModel.myLiveRealRank(rankType) //实时排行榜
    }

    /**
     * Totals are reloaded even when no hour is selected.
     */
    private fun requestHour() {
        mViewModel.myLiveTotalCount()
        if (snapShootKey.isEmpty()) {
            binding.srlRealLiveRefresh.finishRefresh()
            // data.clear() changes the adapter's list directly, so notifyDataSetChanged is needed
            // to redraw the emptied list.
            realLiveRankAdapter.data.clear()
            realLiveRankAdapter.removeAllFooterView()
            realLiveRankAdapter.addFooterView(noDataView)
            realLiveRankAdapter.notifyDataSetChanged()
            return
        }
        mViewModel.myLiveRealDataHour(snapShootKey, rankType)
    }

    /**
     * When logged out, it stops the timer, hides both bars, turns off pull-to-refresh and shows
     * the login panel. When logged in, it turns pull-to-refresh back on and picks the mode from
     * the return bar's visibility.
     */
    private fun refresh() {
        if (!Constant.isLogin()) { //如果没有登陆
            if (this::countDownTimer.isInitialized) {
                countDownTimer.cancel() //结束倒计时
            }
            binding.llRealLiveRefreshContainer.visibility = View.GONE
            binding.llRealLiveReturnRefresh.visibility = View.GONE
            binding.srlRealLiveRefresh.finishRefresh()
            binding.srlRealLiveRefresh.isEnableRefresh = false
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        } else { //登陆了的正常逻辑
            binding.srlRealLiveRefresh.isEnableRefresh = true
            if (binding.llRealLiveReturnRefresh.visibility == View.VISIBLE) { //走小时接口
                requestHour()
            } else { //走实时接口
                requestReal()
            }
        }

    }

    override fun initListener() {
        binding.srlRealLiveRefresh.setOnRefreshListener {
            refresh()
        }

        // The add button inside the no-content panel opens the add screen.
        binding.emptyRankNoContent.tvEmptyRankNoContentAdd.clickDelay {
            MyLiveBroadcastAddActivity.start()
        }


        //点击“排行榜”跳转H5
        realLiveRankAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            if (Constant.login()) {
                val item = realLiveRankAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.liveDetail(item.live_id), "直播详情")
            }
        }

        // Picking an hour in the header stores its key and loads that hour directly, without a new
        // snapshot request.
        headerMyBroadcastRealLiveView.setItemClickListener {
            LoadingDialog.getInstance().show()
            snapShootKey = it.key
            requestHour()
        }

        // Picking a snapshot time sets isRealTime to false, so the snapshot observer goes on to
        // load the hour for the header's selected key.
        headerMyBroadcastRealLiveView.setItemClickListener1 {
            if (snapShootTime != it) { //传的相同的值 不用请求
                LoadingDialog.getInstance().show()
                snapShootTime = it
                isRealTime = false
                mViewModel.myLiveSnapShoot(snapShootTime, rankType)
            }
        }

        //点击实时的视图返回到小时 再次回到实时
        binding.llRealLiveReturnRefresh.clickDelay {
            LoadingDialog.getInstance().show()
            snapShootTime = "last"
            headerMyBroadcastRealLiveView.initMyLiveBroadcastListClassify()
            requestReal()
        }

        binding.emptyRankNoLogin.btnEmptyRankNoLogin.clickDelay {
            Constant.login()
        }
    }

    /**
     * Inner class so that convert can read binding, rankType and mContext from the fragment.
     */
    inner class RealLiveRankAdapter :
        BaseQuickAdapter<LiveRealRankModel, BaseViewHolder>(R.layout.item_my_live_broadcast_real_rank_item) {
        override fun convert(holder: BaseViewHolder, item: LiveRealRankModel) {
            // Header rows are subtracted so that ranks start at 1 below the header: with one
            // header, layoutPosition 1 gives position 0, shown as "1" with the ic_no1 image.
            val position = holder.layoutPosition - headerLayoutCount
            holder.setText(R.id.tv_item_my_live_broadcast_real_rank_position, (position + 1).toString())
            when (position) {
                0 -> holder.getView<ImageView>(R.id.iv_item_my_live_broadcast_real_rank_position).setImageResource(R.drawable.ic_no1)
                1 -> holder.getView<ImageView>(R.id.iv_item_my_live_broadcast_real_rank_position).setImageResource(R.drawable.ic_no2)
                2 -> holder.getView<ImageView>(R.id.iv_item_my_live_broadcast_real_rank_position).setImageResource(R.drawable.ic_no3)
            }
            // The top three show a medal image and hide the number text. The rest do the opposite:
            // position 3 shows "4".
            holder.setGone(R.id.iv_item_my_live_broadcast_real_rank_position, position > 2)
            holder.setGone(R.id.tv_item_my_live_broadcast_real_rank_position, position < 3)

            //图片
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_my_live_broadcast_real_rank_img),
                R.drawable.ic_no_square,
                item.cover,
                8
            )
            //头像
            GlideUtils.setImgCircleCrop(holder.getView(R.id.iv_item_my_live_broadcast_real_rank_head),R.drawable.ic_no_head,item.user_data?.avatar_larger)
            //认证标识
            if (item.user_data != null) {
                // Enterprise verification wins over custom verification; resource 0 clears the
                // icon so a recycled holder keeps no old mark.
                if (item.user_data.enterprise_verify_reason != null && item.user_data.enterprise_verify_reason != "") {
                    holder.setImageResource(R.id.tv_item_real_live_v,R.drawable.ic_select_selected)
                }else if (item.user_data.custom_verify != null && item.user_data.custom_verify != "") {
                    holder.setImageResource(R.id.tv_item_real_live_v,R.drawable.ic_attestation_huangv)
                }else{
                    holder.setImageResource(R.id.tv_item_real_live_v,0)
                }
            } else {
                holder.setImageResource(R.id.tv_item_real_live_v,0)
            }
            // The ad and fd tags are hidden when their status is 0.
            holder.setGone(R.id.tv_item_my_live_broadcast_real_rank_adv, item.live_ad_status == 0)
            holder.setGone(R.id.tv_item_my_live_broadcast_real_rank_fd, item.live_fd_status == 0)
            holder.setText(
                R.id.tv_item_my_live_broadcast_real_rank_title,
                item.title ?: "<无直播名称>"
            )
            holder.setText(R.id.tv_item_my_live_broadcast_real_rank_name, item.nickname ?: "--")
            // Parity uses layoutPosition, which includes header rows, so with one header the first
            // ranked row (layoutPosition 1) is transparent and the next is translucent.
            if (holder.layoutPosition % 2 == 0) { //设置RecyclerView内的条目背景色，每俩条一个颜色
                holder.itemView.setBackgroundColor(context!!.getColor(R.color.cl_black16_translucence))
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#00000000"))
            }
            // The live-state gif is hidden while hour data is shown.
            holder.setGone(R.id.gif_real_live_state, binding.llRealLiveReturnRefresh.visibility == View.VISIBLE)

            holder.setText(
                R.id.tv_item_my_live_broadcast_real_rank_start_time,
                SpannableStringUtils.getBuilder()
                    .appendStr("开播时间：")
                    .appendStr(DateUtil.format6(item.create_time.toLong()))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .create()
            )
            val lookNumber =
                if (!item.total_user2.isNullOrEmpty() && item.total_user2?.toInt()!! > item.total_user.toInt()) {
                    item.total_user2
                } else {
                    item.total_user
                }
            // The current viewer count is highlighted yellow when rankType is "Live".
            holder.setText(
                R.id.tv_item_my_live_broadcast_real_rank_look_number,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        NumberFormatUtils.formatNumW1(
                            item.current_user_count.toString()
                        )
                    )
                    .setForegroundColor(
                        mContext.getColor(
                            if (rankType == "Live") R.color.cl_yellow8 else R.color.cl_white
                        )
                    )
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .create()
            )
            // The like count is highlighted when rankType is "LiveGoodCount".
            holder.setText(
                R.id.tv_item_my_live_broadcast_real_rank_change_number,
                SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNumW1(item.like_count))
                    .setForegroundColor(
                        mContext.getColor(
                            if (rankType == "LiveGoodCount") R.color.cl_yellow8 else R.color.cl_white
                        )
                    )
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .create()
            )
            // A sales growth of zero or less shows "未带货" instead of a number; the column is
            // highlighted for "LiveGoods".
            holder.setText(
                R.id.tv_item_my_live_broadcast_real_rank_sales_number,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        if (item.last_sales_grow > 0) NumberFormatUtils.formatNumW1(
                            item.last_sales_grow.toString()
                        ) else "未带货"
                    )
                    .setForegroundColor(
                        mContext.getColor(
                            if (rankType == "LiveGoods") R.color.cl_yellow8 else R.color.cl_white
                        )
                    )
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .create()
            )
            // The sales price is divided by 100 before formatting, e.g. 25000 becomes 250; zero or
            // less shows "未带货".
            holder.setText(
                R.id.tv_item_my_live_broadcast_real_rank_sales_price,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        if (item.last_sales_price > 0) NumberFormatUtils.formatNum2(
                            (item.last_sales_price / 100).toString()
                        ) else "未带货"
                    )
                    .setForegroundColor(
                        mContext.getColor(
                            if (rankType == "LiveGoodsSalesPrice") R.color.cl_yellow8 else R.color.cl_white
                        )
                    )
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .create()
            )
        }
    }

    /**
     * Sets the five panels in a fixed order (loading, no content, network, login, list); the add
     * button follows the no-content panel's visibility.
     */
    private fun showEmpty(
        loading: Int,
        content: Int,
        network: Int,
        login: Int,
        recyclerView: Int
    ) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = login
        binding.rvRealLiveRecyclerView.visibility = recyclerView
        binding.emptyRankNoContent.tvEmptyRankNoContent.text =
            mContext.getText(R.string.my_live_broadcast_list_no_data)
        binding.emptyRankNoContent.tvEmptyRankNoContentAdd.visibility = content
    }

    /**
     * Cancelling first means only one timer runs, even when rank responses come quickly one after
     * another.
     */
    private fun countDown() {
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Runs for 60000 ms with 1000 ms ticks; each tick shows the whole seconds left, so 45300
        // ms shows "45".
        countDownTimer = object : CountDownTimer(1000 * 60.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvRealLiveRefresh.text = (millisUntilFinished / 1000).toString()
            }

            // When the time runs out, the loading panel is shown over the list and the data
            // reloads; a new countdown starts once the rank response arrives.
            override fun onFinish() {
                showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                refresh()
            }
        }.start()
    }

    /**
     * The timer is cancelled so that onFinish cannot call refresh on a destroyed fragment.
     */
    override fun onDestroy() {
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

    /**
     * Adding or deleting a broadcast and logging in reload the data in the current mode; logging
     * out only shows the login panel.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        //刷新当前数据
        if (EventCode.EVENT_MY_LIVE_BROADCAST_ADD_SUCCESS == event.code || EventCode.EVENT_MY_LIVE_BROADCAST_DELETE_SUCCESS == event.code ||
            EventCode.EVENT_LOGIN == event.code
        ) {
            refresh()
        }

        if (EventCode.EVENT_LOGOUT == event.code) {
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * Without this registration onReceiveEvent would get no events.
     */
    override fun isRegisteredEventBus() = true

}
