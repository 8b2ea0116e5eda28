/*
 * Lets a logged-in user search anchors by keyword, pick one result and add it to their anchor
 * group. The search box and pull-to-refresh call the view model's searchToAddAnchor. The results
 * observed in initData fill the adapter, replacing the list on page 1 and appending on later
 * pages. Each AnchorModel's isSelect flag holds the selection, and the item click listener keeps
 * at most one row selected. Submitting sends that row's user_id to addAnchor; on success the row
 * is marked as monitored and an event is posted, and on failure the code decides between an
 * upgrade prompt, a limit toast or a generic toast. The keyword field is shared by the search box,
 * pull-to-refresh and the clear button.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.ActivityMyLiveBroadcastAddBinding
import com.mitaren.yinghuochong.model.AnchorModel
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity

class MyLiveBroadcastAddActivity : BaseActivity<MyLiveBroadcastGroupViewModel, ActivityMyLiveBroadcastAddBinding>() {
    companion object {
        /**
         * Takes no arguments and passes no extras, so the screen always opens with an empty
         * keyword.
         */
        fun start() {
            AppManager.startActivity(MyLiveBroadcastAddActivity::class.java)
        }
    }

    /**
     * Created lazily on first access, which happens when initView attaches it to the RecyclerView.
     */
    private val mAdapter by lazy { MyLiveBroadcastListAdapter() }

    override fun getBindingRoot() {
        setBinding(ActivityMyLiveBroadcastAddBinding.inflate(layoutInflater))
    }

    override fun initView() {

        binding.rvMyLiveBroadcastAddRecyclerView.adapter = mAdapter

    }

    override fun initData() {
        // The first block handles a search result and the second the error path; both close the
        // loading dialog opened by the search box and stop the refresh animation.
        mViewModel.searchToAddAnchorData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlMyLiveBroadcastAddRefresh.finishRefresh()
            binding.srlMyLiveBroadcastAddRefresh.finishLoadMore()

            // Page 1 means a fresh search, such as a new keyword, so the list is replaced and
            // scrolled to the top; any later page is appended below the existing rows.
            if (it.data.page_no == 1) {
                mAdapter.setList(it.data.result)
                binding.rvMyLiveBroadcastAddRecyclerView.scrollToPosition(0)
            } else {
                mAdapter.addData(it.data.result)
            }
            // With total_record 0 the no-content view replaces the list, footers are removed and
            // load-more is finished with no more data, so paging stops; any other count shows the
            // list.
            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                mAdapter.removeAllFooterView()
                binding.srlMyLiveBroadcastAddRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)

            }
        }, {
            // Only the refresh is finished here, so a load-more that fails is not ended by this
            // block.
            LoadingDialog.getInstance().dismiss()
            binding.srlMyLiveBroadcastAddRefresh.finishRefresh()
        })
        mViewModel.addAnchorData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // The click listener allows at most one selected row, so this moves that row to
            // monitored and clears its selection; the adapter then draws the added badge and
            // ignores further clicks on it.
            mAdapter.data.forEach { anchorModel ->
                if (anchorModel.isSelect) {
                    anchorModel.live_group_monitoring = true
                    anchorModel.isSelect = false
                }
            }
            mAdapter.notifyDataSetChanged()
            // Tells other event bus listeners that an anchor was added.
            EventBusUtils.post(EventCode.EVENT_MY_LIVE_BROADCAST_ADD_SUCCESS)
            ToastUtils.showShortToast("添加成功")
        }, {
            LoadingDialog.getInstance().dismiss()
            // Code 700 splits by grade: any grade other than EVIP gets a dialog leading to the
            // upgrade screen, while EVIP gets a limit toast; every other failure code only gets
            // the generic failure toast.
            if (it.code == 700) {
                // The !! throws if no user info is stored, so this branch assumes a logged-in
                // user.
                if (Constant.getUserInfo()!!.grade != "EVIP") {
                    DialogManage.subAccountManagementBindAgainDialog(mContext,
                        "",
                        "当前版本会员已无添加数量",
                       mContext.getColor(R.color.cl_blue4)) {
                        StatisticsUtils.request(
                            "p_my_anchor_group_add",
                            "c_my_anchor_group_add_update"
                        )
                        // The grade passed to the upgrade screen comes from the member's package
                        // list together with the LIVE_SQUARE_FLOW permission flag.
                        val boolPermission = ConstantPermission.isBoolPermission("LIVE_SQUARE_FLOW")
                        val vipTypeGrade = MemberUtils.getVipTypeGrade(
                            Constant.memberInfoModel!!.user_grade_packages as ArrayList<UserGradePackage>,
                            boolPermission
                        )

                        // Sub accounts stop here with a toast and never reach the upgrade screen,
                        // but the click statistic above has already been sent.
                        if (Constant.getUserInfo()?.sub_account!!) {
                            ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                            return@subAccountManagementBindAgainDialog
                        }
                        UpgradeMemberActivity.start(
                            "p_my_anchor_group_add",
                            vipTypeGrade
                        )
                    }
                }else{
                    ToastUtils.showShortToast("您的主播团人数达到上限")

                }
            } else {
                ToastUtils.showShortToast("添加失败")
            }
        })
    }

    /**
     * Arguments are View visibility constants for, in order, the loading, no-content, no-network
     * and no-login placeholders and then the list; for example, (GONE, VISIBLE, GONE, GONE, GONE)
     * would show only the no-content view.
     */
    private fun showEmpty(
        loading: Int,
        content: Int,
        network: Int,
        nologin: Int,
        show: Int,
    ) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = nologin
        binding.rvMyLiveBroadcastAddRecyclerView.visibility = show
    }

    override fun initListener() {
        binding.ivMyLiveBroadcastAddBack.clickDelay {
            finish()
        }
        // Rows already monitored ignore clicks. Clicking the selected row deselects it. Clicking
        // any other row clears every flag and selects only that one. The full refresh is needed
        // because the row that was selected before may be anywhere in the list.
        mAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            if (mAdapter.getItem(position).live_group_monitoring) {

            }else{
                if (mAdapter.getItem(position).isSelect) {
                    mAdapter.getItem(position).isSelect = false
                } else {
                    mAdapter.data.forEach {
                        it.isSelect = false
                    }
                    mAdapter.getItem(position).isSelect = true
                }
                mAdapter.notifyDataSetChanged()
            }


        }
        // Only the first selected row is submitted, and the labelled return skips the toast; if no
        // row is selected, the user is asked to choose an anchor.
        binding.tvMyLiveBroadcastAddSubmit.clickDelay {
            mAdapter.data.forEach {
                if (it.isSelect) {
                    mViewModel.addAnchor(it.user_id)
                    return@clickDelay
                }
            }
            ToastUtils.showShortToast("请选择主播")
        }
        binding.tvGetTheirLink.clickDelay {
            DialogManage.obtainLinkHintTheirDialog(mContext)
        }
        binding.tvGetOneselfLink.clickDelay {
            DialogManage.obtainLinkHintOneselfDialog(mContext)
        }
        // Refresh repeats the search with the stored keyword rather than the field's current text,
        // so text typed but never submitted is not used; with no keyword it only shows a toast and
        // ends the refresh.
        binding.srlMyLiveBroadcastAddRefresh.setOnRefreshListener {
            if (keyword.isEmpty()) {
                ToastUtils.showShortToast("请输入搜索内容")
                binding.srlMyLiveBroadcastAddRefresh.finishRefresh()
            } else {
                mViewModel.searchToAddAnchor(true, keyword)

            }

        }
        binding.etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { v, actionId, event ->
            when {
                // Handles the IME search action or an Enter key-down; every other action returns
                // false so the default editor handling still runs.
                actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) -> {
                    KeyboardUtils.hideKeyboard(mContext)
                    // When not logged in, the field and keyword are cleared and no search runs.
                    // The loading dialog is shown before the keyword is checked, so an empty
                    // keyword must dismiss it again.
                    if (Constant.login()) {
                        LoadingDialog.getInstance().show()
                        keyword = binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
                        binding.etMyLiveBroadcastListSearchEdit.clearFocus()
                        if (keyword.isEmpty()) {
                            LoadingDialog.getInstance().dismiss()
                            ToastUtils.showShortToast("请输入搜索内容")
                            binding.srlMyLiveBroadcastAddRefresh.finishRefresh()
                        } else {
                            mViewModel.searchToAddAnchor(true, keyword)
                        }
                    } else {
                        binding.etMyLiveBroadcastListSearchEdit.setText("")
                        keyword = ""
                    }
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        // The clear icon shows only when the trimmed text is non-empty, so a field holding only
        // spaces keeps it hidden.
        binding.etMyLiveBroadcastListSearchEdit.addTextChangedListener {
            binding.ivMyLiveBroadcastListSearchClear.visibility =
                if (it.trim().isEmpty()) View.GONE else View.VISIBLE
        }
        // Clearing resets the keyword and hides every placeholder and the list, but the adapter
        // keeps its rows and their selection.
        binding.ivMyLiveBroadcastListSearchClear.clickDelay {
            binding.etMyLiveBroadcastListSearchEdit.setText("")
            keyword = ""
            showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE)
        }
    }

    /**
     * Last trimmed text submitted from the search box; the refresh listener reads it to repeat the
     * search.
     */
    var keyword: String = ""

    /**
     * Draws each anchor's avatar, verification tag, name, account, signature, and its monitored or
     * selected state.
     */
    inner class MyLiveBroadcastListAdapter :
        BaseQuickAdapter<AnchorModel, BaseViewHolder>(R.layout.item_my_live_broadcast_search) {
        override fun convert(holder: BaseViewHolder, item: AnchorModel) {
            //拿到控件
            GlideUtils.setImgCircleCrop(holder.getView<ImageView>(R.id.iv_item_my_live_broadcast_search_head),R.drawable.ic_no_head, item.avatar_larger)

            // Enterprise verification takes priority over custom verification; when both are null
            // or empty, the tag is hidden.
            if (item.enterprise_verify_reason!=null&&item.enterprise_verify_reason!=""){
                holder.setGone(R.id.iv_item_my_live_broadcast_search_tag,false)
                holder.setImageResource(
                    R.id.iv_item_my_live_broadcast_search_tag,
                    R.drawable.ic_select_selected
                )
            }else if (item.custom_verify!=null&&item.custom_verify!=""){
                holder.setGone(R.id.iv_item_my_live_broadcast_search_tag,false)
                holder.setImageResource(
                    R.id.iv_item_my_live_broadcast_search_tag,
                    R.drawable.ic_attestation_huangv
                )
            }else{
                holder.setGone(R.id.iv_item_my_live_broadcast_search_tag,true)
            }
            holder.setText(R.id.tv_item_my_live_broadcast_search_title, item.nickname)
            holder.setText(R.id.tv_item_my_live_broadcast_search_account, "抖音号：" + item.unique_id)

            holder.setText(R.id.tv_item_my_live_broadcast_search_content, "简介：" + item.signature)
            // A monitored row always gets the blue border and the added icon, whatever its
            // isSelect value.
            if (item.live_group_monitoring) {
                holder.setBackgroundResource(
                    R.id.fl_item_my_live_broadcast_search,
                    R.drawable.bg_blue_line_round8
                )
                holder.setVisible(R.id.iv_item_my_live_broadcast_search_added,true)
                holder.setImageResource(
                    R.id.iv_item_my_live_broadcast_search_added,
                    R.drawable.ic_added
                )
            } else {
                // An unmonitored row shows the icon only while selected; when not selected, the
                // old image may stay set on the view but is hidden.
                holder.setVisible(R.id.iv_item_my_live_broadcast_search_added,item.isSelect)
                if (item.isSelect) {
                    holder.setBackgroundResource(
                        R.id.fl_item_my_live_broadcast_search,
                        R.drawable.bg_blue_line_round8
                    )
                    holder.setImageResource(
                        R.id.iv_item_my_live_broadcast_search_added,
                        R.drawable.ic_live_broadcast_select
                    )
                } else {
                    holder.setBackgroundResource(
                        R.id.fl_item_my_live_broadcast_search,
                        R.drawable.bg_black16_rounded8
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from the upgrade screen records the page again.
        StatisticsUtils.request("p_my_anchor_group_add")
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)

        when (event.code) {
        }
        when (event.code) {
        }
    }

    /**
     * Returning true asks the base class to register this screen on the event bus so that
     * onReceiveEvent is called.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
