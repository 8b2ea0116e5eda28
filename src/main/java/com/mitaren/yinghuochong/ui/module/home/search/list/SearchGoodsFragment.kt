/*
 * Drives the goods search screen, which shows saved keywords before a search and a paged result
 * list after one. search() stores the keyword, shows the loading panel and asks the view model for
 * results. It sends the sort value and a map built by getParamsData() from the keyword, the drawer
 * filters and the category filter. Pull-to-refresh, load-more and every filter change rebuild that
 * map, so each request carries the current filters. The searchGoodsLiveData observer swaps the
 * visible panel and replaces or appends rows by page number. The clear-history dialog and the
 * history observers keep the keyword chips in step.
 */
package com.mitaren.yinghuochong.ui.module.home.search.list

import android.graphics.Paint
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
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.SearchUserFragmentBinding
import com.mitaren.yinghuochong.model.SearchGoodsModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.search.SearchViewModel
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinnernew.MultipleRowPartShadowPopupView
import com.mitaren.yinghuochong.widget.spinnernew.SingleRowPartShadowPopupView

class SearchGoodsFragment : BaseFragment<SearchViewModel, SearchUserFragmentBinding>() {
    /**
     * Value of the chosen sort option, passed as the first argument of every searchGoods call; it
     * stays null until an option is picked in the sort popup.
     */
    private var sortFilterSelect: String? = null
    /**
     * Filters confirmed in the drawer dialog; the drawer's reset callback replaces this with an
     * empty map.
     */
    var filterSelect: MutableMap<String, Any>? = null
    /**
     * Holds only "first_cid", mapped to a one-element array with the chosen category id, or to an
     * empty array when "全部" is picked.
     */
    var allFilterSelect: MutableMap<String, Any>? = null
    /**
     * Called with the tapped history keyword; it must be assigned before any chip is tapped, or
     * the lateinit access throws.
     */
    lateinit var listener: (key: String) -> Unit
    private val searchGoodsAdapter by lazy { SearchUserAdapter() }

    private val allFilterPopupView by lazy { MultipleRowPartShadowPopupView(mContext) }
    val sortPopupView by lazy { SingleRowPartShadowPopupView(mContext, PeriodUtils.getSearchGoodsValue()) }
    /**
     * Drawer state handed to drawerDialog; a reset swaps in a fresh copy from PeriodUtils.
     */
    var drawer = PeriodUtils.getSearchGoodsDrawer()

    /**
     * Set by search() and cleared by def(); getParamsData() sends it under "keyword" on every
     * request.
     */
    var keyword = ""

    override fun getBindingRoot(
        inflater: LayoutInflater, container: ViewGroup?
    ): SearchUserFragmentBinding {
        return SearchUserFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        UMManage.onPageStart("p_searchgoods")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_searchgoods")
    }

    override fun initView() {
        // Argument order is loading, no-result, history, list; the screen starts on the history
        // panel only.
        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
        binding.srlSearchUserRefresh.setEnableRefresh(false)
        binding.rvSearchUserRecyclerView.adapter = searchGoodsAdapter
        binding.flSearchUserEntering.visibility = View.GONE

        // The category spinner opens only for a logged-in user, while picks inside its popup also
        // need the SEARCH_GOODS permission check.
        binding.tvSpinnerAllClassify1.createPopupView(allFilterPopupView)
        binding.tvSpinnerAllClassify1.isClickEnabled { Constant.login() }
        allFilterPopupView.isClickEnabled {
            ConstantPermission.boolPermission(
                mContext, "SEARCH_GOODS", "p_searchshopdetail", "c_shopsearch_class_element_update"
            )
        }

        binding.tvSpinnerAllClassify2.visibility = View.GONE

        binding.tvSpinnerSort.createPopupView(sortPopupView)
        binding.tvSpinnerSort.isClickEnabled { Constant.login() }
        // Initial label only; sortFilterSelect stays null until the user chooses an option.
        binding.tvSpinnerSort.text = "销量最多"
        sortPopupView.isClickEnabled { true }
    }

