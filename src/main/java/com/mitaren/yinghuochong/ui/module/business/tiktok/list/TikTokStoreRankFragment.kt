/*
 * Shows a paged ranking of shops that can be narrowed by a ranking period, a date within that
 * period and a category, each picked from a popup attached to a text view. On first load and after
 * login, logout, unlock or VIP events, firstRefresh resets the popups and calls checkRefresh.
 * checkRefresh builds the date list for the chosen period and asks the view model which dates have
 * data. Either outcome of that check calls refresh(true), which reads all three popup selections
 * and requests a page. The rank observer replaces or appends adapter rows based on page_no, and
 * showEmpty switches between the loading, no-content, network-failure and list views.
 */
package com.mitaren.yinghuochong.ui.module.business.tiktok.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils.getBuilder
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.DataSourceUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.TiktokStoreRankFragmentBinding
import com.mitaren.yinghuochong.model.TikTokStoreRankModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.business.tiktok.TikTokStoreViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinnernew.MultipleRowPartShadowPopupView
import com.mitaren.yinghuochong.widget.spinnernew.SingleRowPartShadowPopupView

class TikTokStoreRankFragment : BaseFragment<TikTokStoreViewModel, TiktokStoreRankFragmentBinding>() {

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): TiktokStoreRankFragmentBinding {
        return TiktokStoreRankFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Created lazily and attached to the RecyclerView in initView; the rank observer fills it and
     * the item click handler reads from it.
     */
    private val tikTokStoreRankAdapter by lazy { TikTokStoreRankAdapter() }

    /**
     * Its selected value must be "DAY", "WEEK" or "MONTH" for checkRefresh to pick a matching date
     * list; any other value falls through to the else branch.
     */
    val periodPopupView by lazy { SingleRowPartShadowPopupView(mContext, DataSourceUtils.getPeriodValue()) }

    /**
     * Created without a list; checkRefresh fills it and the date-check observer refills it, and
     * refresh sends its selected value as the start date.
     */
    val periodValuePopupView by lazy { SingleRowPartShadowPopupView(mContext) }

    /**
     * Holds the category entries; its selected label_name becomes the classify filter in refresh.
     */
    private val classifyPopupView by lazy { MultipleRowPartShadowPopupView(mContext) }


    /**
     * Selects index 0 of the period popup and requests categories; the rank request itself waits
     * until the date check answers.
     */
    private fun firstRefresh() {
        periodPopupView.setSelect(0)
        binding.tvTikTokStoreRankPeriod.setText(periodPopupView.selectData.text)

        //分类
        mViewModel.getKind2Top()
        // The label and selection are reset before the classify list arrives, so they match the default entry.
        classifyPopupView.setList(arrayListOf(UserClassifyModel("", "全部分类", true)))
        binding.tvTikTokStoreRankClassify.setText("全部分类")

        // Calls checkRefresh instead of refresh, so the rank request waits until the date list has
        // been rebuilt for the reset period.
        checkRefresh()
    }

    /**
     * Each period maps to its own DataSourceUtils list, and any unknown value uses getDayValue()
     * with no argument; the result replaces the date popup's list before the date check is sent.
     */
    private fun checkRefresh() {
        val period = periodPopupView.selectData.value
        val day1 = when (period) {
            "DAY" -> DataSourceUtils.getDayValue(-1)
            "WEEK" -> DataSourceUtils.getWeekValue()
            "MONTH" -> DataSourceUtils.getMonthValue()
            else -> DataSourceUtils.getDayValue()
        }

        periodValuePopupView.setList(day1)
        // Reads the label after setList, so it shows whatever entry the new list has selected.
        binding.tvTikTokStoreRankPeriodValue.setText(periodValuePopupView.selectData.text)

        // The "StoreList" check result arrives in goodsCheckHasDateLiveData, whose success and
        // failure branches both end in refresh(true).
        mViewModel.goodsCheckHasDate(periodPopupView.selectData.value, PeriodUtils.periodValue2(day1), "StoreList")
    }

    /**
     * Sends the current selection of all three popups, so the date list must already be set;
     * isFirstPage goes to the view model, while the observer picks replace or append from page_no.
     */
    private fun refresh(isFirstPage: Boolean) {
        //榜单周期   DAY：日榜  WEEK：周榜  MONTH：月榜
        val period = periodPopupView.selectData.value

        //查询日期（周期对应值）
        val startDate = periodValuePopupView.selectData.value

        //查询分类
        var classify = classifyPopupView.getSelectList().label_name
        // The default "全部分类" entry is sent as an empty string instead of its label.
        classify = when (classify) {
            "全部分类" -> ""
            else -> classify
        }

        mViewModel.tikTokStoreRank(
                period,
                startDate,
                classify,
                isFirstPage
        )
    }

    /**
     * Runs the first load only when the fragment is first shown lazily, not when its view is
     * created.
     */
    override fun initLazy() {
        //刷新
        firstRefresh()
    }

    override fun onResume() {
        super.onResume()

        // Reports "p_hotshop" on every resume; the same tag goes to the permission checks and to
        // MemberUtils.loadButton.
        StatisticsUtils.request("p_hotshop")
    }

    override fun initView() {
        binding.rvTikTokStoreRankRecyclerView.adapter = tikTokStoreRankAdapter

        // Only the loading view is visible until the first rank response or error arrives.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)

        //周期
        binding.tvTikTokStoreRankPeriod.createPopupView(periodPopupView)
        // Constant.login() is passed as the click condition for this selector, and the other two
        // selectors get the same condition.
        binding.tvTikTokStoreRankPeriod.isClickEnabled { Constant.login() }
        // The period check gets the value of the tapped entry, so the result can differ from one
        // period to another.
        periodPopupView.isClickEnabled {
            ConstantPermission.periodPermission(
                    mContext,
                    it.value,
                    "STORE_INFO_LIST_DATE",
                    "p_hotshop",
                    "c_hotstore_date_element_update"
            )
        }

        //周期详情
        binding.tvTikTokStoreRankPeriodValue.createPopupView(periodValuePopupView)
        binding.tvTikTokStoreRankPeriodValue.isClickEnabled { Constant.login() }
        // Any date entry can be picked with no extra permission check.
        periodValuePopupView.isClickEnabled { true }

        //分类
        binding.tvTikTokStoreRankClassify.createPopupView(classifyPopupView)
        binding.tvTikTokStoreRankClassify.isClickEnabled { Constant.login() }
        // The category check gets no entry value, so one answer covers every category.
        classifyPopupView.isClickEnabled {
            ConstantPermission.boolPermission(
                    mContext,
                    "STORE_INFO_LIST_FILTER",
                    "p_hotshop",
                    "c_hotstore_class_element_update"
            )
        }
    }

    override fun initData() {
        //分类
        mViewModel.getKind2LiveData.observe(this, {
            // Rebuilds the list with the default entry first and marked selected, then appends
            // each server category by name; the label is reset because the selection goes back to
            // the default.
            val userClassifyMultiple = arrayListOf<UserClassifyModel>()
            userClassifyMultiple.add(UserClassifyModel("", "全部分类", true))
            it.data.forEach { model ->
                userClassifyMultiple.add(UserClassifyModel("", model.name))
            }
            binding.tvTikTokStoreRankClassify.setText("全部分类")
            classifyPopupView.setList(userClassifyMultiple)
        }, { })

        //周期有效期
        mViewModel.goodsCheckHasDateLiveData.observe(this, {
            // goodsEffectiveDate2 gets the list currently in the popup, and the same list objects
            // are then marked and set back, so changes it makes to the entries carry over. The
            // first entry is then selected and shown. This needs at least one entry, which
            // checkRefresh supplied.
            val list = periodValuePopupView.getData()
            PeriodUtils.goodsEffectiveDate2(it, list)

            list[0].isSelect = true

            periodValuePopupView.setList(list)
            binding.tvTikTokStoreRankPeriodValue.setText(list[0].text)

            //重新刷新
            refresh(true)
        }, { refresh(true) })

        //获取小店榜单
        mViewModel.tikTokStoreRankLiveData.observe(this, {
            // Every response, first page or later, closes the loading dialog and both refresh and
            // load-more indicators.
            LoadingDialog.getInstance().dismiss()
            binding.srlTikTokStoreRankRefresh.finishRefresh()
            binding.srlTikTokStoreRankRefresh.finishLoadMore()

            //刷新
            if (it.data.page_no == 1) {
                // Page 1 replaces the rows, re-enables load-more and scrolls to the top, so a new
                // filter starts at rank 1; later pages are appended.
                tikTokStoreRankAdapter.setList(it.data.result)
                binding.srlTikTokStoreRankRefresh.setNoMoreData(false)
                binding.rvTikTokStoreRankRecyclerView.scrollToPosition(0)
            } else {
                tikTokStoreRankAdapter.addData(it.data.result)
            }

            // With zero records the no-content view shows, load-more is turned off and any footer
            // is removed.
            if (it.data.total_record == 0) {
                //无内容
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                binding.srlTikTokStoreRankRefresh.finishLoadMoreWithNoMoreData()
                tikTokStoreRankAdapter.removeAllFooterView()
            } else {
                //有内容
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // Passes the whole response to MemberUtils.loadButton along with the layout,
                // adapter and statistics tags.
                MemberUtils.loadButton(
                        binding.srlTikTokStoreRankRefresh,
                        tikTokStoreRankAdapter,
                        it,
                        "p_hotshop",
                        "c_hotstore_list_update"
                )
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            binding.srlTikTokStoreRankRefresh.finishRefresh()
            binding.srlTikTokStoreRankRefresh.finishLoadMore()
            tikTokStoreRankAdapter.removeAllFooterView()

            // If rows are already shown, they stay visible and the error message is toasted; with
            // no rows the network-failure view is shown instead.
            if (tikTokStoreRankAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            } else {
                //网络失败
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            }

            binding.srlTikTokStoreRankRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initListener() {
        //刷新加载控件
        binding.srlTikTokStoreRankRefresh.setOnRefreshListener {
            // Pull-to-refresh requests page one with the current filters.
            refresh(true)
        }

        binding.srlTikTokStoreRankRefresh.setOnLoadMoreListener {
            // Load-more requests the next page; the observer appends it because page_no is not 1.
            refresh(false)
        }

        //未登录重新登录
        binding.emptyRankNoLogin.btnEmptyRankNoLogin.clickDelay {
            Constant.login()
        }

        //榜单周期
        periodPopupView.setOnSelectListener {
            // A period change must rebuild the date list, so it goes through checkRefresh instead
            // of calling refresh directly.
            binding.tvTikTokStoreRankPeriod.setText(it.text)
            LoadingDialog.getInstance().show()
            checkRefresh()
        }

        //榜单周期详情
        periodValuePopupView.setOnSelectListener {
            // A date change keeps the period, so it reloads page one directly.
            binding.tvTikTokStoreRankPeriodValue.setText(it.text)
            LoadingDialog.getInstance().show()
            refresh(true)
        }

        //查询分类
        classifyPopupView.setOnSelectListener {
            // A category change shows the label_name of the picked entry and reloads page one.
            binding.tvTikTokStoreRankClassify.setText(it.label_name)
            LoadingDialog.getInstance().show()
            refresh(true)
        }

        //item点击事件
        tikTokStoreRankAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                // Opens the shop detail page, built by Constant.smallShopDetail from the row's
                // shop_id, only after Constant.login() returns true.
                val item = tikTokStoreRankAdapter.getItem(position)
                CommonHtmlActivity.start(
                        Constant.smallShopDetail(item.shop_id),
                        "小店详情"
                )
            }
        }
    }

    /**
     * Inner class bound to item_tiktok_store_rank; each row is one TikTokStoreRankModel.
     */
    private inner class TikTokStoreRankAdapter : BaseQuickAdapter<TikTokStoreRankModel, BaseViewHolder>(R.layout.item_tiktok_store_rank) {

        /**
         * One span instance is shared by every numeric field in every row.
         */
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        /**
         * Binds one row. Sales amount is sell_price divided by 100 before formatting, so 12345
         * becomes "123.45" before formatNum2. Counts go through formatNum.
         */
        override fun convert(holder: BaseViewHolder, item: TikTokStoreRankModel) {
            //设置排行榜排名
            holder.setText(R.id.tv_item_TikTokStoreRank_position, (holder.layoutPosition + 1).toString())
            // Positions 0 to 2 get the first, second and third medal images.
            when (holder.layoutPosition) {
                0 -> holder.getView<ImageView>(R.id.iv_item_TikTokStoreRank_position).setImageResource(R.drawable.ic_no1)
                1 -> holder.getView<ImageView>(R.id.iv_item_TikTokStoreRank_position).setImageResource(R.drawable.ic_no2)
                2 -> holder.getView<ImageView>(R.id.iv_item_TikTokStoreRank_position).setImageResource(R.drawable.ic_no3)
            }

            // Hides the medal beyond position 2, so a recycled holder does not keep an image from
            // a top-three row.
            holder.setGone(R.id.iv_item_TikTokStoreRank_position, holder.layoutPosition > 2)

            //店铺头像
            GlideUtils.setImaRoundedCorners(holder.getView(R.id.iv_item_TikTokStoreRank_img), R.drawable.ic_no_square, item.shop_logo, 10)

            //店铺名
            holder.setText(R.id.tv_item_TikTokStoreRank_title, item.shop_name ?: "--")

            //店铺评分
            holder.setText(
                    R.id.tv_item_TikTokStoreRank_score,
                    getBuilder().appendStr(item.dsr_score.toString())
                            .setTextTypeFace(customTypefaceSpan)
                            .create()
            )

            //关联视频
            holder.setText(
                    R.id.tv_item_TikTokStoreRank_correlation_video,
                    getBuilder().appendStr(NumberFormatUtils.formatNum(item.video_count))
                            .setTextTypeFace(customTypefaceSpan)
                            .create()
            )

            //关联直播
            holder.setText(
                    R.id.tv_item_TikTokStoreRank_correlation_live,
                    getBuilder().appendStr(NumberFormatUtils.formatNum(item.live_count))
                            .setTextTypeFace(customTypefaceSpan)
                            .create()
            )

            //售出件数
            holder.setText(
                    R.id.tv_item_TikTokStoreRank_correlation_sales,
                    getBuilder().appendStr(NumberFormatUtils.formatNum(item.sell_num))
                            .setTextTypeFace(customTypefaceSpan)
                            .create()
            )

            //销额
            holder.setText(
                    R.id.tv_item_TikTokStoreRank_correlation_sale,
                    getBuilder().appendStr(NumberFormatUtils.formatNum2((item.sell_price / 100f).toString()))
                            .setTextTypeFace(customTypefaceSpan)
                            .create()
            )
        }
    }

    /**
     * Arguments go in a fixed order: loading, no content, no network, no login, list; each call
     * passes VISIBLE for one of them.
     */
    private fun showEmpty(
            loading: Int,
            content: Int,
            network: Int,
            login: Int,
            recycler: Int
    ) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = login
        binding.rvTikTokStoreRankRecyclerView.visibility = recycler
    }

    /**
     * Returning true registers the fragment for EventMessage delivery through onReceiveEvent.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.EVENT_UNLOCK,
            EventCode.EVENT_LOGIN,
            EventCode.EVENT_LOGOUT,
            EventCode.EVENT_VIP_UPGRADE -> {
                // An account state change re-enables load-more, shows the loading view and reruns
                // the full reset, which also fetches the categories again.
                binding.srlTikTokStoreRankRefresh.setNoMoreData(false)
                showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
                firstRefresh()
            }
        }
    }
}
