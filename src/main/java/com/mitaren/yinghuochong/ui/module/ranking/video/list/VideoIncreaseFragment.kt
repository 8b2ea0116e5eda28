/*
 * Shows a paged ranking of fast-growing videos that can be filtered by time period, category and a
 * filter drawer. Listeners, the filter drawer and event-bus messages update digg_cycle, label_kind
 * and filterSelect, then call refresh, which passes them to RankingViewModel.videoSoaring.
 * Responses come back through videoSoaringLiveData, whose observer is registered once in
 * resumeData on the first onResume. There the page is de-duplicated, then replaces or extends the
 * adapter list, and showEmpty toggles the loading, empty, error and list views.
 */
package com.mitaren.yinghuochong.ui.module.ranking.video.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.CornerUtil
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.VideoIncreaseFragmentBinding
import com.mitaren.yinghuochong.model.VideoSoaringModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.ranking.RankingViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.ralvatec.recoups.common.util.DateUtil

/**
 * 视频增长榜
 */
class VideoIncreaseFragment : BaseFragment<RankingViewModel, VideoIncreaseFragmentBinding>() {

    /**
     * Stays uninitialized until the drawer's confirm or reset callback or a logged-out event sets
     * it, so refresh checks isInitialized before reading it.
     */
    private lateinit var filterSelect: Map<String, Any>//筛选弹窗的选择内容

    private val videoIncreaseAdapter: VideoIncreaseAdapter by lazy {
        VideoIncreaseAdapter()
    }

    inner class VideoIncreaseAdapter :
        BaseQuickAdapter<VideoSoaringModel, BaseViewHolder>(R.layout.item_video_increase) {
        /**
         * A single span instance is built per adapter and reused for every row's count texts.
         */
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        override fun convert(holder: BaseViewHolder, item: VideoSoaringModel) {
            // Rank text is the row position plus one, so the first row shows "1".
            holder.setText(
                R.id.tv_item_video_increase_position,
                (holder.layoutPosition + 1).toString()
            )
            // Only the top three rows get a medal image; no branch exists for later positions.
            when (holder.layoutPosition) {
                0 -> holder.getView<ImageView>(R.id.iv_item_video_increase_position)
                    .setImageResource(R.drawable.ic_no1)
                1 -> holder.getView<ImageView>(R.id.iv_item_video_increase_position)
                    .setImageResource(R.drawable.ic_no2)
                2 -> holder.getView<ImageView>(R.id.iv_item_video_increase_position)
                    .setImageResource(R.drawable.ic_no3)
            }
            // Rows past position 2 hide the medal view, so a recycled view from a top-three row
            // does not keep showing its old medal.
            holder.setGone(R.id.iv_item_video_increase_position, holder.layoutPosition > 2)

            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_video_increase_photo),
                R.drawable.ic_no_square,
                item.origin_cover,
                10
            )
            CornerUtil.clipViewCornerByDp(holder.getView(R.id.fl_item_video_photo), 10)

            // Each flag icon is shown or hidden on every bind, again so recycled rows never keep a
            // stale state.
            holder.setGone(
                R.id.iv_item_video_increase_zhongcao,
                item.is_with_fusion_goods.toInt() == 0
            )
            holder.setGone(
                R.id.iv_item_video_increase_guanggao,
                !item.is_ad_fake
            )
            holder.setGone(R.id.iv_item_video_increase_delete, item.is_delete.toInt() == 0)

