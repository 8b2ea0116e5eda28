/*
 * Sign-in centre screen: a scrolling list whose adapter carries three header views (points, tasks,
 * product title) and which sits inside a pull-to-refresh/load-more layout. All data comes from the
 * view model's observable results, each registered with a success callback and a failure callback
 * that shows the message as a toast. Every onResume calls refresh(), which shows a loading overlay
 * and requests the check, config, reminder, points and task data. The check result decides whether
 * to sign in or only query the state, and a successful sign-in triggers refresh() again.
 * Exchanging a product goes from a saved address to a confirm dialog, then the exchange call, then
 * a fresh points query.
 */
package com.mitaren.yinghuochong.ui.module.home.signin

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.StatusBarUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.databinding.ActivitySignInBinding
import com.mitaren.yinghuochong.ui.module.home.adapter.HomeRealLiveAdapter
import com.mitaren.yinghuochong.ui.module.home.signin.header.SignInHeaderIntegralView
import com.mitaren.yinghuochong.ui.module.home.signin.header.SignInHeaderProductListTitleView
import com.mitaren.yinghuochong.ui.module.home.signin.header.SignInHeaderTaskView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 签到中心
 */
class SignInActivity : BaseActivity<SignInViewModel, ActivitySignInBinding>() {

    companion object {

        /**
         * Opens the screen through AppManager with no extras, so the screen needs no arguments.
         */
        fun start() {
            AppManager.startActivity(SignInActivity::class.java)
        }
    }

    /**
     * The headers are built on first access; initView gives two of them the view model before
     * adding all three to the adapter.
     */
    private val signInHeaderIntegralView by lazy { SignInHeaderIntegralView(mContext) }
    private val signInHeaderTaskView by lazy { SignInHeaderTaskView(mContext) }
    internal val signInHeaderProductListTitleView by lazy { SignInHeaderProductListTitleView(mContext) }
    private val signInProductAdapter: HomeRealLiveAdapter by lazy { HomeRealLiveAdapter() }
    private var isFrist = true

