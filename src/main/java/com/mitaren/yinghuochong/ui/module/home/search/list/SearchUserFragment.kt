/*
 * Drives the user search results screen, which is always in one of four states: loading, no
 * results, search history, or the result list, switched through showEmpty. A search call stores
 * the keyword, clears the list and asks the view model for a first page. The results observer then
 * fills or extends the adapter and ends paging on errors. The category popup, the sort popup and
 * the filter drawer each keep their own parameter map, and getParamsData merges them into every
 * request. The owner must assign listener before any history chip is tapped.
 */
package com.mitaren.yinghuochong.ui.module.home.search.list

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.mitaren.yinghuochong.model.SearchUserModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.search.SearchViewModel
import com.mitaren.yinghuochong.ui.module.home.search.insertion.UserInsertionActivity
import com.mitaren.yinghuochong.widget.BlurringView
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils
import com.mitaren.yinghuochong.widget.spinnernew.MultipleRowPartShadowPopupView
import com.mitaren.yinghuochong.widget.spinnernew.SingleRowPartShadowPopupView
import kotlin.math.max

class SearchUserFragment : BaseFragment<SearchViewModel, SearchUserFragmentBinding>() {


    /**
     * Created lazily on first use in initView; as an inner class each row can reach the fragment's
     * members.
     */
    private val searchUserAdapter by lazy { SearchUserAdapter() }

    /**
     * Lazy because it needs mContext, which exists only once the fragment is attached.
     */
    private val allFilterPopupView by lazy { MultipleRowPartShadowPopupView(mContext) }

    /**
     * Its option rows come from PeriodUtils.getSearchUserValue(); the selected row's key and value
     * become sortFilterSelect.
     */
    val sortPopupView by lazy { SingleRowPartShadowPopupView(mContext, PeriodUtils.getSearchUserValue()) }

    /**
     * Drawer state handed to the filter dialog, which is set back to PeriodUtils.searchUserDrawer
     * when the dialog's reset callback runs.
     */
    private var drawer = PeriodUtils.searchUserDrawer

    /**
     * 搜索关键词
     */
    private var keyword = ""

    //筛选数据
    private lateinit var filterSelect: Map<String, Any>

    /**
     * 达人分类 参数
     */
    private lateinit var allFilterSelect: Map<String, String>

    /**
     * Holds one pair from the sort popup; like the other two maps it stays uninitialized until
     * first chosen, which getParamsData checks with isInitialized.
     */
    private lateinit var sortFilterSelect: Map<String, String>

