/*
 * Runs a live-stream search screen. It keeps the keyword and three filter maps, filled from two
 * category popups, a sort popup and a drawer dialog, and merges them in getParamsData for each
 * searchLive call on the view model. Results come back through searchLiveLiveData: page 1 replaces
 * the adapter list and later pages append to it. showEmpty switches between the loading,
 * no-result, history and result views. Search history and both category lists are loaded and
 * observed in initData, searches run only when Constant.login() returns true, and listener must be
 * assigned before a history entry is tapped.
 */
package com.mitaren.yinghuochong.ui.module.home.search.list

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.SearchUserFragmentBinding
import com.mitaren.yinghuochong.model.SearchLiveModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.search.SearchViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinnernew.MultipleRowPartShadowPopupView
import com.mitaren.yinghuochong.widget.spinnernew.SingleRowPartShadowPopupView
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format

class SearchLiveFragment : BaseFragment<SearchViewModel, SearchUserFragmentBinding>() {
    private val searchLiveAdapter: SearchUserAdapter by lazy { SearchUserAdapter() }
    private val allFilterPopupView by lazy { MultipleRowPartShadowPopupView(mContext) }
    private val goodsFilterPopupView by lazy { MultipleRowPartShadowPopupView(mContext) }
    /**
     * Its options come from PeriodUtils.getSearchLiveValue(), and the value of the chosen option
     * becomes sortFilterSelect.
     */
    val sortPopupView by lazy {
        SingleRowPartShadowPopupView(
            mContext,
            PeriodUtils.getSearchLiveValue()
        )
    }
    /**
     * Holds the filter models shown in the drawer dialog. setTime writes the start-time defaults
     * into them, and the dialog's reset callback reassigns this field from
     * PeriodUtils.searchLiveDrawer.
     */
    var drawer = PeriodUtils.searchLiveDrawer
    private var keyword: String = ""
    /**
     * Stays null until a sort option is picked, and is passed unchanged as the first argument of
     * every searchLive call.
     */
    private var sortFilterSelect: String? = null
    /**
     * setTime assigns filterSelect during initView, but the other two maps exist only after a
     * popup choice, so getParamsData checks isInitialized before reading each one.
     */
    private lateinit var filterSelect: MutableMap<String, Any>
    private lateinit var allFilterSelect: MutableMap<String, String>
    private lateinit var goodsFilterSelect: MutableMap<String, Any>


    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchUserFragmentBinding {
        return SearchUserFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Page analytics start here and end in onPause under the same page key.
        UMManage.onPageStart("p_searchlive")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_searchlive")
    }

    override fun initView() {
        // The arguments are, in order, loading, no-result, history and result-list visibility, so
        // the screen opens on the history view.
        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
        // Seeds filterSelect with the default start-time range before any search can run.
        setTime()

        // Pull-to-refresh is switched off, so new pages arrive through the load-more listener.
        binding.srlSearchUserRefresh.setEnableRefresh(false)
        binding.rvSearchUserRecyclerView.adapter = searchLiveAdapter
        binding.flSearchUserEntering.visibility = View.GONE

        binding.tvSpinnerAllClassify1.createPopupView(allFilterPopupView)
        // Each spinner opens only for a logged-in user, and items in a category popup are
        // selectable only when the permission check passes for the given keys.
        binding.tvSpinnerAllClassify1.isClickEnabled { Constant.login() }
        allFilterPopupView.isClickEnabled {
            ConstantPermission.boolPermission(
                mContext,
                "SEARCH_LIVE",
                "p_searchlivedetail",
                "c_livesearch_class_element_update"
            )
        }
        binding.tvSpinnerAllClassify2.createPopupView(goodsFilterPopupView)
        binding.tvSpinnerAllClassify2.isClickEnabled { Constant.login() }
        // These default titles match the ones restored when the "全部" entry is picked.
        binding.tvSpinnerAllClassify2.text = "直播商品"
        goodsFilterPopupView.isClickEnabled {
            ConstantPermission.boolPermission(
                mContext,
                "SEARCH_LIVE",
                "p_searchlivedetail",
                "c_livesearch_livegood_class_element_update"
            )
        }
        binding.tvSpinnerSort.createPopupView(sortPopupView)
        binding.tvSpinnerSort.isClickEnabled { Constant.login() }
        binding.tvSpinnerSort.text = "销售额最多"
        // Sort options need no permission check.
        sortPopupView.isClickEnabled { true }
    }

