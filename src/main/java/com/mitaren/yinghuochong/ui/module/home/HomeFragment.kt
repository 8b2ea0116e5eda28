/*
 * Builds the home screen as one recycler list: a stack of header sections (function grid, editable
 * function list, banner, live goods, user rank, store rank, hot goods) sits above the live-room
 * items, with a membership footer at the end. refresh() fires every view-model request, and
 * initData routes each result LiveData's success or failure into the matching header view. Store
 * rank is a two-step chain: the date-check result supplies the period for the rank request.
 * footerView is a lateinit set in initView and read by refresh and initListener, so initView has
 * to run first. jumpUpdate carries an upgrade request through a login round trip to onResume.
 */
package com.mitaren.yinghuochong.ui.module.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.OnCurrencyCallBack
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.DataSourceUtils
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.HomeFragmentBinding
import com.mitaren.yinghuochong.model.FunctionModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.adapter.HomeRealLiveAdapter
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.CommonFunctionsActivity
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.assembly.FunctionsListView
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity
import com.mitaren.yinghuochong.ui.module.home.header.HomeHeaderBannerView
import com.mitaren.yinghuochong.ui.module.home.header.HomeHeaderFunctionView
import com.mitaren.yinghuochong.ui.module.home.header.HomeHeaderLiveGoodsView
import com.mitaren.yinghuochong.ui.module.home.header.HomeHeaderRealLiveView
import com.mitaren.yinghuochong.ui.module.home.header.HomeHeaderStoreRankView
import com.mitaren.yinghuochong.ui.module.home.header.HomeHeaderUserRankView
import com.mitaren.yinghuochong.ui.module.home.search.SearchActivity
import com.mitaren.yinghuochong.ui.module.home.signin.SignInActivity
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.mitaren.yinghuochong.widget.spinner.PeriodUtils

class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentBinding>() {