    override fun getBindingRoot() {
        binding = ActivitySignInBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A false check result means not yet signed in, so sign-in runs automatically. True only
        // queries the state. The loading overlay stays up until the state result or a failure
        // hides it.
        mViewModel.mSignCheckData.observe(this, {
            if (!it.data) { // 签到
                mViewModel.signIn()
            } else { // 签到状态
                mViewModel.signInState()
            }
        }, {
            binding.llGifItemLoading.visibility = View.GONE
            ToastUtils.showShortToast(it.msg)
        })

        // On success refresh() shows the overlay again and re-runs the check. If the check now
        // reports signed in, that leads to signInState, whose result hides the overlay.
        mViewModel.mSignInData.observe(this, {
            if (it.data.success) {
                DialogManage.signInSuccessDialog(mContext, it.data)
                EventBusUtils.post(EventCode.EVENT_SIGN_IN_SUCCESS)
                refresh()
            } else {
                binding.llGifItemLoading.visibility = View.GONE
            }
        }, {
            binding.llGifItemLoading.visibility = View.GONE
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.mSignInStateData.observe(this, {
            signInHeaderIntegralView.setData(it.data)
            binding.llGifItemLoading.visibility = View.GONE
        }, {
            binding.llGifItemLoading.visibility = View.GONE
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.mSignInConfigModelData.observe(this, {
            signInHeaderIntegralView.setRule(it.data)
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.mSignInTaskInfoListData.observe(this, {
            signInHeaderTaskView.setData(it.data)
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        // The points value is also kept in Constant.integral, where code outside this screen can
        // read it.
        mViewModel.mSignIntegralData.observe(this, {
            signInHeaderIntegralView.setIntegral(it.data)
            Constant.integral = it.data
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.mSignInRemindData.observe(this, {
            signInHeaderIntegralView.setSwitch(it.data)
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        // The toast reads the switch's current checked state rather than the response. On failure
        // the reminder setting is fetched again, so setSwitch puts the switch back to the value
        // the server holds.
        mViewModel.mSignInRemindCancelData.observe(this, {
            if (signInHeaderIntegralView.binding.swSignInHintSwitch.isChecked) {
                ToastUtils.showLongToast("已开启签到提醒")
            } else {
                ToastUtils.showLongToast("已关闭签到提醒")
            }
        }, {
            mViewModel.signInRemind()
            ToastUtils.showShortToast(it.msg)
        })

        // Asks for the first page (true). Load-more passes false and pull-to-refresh passes true
        // again.
        mViewModel.signInProductList(true)
        // One observer serves both refresh and load-more, so both finish calls run. Page 1
        // replaces the items held by the title header and later pages append to them, so products
        // live in that header, not in the adapter's own data.
        mViewModel.mSignInProductListData.observe(this, {
            binding.srlSignInRefresh.finishRefresh()
            binding.srlSignInRefresh.finishLoadMore()
            signInProductAdapter.removeAllFooterView()

            if (it.data.page_no == 1) {
                signInHeaderProductListTitleView.setData(it.data.result)
            } else {
                signInHeaderProductListTitleView.addData(it.data.result)
            }

            // Paging stops when there are no records or the last page has arrived, e.g. page_no 3
            // with total_page 3, or page_no 4 with total_page 3.
            if (it.data.total_record == 0) {
                binding.srlSignInRefresh.finishLoadMoreWithNoMoreData()
            } else if (it.data.page_no >= it.data.total_page) {
                binding.srlSignInRefresh.finishLoadMoreWithNoMoreData()
            }
        }, {
            binding.srlSignInRefresh.finishRefresh()
            binding.srlSignInRefresh.finishLoadMore()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.mSignAddressSaveData.observe(this, {
            // Shown after the address is saved. Confirming exchanges the product whose id the
            // title header currently holds in mProductId.
            DialogManage.signInBuyDialog(mContext, "确定兑换该商品吗？", "实物商品配送周期为7-30天", R.color.cl_red1) {
                mViewModel.signIntegralxchange(signInHeaderProductListTitleView.mProductId)
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        // Points are fetched again after an exchange so the header shows the new balance, and the
        // event lets other listeners react to the purchase.
        mViewModel.mSignIntegralxchangeData.observe(this, {
            ToastUtils.showShortToast("兑换成功")
            mViewModel.signIntegral() // 重新获取积分

            EventBusUtils.post(EventCode.EVENT_SIGN_IN_BUY_SUCCESS)
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.mSignAddressData.observe(this, {
            DialogManage.signInAddressDialog(mContext, it.data) { address ->
                mViewModel.saveAddress(address)
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initView() {
        signInHeaderIntegralView.setViewModel(mViewModel)
        signInHeaderProductListTitleView.setViewModel(mViewModel)

        // The call order sets the top-to-bottom order: points, then tasks, then the product title.
        signInProductAdapter.addHeaderView(signInHeaderIntegralView) // 积分
        signInProductAdapter.addHeaderView(signInHeaderTaskView) // 任务系统
        signInProductAdapter.addHeaderView(signInHeaderProductListTitleView) // 商品

        // 让Header滑动至不剪切自身范围
        signInProductAdapter.headerLayout?.clipChildren = false
        signInProductAdapter.headerLayout?.clipToPadding = false

        binding.rvSignInRecyclerView.adapter = signInProductAdapter
        binding.rvSignInRecyclerView.layoutManager = LinearLayoutManager(mContext)

        // Makes the status bar translucent after the content is set up.
        StatusBarUtils.setTranslucentStatus(this)
    }

    override fun initListener() {
        binding.ivSignInBack.clickDelay {
            finish()
        }

        // A pull refresh reloads all header data and the first product page. Load-more only asks
        // for the next page.
        binding.srlSignInRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.signInProductList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh() // 刷新签到中心所有信息
                mViewModel.signInProductList(true)
            }
        })

        // 拦截加载层的点击
        binding.llGifItemLoading.clickDelay { }
    }

    /**
     * The overlay is cleared only along the check chain: a state result, or a failure of the
     * check, sign-in or state call. The config, reminder, points and task requests never hide it.
     */
    private fun refresh(isRefresh: Boolean = true) {
        binding.llGifItemLoading.visibility = View.VISIBLE
        if (isRefresh) {
            mViewModel.signCheck()
            mViewModel.signInConfig()
            mViewModel.signInRemind()
            mViewModel.signIntegral()
            mViewModel.signInTaskInfoList()
        }
    }

    /**
     * This runs on every resume, not just the first, so the page statistic is sent and the
     * automatic sign-in check is repeated each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        StatisticsUtils.request("p_pointsMall")
        refresh() // 刷新签到中心所有信息

        isFrist = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
