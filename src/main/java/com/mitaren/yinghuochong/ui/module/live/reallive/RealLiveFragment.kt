/*
 * Shows two ranking lists in a ViewPager under two custom tab labels, and keeps the labels styled
 * to match the selected page. Tab clicks and route() only move the pager; the page-change listener
 * then restyles the labels. The companion object holds one shared static instance: getInstance
 * either creates it with a "ROUTE" argument or passes the route to an instance that is still
 * showing, while newInstance always builds a separate fragment.
 */
package com.mitaren.yinghuochong.ui.module.live.reallive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.RealLiveFragmentBinding
import com.mitaren.yinghuochong.ui.module.home.search.SearchActivity
import com.mitaren.yinghuochong.ui.module.live.LiveViewModel
import com.mitaren.yinghuochong.ui.module.live.reallive.list.RealRankItemFragment

class RealLiveFragment :
    BaseFragment<LiveViewModel, RealLiveFragmentBinding>() {
    /**
     * Indexes line up with fragments, and getPageTitle reads tabs[position], so both lists must
     * keep the same length and order.
     */
    private val tabs = arrayOf("实时直播榜", "实时带货榜")

    /**
     * Both pages are created once, when this fragment is constructed, and the adapter hands back
     * these same objects instead of building new ones.
     */
    private val fragments = arrayListOf<Fragment>(
        RealRankItemFragment.newInstance("Live"),
        RealRankItemFragment.newInstance("LiveGoodsSalesPrice")
    )

    /**
     * 达人ViewPager适配器
     */
    private val realLiveVpAdapter: RealLiveVpAdapter by lazy {
        // Built on first access in initView, so pages are managed by this fragment's own child
        // manager.
        RealLiveVpAdapter(childFragmentManager)
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RealLiveFragmentBinding {
        return RealLiveFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // A limit of 4 is more than the two pages, so both pages stay alive while swiping between
        // them.
        binding.vpRealLiveViewpager.offscreenPageLimit = 4
        binding.vpRealLiveViewpager.adapter = realLiveVpAdapter
    }

    /**
     * 切换为第一个标签的选中效果
     */
    private fun selectorTab1() {
        // The disabled label is the selected one; it gets white text and the other gets red.
        binding.tvRealTimeTab1.isEnabled = false
        binding.tvRealTimeTab2.isEnabled = true
        binding.tvRealTimeTab1.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvRealTimeTab2.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }

    private fun selectorTab2() {
        binding.tvRealTimeTab1.isEnabled = true
        binding.tvRealTimeTab2.isEnabled = false
        binding.tvRealTimeTab1.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvRealTimeTab2.setTextColor(mContext.getColor(R.color.cl_text_white1))
    }

    override fun initListener() {
        super.initListener()

        binding.llLiveSearch.clickDelay {
            // When Constant.login() returns false, the click does nothing here.
            if (Constant.login()) {
                SearchActivity.start()
            }
        }
        binding.ivRealTimeBack.clickDelay {
            activity?.finish()
        }

        binding.tvRealTimeTab1.clickDelay {
            binding.vpRealLiveViewpager.setCurrentItem(0, true)
        }
        binding.tvRealTimeTab2.clickDelay {
            binding.vpRealLiveViewpager.setCurrentItem(1, true)
        }

        binding.vpRealLiveViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only positions 0 and 1 exist, matching fragments; every page change, whether from a
            // swipe, a tab click or route(), restyles the labels through here.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        selectorTab1()
                    }
                    1 -> {
                        selectorTab2()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 重置选中的item
     */
    override fun route(route: String) {
        super.route(route)
        // "realLiveRank" jumps to page 0 and "realRank" to page 1 with no animation; any other
        // route leaves the page unchanged.
        when (route) {
            "realLiveRank" -> {
                binding.vpRealLiveViewpager.setCurrentItem(0, false)
            }
            "realRank" -> {
                binding.vpRealLiveViewpager.setCurrentItem(1, false)
            }
        }
    }

    companion object {
        /**
         * Volatile so the unlocked null checks below see an instance written by another thread.
         */
        @Volatile
        var instance: RealLiveFragment? = null
        /**
         * Example: the first getInstance("realRank") creates the fragment with ROUTE = "realRank";
         * a later getInstance("realLiveRank") while its view exists calls route() and moves to
         * page 0.
         */
        fun getInstance(route: String): RealLiveFragment {
            if (instance == null) {
                synchronized(RealLiveFragment::class) {
                    if (instance == null) {
                        instance = RealLiveFragment()
                        val bundle = Bundle()
                        bundle.putString("ROUTE", route)
                        instance?.arguments = bundle
                    }
                }
            } else {
                // An existing instance with a live view keeps its original arguments and gets the
                // new route through route(); one without a view, or whose activity is finishing,
                // is replaced by a fresh fragment carrying the new route in "ROUTE".
                synchronized(RealLiveFragment::class) {
                    val current = instance
                    if (current != null && current.view != null && current.activity?.isFinishing == false) {
                        current.route(route)
                    } else {
                        instance = RealLiveFragment().apply {
                            arguments = bundleOf("ROUTE" to route)
                        }
                    }
                }
            }
            return instance!!
        }

        /**
         * Unlike getInstance, creates the shared fragment with no arguments, so it carries no
         * "ROUTE".
         */
        fun get(): RealLiveFragment {
            if (instance == null) {
                synchronized(RealLiveFragment::class) {
                    if (instance == null) {
                        instance = RealLiveFragment()
                    }
                }
            }
            return instance!!
        }

        /**
         * Not stored in instance, so each call gives an independent fragment.
         */
        fun newInstance(route: String): RealLiveFragment {
            return RealLiveFragment().apply {
                arguments = bundleOf("ROUTE" to route)
            }
        }
    }

    private inner class RealLiveVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }
    }

}
