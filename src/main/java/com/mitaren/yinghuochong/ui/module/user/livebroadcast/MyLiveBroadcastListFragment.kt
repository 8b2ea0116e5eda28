/*
 * Shows the signed-in user's group of tracked anchors as a list with a quota line, a period
 * filter, a local sort order and a keyword search. refresh() asks the view model for the quota.
 * The quota observer writes the header text and then requests the anchor list for the selected
 * period start and the current keyword. The list observer fills the adapter and reorders it with
 * sort(). showEmpty switches between the loading, no-content, network-error, login-prompt and list
 * views, and bus events for login, logout, VIP upgrade and anchor added drive refreshes.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.DataSourceUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.MyLiveBroadcastListFragmentBinding
import com.mitaren.yinghuochong.model.AnchorModel
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.mitaren.yinghuochong.widget.spinnernew.SingleRowPartShadowPopupView
import com.ralvatec.recoups.common.util.DateUtil
import java.text.SimpleDateFormat

class MyLiveBroadcastListFragment : BaseFragment<MyLiveBroadcastGroupViewModel, MyLiveBroadcastListFragmentBinding>() {

    /**
     * Trimmed search text last submitted, or empty. Every anchor list request sends it, so
     * pull-to-refresh and period changes keep the current filter until the clear icon or a
     * logged-out search resets it.
     */
    var keyword = ""
    /**
     * Current group size (data_now) from the last successful quota response. It stays 0 until then
     * and is not reset on logout. showEmpty reads it to choose the header visibility and the
     * empty-state wording.
     */
    var anchorNum = 0
    var isFirst = true

    //弹窗
    private val periodPopupView by lazy { SingleRowPartShadowPopupView(mContext, DataSourceUtils.getPeriodValue1()) }


    /**
     * Its selected value is read by sort() as an integer; 0 to 4 pick a sort field, and any other
     * number leaves the order unchanged.
     */
    val sortPopupView by lazy { SingleRowPartShadowPopupView(mContext, DataSourceUtils.getSortValue()) }

    //适配器
    private val mAdapter by lazy { MyLiveBroadcastListAdapter() }

    companion object {
        /**
         * Returns a new instance on every call; nothing is cached.
         */
        fun get() = MyLiveBroadcastListFragment()
    }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?) =
        MyLiveBroadcastListFragmentBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // A page statistics request is sent on every resume, not only on first display.
        StatisticsUtils.request("p_my_anchor_group")
    }

    override fun initData() {
        // Starts the quota-then-list chain; its results arrive through the observers registered
        // below.
        refresh()
        //获取我的主播列表
        mViewModel.anchorListData.observe(this, {
            // Every outcome dismisses the loading dialog and ends the pull-to-refresh animation.
            // The request may have started from the period popup, search, clear icon, delete or
            // pull-to-refresh.
            LoadingDialog.getInstance().dismiss()
            binding.srlMyLiveBroadcastListRefresh.finishRefresh()
            // A null or empty list shows the no-content panel. The adapter keeps its old rows, but
            // they are hidden because the list view is GONE.
            if (it.data.isNullOrEmpty()) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                mAdapter.setList(it.data)
                // The server order is not the chosen order, so the fresh data is re-sorted in
                // place right after setList.
                sort()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            binding.srlMyLiveBroadcastListRefresh.finishRefresh()
            showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
        })
        //移除主播
        mViewModel.deleteAnchorData.observe(this, {
            // Other screens are told about the removal. refresh() then reloads the quota and the
            // list, so the count and rows both update. The loading dialog shown by the delete tap
            // stays until the list observer dismisses it.
            EventBusUtils.post(EventCode.EVENT_MY_LIVE_BROADCAST_DELETE_SUCCESS)
            refresh()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("移除失败!")
        })

        //主播团添加额度
        mViewModel.liveGroupQuotaModelData.observe(this, {
            // Set before the list arrives, so the showEmpty call in the list observer sees the new
            // count.
            anchorNum = it.data.data_now
            // Every grade except EVIP gets a clickable upgrade link in the header, and EVIP gets
            // the plain count. For example, data_now 3 and data_max 5 give "...为3/5，升级会员添加个数",
            // with "升级会员" underlined and tappable.
            if (Constant.userInfo!!.grade != "EVIP") {
                binding.tvMyLiveBroadcastListNum.text = SpannableStringUtils.getBuilder()
                    .appendStr("您的${MemberUtils.gradeToString(Constant.userInfo!!.grade)}会员当前主播团添加个数为")
                    .appendStr(it.data.data_now.toString())
                    .setForegroundColor(mContext.getColor(R.color.cl_yellow3))
                    .appendStr("/${it.data.data_max}，")
                    .appendStr("升级会员")
                    .setUnderline()
                    .setQuoteColor(mContext.getColor(R.color.cl_yellow3))
                    .setForegroundColor(mContext.getColor(R.color.cl_yellow3))
                    .setClickSpan(object : SpannableStringUtils.OnclickListener {
                        override fun onClick(view: View) {
                            StatisticsUtils.request("p_my_anchor_group", "c_my_anchor_group_number_update")

                            // The required grade is worked out from the user's grade packages and
                            // the LIVE_SQUARE_FLOW permission before the sub-account check. A
                            // sub-account gets a toast and never reaches the upgrade screen.
                            val boolPermission = ConstantPermission.isBoolPermission("LIVE_SQUARE_FLOW")
                            val vipTypeGrade = MemberUtils.getVipTypeGrade(
                                Constant.memberInfoModel!!.user_grade_packages as ArrayList<UserGradePackage>,
                                boolPermission
                            )
                            if (Constant.userInfo?.sub_account!!) {
                                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                                return
                            }
                            UpgradeMemberActivity.start("p_my_anchor_group", vipTypeGrade)
                        }
                    })
                    .appendStr("添加个数").create()
            } else {
                binding.tvMyLiveBroadcastListNum.text = SpannableStringUtils.getBuilder()
                    .appendStr("您的${MemberUtils.gradeToString(Constant.userInfo!!.grade)}会员当前主播团添加个数为")
                    .appendStr(it.data.data_now.toString())
                    .setForegroundColor(mContext.getColor(R.color.cl_yellow3))
                    .appendStr("/${it.data.data_max}").create()
            }
            // Both success and failure of the quota request go on to load the list. A failed quota
            // leaves the header text as it was, but the list still loads.
            mViewModel.anchorList(
                DateUtil.getDayBeginTime(DateUtil.somedayDate(Integer.parseInt(periodPopupView.selectData.value))).time,
                keyword
            )
        }, {
            // Same request as on success, with the same period start and keyword.
            mViewModel.anchorList(
                DateUtil.getDayBeginTime(DateUtil.somedayDate(Integer.parseInt(periodPopupView.selectData.value))).time,
                keyword
            )
        })

    }

    override fun initView() {
        binding.rvMyLiveBroadcastListRecyclerView.adapter = mAdapter

        // Starts in the loading state until the first list or quota result switches panels.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)

        //周期弹窗
        binding.tvMyLiveBroadcastListClassify1.createPopupView(periodPopupView)
        //绑定弹窗的接口
        binding.tvMyLiveBroadcastListClassify1.isClickEnabled { Constant.login() }
        periodPopupView.isClickEnabled { ConstantPermission.boolPermission(mContext, "", "", "") }

        //排序弹窗配置
        binding.tvMyLiveBroadcastListClassify2.createPopupView(sortPopupView)
        //绑定排序弹窗接口
        binding.tvMyLiveBroadcastListClassify2.isClickEnabled { Constant.login() }
        sortPopupView.isClickEnabled { ConstantPermission.boolPermission(mContext, "", "", "") }
    }

    override fun initListener() {
        // Without LinkMovementMethod the click span in the quota header would not receive taps.
        binding.tvMyLiveBroadcastListNum.movementMethod = LinkMovementMethod.getInstance()
        //下拉刷新
        binding.srlMyLiveBroadcastListRefresh.setOnRefreshListener {
            refresh()
        }

        //立即添加按钮
        binding.emptyRankNoContent.tvEmptyRankNoContentAdd.clickDelay {
            // Opens the add screen. A later add-success event reaches onReceiveEvent and triggers
            // refresh().
            MyLiveBroadcastAddActivity.start()
        }


        //时间
        periodPopupView.setOnSelectListener {
            // A period change needs new server data because the start time changes, so it shows
            // the loading dialog and runs the whole quota-then-list chain.
            binding.tvMyLiveBroadcastListClassify1.text = it.text
            LoadingDialog.getInstance().show()
            refresh()
        }
        //排序
        sortPopupView.setOnSelectListener {
            // A sort change only reorders the loaded rows locally, with no network request.
            binding.tvMyLiveBroadcastListClassify2.text = it.text
            sort()
        }

        //搜索监听
        binding.etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                KeyboardUtils.hideKeyboard(mContext)
                // When logged out, the field and keyword are cleared instead of searching.
                if (Constant.login()) {
                    LoadingDialog.getInstance().show()
                    keyword = binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
                    binding.etMyLiveBroadcastListSearchEdit.clearFocus()
                    // Search skips the quota request and loads the list directly with the new
                    // keyword.
                    mViewModel.anchorList(DateUtil.getDayBeginTime(DateUtil.somedayDate(Integer.parseInt(periodPopupView.selectData.value))).time, keyword)
                } else {
                    binding.etMyLiveBroadcastListSearchEdit.setText("")
                    keyword = ""
                }
                // Returning true consumes the action, so the editor does nothing more with it.
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etMyLiveBroadcastListSearchEdit.addTextChangedListener {
            // The clear icon shows only while the trimmed text is non-empty, so text made only of
            // spaces keeps it hidden.
            binding.ivMyLiveBroadcastListSearchClear.isVisible = it.trim().isNotEmpty()
        }
        //清除关键词回到列表状态
        binding.ivMyLiveBroadcastListSearchClear.clickDelay {
            // Resets the keyword and reloads the unfiltered list for the current period.
            binding.etMyLiveBroadcastListSearchEdit.setText("")
            keyword = ""
            LoadingDialog.getInstance().show()
            mViewModel.anchorList(DateUtil.getDayBeginTime(DateUtil.somedayDate(Integer.parseInt(periodPopupView.selectData.value))).time, keyword)
        }
    }

    /**
     * Sorts the adapter's own list in place. Each case subtracts p0 from p1, so larger values and
     * later creation times come first. Case 0 parses created_at with the given pattern on every
     * comparison.
     */
    fun sort() {
        mAdapter.data.sortWith { p0, p1 ->
            val s: Long = when (sortPopupView.selectData.value.toInt()) {
                0 -> {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    sdf.parse(p1.monitor_live.created_at).time - sdf.parse(p0.monitor_live.created_at).time
                }
                1 -> {
                    p1.follower_count.toLong() - p0.follower_count.toLong()
                }
                2 -> {
                    p1.user_live_info2.live_count.toLong() - p0.user_live_info2.live_count.toLong()
                }
                3 -> {
                    p1.user_live_info2.last_sales_grow.toLong() - p0.user_live_info2.last_sales_grow.toLong()
                }
                4 -> {
                    p1.user_live_info2.last_sales_price.toLong() - p0.user_live_info2.last_sales_price.toLong()
                }
                else -> {
                    0
                }
            }
            // The Long difference is reduced to its sign, because the comparator must return an
            // Int and a large difference would overflow. For example, follower counts p0 = 10 and
            // p1 = 25 give s = 15, so the result is 1 and the 25-follower anchor sorts first.
            if (s > 0) {
                1
            } else if (s < 0) {
                -1
            } else {
                0
            }
        }
        // The data was reordered in place without adapter calls, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged()
    }


    /**
     * 刷新数据
     */
    fun refresh() {
        // Only a logged-in user starts the chain; liveGroupQuota's observer then requests the
        // list.
        if (Constant.isLogin()) {
            //主播团添加额度
            mViewModel.liveGroupQuota()
        } else {
            // When logged out, the refresh animation stops and the login prompt is shown with no
            // request.
            binding.srlMyLiveBroadcastListRefresh.finishRefresh()
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    override fun isRegisteredEventBus() = true

    override fun onReceiveEvent(event: EventMessage<*>) {
        //退登监听
        if (event.code == EventCode.EVENT_LOGOUT) {
            // Logout shows only the login prompt. Loaded rows stay in the adapter, hidden behind
            // the GONE list.
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }
        if (event.code == EventCode.EVENT_LOGIN || event.code == EventCode.EVENT_VIP_UPGRADE || EventCode.EVENT_MY_LIVE_BROADCAST_ADD_SUCCESS == event.code) {
            // Login, a VIP upgrade and a successful anchor add can each change the quota or the
            // group, so each reloads both.
            refresh()
        }
    }


    /**
     * Each call in this class passes View.VISIBLE for exactly one of the five panels. The header
     * row and the "add now" button follow anchorNum rather than the arguments. With anchorNum 0
     * and content VISIBLE, the add button shows and the header hides. With anchorNum 3, the header
     * always shows and the add button always hides.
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
        binding.rvMyLiveBroadcastListRecyclerView.visibility = recyclerView
        if (anchorNum > 0) {
            binding.llMyLiveBroadcastListTop.visibility = View.VISIBLE
            binding.tvMyLiveBroadcastListNum.visibility = View.VISIBLE
            binding.emptyRankNoContent.tvEmptyRankNoContentAdd.visibility = View.GONE
            binding.emptyRankNoContent.tvEmptyRankNoContent.text = "暂无数据"
        } else {
            binding.emptyRankNoContent.tvEmptyRankNoContent.text =
                mContext.getText(R.string.my_live_broadcast_list_no_data)
            // With no anchors, the add button shows only alongside the no-content panel, and the
            // header only alongside the list.
            binding.emptyRankNoContent.tvEmptyRankNoContentAdd.visibility = content
            binding.llMyLiveBroadcastListTop.visibility = recyclerView
            binding.tvMyLiveBroadcastListNum.visibility = recyclerView
        }
    }


    //适配器
    inner class MyLiveBroadcastListAdapter :
        BaseQuickAdapter<AnchorModel, BaseViewHolder>(R.layout.item_my_live_broadcast) {
        /**
         * Binds one anchor row: avatar, upgrade hint, nickname, fans, reputation, metrics, latest
         * live and click actions.
         */
        override fun convert(holder: BaseViewHolder, item: AnchorModel) {
            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.iv_item_my_live_broadcast_head),
                R.drawable.ic_no_head,
                item.avatar_larger
            )
            // An empty or null permission hides only the upgrade hint. Otherwise the required
            // grade decides whether the data frame shows a prompt or is hidden.
            val boolPermission = ConstantPermission.isBoolPermission("USER_DETAIL_LIVE")
            // Made visible first on every bind, because a recycled holder may have been hidden by
            // the else branch below.
            holder.setVisible(R.id.fl_item_my_live_broadcast_data, true)
            if (boolPermission.isNullOrEmpty()) {
                holder.setGone(R.id.tv_item_my_live_broadcast_data_update, true)
            } else {
                holder.setVisible(R.id.tv_item_my_live_broadcast_data_update, true)
                val vipTypeGrade = MemberUtils.getVipTypeGrade(
                    Constant.memberInfoModel!!.user_grade_packages as ArrayList<UserGradePackage>,
                    boolPermission
                )
                // Known grades build a prompt naming that grade. For example, "SVIP" leads to
                // "该功能为…会员及以上可用，请升级会员使用". An empty grade or any other value hides the data frame.
                val s = when (vipTypeGrade) {
                    "" -> ""
                    "VIP" -> "该功能为" + MemberUtils.gradeToString("VIP") + "会员及以上可用，请"
                    "CVIP" -> "该功能为" + MemberUtils.gradeToString("CVIP") + "会员及以上可用，请"
                    "EVIP" -> "该功能为" + MemberUtils.gradeToString("EVIP") + "会员及以上可用，请"
                    "SVIP" -> "该功能为" + MemberUtils.gradeToString("SVIP") + "会员及以上可用，请"
                    else -> "暂无此功能的权限"
                }
                if (s != "" && s != "暂无此功能的权限") {
                    holder.setText(
                        R.id.tv_item_my_live_broadcast_data_update,
                        SpannableStringUtils.getBuilder()
                            .appendStr(s)
                            .appendStr("升级会员").setUnderline()
                            .setQuoteColor(mContext.getColor(R.color.cl_yellow3))
                            .setForegroundColor(mContext.getColor(R.color.cl_yellow3))
                            .appendStr("使用")
                            .create()
                    )
                } else {
                    holder.setGone(R.id.fl_item_my_live_broadcast_data, true)
                }
                holder.getView<View>(R.id.tv_item_my_live_broadcast_data_update).clickDelay {
                    // This statistics request is sent every time the hint is tapped.
                    StatisticsUtils.request("p_my_anchor_group", "c_my_anchor_group_list_data_update")
                    // The tap acts only when a prompt was built. Sub-accounts get the same toast
                    // as in the header instead of the upgrade screen.
                    if (s != "" && s != "暂无此功能的权限") {
                        if (Constant.userInfo?.sub_account!!) {
                            ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                            return@clickDelay
                        }
                        UpgradeMemberActivity.start("p_my_anchor_group", vipTypeGrade)
                    }
                }
            }
            //昵称
            holder.setText(
                R.id.tv_item_my_live_broadcast_title,
                if (android.os.Build.VERSION.SDK_INT >= 24) Html.fromHtml(
                    item.nickname,
                    Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(item.nickname)
            )
            //粉丝数量
            holder.setText(
                R.id.tv_item_my_live_broadcast_fans_number,
                SpannableStringUtils.getBuilder().appendStr("粉丝：")
                    .appendStr(NumberFormatUtils.formatNumW1(item.follower_count))
                    .setForegroundColor(mContext.getColor(R.color.cl_white))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.getInstance().latoMedium))
                    .create()
            )
            //口碑
            if (item.level.isNullOrEmpty()) {
                // A null or empty level hides the reputation row.
                holder.setGone(R.id.ll_item_my_live_broadcast_opinions, true)
            } else {
                holder.setGone(R.id.ll_item_my_live_broadcast_opinions, false)

                // Levels "1", "2" and "3" set red, yellow and green colors and the labels 高, 中 and
                // 低. Any other value hides the row.
                when (item.level) {
                    "1" -> {
                        holder.setTextColorRes(R.id.tv_item_my_live_broadcast_opinions, R.color.cl_red1)
                        holder.setTextColorRes(R.id.tv_item_my_live_broadcast_opinions_type, R.color.cl_red1)
                        holder.setText(R.id.tv_item_my_live_broadcast_opinions_type, "高")
                    }
                    "2" -> {
                        holder.setTextColorRes(R.id.tv_item_my_live_broadcast_opinions, R.color.cl_yellow8)
                        holder.setTextColorRes(R.id.tv_item_my_live_broadcast_opinions_type, R.color.cl_yellow8)
                        holder.setText(R.id.tv_item_my_live_broadcast_opinions_type, "中")
                    }
                    "3" -> {
                        holder.setTextColorRes(R.id.tv_item_my_live_broadcast_opinions, R.color.cl_green)
                        holder.setTextColorRes(R.id.tv_item_my_live_broadcast_opinions_type, R.color.cl_green)
                        holder.setText(R.id.tv_item_my_live_broadcast_opinions_type, "低")
                    }
                    else -> {
                        holder.setGone(R.id.ll_item_my_live_broadcast_opinions, true)
                    }
                }
            }

            // The live count, sales growth, sales amount and UV value are set only when
            // user_live_info2 is non-null.
            item.user_live_info2?.let {
                //直播场次
                holder.setText(
                    R.id.tv_item_my_live_broadcast_look_number,
                    SpannableStringUtils.getBuilder()
                        .appendStr(NumberFormatUtils.formatNumW1(it.live_count))
                        .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.getInstance().latoMedium))
                        .create()
                )

                //销量增量
                holder.setText(
                    R.id.tv_item_my_live_broadcast_sales_number,
                    SpannableStringUtils.getBuilder()
                        .appendStr(NumberFormatUtils.formatNumW1(it.last_sales_grow))
                        .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.getInstance().latoMedium))
                        .create()
                )

                //销售额
                holder.setText(
                    R.id.tv_item_my_live_broadcast_sales_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr(NumberFormatUtils.formatNum2((it.last_sales_price.toLong() / 100.0).toString()))
                        .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.getInstance().latoMedium))
                        .create()
                )

                //UV价值
                var uv_price = 0.0
                // The UV value is the sales amount divided by 100 and then by goods_total_user.
                // For example, 50000 and 20 give 500.0 / 20 = 25.0. A count of 0 or less keeps 0.0
                // instead of dividing by zero.
                if (Integer.parseInt(it.goods_total_user) > 0) {
                    uv_price = it.last_sales_price.toLong().toDouble() / (100 * it.goods_total_user.toDouble())
                }

                holder.setText(
                    R.id.tv_item_my_live_broadcast_sales_uv,
                    SpannableStringUtils.getBuilder()
                        .appendStr(NumberFormatUtils.formatNum1(uv_price.toString()))
                        .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.getInstance().latoMedium))
                        .create()
                )

            }

            //跳转人物详情
            holder.getView<View>(R.id.ll_item_my_live_broadcast_user).clickDelay {
                // Opens the person's detail as a web page built from the user id.
                CommonHtmlActivity.start(Constant.rankUserDetail(item.user_id), "人物详情")
            }

            //最新一场直播
            if (item.new_live == null) {
                // Without a latest live, both its divider and its frame are hidden.
                holder.setGone(R.id.v_item_my_live_broadcast_live, true)
                holder.setGone(R.id.fl_item_my_live_broadcast_live, true)
            } else {
                holder.setGone(R.id.v_item_my_live_broadcast_live, false)
                holder.setGone(R.id.fl_item_my_live_broadcast_live, false)
                // Lives that sell goods get a cart image after the prefix. A null or empty title
                // is replaced by a placeholder in both branches.
                if (item.new_live.live.is_sell_goods) {
                    holder.setText(
                        R.id.tv_new_live_title, SpannableStringUtils.getBuilder()
                            .appendStr("最新直播：")
                            .appendImg(R.drawable.ic_live_broadcast_shop_car)
                            .appendStr(if (item.new_live.live.title.isNullOrEmpty()) "<无直播描述>" else item.new_live.live.title)
                            .setForegroundColor(mContext.getColor(R.color.cl_yellow8))
                            .create()
                    )
                } else {
                    holder.setText(
                        R.id.tv_new_live_title, SpannableStringUtils.getBuilder()
                            .appendStr("最新直播：")
                            .appendStr(if (item.new_live.live.title.isNullOrEmpty()) "<无直播描述>" else item.new_live.live.title)
                            .setForegroundColor(mContext.getColor(R.color.cl_yellow8))
                            .create()
                    )
                }

                holder.setText(
                    R.id.tv_new_live_time, "开播时间：" + DateUtil.format10(item.new_live.live.create_time.toLong())
                )
                holder.getView<TextView>(R.id.tv_new_live_title).clickDelay {
                    CommonHtmlActivity.start(Constant.liveDetail(item.new_live.live_id), "直播详情")
                }
                // The icon's tap opens an explanatory dialog built from a string resource.
                holder.getView<View>(R.id.iv_new_live_title).clickDelay {
                    DialogManage.commonExplainDialog(mContext, getString(R.string.my_live_broadcast_list_hint))
                }

                //显示logo
                holder.setGone(
                    R.id.iv_new_live_title, !(
                            (System.currentTimeMillis() - item.new_live.live.finish_time.toLong()) <
                                    (1 * 24 * 60 * 60 * 1000) && item.new_live.live.is_finish && Integer.parseInt(
                                item.new_live.live.platform_sales_grow
                            ) > 0
                                    && ((item.new_live.live.business_sales.isNullOrEmpty() || Integer.parseInt(
                                item.new_live.live.business_sales
                            ) <= 0)
                                    && (item.new_live.live.fix_after_platform_sales_grow.isNullOrEmpty() || Integer.parseInt(
                                item.new_live.live.fix_after_platform_sales_grow
                            ) <= 0))
                            )
                )
            }

            //删除
            holder.getView<View>(R.id.iv_item_my_live_broadcast_delete).clickDelay {
                // The confirm callback shows the loading dialog and asks for removal. The
                // deleteAnchorData observer then posts the event and refreshes.
                DialogManage.subAccountManagementBindAgainDialog(
                    mContext,
                    "确定从主播团中移除该达人吗？",
                    "",
                    mContext.getColor(R.color.cl_red1)
                ) {
                    LoadingDialog.getInstance().show()
                    mViewModel.deleteAnchor(item.user_id)
                }

            }

            //直播详情
            holder.getView<View>(R.id.tv_item_my_live_broadcast_live_detail).clickDelay {
                // Opens the detail with the same period start time that the list request uses, so
                // both cover the same range.
                MyLiveBroadcastDetailActivity.start(
                    item.user_id, DateUtil.getDayBeginTime(
                        DateUtil
                            .somedayDate(
                                Integer.parseInt(
                                    periodPopupView
                                        .selectData
                                        .value
                                )
                            )
                    ).time
                )
            }

            //口碑
            holder.setText(
                R.id.tv_item_my_live_broadcast_opinions,
                SpannableStringUtils.getBuilder().appendStr("带货口碑：")
                    .setForegroundColor(mContext.getColor(R.color.cl_white))
                    .appendStr(item.score_now_months_ago.toString()).create()
            )
        }
    }
}
