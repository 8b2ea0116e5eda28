/*
 * Shows five real-time ranking pages in a ViewPager with a tab strip, each page a
 * MyLiveBroadcastRealRankItemFragment built with its own ranking key. initView attaches the
 * adapter to the pager and the indicator, and route switches the pager to a tab by name. The
 * companion keeps one shared instance, reused by getInstance and get. onDestroy clears it only if
 * it still points at the fragment being destroyed.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.yinghuochong.databinding.MyLiveBroadcastRealLiveFragmentBinding

/**
 * 实时直播
 */
class MyLiveBroadcastRealLiveFragment : BaseFragment<MyLiveBroadcastGroupViewModel, MyLiveBroadcastRealLiveFragmentBinding>() {
    /**
     * Titles pair with fragments by index, so both arrays must keep the same order and length.
     */
    private val tabs = arrayOf(
        "实时销售额榜",
        "实时销量榜",
        "实时观看榜",
        "实时点赞榜",
        "主播粉丝榜"
    )
    /**
     * Pages are built once per host fragment, and getItem hands back these same objects.
     */
    private val fragments = arrayListOf<Fragment>(
        MyLiveBroadcastRealRankItemFragment.newInstance("LiveGoodsSalesPrice"),
        MyLiveBroadcastRealRankItemFragment.newInstance("LiveGoods"),
        MyLiveBroadcastRealRankItemFragment.newInstance("Live"),
        MyLiveBroadcastRealRankItemFragment.newInstance("LiveGoodCount"),
        MyLiveBroadcastRealRankItemFragment.newInstance("UserFollowerCount"),
    )


    /**
     * Lazy, so childFragmentManager is first read in initView, after the fragment is attached.
     */
    private val myLiveBroadcastRealLiveVpAdapter: MyLiveBroadcastRealLiveVpAdapter by lazy {
        MyLiveBroadcastRealLiveVpAdapter(childFragmentManager)
    }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): MyLiveBroadcastRealLiveFragmentBinding {
        return MyLiveBroadcastRealLiveFragmentBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        with(binding) {
            // With five pages, a limit of 4 keeps every page alive, so switching tabs does not
            // recreate them.
            vpRealLiveViewpager.offscreenPageLimit = 4
            vpRealLiveViewpager.adapter = myLiveBroadcastRealLiveVpAdapter
            // Set after the adapter, so the indicator can read titles from getPageTitle.
            stlRealLiveIndicator.setViewPager(vpRealLiveViewpager)
        }
    }


    /**
     * 外部可直接定位tab到实时直播
     */
    override fun route(route: String) {
        super.route(route)
        // "realLiveRank" selects page 0 (sales amount) and "realRank" selects page 1 (sales
        // count), both without animation. Any other route leaves the current page as it is.
        when (route) {
            "realLiveRank" -> {
                binding.vpRealLiveViewpager.setCurrentItem(0, false)
            }
            "realRank" -> {
                binding.vpRealLiveViewpager.setCurrentItem(1, false)
            }
            else -> {}
        }
    }

    /**
     * 实时榜单 vpadapter
     */
    private inner class MyLiveBroadcastRealLiveVpAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Only the visible page is resumed, because the pager uses
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Locks the same monitor as getInstance and get. The identity check keeps a newer instance
        // from being cleared.
        synchronized(MyLiveBroadcastRealLiveFragment::class) {
            if (instance === this) {
                instance = null
            }
        }
    }

    companion object {
        @Volatile
        var instance: MyLiveBroadcastRealLiveFragment? = null

        /**
         * Only the first call stores ROUTE in the arguments. Later calls reuse the existing
         * fragment and just call route on it.
         */
        fun getInstance(route: String): MyLiveBroadcastRealLiveFragment {
            if (instance == null) {
                synchronized(MyLiveBroadcastRealLiveFragment::class) {
                    if (instance == null) {
                        instance = MyLiveBroadcastRealLiveFragment()
                        val bundle = Bundle()
                        bundle.putString("ROUTE", route)//设置Route
                        instance!!.arguments = bundle
                    }
                }
            } else {
                // 已存在的实例直接切换到对应tab
                instance!!.route(route)
            }
            return instance!!
        }

        /**
         * Same creation path as getInstance, but sets no arguments.
         */
        fun get(): MyLiveBroadcastRealLiveFragment {
            if (instance == null) {
                synchronized(MyLiveBroadcastRealLiveFragment::class) {
                    if (instance == null) {
                        instance = MyLiveBroadcastRealLiveFragment()
                    }
                }
            }
            return instance!!
        }

        /**
         * Builds a separate fragment that is never stored in instance.
         */
        fun newInstance(route: String = "") = MyLiveBroadcastRealLiveFragment().apply {
            arguments = bundleOf("ROUTE" to route)
        }
    }
}
