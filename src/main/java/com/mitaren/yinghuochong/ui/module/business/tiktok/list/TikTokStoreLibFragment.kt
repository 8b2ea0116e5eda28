/*
 * Shows a paginated list of stores, filtered by a typed keyword and a category popup, with
 * pull-to-refresh and load-more. The fragment keeps the current filters in keyword and kinds, and
 * refresh passes them to the view model, or shows the no-login state when the user is not logged
 * in. Results arrive through tikTokStoreLibLiveData: page 1 replaces the adapter's rows and later
 * pages append to them. showEmpty then picks which one of five views is visible. initLazy resets
 * every filter and reloads, and it runs again when login, logout, unlock or VIP-upgrade events
 * arrive.
 */
package com.mitaren.yinghuochong.ui.module.business.tiktok.list

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils.getBuilder
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.common.utils.TreeUtils
import com.mitaren.yinghuochong.databinding.TiktokStoreLibraryFragmentBinding
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.TikTokStoreLib
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.business.tiktok.TikTokStoreViewModel
import com.mitaren.yinghuochong.widget.spinnernew.ThreeLevelPartShadowPopupView

/**
 * Description: 抖店库
 */
class TikTokStoreLibFragment :
    BaseFragment<TikTokStoreViewModel, TiktokStoreLibraryFragmentBinding>() {

    /**
     * A single adapter instance is attached to the RecyclerView in initView and is filled only by
     * the list observer in initData.
     */
    private val tikTokStoreLibAdapter: TikTokStoreLibAdapter by lazy { TikTokStoreLibAdapter() }

    /**
     * Built lazily from mContext, so the first access must come after the fragment has a context;
     * initView and initData both touch it.
     */
    private val classifyPopupView: ThreeLevelPartShadowPopupView by lazy {
        ThreeLevelPartShadowPopupView(mContext)
    }

    //关键词搜索
    private var keyword = ""

    /**
     * The category selection sent with every request. The popup click handler replaces it with the
     * popup's selection list, and initLazy empties it so that no category filter applies.
     */
    private var kinds = mutableListOf<String>()

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TiktokStoreLibraryFragmentBinding {
        return TiktokStoreLibraryFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * isFirstPage true asks for a fresh first page; false asks for the next one. When logged out,
     * both refresh-layout spinners and the loading dialog are stopped here, because no response
     * will arrive to stop them.
     */
    private fun refresh(isFirstPage: Boolean) {
        if (Constant.isLogin()) {
            mViewModel.tikTokStoreLib(
                keyword,
                kinds,
                isFirstPage
            )
        } else {
            binding.srlTikTokStoreLibraryRefresh.finishRefresh()
            binding.srlTikTokStoreLibraryRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * Resets the label, keyword, search box and categories to their defaults, refetches the
     * category tree and then loads page 1. The list therefore always reflects the reset filters,
     * even after an event-driven reload.
     */
    override fun initLazy() {
        mViewModel.getKind2()
        //筛选恢复初始值
        binding.tvTikTokStoreLibraryClassify.text = "全部分类"
        keyword = ""
        binding.etTikTokStoreLibraryEdit.setText("")
        kinds.clear()
        refresh(true)
    }

    override fun onResume() {
        super.onResume()
        // Records the page key on every resume, not just the first one.
        StatisticsUtils.request("p_storeLibrary")
    }

    override fun initView() {
        binding.rvTikTokStoreLibraryRecyclerView.adapter = tikTokStoreLibAdapter
        //默认展示加载
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
        // The label opens the category popup. The click checks given to isClickEnabled call
        // Constant.login() for the label and a permission check for the popup's own actions.
        binding.tvTikTokStoreLibraryClassify.createPopupView(classifyPopupView)
        binding.tvTikTokStoreLibraryClassify.isClickEnabled(
            { Constant.login() }
        )
        classifyPopupView.isClickEnabled({
            ConstantPermission.boolPermission(
                mContext,
                "STORE_BASE_LIST_FILTER",
                "p_storeLibrary",
                "c_storeLibrary_filtrate_element_update"
            )
        })
    }

    override fun initData() {
        mViewModel.getKind2LiveData.observe(this, {
            // The category data is turned into a tree before the three-level popup receives it.
            val tree: MutableList<ReclassifyModel> = TreeUtils.tree(it.data)
            classifyPopupView.setList(tree)
        }, {})

        //抖店库分页
        mViewModel.tikTokStoreLibLiveData.observe(this, {
            // The dialog and both spinners are stopped first, so any outcome of the request leaves
            // no indicator running.
            LoadingDialog.getInstance().dismiss()
            binding.srlTikTokStoreLibraryRefresh.finishRefresh()
            binding.srlTikTokStoreLibraryRefresh.finishLoadMore()
            // Page 1 replaces the rows, re-enables load-more and scrolls to the top. Any other
            // page appends, so a load-more after a filter change would mix the results.
            if (it.data.page_no == 1) {
                tikTokStoreLibAdapter.setList(it.data.result)
                binding.srlTikTokStoreLibraryRefresh.setNoMoreData(false)
                binding.rvTikTokStoreLibraryRecyclerView.scrollToPosition(0)
            } else {
                tikTokStoreLibAdapter.addData(it.data.result)
            }
            // A total of 0 shows the no-content view and blocks further load-more. Otherwise the
            // list is shown, and MemberUtils.loadButton receives the refresh layout, the adapter
            // and the whole response.
            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                binding.srlTikTokStoreLibraryRefresh.finishLoadMoreWithNoMoreData()
                tikTokStoreLibAdapter.removeAllFooterView()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                MemberUtils.loadButton(
                    binding.srlTikTokStoreLibraryRefresh,
                    tikTokStoreLibAdapter,
                    it,
                    "p_storeLibrary",
                    "c_storeShop_list_update"
                )
            }
        }, {
            // The failure path: if rows are already loaded, they stay visible and a toast shows
            // the message; if none are, the no-network view is shown.
            LoadingDialog.getInstance().dismiss()
            binding.srlTikTokStoreLibraryRefresh.finishRefresh()
            binding.srlTikTokStoreLibraryRefresh.finishLoadMore()
            //请求失败后根据列表数据判断展示
            tikTokStoreLibAdapter.removeAllFooterView()
            if (tikTokStoreLibAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            } else {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            }
            // Load-more stays disabled after any failure, until a page-1 success or an event calls
            // setNoMoreData(false).
            binding.srlTikTokStoreLibraryRefresh.finishLoadMoreWithNoMoreData()
        })
    }

    //视图监听
    override fun initListener() {
        binding.srlTikTokStoreLibraryRefresh.setOnRefreshListener {
            // A pull-to-refresh keeps the current keyword and categories and only restarts from
            // page 1.
            refresh(true)
        }
        binding.srlTikTokStoreLibraryRefresh.setOnLoadMoreListener {
            refresh(false)
        }
        //登录点击事件
        binding.emptyRankNoLogin.btnEmptyRankNoLogin.clickDelay {
            Constant.login()
        }
        //分类选择
        classifyPopupView.setOnClickListener {
            // The label shows the popup's selected text, and the new category list applies before
            // the page-1 reload.
            binding.tvTikTokStoreLibraryClassify.text = classifyPopupView.getSelectStr()
            kinds = classifyPopupView.getSelectStrList()
            LoadingDialog.getInstance().show()
            refresh(true)
        }
        //关键字搜索
        binding.etTikTokStoreLibraryEdit.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                view: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Fires for the keyboard's search action or for an Enter key-down. event can be
                // null for IME actions, hence the safe call.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                    // 隐藏软键盘
                    KeyboardUtils.hideKeyboard(mContext)
                    // 按下搜索按钮时执行的操作
                    if (ConstantPermission.boolPermission(
                            mContext,
                            "STORE_BASE_LIST_FILTER",
                            "p_storeLibrary",
                            "c_storeLibrary_search_element_update"
                        )
                    ) {
                        // Reached only when the filter permission check passes. If it fails,
                        // keyword keeps its old value while the box shows new text, and the action
                        // is still consumed.
                        LoadingDialog.getInstance().show()
                        // Surrounding spaces are dropped, so typing "  shoe " searches for "shoe".
                        keyword = binding.etTikTokStoreLibraryEdit.text.toString().trim()
                        binding.etTikTokStoreLibraryEdit.clearFocus()
                        refresh(true)
                    }
                    // Returning true consumes the search or Enter action; any other action falls
                    // through to the default handling.
                    return true
                }
                return false
            }
        })
        //根据输入显示清除按钮
        binding.etTikTokStoreLibraryEdit.addTextChangedListener {
            // The clear icon follows the trimmed text, so a box holding only spaces keeps it
            // hidden.
            binding.ivTikTokStoreLibrarySearchClear.visibility =
                if (it.trim().toString().isNotEmpty()) View.VISIBLE else View.GONE
        }
        //清除所有关键字搜索
        binding.ivTikTokStoreLibrarySearchClear.clickDelay {
            // Clearing resets the keyword and reloads page 1 with no permission check, unlike the
            // search action.
            binding.etTikTokStoreLibraryEdit.setText("")
            keyword = ""
            LoadingDialog.getInstance().show()
            refresh(true)
        }

        //条目点击事件
        tikTokStoreLibAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            if (Constant.login()) {
                // The tapped row's shop_id builds the detail URL; this only happens when
                // Constant.login() returns true.
                val tikTokStoreLib = tikTokStoreLibAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.smallShopDetail(tikTokStoreLib.shop_id), "小店详情")
            }
        }
    }

    //ui加载布局状态
    private fun showEmpty(
        llEmptyRankLoading: Int,
        llEmptyRankNoContent: Int,
        llEmptyRankNoNetwork: Int,
        llEmptyRankNoLogin: Int,
        rvRecyclerView: Int,
    ) {
        // The arguments are, in order: loading, no-content, no-network, no-login and the list.
        // Every call passes VISIBLE for exactly one of them.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = llEmptyRankLoading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = llEmptyRankNoContent
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = llEmptyRankNoNetwork
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = llEmptyRankNoLogin
        binding.rvTikTokStoreLibraryRecyclerView.visibility = rvRecyclerView
    }

    /**
     * Each of these four events can change what the user may see, so load-more is re-enabled, the
     * loading view is shown and initLazy reloads from scratch.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == EventCode.EVENT_UNLOCK || event.code == EventCode.EVENT_LOGIN || event.code == EventCode.EVENT_LOGOUT || event.code == EventCode.EVENT_VIP_UPGRADE) {
            binding.srlTikTokStoreLibraryRefresh.setNoMoreData(false)
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
            initLazy()
        }
    }

    /**
     * Returning true makes BaseFragment deliver events to onReceiveEvent.
     */
    override fun isRegisteredEventBus() = true


    private inner class TikTokStoreLibAdapter :
        BaseQuickAdapter<TikTokStoreLib, BaseViewHolder>(R.layout.item_tiktok_store_lib) {

        /**
         * One span, built from the app's latoMedium typeface, is shared by all the number fields
         * of every row.
         */
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)
        override fun convert(helper: BaseViewHolder, item: TikTokStoreLib) {
            // The rank shown is the row position plus one, so the first row reads "1".
            helper.setText(
                R.id.tvItemTikTokStoreLibPosition,
                "${helper.layoutPosition + 1}"
            )
            // Rows 0 to 2 get the three medal images, and other rows keep whatever image the
            // recycled view had.
            when (helper.layoutPosition) {
                0 -> {
                    helper.getView<ImageView>(R.id.ivItemTikTokStoreLibPosition)
                        .setImageResource(R.drawable.ic_no1)
                }
                1 -> {
                    helper.getView<ImageView>(R.id.ivItemTikTokStoreLibPosition)
                        .setImageResource(R.drawable.ic_no2)
                }
                2 -> {
                    helper.getView<ImageView>(R.id.ivItemTikTokStoreLibPosition)
                        .setImageResource(R.drawable.ic_no3)
                }
            }
            // The medal is hidden for every row past index 2. This step is needed because recycled
            // views still carry a medal from an earlier binding.
            helper.setGone(R.id.ivItemTikTokStoreLibPosition, helper.layoutPosition > 2)
            GlideUtils.setImaRoundedCorners(
                helper.getView<ImageView>(R.id.ivItemTikTokStoreLibImg),
                R.drawable.ic_no_square, item.shop_logo, 10
            )
            // A null shop name shows "--". Below, sales_price is divided by 100 as a float before
            // formatting, so 12345 becomes "123.45" before formatNumW2. sales is converted to a
            // string first, while user_count goes to formatNum directly.
            helper.setText(R.id.tvItemTikTokStoreLibTitle, item.shop_name ?: "--")
            //综合评分
            helper.setText(
                R.id.tvItemTikTokStoreLibScore,
                getBuilder()
                    .appendStr(StringUtils.Keep4DecimalPlaces5(item.dsr_score))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            //销售额
            helper.setText(
                R.id.tvItemTikTokStoreLibSales,
                getBuilder()
                    .appendStr(NumberFormatUtils.formatNumW2((item.sales_price.toFloat() / 100).toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )

            //销量
            helper.setText(
                R.id.tvItemTikTokStoreLibSale,
                getBuilder()
                    .appendStr(NumberFormatUtils.formatNum((item.sales).toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            //成交人数
            helper.setText(
                R.id.tvItemTikTokStoreLibUser,
                getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.user_count))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
        }
    }
}
