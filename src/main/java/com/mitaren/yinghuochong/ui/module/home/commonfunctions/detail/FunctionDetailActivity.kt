/*
 * Opens a feature chosen from a FunctionModel and, for ranking features, hosts the matching list
 * fragment. The companion start methods pick the destination from link_url. A few routes open an
 * H5 page or another activity, and only when the user is logged in; the rest launch this activity
 * with url and title extras. On creation, initView reads the url extra, maps it to a fragment and
 * puts that fragment in the flFunctionDetail container. Any url without a mapping shows a toast
 * and closes the activity at once.
 */
package com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.StatusBarUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.FunctionRoute
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.databinding.ActivityFunctionDetailBinding
import com.mitaren.yinghuochong.model.FunctionModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.business.BusinessFragment
import com.mitaren.yinghuochong.ui.module.live.livegoods.LiveGoodsFragment
import com.mitaren.yinghuochong.ui.module.live.reallive.RealLiveFragment
import com.mitaren.yinghuochong.ui.module.ranking.video.ShortVideoFragment
import com.mitaren.yinghuochong.ui.module.user.livebroadcast.MyLiveBroadcastGroupActivity

class FunctionDetailActivity : BaseActivity<FunctionDetailViewModel, ActivityFunctionDetailBinding>() {

    companion object {

        fun start(functionModel: FunctionModel) {
            // With a non-null link_url the route decides the target; for the four login-gated
            // routes nothing is opened when Constant.login() returns false.
            functionModel.link_url?.let {
                when (it) {
                    FunctionRoute.hotLive ->
                        if (Constant.login()) CommonHtmlActivity.start(Constant.hotLive(), "爆款直播间")
                    FunctionRoute.liveList ->
                        if (Constant.login()) CommonHtmlActivity.start(Constant.liveList(), "直播监测")
                    FunctionRoute.userFollow ->
                        if (Constant.login()) CommonHtmlActivity.start(Constant.userFollow(), "我的关注")
                    FunctionRoute.myLiveBroadcastGroup -> //直播部落
                        if (Constant.login()) MyLiveBroadcastGroupActivity.start()
                    else -> {
                        val mBundle = bundleOf("url" to functionModel.link_url, "title" to functionModel.function_name)
                        AppManager.startActivity(FunctionDetailActivity::class.java, mBundle)
                    }
                }
                // Ends here so the fallback launch below never runs a second time for a non-null
                // link_url.
                return
            }
            // Reached only with a null link_url, so the url extra is null; initView then turns it
            // into the text "null", which matches no route.
            val mBundle = bundleOf("url" to functionModel.link_url, "title" to functionModel.function_name)
            AppManager.startActivity(FunctionDetailActivity::class.java, mBundle)
        }

        /**
         * Launches with only the url extra; no title is put in the bundle.
         */
        fun start(url: String) {
            val mBundle = bundleOf("url" to url)
            AppManager.startActivity(FunctionDetailActivity::class.java, mBundle)
        }
    }

    lateinit var url: String
    private var fragment: Fragment? = null

    override fun getBindingRoot() {
        setBinding(ActivityFunctionDetailBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // Calling toString on a missing extra yields the text "null" rather than failing, and that
        // text falls through to the else branch, which closes the screen.
        url = intent?.getStringExtra("url").toString()
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setTextDark(this, true)

        fragment = when (url) {
            FunctionRoute.salesRank -> BusinessFragment.newInstance("salesRank", true)
            FunctionRoute.videoSoaringRank -> ShortVideoFragment.newInstance("videoSoaringRank") //短视频飙升榜
            FunctionRoute.realRank -> RealLiveFragment.newInstance("realRank")
            FunctionRoute.onlineSalesRank -> BusinessFragment.newInstance("onlineSalesRank", true)
            FunctionRoute.hotVideoRank -> ShortVideoFragment.newInstance("hotVideoRank") //短视频热搜榜
            FunctionRoute.userSalesRank -> BusinessFragment.newInstance("userSalesRank", true)
            FunctionRoute.brandStoreRank -> BusinessFragment.newInstance("brandStoreRank", true)//品牌/门店带货榜
            FunctionRoute.liveSellGoodsRank -> LiveGoodsFragment.newInstance("liveSellGoodsRank", true)//直播带货商品榜
            FunctionRoute.realLiveRank -> RealLiveFragment.newInstance("realLiveRank") //直播实时榜
            "6" -> BusinessFragment.newInstance("shopRank", true)
            else -> null
        }
        // Unmatched urls stop here, before any fragment transaction is started.
        if (fragment == null) {
            ToastUtils.showShortToast("功能暂未开放！")
            finish()
            return
        }
        // The check above guarantees that fragment is non-null here; replace puts it in the
        // flFunctionDetail container.
        supportFragmentManager.beginTransaction().replace(R.id.flFunctionDetail, fragment!!)
            .commit()
    }

    override fun initListener() {
        binding.ivFunctionDetailback.clickDelay {
            finish()
        }
    }
}