            holder.setText(
                R.id.tv_item_video_increase_title,
                item.video_desc ?: "--"
            )
            holder.setText(
                R.id.tv_item_video_increase_attention_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        NumberFormatUtils.formatNum(
                            item.good_count.toString()
                        )
                    )
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_video_increase_comment_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        NumberFormatUtils.formatNum(
                            item.comment_count
                        )
                    )
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_video_increase_share_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        NumberFormatUtils.formatNum(
                            item.share_count
                        )
                    )
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            // create_time is multiplied by 1000, treating it as seconds and turning it into
            // milliseconds before formatting.
            holder.setText(
                R.id.tv_item_video_increase_time,
                DateUtil.getTimeFormatText2(item.create_time.toLong() * 1000)
            )

            // A null hot_comment_words list counts as zero tags.
            val tagCount = item.hot_comment_words?.size ?: 0
            // All four tag views are hidden first, and the when below shows only as many as there
            // are words.
            holder.setGone(R.id.tv_item_video_increase_tag1, true)
            holder.setGone(R.id.tv_item_video_increase_tag2, true)
            holder.setGone(R.id.tv_item_video_increase_tag3, true)
            holder.setGone(R.id.tv_item_video_increase_tag4, true)
            // Counts above three go to the else branch, which shows only the first four words,
            // e.g. six words display words 0 to 3.
            when (tagCount) {
                0 -> {}
                1 -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setText(
                        R.id.tv_item_video_increase_tag1,
                        item.hot_comment_words!![0].name
                    )
                }
                2 -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setGone(R.id.tv_item_video_increase_tag2, false)
                    holder.setText(
                        R.id.tv_item_video_increase_tag1,
                        item.hot_comment_words!![0].name
                    )
                    holder.setText(
                        R.id.tv_item_video_increase_tag2,
                        item.hot_comment_words!![1].name
                    )
                }
                3 -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setGone(R.id.tv_item_video_increase_tag2, false)
                    holder.setGone(R.id.tv_item_video_increase_tag3, false)
                    holder.setText(
                        R.id.tv_item_video_increase_tag1,
                        item.hot_comment_words!![0].name
                    )
                    holder.setText(
                        R.id.tv_item_video_increase_tag2,
                        item.hot_comment_words!![1].name
                    )
                    holder.setText(
                        R.id.tv_item_video_increase_tag3,
                        item.hot_comment_words!![2].name
                    )
                }
                else -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setGone(R.id.tv_item_video_increase_tag2, false)
                    holder.setGone(R.id.tv_item_video_increase_tag3, false)
                    holder.setGone(R.id.tv_item_video_increase_tag4, false)
                    holder.setText(
                        R.id.tv_item_video_increase_tag1,
                        item.hot_comment_words!![0].name
                    )
                    holder.setText(
                        R.id.tv_item_video_increase_tag2,
                        item.hot_comment_words!![1].name
                    )
                    holder.setText(
                        R.id.tv_item_video_increase_tag3,
                        item.hot_comment_words!![2].name
                    )
                    holder.setText(
                        R.id.tv_item_video_increase_tag4,
                        item.hot_comment_words!![3].name
                    )
                }
            }
        }
    }

    /**
     * The binding is inflated without attaching to the container, which the fragment framework
     * does itself.
     */
    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VideoIncreaseFragmentBinding = VideoIncreaseFragmentBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // The isFirst guard makes resumeData run once, so its LiveData observers are not
        // registered again on later resumes.
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        // Page statistics and the page-start call run on every resume, paired with the onPageEnd
        // call in onPause.
        StatisticsUtils.request("p_surge")
        UMManage.onPageStart(
            "p_videosoaring"
        )
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd(
            "p_videosoaring"
        )
    }

    override fun initView() {
        binding.rvVideoIncreaseRecyclerView.adapter = videoIncreaseAdapter
        // The loading view is shown until the first response or error arrives from the observers
        // in resumeData.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        binding.spVideoIncreaseSpinnerView.setTimeSpinnerData(PeriodUtils.getTimeValue(), 4)
        binding.spVideoIncreaseSpinnerView.periodAlias = "SOARING_GIDD_GROW_TIME"
        binding.spVideoIncreaseSpinnerView.pe = "p_surge"
        binding.spVideoIncreaseSpinnerView.ceDate = "c_surge_date_element_update"
        // The same default cycle is restored in onReceiveEvent when the user is logged out.
        digg_cycle = "H24"
        binding.spVideoIncreaseSpinnerView.showDrawer()
    }

    /**
     * Holds the drawer's tag state between openings; the reset callback and the logged-out branch
     * of onReceiveEvent swap in fresh defaults.
     */
    private var drawer = PeriodUtils.getVideoIncreaseDrawer()//筛选抽屉标签选中发生变化，需要更新默认的抽屉数据


    /**
     * Both values go straight into every videoSoaring query; an empty label_kind is what the
     * all-categories choice produces.
     */
    var digg_cycle: String = ""
    var label_kind: String = ""

    private fun resumeData() {
        // Requests the category labels, whose result fills the category spinner through the
        // observer below.
        mViewModel.getVideoAllLabels()
        mViewModel.getVideoAllLabelsLiveData.observe(this, {
            binding.spVideoIncreaseSpinnerView.setAllSpinnerData(it.data)
        }, {})

        // The first page load is requested before its observer is attached; LiveData still
        // delivers a value that arrives later to the new observer.
        refresh(true)
        mViewModel.videoSoaringLiveData.observe(this, {
            LoadingDialog.instance.dismiss()
            binding.srlVideoIncreaseRefresh.finishRefresh()
            binding.srlVideoIncreaseRefresh.finishLoadMore()

            // Duplicates are removed only inside this page; rows already in the adapter from
            // earlier pages are not compared.
            it.data?.apply {
                result = getDistinctInfo(it.data.result)
            }

            // Page 1 replaces the whole list, clears the no-more-data flag and scrolls to the top;
            // any other page is appended.
            if (it.data?.page_no == 1) {
                videoIncreaseAdapter.setList(it.data.result)
                binding.srlVideoIncreaseRefresh.setNoMoreData(false)
                binding.rvVideoIncreaseRecyclerView.scrollToPosition(0)
            } else {
                videoIncreaseAdapter.addData(it.data.result)
            }
            // A total of zero switches to the empty view, ends load-more and removes the footer
            // views.
            if (it.data!!.total_record == 0) { // 判断是否有数据
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlVideoIncreaseRefresh.finishLoadMoreWithNoMoreData()
                videoIncreaseAdapter.removeAllFooterView()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // Receives the refresh layout, adapter, whole response and the page and click
                // names for the list footer.
                MemberUtils.loadButton(
                    binding.srlVideoIncreaseRefresh,
                    videoIncreaseAdapter,
                    it,
                    "p_surge",
                    "c_surge_list_update"
                )
            }
        }, {
            // The error callback ends both refresh and load-more indicators so the spinner never
            // stays stuck.
            LoadingDialog.instance.dismiss()
            binding.srlVideoIncreaseRefresh.finishRefresh()
            binding.srlVideoIncreaseRefresh.finishLoadMore()
            videoIncreaseAdapter.removeAllFooterView()
            // With no rows yet the network-error view replaces the list; if rows exist, they stay
            // visible and only a toast shows the message.
            if (videoIncreaseAdapter.data.size == 0) {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            } else {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
            }
            // Load-more is ended with no more data after any error, until a later action clears
            // the flag.
            binding.srlVideoIncreaseRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initListener() {
        // Pull-to-refresh reloads from the first page, while load-more asks for the next one.
        binding.srlVideoIncreaseRefresh.setOnRefreshListener {
            refresh(true)
        }
        binding.srlVideoIncreaseRefresh.setOnLoadMoreListener {
            refresh(false)
        }
        binding.spVideoIncreaseSpinnerView.setOnTimeSpinnerListener {
            // Changing the period clears the no-more-data flag first, so load-more works again for
            // the new result set.
            binding.srlVideoIncreaseRefresh.setNoMoreData(false)
            digg_cycle = it.diggCycle
            LoadingDialog.instance.show()
            refresh(true)
        }
        binding.spVideoIncreaseSpinnerView.setOnAllSpinnerListener {
            binding.srlVideoIncreaseRefresh.setNoMoreData(false)
            // The all-categories entry is sent as an empty label_kind rather than its display
            // name.
            label_kind = if (it.label_name == "全部分类") "" else it.label_name
            LoadingDialog.instance.show()
            refresh(true)
        }
        // The filter drawer opens only for a logged-in user; otherwise the tap does nothing.
        binding.spVideoIncreaseSpinnerView.filtrateListener = {
            if (Constant.login()) {
                DialogManage.drawerDialog(
                    mContext,
                    drawer,
                    "VIEW_SOARING_VIDEO_AUDIENCE_PORTRAIT",
                    "p_surge",
                    "c_surge_select_element_update",
                    {
                        // The confirm callback stores the selected map as is, and refresh copies
                        // it into each query.
                        filterSelect = it
                        LoadingDialog.instance.show()
                        binding.srlVideoIncreaseRefresh.setNoMoreData(false)
                        refresh(true)
                    },
                    {
                        // The reset callback rebuilds default drawer data, clears the selection,
                        // reloads page 1 and returns the new drawer state to the dialog.
                        drawer = PeriodUtils.getVideoIncreaseDrawer()
                        filterSelect = mutableMapOf()
                        LoadingDialog.instance.show()
                        binding.srlVideoIncreaseRefresh.setNoMoreData(false)
                        refresh(true)
                        drawer
                    }
                )
            }
        }
        // Item taps are ignored when logged out; otherwise the detail page opens for that row's
        // video_id.
        videoIncreaseAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            if (Constant.login()) {
                val item: VideoSoaringModel = videoIncreaseAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.rankVideoDetail(item.video_id), "视频详情")
            }
        }
    }

    //展示加载还是空状态还是网络错误
    private fun showEmpty(
        isShowLoading: Int,
        isEmptyContent: Int,
        isShowNetwork: Int,
        recyclerView: Int,
    ) {
        // Each call in this fragment passes VISIBLE for exactly one of the four views and GONE for
        // the rest.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = isShowLoading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = isEmptyContent
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = isShowNetwork
        binding.rvVideoIncreaseRecyclerView.visibility = recyclerView
    }

    /**
     * Turning on event-bus registration is what lets onReceiveEvent receive the login, logout,
     * unlock and upgrade messages.
     */
    override fun isRegisteredEventBus(): Boolean = true

    override fun onReceiveEvent(event: EventMessage<*>) {
        // 收到这些事件时重置并刷新列表
        when (event.code) {
            EventCode.EVENT_UNLOCK, EventCode.EVENT_LOGIN, EventCode.EVENT_LOGOUT, EventCode.EVENT_VIP_UPGRADE -> {
                // Clears the no-more-data flag and shows the loading view before reloading,
                // whatever the login state.
                binding.srlVideoIncreaseRefresh.setNoMoreData(false)
                showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
                // When logged out, all filters go back to defaults: drawer, filter selection, time
                // spinner, cycle and category, and labels are fetched again.
                if (!Constant.isLogin()) {//没有登录时，清除数据
                    drawer = PeriodUtils.getVideoIncreaseDrawer()
                    filterSelect = mutableMapOf()

                    binding.spVideoIncreaseSpinnerView.setTimeSpinnerData(
                        PeriodUtils.getTimeValue(),
                        4
                    )
                    digg_cycle = "H24"
                    label_kind = ""
                    mViewModel.getVideoAllLabels()
                }

                // Page 1 is always reloaded afterwards, so the list reflects the new login or
                // membership state.
                refresh(true)
            }
        }
    }

    /**
     * Set to false after the first onResume so the one-time setup in resumeData is not repeated.
     */
    var isFirst: Boolean = true

    //刷新页面
    fun refresh(isRefresh: Boolean) {
        // A new map is built on every call, so the filter selection is copied into it rather than
        // passed on directly.
        var querier = mutableMapOf<String, Any>()
        // Before the drawer is ever used, the query carries no filter entries.
        if (this::filterSelect.isInitialized) {
            querier.putAll(filterSelect)
        }
        // isRefresh true asks for the first page and false for the next page, matching the
        // listeners above.
        mViewModel.videoSoaring(digg_cycle, label_kind, querier, isRefresh)
    }


    //根据视频描述去重
    private fun getDistinctInfo(distinct: List<VideoSoaringModel>): MutableList<VideoSoaringModel> {
        // An item whose video_desc equals an earlier one is not kept, so the earlier one stays
        // and the server order is kept. Two null descriptions also count as equal.
        return distinct.distinctBy { it.video_desc }.toMutableList()
    }


}