    override fun initData() {
        // Loads saved keywords of type "GOODS"; the observer uses the logs of the first entry, or
        // an empty list when the data has no entries or the call fails.
        mViewModel.searchLog("GOODS")
        mViewModel.searchLogLiveData.observe(this, success = {
            getHistoryKeyWord(if (it.data.isEmpty()) arrayListOf() else it.data[0].logs)
        }, failed = { getHistoryKeyWord(arrayListOf()) })
        mViewModel.clearLogLiveData.observe(this, success = {
            LoadingDialog.getInstance().dismiss()
            getHistoryKeyWord(arrayListOf())
        }, failed = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        // On each successful page the list panel is shown and the saved keywords are fetched
        // again, so the chips are refreshed after a search.
        mViewModel.searchGoodsLiveData.observe(this, success = {
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
            mViewModel.searchLog("GOODS")
            if (it.data.page_no == 1) {
                searchGoodsAdapter.setList(it.data.result)
                if (it.data.total_record == 0) showEmpty(
                    View.GONE, View.VISIBLE, View.GONE, View.GONE
                )
            } else {
                searchGoodsAdapter.addData(it.data.result)
            }
            MemberUtils.loadButton(
                binding.srlSearchUserRefresh,
                searchGoodsAdapter,
                it,
                "p_searchshopdetail",
                "c_shopsearch_list_update",
            )
        }, failed = {
            binding.srlSearchUserRefresh.finishLoadMoreWithNoMoreData()
            searchGoodsAdapter.removeAllFooterView()
            if (searchGoodsAdapter.data.size != 0) ToastUtils.showShortToast(it.msg)
            else showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
        })
        mViewModel.getKind2()
        mViewModel.getKind2LiveData.observe(this, success = {
            val list = it.data.subList(0, if (it.data.size > 15) 15 else it.data.size)
            val list1 = arrayListOf<UserClassifyModel>()
            list1.add(UserClassifyModel("0", "全部", true))
            list.forEach { item -> list1.add(UserClassifyModel(item.c_id, item.name)) }
            allFilterPopupView.setList(list1)
        }, failed = {})
    }

    /**
     * Clearing the no-more-data flag lets load-more work again after an earlier search reached its
     * last page.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        binding.srlSearchUserRefresh.setNoMoreData(false)
        // The third argument is true for a fresh search or refresh and false only from load-more.
        mViewModel.searchGoods(sortFilterSelect, getParamsData(), true)
    }

    /**
     * Returns to the history panel and clears the keyword and rows, but leaves the sort, drawer
     * and category filters as they were.
     */
    fun def() {
        keyword = ""
        binding.rvSearchUserRecyclerView.smoothScrollToPosition(0)
        binding.srlSearchUserRefresh.setNoMoreData(false)
        searchGoodsAdapter.setList(arrayListOf())
        binding.srlSearchUserRefresh.visibility = View.VISIBLE
        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
    }

    override fun initListener() {
        //删除历史搜索
        binding.ivSearchUserHistoryDelete.clickDelay { deleteHistoryKeyWord() }
        //下拉刷新
        binding.srlSearchUserRefresh.setOnRefreshListener {
            mViewModel.searchGoods(sortFilterSelect, getParamsData(), true)
        }
        //上拉加载
        binding.srlSearchUserRefresh.setOnLoadMoreListener {
            // Load-more sends the same parameters as the current search, so the next page matches
            // the filters on screen.
            mViewModel.searchGoods(sortFilterSelect, getParamsData(), false)
        }
        // Rows open the goods detail page only for a logged-in user; otherwise the tap does
        // nothing.
        searchGoodsAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login())
                CommonHtmlActivity.start(
                    Constant.goodsDetail(searchGoodsAdapter.getItem(position).goods_id), "商品详情"
                )
        }

        allFilterPopupView.setOnSelectListener {
            // Picking "全部" shows "全部分类" on the spinner and sends an empty category array instead
            // of an id.
            binding.tvSpinnerAllClassify1.text = if (it.label_name == "全部") "全部分类" else it.label_name
            allFilterSelect = mutableMapOf(
                "first_cid" to if (it.label_name == "全部") emptyArray<String>() else arrayOf(it.id.toString()),
            )
            binding.tvSpinnerAllClassify1.dismiss()
            search(keyword)
        }

        //商品排序
        sortPopupView.setOnSelectListener {
            binding.tvSpinnerSort.text = it.text
            sortFilterSelect = it.value
            binding.tvSpinnerSort.dismiss()
            search(keyword)
        }