    override fun initData() {
        //搜索记录
        mViewModel.searchLog("LIVE")
        mViewModel.searchLogLiveData.observe(this, {
            // Shows only the logs of the first returned entry, and an empty list or an error hides
            // the history block.
            getHistoryKeyWord(if (!it.data.isEmpty()) it.data[0].logs else arrayListOf())
        }, {
            getHistoryKeyWord(arrayListOf())
        })
        //清除历史记录
        mViewModel.clearLogLiveData.observe(this, {
            // Closes the loading dialog opened in deleteHistoryKeyWord.
            LoadingDialog.getInstance().dismiss()
            getHistoryKeyWord(arrayListOf())
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        //搜索直播
        mViewModel.searchLiveLiveData.observe(this, {
            // Any successful response switches to the result list and re-requests the LIVE
            // history.
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
            mViewModel.searchLog("LIVE")
            // Page 1 replaces the list. If total_record is 0, the no-result view is shown instead,
            // for example when the filters match nothing.
            if (it.data.page_no == 1) {
                searchLiveAdapter.setList(it.data.result)
                if (it.data.total_record == 0) showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
            } else {
                searchLiveAdapter.addData(it.data.result)
            }
            // Receives the whole response and the analytics keys, and handles the paging state of
            // the refresh layout.
            MemberUtils.loadButton(
                binding.srlSearchUserRefresh,
                searchLiveAdapter,
                it,
                "p_searchlivedetail",
                "c_livesearch_list_update"
            )
        }, {
            // On failure, load-more is closed as having no more data, the footer is removed and
            // the no-result view is shown.
            binding.srlSearchUserRefresh.finishLoadMoreWithNoMoreData()
            searchLiveAdapter.removeAllFooterView()
            ToastUtils.showShortToast(it.msg)
            showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
        })

        //加载分类筛选列表
        mViewModel.getAllLabels()
        mViewModel.allLabelsLiveData.observe(this, {
            // Prepends a preselected "全部" item with id "0", which the select listener turns into
            // an empty user_tag.
            it.data.add(0, UserClassifyModel("0", "全部", true))
            allFilterPopupView.setList(it.data)
        }, {

        })
        mViewModel.getKind2()
        mViewModel.getKind2LiveData.observe(this, {
            // Offers at most 15 kinds. For example, 20 kinds from the server become 15 rows plus
            // "全部", 16 in all, while 10 kinds are all kept.
            val list =
                it.data.subList(
                    0,
                    if (it.data.size <= 15) it.data.size else 15
                )
            val reclassify = arrayListOf<UserClassifyModel>()
            reclassify.add(UserClassifyModel("0", "全部", true))
            for (model in list) {
                reclassify.add(UserClassifyModel(model.c_id, model.name))
            }
            goodsFilterPopupView.setList(reclassify)
        }, {

        })
    }

    /**
     * Stores the keyword so that later filter or sort changes repeat the same search. It also
     * clears the no-more-data flag before asking for results with the true flag, the same flag the
     * refresh listener passes.
     */
    fun search(keyword: String) {
        if (!Constant.login()) return
        this.keyword = keyword
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        binding.srlSearchUserRefresh.setNoMoreData(false)
        mViewModel.searchLive(sortFilterSelect, getParamsData(), true)
    }

    /**
     * Clears the keyword and the list and returns to the history view. Filter and sort choices are
     * kept, so the next search still applies them.
     */
    fun def() {
        keyword = ""
        binding.rvSearchUserRecyclerView.smoothScrollToPosition(0)
        searchLiveAdapter.setList(arrayListOf())
        binding.srlSearchUserRefresh.setNoMoreData(false)
        binding.srlSearchUserRefresh.visibility = View.VISIBLE
        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.ivSearchUserHistoryDelete.clickDelay { deleteHistoryKeyWord() }

        binding.srlSearchUserRefresh.setOnRefreshListener {
            mViewModel.searchLive(sortFilterSelect, getParamsData(), true)
        }
        // Load-more sends the same parameters with false, and the observer appends any page after
        // the first.
        binding.srlSearchUserRefresh.setOnLoadMoreListener {
            mViewModel.searchLive(sortFilterSelect, getParamsData(), false)
        }
        searchLiveAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                val item = searchLiveAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.liveDetail(item.live_id), "直播详情")
            }
        }
        allFilterPopupView.setOnSelectListener {
            // Picking "全部" restores the default title and sends an empty user_tag.
            binding.tvSpinnerAllClassify1.text =
                if (it.label_name == "全部") "全部分类" else it.label_name
            allFilterSelect = mutableMapOf(
                "user_tag" to if (it.label_name == "全部") "" else it.label_name
            )
            binding.tvSpinnerAllClassify1.dismiss()
            search(keyword)
        }
        goodsFilterPopupView.setOnSelectListener {
            binding.tvSpinnerAllClassify2.text =
                if (it.label_name == "全部") "直播商品" else it.label_name
            goodsFilterSelect = mutableMapOf(
                "cids" to if (it.label_name == "全部") arrayOf<String>() else arrayOf(it.id.toString())
            )
            binding.tvSpinnerAllClassify2.dismiss()
            search(keyword)
        }
        sortPopupView.setOnSelectListener {
            binding.tvSpinnerSort.text = it.text
            sortFilterSelect = it.value
            binding.tvSpinnerSort.dismiss()
            search(keyword)
        }
        binding.llSpinnerFiltrate.clickDelay {
            if (!Constant.login()) return@clickDelay
            // The first callback receives the dialog's selection and replaces filterSelect as a
            // whole, including the date keys. The reset callback reloads drawer, reseeds the
            // dates, searches again and returns drawer to the dialog.
            DialogManage.drawerDialog(
                mContext,
                drawer,
                "SEARCH_LIVE",
                "p_searchlivedetail",
                "c_livesearch_select_element_update",
                {
                    filterSelect = it
                    search(keyword)
                }) {
                drawer = PeriodUtils.searchLiveDrawer
                filterSelect = mutableMapOf()
                setTime()
                search(keyword)
                drawer
            }
        }
    }

    /**
     * For the drawer model titled "开播时间", selects its first two entries and sets them to the dates
     * from DateUtil.somedayDate(-7) and DateUtil.somedayDate(0). Each entry shows its date as
     * yyyy-MM-dd and stores Date.time (epoch milliseconds) as a string value. Both keys are then
     * copied into filterSelect, so that model must hold at least two contents.
     */
    internal fun setTime() {
        // Starting from an empty map drops any earlier drawer choice, leaving only the date range.
        filterSelect = mutableMapOf()
        for (model in drawer) {
            if (model.title == "开播时间") {
                model.contents[0].isSelect = true
                model.contents[0].content =
                    format(DateUtil.somedayDate(-7), "yyyy-MM-dd")
                model.contents[0].value = DateUtil.somedayDate(-7).time.toString()
                model.contents[1].isSelect = true
                model.contents[1].content =
                    format(DateUtil.somedayDate(0), "yyyy-MM-dd")
                model.contents[1].value = DateUtil.somedayDate(0).time.toString()
                filterSelect[model.contents[0].key] =
                    model.contents[0].value
                filterSelect[model.contents[1].key] =
                    model.contents[1].value
            }
        }
    }

    /**
     * 获取历史关键字
     */
    private fun getHistoryKeyWord(logs: List<String>) {
        //获取FlexboxLayout ,并移除之前添加的所有View
        binding.flSearchUserHistoryFlexBox.removeAllViews()
        // The flex box is emptied first on every call, so repeated results never duplicate chips.
        if (logs.isEmpty()) {
            binding.llSearchUserHistoryContainer.visibility = View.GONE
        } else {
            binding.llSearchUserHistoryContainer.visibility = View.VISIBLE
            for (s in logs) {
                //获取Flex布局的子布局
                val inflate = View.inflate(mContext, R.layout.view_flex_text, null)
                val tvFlex = inflate.findViewById<TextView>(R.id.tv_flex_text)
                tvFlex.text = s
                //把子布局添加到流式布局中
                binding.flSearchUserHistoryFlexBox.addView(inflate)
            }
        }
        //给每个TextView 设置点击事件 ，并根据文本信息搜索数据
        for (i in 0 until binding.flSearchUserHistoryFlexBox.childCount) {
            binding.flSearchUserHistoryFlexBox.getChildAt(i).clickDelay {
                listener.invoke(logs[i])
            }
        }
    }

    /**
     * 删除历史记录
     */
    private fun deleteHistoryKeyWord() {
        // Clearing starts only after the dialog callback runs, and the clearLogLiveData observer
        // closes the loading dialog on both outcomes.
        DialogManage.historyDialog(mContext) {
            LoadingDialog.getInstance().show()
            mViewModel.clearLog("LIVE")
        }
    }

    /**
     * Each argument is a View visibility constant such as View.GONE or View.VISIBLE.
     */
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, refresh: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoSearch.llEmptyRankNoSearch.visibility = noSearch
        binding.llHistoryDefaultContainer.visibility = history
        binding.srlSearchUserRefresh.visibility = refresh
    }

    private fun getParamsData(): Map<String, Any> {
        // The keyword goes in first, and putAll then applies filterSelect, allFilterSelect and
        // goodsFilterSelect in turn, so a key found in a later map overwrites the earlier value.
        val map = mutableMapOf<String, Any>()

        map["keyword"] = keyword
        if (this::filterSelect.isInitialized) map.putAll(filterSelect)
        if (this::allFilterSelect.isInitialized) map.putAll(allFilterSelect)
        if (this::goodsFilterSelect.isInitialized) map.putAll(goodsFilterSelect)

        return map
    }

    /**
     * Set by the owner of this fragment and invoked with the history keyword that was tapped.
     */
    lateinit var listener: (String) -> Unit

    inner class SearchUserAdapter :
        BaseQuickAdapter<SearchLiveModel, BaseViewHolder>(R.layout.item_search_live) {
        /**
         * One span instance styles every numeric field of every row.
         */
        private val customTypefaceSpan = CustomTypefaceSpan(
            "",
            AppApplication.getInstance().latoMedium
        )

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: SearchLiveModel) {
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_search_live_photo),
                R.drawable.ic_no_square,
                item.cover,
                8
            )
            holder.setText(
                R.id.tv_item_search_live_title,
                Html.fromHtml(item.title ?: "--", 0)
            )
            // The goods icon is always hidden, and the ad and fd tags are hidden when their status
            // is 0.
            holder.setGone(R.id.iv_item_search_live_sell_goods, true)
            holder.setGone(R.id.tv_item_search_live_sell_adv, item.live_ad_status == 0)
            holder.setGone(R.id.tv_item_search_live_sell_fd, item.live_fd_status == 0)
            holder.setText(
                R.id.tv_item_search_live_start_time, SpannableStringUtils.getBuilder()
                    .appendStr("开播时间：")
                    .appendStr(DateUtil.format4(item.create_time.toLong()).toString())
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_search_live_continue_time, "直播时长：" + DateUtil.formatLongToTimeStr(
                    item.during_time.toLong() / 1000
                )
            )
            holder.setText(
                R.id.tv_item_search_live_max_look_num, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.max_user_count.toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_search_live_like_sound_num, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.fan_ticket.toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_search_live_goods_num, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.goods_count.toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            holder.setText(
                R.id.tv_item_search_live_sales, SpannableStringUtils.getBuilder().appendStr(
                    NumberFormatUtils.formatNum(item.last_sales_grow.toString())
                )
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
        }
    }
}