    /**
     * Holds the live-room items below the headers; the item click below reads live_id from
     * getItem(position).
     */
    private val homeAdapter by lazy { HomeRealLiveAdapter() }
    private val homeHeaderBannerView by lazy { HomeHeaderBannerView(mContext) }
    private val homeHeaderFunctionView by lazy { HomeHeaderFunctionView(mContext) }
    private val homeFunctionsListView by lazy { FunctionsListView(mContext) }
    private val homeHeaderLiveGoodsView by lazy { HomeHeaderLiveGoodsView(mContext) }
    private val homeHeaderStoreRankView by lazy { HomeHeaderStoreRankView(mContext) }
    private val homeHeaderUserRankView by lazy { HomeHeaderUserRankView(mContext) }
    private val homeHeaderRealLiveView by lazy { HomeHeaderRealLiveView(mContext) }
    /**
     * Inflated in initView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var footerView: View
    /**
     * Set false the first time the sign-in screen is launched and never reset in this class.
     */
    private var isSignInShow = true

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.rvHomeRecyclerView.adapter = homeAdapter
        // Call order fixes the on-screen order of the headers. setEditGone is applied before the
        // list is attached.
        homeAdapter.addHeaderView(homeHeaderFunctionView)
        homeFunctionsListView.setEditGone()
        homeAdapter.addHeaderView(homeFunctionsListView)
        homeAdapter.addHeaderView(homeHeaderBannerView)
        homeAdapter.addHeaderView(homeHeaderLiveGoodsView)
        homeAdapter.addHeaderView(homeHeaderUserRankView)
        homeAdapter.addHeaderView(homeHeaderStoreRankView)
        homeAdapter.addHeaderView(homeHeaderRealLiveView)
        // Inflated with the application context and no parent. refresh later fills in its texts
        // according to login state and grade.
        footerView = View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
        footerView.findViewById<TextView>(R.id.tv_footer_update).visibility = View.VISIBLE
        homeAdapter.addFooterView(footerView)
    }

    override fun initData() {
        refresh()
        // Each observe takes a success lambda and a failure lambda. A failed banner load is
        // ignored, so the banner keeps whatever it last showed.
        mViewModel.bannerLiveData.observe(this, {
            homeHeaderBannerView.setData(this, it.data.toMutableList())
        }, { })
        mViewModel.hotGoodsRankLiveData.observe(this, {
            // A null or empty result is handled exactly like a failed request: the header gets its
            // error state.
            if (it.data.result.isNullOrEmpty()) {
                homeHeaderRealLiveView.setError(mViewModel)
            } else {
                homeHeaderRealLiveView.setData(it.data.result, it.date)
            }
        }, {
            homeHeaderRealLiveView.setError(mViewModel)
        })
        mViewModel.userListGainLiveData.observe(this, {
            if (it.data.result.isNullOrEmpty()) {
                homeHeaderUserRankView.setMoreFollowersError(mViewModel)
            } else {
                homeHeaderUserRankView.setMoreFollowersData(it.data.result, it.date)
            }
        }, {
            homeHeaderUserRankView.setMoreFollowersError(mViewModel)
        })
        mViewModel.goodsCheckHasDateLiveData.observe(this, {
            // Only the first period returned is used. With none, the store rank request is never
            // sent and the section shows its error.
            if (it.data.period_value.isNullOrEmpty()) {
                homeHeaderStoreRankView.setError(mViewModel)
            } else {
                mViewModel.tikTokStoreRank(it.data.period_value[0])
            }
        }, {
            homeHeaderStoreRankView.setError(mViewModel)
        })
        mViewModel.tikTokStoreRankLiveData.observe(this, {
            if (it.data.result.isNullOrEmpty()) {
                homeHeaderStoreRankView.setError(mViewModel)
            } else {
                homeHeaderStoreRankView.setData(it.data.result, it.date)
            }
        }, {
            homeHeaderStoreRankView.setError(mViewModel)
        })
        mViewModel.liveRealRankLiveData.observe(this, {
            // Only this response ends the pull-to-refresh spinner, on success or failure, whether
            // or not the other requests have finished.
            binding.srlHomeRefresh.finishRefresh()
            homeHeaderLiveGoodsView.setData(it.data)
        }, {
            binding.srlHomeRefresh.finishRefresh()
            homeHeaderLiveGoodsView.setError(mViewModel)
        })
        mViewModel.functionResposeData.observe(this, {
            // The server list is replaced on each load, and an edit entry is appended after it
            // every time.
            homeFunctionsListView.setList(it.data.home)
            homeFunctionsListView.addData(FunctionModel(1, R.drawable.ic_function_edit, "编辑"))
        }, { homeFunctionsListView.setError() })
        mViewModel.mSignInRemindData.observe(this, {
            // Only an explicit true from the reminder setting triggers the daily sign check
            // handled below.
            if (it.data == true) {
                mViewModel.signCheck()
            }
        }, { })
        // With the reminder on, a day not yet signed opens the sign-in centre, once per home page.
        mViewModel.signCheckData.observe(this, {
            if (!it.data && isSignInShow) {
                isSignInShow = false
                SignInActivity.start()
            }
        }, { })
    }

    /**
     * Sends all requests at once with no ordering between them. Account-specific requests and the
     * footer text depend on Constant.isLogin().
     */
    private fun refresh() {
        mViewModel.bannerList()
        mViewModel.liveRank()
        mViewModel.userRank()
        mViewModel.hotGoodsRank()
        mViewModel.userListGainRank()
        mViewModel.videoSoaring()
        mViewModel.liveRealRank()
        // The period is getDayValue(-1) formatted by periodValue2. The response feeds
        // goodsCheckHasDateLiveData above.
        mViewModel.goodsCheckHasDate(
            "DAY", PeriodUtils.periodValue2(DataSourceUtils.getDayValue(-1)),
            "StoreList"
        )
        mViewModel.functionList()
        if (Constant.isLogin()) {
            mViewModel.homeCollect()
            mViewModel.signInRemind()

            // EVIP users and sub-accounts get no upsell text. Every other grade sees its own grade
            // name via MemberUtils.gradeToString.
            if (Constant.getUserInfo()!!.grade == "EVIP" || Constant.getUserInfo()!!.sub_account) {
                footerView.findViewById<LinearLayout>(R.id.ll_footer_permission_content).visibility = View.GONE
            } else {
                footerView.findViewById<LinearLayout>(R.id.ll_footer_permission_content).visibility = View.VISIBLE
                footerView.findViewById<TextView>(R.id.tv_footer_permission_content).text = getString(
                    R.string.footer_permission_content,
                    MemberUtils.gradeToString(Constant.getUserInfo()!!.grade)
                )
                footerView.findViewById<TextView>(R.id.tv_footer_update).text = getString(R.string.permission_update_hint)
            }
        } else {
            // Logged-out users see the not-logged-in notice with a matching button hint.
            footerView.findViewById<LinearLayout>(R.id.ll_footer_permission_content).visibility = View.VISIBLE
            footerView.findViewById<TextView>(R.id.tv_footer_permission_content).text =
                getString(R.string.login_state_no_login)
            footerView.findViewById<TextView>(R.id.tv_footer_update).text = getString(R.string.no_login_hint)
        }
    }

    override fun initListener() {
        footerView.findViewById<TextView>(R.id.tv_footer_update).clickDelay {
            // Set before Constant.login(). If login() returns false, the flag stays true and
            // onResume performs the upgrade once the user comes back logged in.
            jumpUpdate = true
            if (Constant.login()) {
                jumpUpdate = false
                if (Constant.getUserInfo()?.sub_account!!) {
                    ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                } else {
                    UpgradeMemberActivity.start("")
                }
            }
        }

        homeFunctionsListView.setOnCurrencyCallBack(object : OnCurrencyCallBack<FunctionModel> {
            override fun callBack(t: FunctionModel) {
                // An item with isEdit equal to 1 opens the function editor; any other item opens
                // its detail page. Nothing happens unless Constant.login() returns true.
                if (Constant.login()) if (t.isEdit == 1) CommonFunctionsActivity.start() else FunctionDetailActivity.start(t)
            }

            // Lets the list view reload the function list through the view model.
            override fun resfesh() = mViewModel.functionList()
        })

        binding.srlHomeRefresh.setOnRefreshListener {
            refresh()
        }

        // Search, like the other entry points here, is gated on Constant.login() returning true.
        binding.tvHomeSearch.clickDelay {
            if (Constant.login()) {
                SearchActivity.start()
            }
        }

        // Opens the live-room web page built from the clicked item's live_id.
        homeAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            if (Constant.login()) {
                val item = homeAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.liveStudio(item.live_id), "直播详情")
            }
        }
    }

    /**
     * Pending upgrade request from the footer button, consumed by the next onResume.
     */
    var jumpUpdate = false

    override fun onResume() {
        super.onResume()
        // Unlike the click handler, this path also skips users who are already EVIP.
        if (Constant.isLogin() && jumpUpdate) {
            if (Constant.getUserInfo()?.sub_account!!) {
                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
            } else if (Constant.getUserInfo()?.grade != "EVIP")
                UpgradeMemberActivity.start("")
        }
        // Cleared whether or not the upgrade ran, so one click produces at most one prompt.
        jumpUpdate = false

        // Reports a page view on every resume, not only the first.
        StatisticsUtils.request("p_home")
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        // These events change account or member state, so every section and the footer are
        // rebuilt, and the sign-in config is fetched as well.
        if (event.code == EventCode.EVENT_UNLOCK
            || event.code == EventCode.EVENT_LOGIN
            || event.code == EventCode.EVENT_LOGOUT
            || event.code == EventCode.EVENT_VIP_UPGRADE
        ) {
            refresh()
            mViewModel.signInConfig()
        }
        // After function editing, only the function list is reloaded.
        if (event.code == EventCode.EVENT_FUNCTION_EDIT_FINISH) {
            mViewModel.functionList()
        }
        if (event.code == EventCode.EVENT_SIGN_IN_SUCCESS
            && Constant.isLogin()
        ) {
            // Rechecks the reminder, which leads to signCheck and the one-time sign-in screen
            // logic in initData.
            mViewModel.signInRemind()
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        // Subscribes this fragment to the events handled in onReceiveEvent.
        return true
    }

}