        //筛选
        binding.llSpinnerFiltrate.clickDelay {
            if (!Constant.login()) return@clickDelay
            // The first callback gets the confirmed filter map and runs a new search; the second
            // rebuilds the drawer state, clears the filters, searches again and returns the new
            // state to the dialog.
            DialogManage.drawerDialog(
                mContext,
                drawer,
                "SEARCH_GOODS",
                "p_tiktokSaleRank",
                "c_shopsearch_select_element_update",
                {
                    filterSelect = it
                    search(keyword)
                },
                {
                    drawer = PeriodUtils.getSearchGoodsDrawer()
                    filterSelect = mutableMapOf()
                    search(keyword)
                    drawer
                })
        }
    }

    /**
     * The chips are rebuilt from scratch in the order of logs, so child i matches logs[i] in the
     * click loop below; with an empty list the container is hidden and that loop runs zero times.
     */
    private fun getHistoryKeyWord(logs: List<String>) {
        binding.flSearchUserHistoryFlexBox.removeAllViews()
        if (logs.isEmpty()) {
            binding.llSearchUserHistoryContainer.visibility = View.GONE
        } else {
            binding.llSearchUserHistoryContainer.visibility = View.VISIBLE
            logs.forEach {
                val view = View.inflate(mContext, R.layout.view_flex_text, null)
                val flex = view.findViewById<TextView>(R.id.tv_flex_text)
                flex.text = it
                binding.flSearchUserHistoryFlexBox.addView(view)
            }
        }

        // Click handlers are attached in a second pass over the flex box children, and each one
        // passes the keyword at the same index.
        for (i in 0 until binding.flSearchUserHistoryFlexBox.childCount) {
            binding.flSearchUserHistoryFlexBox.getChildAt(i)
                .clickDelay { listener(logs[i]) }
        }
    }

    /**
     * After the user confirms, the loading dialog stays up until the clearLogLiveData observer
     * dismisses it on success or failure.
     */
    private fun deleteHistoryKeyWord() {
        DialogManage.historyDialog(mContext) {
            LoadingDialog.getInstance().show()
            mViewModel.clearLog("GOODS")
        }
    }

    private fun showEmpty(loading: Int, noSearch: Int, history: Int, refresh: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoSearch.llEmptyRankNoSearch.visibility = noSearch
        binding.llHistoryDefaultContainer.visibility = history
        binding.srlSearchUserRefresh.visibility = refresh
    }

    /**
     * Keys are merged in a fixed order: keyword first, then drawer filters, then the category
     * filter, so a later map overwrites an earlier key of the same name.
     */
    private fun getParamsData(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["keyword"] = keyword
        filterSelect?.let { map.putAll(it) }
        allFilterSelect?.let { map.putAll(it) }
        return map
    }

    /**
     * The adapter is an inner class and builds a single typeface span, which every row reuses for
     * its numeric fields.
     */
    inner class SearchUserAdapter :
        BaseQuickAdapter<SearchGoodsModel, BaseViewHolder>(R.layout.item_search_goods) {
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)

        override fun convert(holder: BaseViewHolder, item: SearchGoodsModel) {
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_search_goods_photo),
                R.drawable.ic_no_square,
                item.image,
                8
            )
            // Source types -1 and 0 both show the Taobao icon, and any code outside -1 to 7 clears
            // the image so a recycled row shows no stale icon.
            when (item.goods_source_type) {
                -1 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_taobao
                )
                0 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_taobao
                )
                1 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_jd
                )
                2 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_xiaodian
                )
                3 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_kaola
                )
                4 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_suning
                )
                5 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_weipinhui
                )
                6 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_tianmao
                )
                7 -> holder.setImageResource(
                    R.id.iv_item_search_search_goods_source,
                    R.drawable.ic_source_yangmatou
                )
                else -> holder.setImageResource(R.id.iv_item_search_search_goods_source, 0)
            }
            holder.setText(
                R.id.tv_item_search_goods_title, Html.fromHtml(item.big_title ?: "--", 0)
            )
            // The price is divided by 100 before it is formatted to two decimals.
            holder.setText(
                R.id.tv_item_search_goods_price,
                "¥${StringUtils.Keep2DecimalPlaces2(item.price / 100)}"
            )
            // Both branches set visibility explicitly because rows are recycled. The
            // strike-through flag is added to the view's existing paint flags instead of
            // replacing them.
            if (item.market_price > 0) {
                holder.setGone(R.id.tv_item_search_goods_original_price, false)
                holder.setText(
                    R.id.tv_item_search_goods_original_price,
                    "¥${StringUtils.Keep2DecimalPlaces2(item.market_price / 100)}"
                )
                holder.getView<TextView>(R.id.tv_item_search_goods_original_price).apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                holder.setGone(R.id.tv_item_search_goods_original_price, true)
            }
            // The coupon tag is hidden when coupon_price is null or exactly 0.0.
            holder.setGone(
                R.id.tv_item_search_goods_roll, item.coupon_price == null || item.coupon_price == 0.0
            )
            // Each count is turned into a string, shortened by NumberFormatUtils and styled with
            // the shared typeface span.
            holder.setText(
                R.id.tv_item_search_goods_pageview, SpannableStringUtils.getBuilder().appendStr(
                    NumberFormatUtils.formatNum(item.business_total_pv.toString())
                ).setTextTypeFace(customTypefaceSpan).create()
            )
            holder.setText(
                R.id.tv_item_search_goods_sales, SpannableStringUtils.getBuilder().appendStr(
                    NumberFormatUtils.formatNum(item.business_total_sales.toString())
                ).setTextTypeFace(customTypefaceSpan).create()
            )
            holder.setText(
                R.id.tv_item_search_goods_user, SpannableStringUtils.getBuilder().appendStr(
                    NumberFormatUtils.formatNum(item.business_total_user.toString())
                ).setTextTypeFace(customTypefaceSpan).create()
            )
            // cos_fee is divided by 100 like the price and shown as a currency amount in the
            // shared typeface.
            holder.setText(
                R.id.tv_item_search_goods_exponent, SpannableStringUtils.getBuilder().appendStr(
                    "¥${StringUtils.Keep2DecimalPlaces2(item.cos_fee / 100)}"
                ).setTextTypeFace(customTypefaceSpan).create()
            )
        }
    }
}
