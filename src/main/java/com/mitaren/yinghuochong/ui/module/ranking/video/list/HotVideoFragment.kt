/*
 * Shows a paged ranking of hot videos that can be filtered by a time period, a sort type and
 * optional drawer filters. On the first resume, resumeData requests page one and attaches the
 * single observer on the view model's hotVideoListLiveData; every later load is routed through
 * refresh. Pull-to-refresh, load-more, the two spinners, the filter drawer and the login, logout,
 * unlock and VIP events all call refresh. refresh merges digg_cycle, sortType, fixed defaults and
 * any saved drawer selection into one parameter map. The observer either replaces or appends rows
 * and uses showEmpty to choose among the loading, no-content, no-network and list views, while the
 * inner adapter binds each row.
 */
package com.mitaren.yinghuochong.ui.module.ranking.video.list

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
import com.mitaren.yinghuochong.databinding.HotVideoFragmentBinding
import com.mitaren.yinghuochong.model.DrawerModel
import com.mitaren.yinghuochong.model.VideoSoaringModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.ranking.RankingViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.ralvatec.recoups.common.util.DateUtil

class HotVideoFragment : BaseFragment<RankingViewModel, HotVideoFragmentBinding>() {
    /**
     * Inner adapter, so its rows can read fragment state; created on first access in initView.
     */
    private val hotVideoAdapter: HotVideoAdapter by lazy { HotVideoAdapter() }
    /**
     * Drawer model list handed to the filter dialog; reset to PeriodUtils.hotVideoDrawer by the
     * dialog's reset callback and on logout.
     */
    private var drawer: ArrayList<DrawerModel> = PeriodUtils.hotVideoDrawer
    /**
     * Drawer selections, merged last in refresh so they override the defaults; left uninitialized
     * until the user applies or resets the drawer, which is why refresh checks isInitialized.
     */
    private lateinit var filterSelect: Map<String, Any>
    /**
     * Sent as "cycle"; set to "H24" in initView, then replaced by the time spinner's value.
     */
    var digg_cycle: String = ""
    /**
     * Sent as "sort_type"; set to "Digg" in initView, then replaced by the sort spinner's value.
     */
    var sortType: String = ""


    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?) =
        HotVideoFragmentBinding.inflate(inflater, container, false)

    /**
     * Guards resumeData so the first load and the observer registration happen once; later resumes
     * only report page statistics.
     */
    var isFirst = true
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            resumeData()
            isFirst = false
        }
        // Page statistics are sent on every resume and paired with onPageEnd in onPause.
        StatisticsUtils.request("p_video")
        UMManage.onPageStart("p_video")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_video")
    }


    override fun initView() {
        binding.rvVideoIncreaseRecyclerView.adapter = hotVideoAdapter

        // View.VISIBLE is 0, so this shows only the loading view and hides the no-content view,
        // the no-network view and the list.
        showEmpty(0, View.GONE, View.GONE, View.GONE)

        // Time spinner starts at index 4 and the sort spinner at index 0; onReceiveEvent restores
        // these same indexes together with the "H24" and "Digg" values set below.
        binding.spVideoIncreaseSpinnerView.setTimeSpinnerData(PeriodUtils.getTimeValue(), 4)
        binding.spVideoIncreaseSpinnerView.setAllSpinnerData(PeriodUtils.getHotVideoValue(), 0)
        binding.spVideoIncreaseSpinnerView.periodAlias = "HOT_VIDEO_RELEASE_TIME_FILTER"
        binding.spVideoIncreaseSpinnerView.pe = "p_video"
        binding.spVideoIncreaseSpinnerView.ceDate = "c_video_date_element_update"
        //设置默认展示的时间类型
        digg_cycle = "H24"
        //默认排序
        sortType = "Digg"

        binding.srlVideoIncreaseRefresh.setEnableAutoLoadMore(true)
    }

    private fun resumeData() {
        refresh(true)
        // The first callback handles a loaded page and the second handles an error carrying msg;
        // both first clear the loading dialog and stop whichever of refresh or load-more started
        // the request.
        mViewModel.hotVideoListLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlVideoIncreaseRefresh.finishRefresh()
            binding.srlVideoIncreaseRefresh.finishLoadMore()

            // page_no 1 means a fresh query, so the list is replaced and scrolled to the top; page
            // 2 or later is appended after the existing rows.
            if (it.data.page_no == 1) {
                hotVideoAdapter.setList(it.data.result)
                binding.rvVideoIncreaseRecyclerView.scrollToPosition(0)
            } else {
                hotVideoAdapter.addData(it.data.result)
            }

            // No records at all: show the no-content view, drop footers and block further
            // load-more until a spinner, the drawer or an event calls setNoMoreData(false).
            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                hotVideoAdapter.removeAllFooterView()
                binding.srlVideoIncreaseRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // For non-empty results, the remaining load-more handling is passed to
                // MemberUtils.loadButton with the refresh layout, the adapter, the response and
                // the statistics keys.
                MemberUtils.loadButton(
                    binding.srlVideoIncreaseRefresh,
                    hotVideoAdapter,
                    it,
                    "p_video",
                    "c_video_list_update"
                )

            }
        }, {
            LoadingDialog.getInstance().dismiss()

            binding.srlVideoIncreaseRefresh.finishRefresh()
            binding.srlVideoIncreaseRefresh.finishLoadMore()
            hotVideoAdapter.removeAllFooterView()
            // If rows from earlier pages are already shown, they stay visible and only a toast
            // reports the error; with an empty adapter the no-network view replaces the list.
            if (hotVideoAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
            } else {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            }

            binding.srlVideoIncreaseRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    /**
     * Builds the request parameters, applies the drawer filters and loads the hot video list.
     */
    fun refresh(isFirstPage: Boolean) {
        // Fixed defaults for every request; "ALL" and false are sent unless a drawer selection
        // supplies the same key.
        val map = mutableMapOf<String, Any>()
        map["cycle"] = digg_cycle
        map["sort_type"] = sortType
        map["city"] = ""
        map["keyword"] = ""
        map["with_goods"] = false
        map["creative_video"] = false
        map["ad_fake"] = false
        map["video_type"] = false
        //时长
        map["duration"] = "ALL"
        //个人不传 是传“”
        map["not_gov_media_vip"] = ""
        //点赞数量
        map["digg_count"] = "ALL"
        //年龄
        map["age"] = "ALL"
        map["sex"] = "ALL"
        // Because putAll runs after the defaults, a selection such as "age" replaces the "ALL"
        // default for that key.
        if (::filterSelect.isInitialized) {
            map.putAll(filterSelect)
        }
        // The response's page_no decides in resumeData's observer whether rows replace or extend
        // the list.
        mViewModel.hotVideoList(map, isFirstPage)
    }

    override fun initListener() {
        // Pull-down reloads the first page; reaching the bottom asks for the next one.
        binding.srlVideoIncreaseRefresh.setOnRefreshListener { refresh(true) }
        binding.srlVideoIncreaseRefresh.setOnLoadMoreListener { refresh(false) }
        binding.spVideoIncreaseSpinnerView.setOnTimeSpinnerListener {
//            it  时间参数
            binding.srlVideoIncreaseRefresh.setNoMoreData(false)
            digg_cycle = it.diggCycle
            LoadingDialog.getInstance().show()
            refresh(true)
        }
        binding.spVideoIncreaseSpinnerView.setOnAllSpinnerListener {
            binding.srlVideoIncreaseRefresh.setNoMoreData(false)
            // The sort spinner's item also carries its value in diggCycle, but here it is stored
            // as the sort type.
            sortType = it.diggCycle
            LoadingDialog.getInstance().show()
            refresh(true)
        }
        // Only when Constant.login() returns true does a tap open the video detail web page, built
        // from the row's video_id.
        hotVideoAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val item = hotVideoAdapter.getItem(position)
                val url = Constant.rankVideoDetail(item.video_id)
                CommonHtmlActivity.start(url, "视频详情")
            }

        }

        // The first callback stores the applied drawer selection and reloads page one; the second
        // resets the drawer and filters, reloads, and returns the reset drawer list to the dialog.
        binding.spVideoIncreaseSpinnerView.filtrateListener = {
            if (Constant.login()){
                DialogManage.drawerDialog(mContext,drawer
                    ,"HOT_VIDEO_AUDIENCE_PORTRAIT"
                    ,"p_video"
                    ,"c_video_select_element_update",{
                        filterSelect = it
                        LoadingDialog.getInstance().show()
                        refresh(true)
                    },{
                        drawer = PeriodUtils.hotVideoDrawer
                        filterSelect = mutableMapOf()
                        LoadingDialog.getInstance().show()
                        refresh(true)
                        drawer
                    })
            }
        }
    }

    /**
     * 初始化空页面结果
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, recycler: Int) {
        // Each argument is a View visibility constant, in the order loading, no content, no
        // network, list.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.rvVideoIncreaseRecyclerView.visibility = recycler
    }

    inner class HotVideoAdapter :
        BaseQuickAdapter<VideoSoaringModel, BaseViewHolder>(R.layout.item_video_increase) {

        /**
         * One span built per adapter and reused for every row's count text.
         */
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().getLatoMedium())

        override fun convert(holder: BaseViewHolder, item: VideoSoaringModel) {
            // Rank is the adapter position plus one, so position 0 shows "1".
            holder.setText(R.id.tv_item_video_increase_position,(holder.layoutPosition + 1).toString())

            // Positions 0 to 2 get the medal images; the setGone below hides the image for every
            // later row, so a recycled row never keeps an old medal.
            when (holder.layoutPosition) {
                0 -> {
                    holder.getView<ImageView>(R.id.iv_item_video_increase_position)
                        .setImageResource(R.drawable.ic_no1)
                }
                1 -> {
                    holder.getView<ImageView>(R.id.iv_item_video_increase_position)
                        .setImageResource(R.drawable.ic_no2)
                }
                2 -> {
                    holder.getView<ImageView>(R.id.iv_item_video_increase_position)
                        .setImageResource(R.drawable.ic_no3)
                }
            }
            holder.setGone(R.id.iv_item_video_increase_position, holder.layoutPosition > 2)
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_video_increase_photo), R.drawable.ic_no_square,
                item.origin_cover, 10
            )

            CornerUtil.clipViewCornerByDp(
                holder.getView(R.id.fl_item_video_photo), 10
            )

            // A flag of 0 hides the fusion-goods badge; is_ad_fake false hides the ad badge;
            // is_delete 0 hides the deleted badge.
            holder.setGone(R.id.iv_item_video_increase_zhongcao, item.is_with_fusion_goods == 0)
            holder.setGone(
                R.id.iv_item_video_increase_guanggao, !item.is_ad_fake
            )
            holder.setGone(R.id.iv_item_video_increase_delete, item.is_delete == 0)
            val video_desc = item.video_desc
            holder.setText(
                R.id.tv_item_video_increase_title, if (video_desc == null) "--" else video_desc
            )
            holder.setText(
                R.id.tv_item_video_increase_attention_num,
                SpannableStringUtils.getBuilder().appendStr(NumberFormatUtils.formatNum(item.good_count.toString()))
                    .setTextTypeFace(customTypefaceSpan).create()
            )
            holder.setText(
                R.id.tv_item_video_increase_comment_num,
                SpannableStringUtils.getBuilder().appendStr(NumberFormatUtils.formatNum(item.comment_count))
                    .setTextTypeFace(customTypefaceSpan).create()
            )
            holder.setText(
                R.id.tv_item_video_increase_share_num,
                SpannableStringUtils.getBuilder().appendStr(NumberFormatUtils.formatNum(item.share_count))
                    .setTextTypeFace(customTypefaceSpan).create()
            )
            holder.setText(
                R.id.tv_item_video_increase_time,
                DateUtil.getTimeFormatText2(item.create_time.toLong() * 1000)
            )

            val hot_comment_words = item.hot_comment_words
            // All four tags are hidden first so a recycled row drops stale tags; the switch then
            // shows one tag per word, up to four.
            holder.setGone(R.id.tv_item_video_increase_tag1, true)
            holder.setGone(R.id.tv_item_video_increase_tag2, true)
            holder.setGone(R.id.tv_item_video_increase_tag3, true)
            holder.setGone(R.id.tv_item_video_increase_tag4, true)
            // A null list counts as 0; six words fall into else, so tags 1 to 4 show words 0 to 3
            // and the rest are ignored.
            when (hot_comment_words?.size ?: 0) {
                0 -> {
                    // no hot comment words: all tags stay hidden
                }
                1 -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setText(R.id.tv_item_video_increase_tag1, hot_comment_words!![0].name)
                }
                2 -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setGone(R.id.tv_item_video_increase_tag2, false)
                    holder.setText(R.id.tv_item_video_increase_tag1, hot_comment_words!![0].name)
                    holder.setText(R.id.tv_item_video_increase_tag2, hot_comment_words!![1].name)


                }
                3 -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setGone(R.id.tv_item_video_increase_tag2, false)
                    holder.setGone(R.id.tv_item_video_increase_tag3, false)
                    holder.setText(R.id.tv_item_video_increase_tag1, hot_comment_words!![0].name)
                    holder.setText(R.id.tv_item_video_increase_tag2, hot_comment_words!![1].name)
                    holder.setText(R.id.tv_item_video_increase_tag3, hot_comment_words!![2].name)
                }
                else -> {
                    holder.setGone(R.id.tv_item_video_increase_tag1, false)
                    holder.setGone(R.id.tv_item_video_increase_tag2, false)
                    holder.setGone(R.id.tv_item_video_increase_tag3, false)
                    holder.setGone(R.id.tv_item_video_increase_tag4, false)
                    holder.setText(R.id.tv_item_video_increase_tag1, hot_comment_words!![0].name)
                    holder.setText(R.id.tv_item_video_increase_tag2, hot_comment_words!![1].name)
                    holder.setText(R.id.tv_item_video_increase_tag3, hot_comment_words!![2].name)
                    holder.setText(R.id.tv_item_video_increase_tag4, hot_comment_words!![3].name)
                }
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        // Unlock, login, logout and VIP upgrade can change what the list returns, so each one
        // reloads page one behind the loading view.
        if (event.code == EventCode.EVENT_UNLOCK || event.code == EventCode.EVENT_LOGIN || event.code == EventCode.EVENT_LOGOUT || event.code == EventCode.EVENT_VIP_UPGRADE) {
            binding.srlVideoIncreaseRefresh.setNoMoreData(false)

            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
            // When logged out, the spinners, period, sort type, drawer and filters all return to
            // their initial values before reloading; when logged in, the current choices are kept.
            if (!Constant.isLogin()) {
                binding.spVideoIncreaseSpinnerView.setTimeSpinnerData(PeriodUtils.getTimeValue(), 4)
                binding.spVideoIncreaseSpinnerView.setAllSpinnerData(PeriodUtils.getHotVideoValue(), 0)
                digg_cycle = "H24"
                sortType = "Digg"
                drawer = PeriodUtils.hotVideoDrawer
                filterSelect = mutableMapOf()
                refresh(true)
            } else {
                refresh(true)
            }
        }
    }

    override fun isRegisteredEventBus() = true
}