    /**
     * Receives the text of a tapped history chip; being lateinit, it must be set before
     * showLogsWord wires the chips' clicks.
     */
    lateinit var listener: (String) -> Unit

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?) =
        SearchUserFragmentBinding.inflate(inflater, container, false)

    /**
     * Paired with onPause so each visible period is reported under the same page tag.
     */
    override fun onResume() {
        super.onResume()
        UMManage.onPageStart("p_searchperson")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_searchperson")
    }


    override fun initView() {
        //只显示历史记录，隐藏其余状态页
        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)

        //禁止刷新
        binding.srlSearchUserRefresh.setEnableRefresh(false)

        //设置适配器
        binding.rvSearchUserRecyclerView.adapter = searchUserAdapter

        // The entering entry is shown at all times; its click still requires login.
        binding.flSearchUserEntering.visibility = View.VISIBLE

        // Clicks on the category spinner are conditioned on Constant.login(); the popup itself is
        // further conditioned on the SEARCH_HIGH permission check.
        binding.tvSpinnerAllClassify1.createPopupView(allFilterPopupView)
        binding.tvSpinnerAllClassify1.isClickEnabled {
            Constant.login()
        }
        allFilterPopupView.isClickEnabled {
            ConstantPermission.boolPermission(
                mContext,
                "SEARCH_HIGH",
                "p_searchdetail",
                "c_usersearch_class_element_update"
            )
        }

        // Only the first category spinner is used on this screen.
        binding.tvSpinnerAllClassify2.visibility = View.GONE
        binding.tvSpinnerSort.createPopupView(sortPopupView)
        binding.tvSpinnerSort.isClickEnabled {
            Constant.login()
        }
        // Sort choices need no permission, so the popup's condition is always true.
        sortPopupView.isClickEnabled {
            true
        }


    }

    override fun initData() {
        // Loads history for the USER type at start so the history state has content.
        mViewModel.searchLog("USER")
        // Only the first entry's logs are shown; an empty list or an error hides the history box
        // through showLogsWord.
        mViewModel.searchLogLiveData.observe(
            this,
            { result ->
                showLogsWord(if (result.data.isNotEmpty()) result.data[0].logs else arrayListOf())
            },
            { _ ->
                //清空历史记录显示
                showLogsWord(arrayListOf())
            }
        )
        // Both branches dismiss the loading dialog that deleteHistoryKeyWord opened before calling
        // clearLog.
        mViewModel.clearLogLiveData.observe(
            this,
            { result ->
                LoadingDialog.instance.dismiss()
                showLogsWord(arrayListOf())
            },
            { result ->
                LoadingDialog.instance.dismiss()
                ToastUtils.showShortToast(result.msg)
            }
        )

        //搜索达人
        mViewModel.searchUserLiveData.observe(
            this,
            { result ->
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // History is requested again after every successful page so the chips are
                // refreshed.
                mViewModel.searchLog("USER")
                // Page 1 replaces the rows and later pages append. When total_record is 0, the
                // no-results view replaces the content state set just above.
                if (result.data.page_no == 1) {
                    searchUserAdapter.setList(result.data.result)
                    //判断我们的数据是否为空
                    if (result.data.total_record == 0) {
                        showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                    }
                } else {
                    searchUserAdapter.addData(result.data.result)
                }
                MemberUtils.loadButton(
                    binding.srlSearchUserRefresh,
                    searchUserAdapter,
                    result,
                    "p_searchdetail",
                    "c_usersearch_list_update"
                )
            },
            {
                // Any failure stops further load-more. If rows are already shown, they stay and
                // only a toast appears. Otherwise the no-results view is shown, and for code 609
                // no toast is shown.
                binding.srlSearchUserRefresh.finishLoadMoreWithNoMoreData()
                searchUserAdapter.removeAllFooterView()
                if (searchUserAdapter.data.size != 0) {
                    ToastUtils.showShortToast(it.msg)
                } else {
                    //609 不弹出提示
                    if (it.code != 609) {
                        ToastUtils.showShortToast(it.msg)
                    }
                    showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                }
            }
        )

        //收录达人的状态
        mViewModel.userIncludeConfirmLiveData.observe(
            this,
            {
                // Only closes the dialog opened by the child click; the row's changed text is left
                // as it is.
                LoadingDialog.instance.dismiss()
            },
            {
                LoadingDialog.instance.dismiss()
                ToastUtils.showShortToast(it.msg)
            }
        )


        //获取所有的标签
        mViewModel.getAllLabels()

        // The synthetic entry "全部" with id "0" is inserted at index 0, so the popup always offers
        // an all-categories choice; choosing it sends an empty user_tag.
        mViewModel.allLabelsLiveData.observe(
            this,
            { result ->
                result.data.add(0, UserClassifyModel("0", "全部", true))

                allFilterPopupView.setList(result.data)
            },
            {
            }
        )

    }

    /**
     * setNoMoreData(false) re-enables load-more after an earlier end. The true flag matches the
     * refresh path, while load-more passes false.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        binding.srlSearchUserRefresh.setNoMoreData(false)
        searchUserAdapter.setList(arrayListOf())
        mViewModel.searchUser(getParamsData(), true)
    }

    /**
     * Returns to the idle history state without a request; the filter maps are kept for the next
     * search.
     */
    fun def() {
        keyword = ""
        binding.rvSearchUserRecyclerView.smoothScrollToPosition(0)
        searchUserAdapter.setList(arrayListOf())
        binding.srlSearchUserRefresh.setNoMoreData(false)
        binding.srlSearchUserRefresh.visibility = View.VISIBLE
        //显示历史记录
        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
    }


    override fun initListener() {
        //清空历史记录
        binding.ivSearchUserHistoryDelete.clickDelay { deleteHistoryKeyWord() }

        //刷新和加载更多
        binding.srlSearchUserRefresh.setOnRefreshListener {
            mViewModel.searchUser(getParamsData(), true)
        }
        binding.srlSearchUserRefresh.setOnLoadMoreListener {
            mViewModel.searchUser(getParamsData(), false)
        }
        //列表item点击监听
        searchUserAdapter.setOnItemClickDelayListenerDelay { _, _, pos ->
            //跳转达人详情
            if (Constant.login()) {
                // pos indexes the adapter data directly, since no header offset is applied here.
                val item = searchUserAdapter.getItem(pos)
                CommonHtmlActivity.start(Constant.rankUserDetail(item.user_id), "人物详情")
            }
        }

        //列表中的子控件 点击监听
        searchUserAdapter.setOnItemChildClickListener { _, view, pos ->
            val item = searchUserAdapter.getItem(pos)
            // The cast holds because tv_user_entering is the only id registered in the adapter's
            // init block. The placeholder text is set before the request result is known.
            val textView = view as TextView
            textView.text =
                SpannableStringUtils.getBuilder().appendStr("系统收录中，预计30分钟完成")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.cl_white)).create()
            LoadingDialog.instance.show()
            mViewModel.userIncludeConfirm(item.user_id)
        }

        //入驻
        binding.flSearchUserEntering.clickDelay {
            //入驻达人页面
            if (Constant.login()) {
                UserInsertionActivity.start()
            }
        }

        //所有标签筛选
        allFilterPopupView.setOnSelectListener { allClassifyModel ->
            binding.tvSpinnerAllClassify1.text = if (allClassifyModel.label_name == "全部") {
                "全部分类"
            } else {
                allClassifyModel.label_name
            }
            // Replaces any earlier category choice. Its user_tag is added last in getParamsData,
            // so it overrides any user_tag from the drawer.
            allFilterSelect = mutableMapOf(
                "user_tag" to if (allClassifyModel.label_name == "全部") {
                    ""
                } else {
                    allClassifyModel.label_name
                }
            )
            binding.tvSpinnerAllClassify1.dismiss()
            search(keyword)


        }

        //排序
        sortPopupView.setOnSelectListener { sortModel ->
            binding.tvSpinnerSort.text = sortModel.text
            // The pair can use the key sort, overriding the SCORE default, because
            // sortFilterSelect is merged after filterSelect.
            sortFilterSelect = mutableMapOf(sortModel.key to sortModel.value)
            binding.tvSpinnerSort.dismiss()
            search(keyword)
        }
        //筛选弹窗
        binding.llSpinnerFiltrate.clickDelay {
            if (Constant.login()) {
                // The first callback applies the drawer's selection as filterSelect. The second
                // resets the drawer and filters, searches again and returns the fresh drawer to
                // the dialog.
                DialogManage.drawerDialog(
                    mContext,
                    drawer,
                    "SEARCH_HIGH",
                    "p_searchdetail",
                    "c_usersearch_select_element_update",
                    {
                        filterSelect = it
                        search(keyword)
                    },
                    {
                        drawer = PeriodUtils.searchUserDrawer
                        filterSelect = mutableMapOf()
                        search(keyword)
                        drawer
                    }

                )
            }
        }
    }


    /**
     * Rebuilds the chips from scratch; removeAllViews first keeps earlier chips from piling up on
     * repeated calls.
     */
    private fun showLogsWord(logs: List<String>) {

        //清空View
        binding.flSearchUserHistoryFlexBox.removeAllViews()

        if (logs.isEmpty()) {
            binding.llSearchUserHistoryContainer.visibility = View.GONE
        } else {
            binding.llSearchUserHistoryContainer.visibility = View.VISIBLE
        }

        logs.forEach {
            //添加View
            val flexView = View.inflate(mContext, R.layout.view_flex_text, null)
            flexView.findViewById<TextView>(R.id.tv_flex_text).text = it
            binding.flSearchUserHistoryFlexBox.addView(flexView)
        }

        //点击历史记录
        for (index in 0 until binding.flSearchUserHistoryFlexBox.childCount) {
            binding.flSearchUserHistoryFlexBox.getChildAt(index)
                .clickDelay {
                    listener.invoke(logs[index])
                }
        }
    }


    /**
     * 删除历史记录
     */
    private fun deleteHistoryKeyWord() {
        // Loading and clearing start only after the user confirms in the history dialog.
        DialogManage.historyDialog(mContext) {
            LoadingDialog.instance.show()
            mViewModel.clearLog("USER")
        }
    }


    /**
     * 显示页面状态
     *
     * @param loadingVisibility 加载中
     * @param noDataVisibility 无数据页面
     * @param historyVisibility 历史记录页面
     * @param showContent 列表内容
     */
    private fun showEmpty(
        loadingVisibility: Int,
        noDataVisibility: Int,
        historyVisibility: Int,
        showContent: Int,
    ) {
        // Each argument maps to one area; callers pass VISIBLE for exactly one of the four.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loadingVisibility
        binding.emptyRankNoSearch.llEmptyRankNoSearch.visibility = noDataVisibility
        binding.llHistoryDefaultContainer.visibility = historyVisibility
        binding.srlSearchUserRefresh.visibility = showContent
    }


    /**
     * 搜索请求参数，叠加已选的筛选、排序和分类
     */
    private fun getParamsData(): Map<String, Any> {
        // Defaults go in first and each later putAll overrides matching keys. For example, the
        // drawer sets sort to A and the sort popup sets sort to B; B is sent. A replaced key keeps
        // its original place in the LinkedHashMap order.
        val map = LinkedHashMap<String, Any>()
        map["keyword"] = keyword
        map["sort"] = "SCORE"
        map["user_tag"] = ""
        if (this::filterSelect.isInitialized) {
            map.putAll(filterSelect)
        }
        if (this::sortFilterSelect.isInitialized) {
            map.putAll(sortFilterSelect)
        }
        if (this::allFilterSelect.isInitialized) {
            map.putAll(allFilterSelect)
        }
        return map
    }


    /**
     * Item列表对象
     */
    inner class SearchUserAdapter :
        BaseQuickAdapter<SearchUserModel, BaseViewHolder>(R.layout.item_search_user) {

        init {
            // Without this registration, the fragment's setOnItemChildClickListener would never
            // fire for the entering button.
            addChildClickViewIds(R.id.tv_user_entering)
        }


        /**
         * 数字字体样式
         */
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        /**
         * 快速转换
         */
        override fun convert(holder: BaseViewHolder, item: SearchUserModel) {
            //头像
            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.iv_item_search_user_photo),
                R.drawable.ic_no_square,
                item.avatar_larger
            )
            //头像对应的认证
            if (item.enterprise_verify_reason != null && item.enterprise_verify_reason != "") {
                // The enterprise reason takes priority over custom_verify. Resource 0 clears the
                // badge so a recycled row doesn't keep an old one.
                holder.setImageResource(
                    R.id.iv_item_search_user_photo_tag,
                    R.drawable.ic_select_selected
                )
            } else if (item.custom_verify != null && item.custom_verify != "") {
                holder.setImageResource(
                    R.id.iv_item_search_user_photo_tag,
                    R.drawable.ic_attestation_huangv
                )
            } else {
                holder.setImageResource(R.id.iv_item_search_user_photo_tag, 0)
            }
            //直播标识
            holder.setGone(R.id.iv_item_search_user_live, !item.is_living)
            //标题
            holder.setText(
                R.id.tv_item_search_user_title,
                Html.fromHtml(item.nickname ?: "--", Html.FROM_HTML_MODE_LEGACY)
            )
            //标签 单个显示
            holder.setGone(R.id.tv_item_search_user_tag, item.user_tag.isNullOrEmpty())
            // Only the first comma segment is shown: "a,b,c" gives "a". A null tag gives null
            // text, but the view is already hidden by the line above.
            holder.setText(R.id.tv_item_search_user_tag, item.user_tag?.split(",")?.get(0))

            // The selling icon is hidden only when with_fusion_shop_entry is exactly 0.
            holder.setGone(R.id.iv_item_search_user_sell_goods, item.with_fusion_shop_entry == 0)
            //入驻
            if (item.from_s == true) {
                // When from_s is true, the button and a blur over the sales block are shown. The
                // blur is pointed at that block and redrawn each bind so it follows the recycled
                // row's content.
                holder.setGone(R.id.tv_user_entering, false)
                holder.setGone(R.id.blurring_view, false)
                val view = holder.getView(R.id.blurring_view) as BlurringView
                val view1 = holder.getView<View>(R.id.ll_item_tiktok_sales)
                view.setBlurredView(view1)
                view.invalidate()
                holder.setText(R.id.tv_user_entering, "一键收录")
            } else {
                holder.setGone(R.id.tv_user_entering, true)
                holder.setGone(R.id.blurring_view, true)
            }
            //粉丝数量
            holder.setText(
                R.id.tv_item_search_user_fans_num,
                SpannableStringUtils.getBuilder().appendStr(
                    NumberFormatUtils.formatNum(
                        max(
                            item.follower_count,
                            item.total_follower_count
                        ).toString()
                    )
                ).setTextTypeFace(customTypefaceSpan).create()
            )
            //点赞
            holder.setText(
                R.id.tv_item_search_user_like_num,
                SpannableStringUtils.getBuilder().appendStr(
                    NumberFormatUtils.formatNum(item.total_favorited.toString())
                ).setTextTypeFace(customTypefaceSpan).create()
            )
            //视频
            holder.setText(
                R.id.tv_item_search_user_works_num,
                SpannableStringUtils.getBuilder().appendStr(
                    NumberFormatUtils.formatNum(item.aweme_count.toString())
                ).setTextTypeFace(customTypefaceSpan).create()
            )
            //账号
            holder.setVisible(R.id.tv_item_search_user_account, true)
            // The account text is chosen from unique_id first, then short_id; with neither, the
            // field is hidden. setVisible(true) above restores rows recycled from that case.
            if (!item.unique_id.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_item_search_user_account,
                    SpannableStringUtils.getBuilder().appendStr("账号：")
                        .appendStr(item.unique_id).create()
                )
            } else if (!item.short_id.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_item_search_user_account,
                    SpannableStringUtils.getBuilder().appendStr("账号：")
                        .appendStr(item.short_id).create()
                )
            } else {
                holder.setVisible(R.id.tv_item_search_user_account, false)
            }


        }
    }
}
