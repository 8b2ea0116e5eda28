/*
 * Hosts four list pages in a ViewPager beneath a horizontal strip of four tab labels. The selected
 * tab's label is disabled and turned white, and the strip scrolls to bring it into view. The
 * companion keeps one shared instance, created lazily under a lock, while newInstance builds
 * separate copies carrying a route and a second-page flag in their arguments. initView reads that
 * flag to swap the top bar and attach the adapter, and initListener links tab clicks to
 * setCurrentItem and page changes back to the tab highlighting. route() maps a route string to a
 * page index, and onResume starts a Y-axis rotation on whichever header image is showing.
 */
package com.mitaren.yinghuochong.ui.module.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.anim.RotateYAnimation
import com.mitaren.yinghuochong.databinding.BusinessFragmentBinding
import com.mitaren.yinghuochong.ui.module.business.hotcommodity.list.OnlineSalesFragment
import com.mitaren.yinghuochong.ui.module.business.hotcommodity.list.TikTokSalesFragment
import com.mitaren.yinghuochong.ui.module.business.tiktok.list.TikTokStoreLibFragment
import com.mitaren.yinghuochong.ui.module.business.tiktok.list.TikTokStoreRankFragment
import com.mitaren.yinghuochong.ui.module.home.search.SearchActivity

class BusinessFragment : BaseFragment<BusinessViewModel, BusinessFragmentBinding>() {

    companion object {
        /**
         * Volatile so that a write made inside the synchronized block is seen by the unlocked
         * first null check in get and getInstance; onDestroy clears it only when the destroyed
         * fragment is this same object.
         */
        @Volatile
        var instance: BusinessFragment? = null
        /**
         * Double-checked creation returns the existing instance or builds one without arguments,
         * in which case initView leaves isSecondPage untouched.
         */
        fun get(): BusinessFragment {
            if (instance == null) {
                synchronized(BusinessFragment::class) {
                    if (instance == null) {
                        instance = BusinessFragment()
                    }
                }
            }
            return instance!!
        }

        /**
         * Returns the shared instance without creating it, so callers get null before get or
         * getInstance runs, or after onDestroy clears it.
         */
        fun getinstance(): BusinessFragment? {
            return instance
        }

        /**
         * The first call stores the route under "ROUTE" in the new fragment's arguments; later
         * calls pass it straight to route(), which reads binding and so relies on the view already
         * having been created.
         */
        fun getInstance(route: String): BusinessFragment {
            if (instance == null) {
                synchronized(BusinessFragment::class) {
                    if (instance == null) {
                        instance = BusinessFragment()
                        val bundle = Bundle()
                        bundle.putString("ROUTE", route)
                        instance!!.arguments = bundle
                    }
                }
            } else {
                instance!!.route(route)
            }
            return instance!!
        }


        /**
         * The result is never stored in instance, so each call gives a separate fragment; its
         * "IS_SECOND_PAGE" value decides in initView which top bar is shown.
         */
        fun newInstance(route: String, isSecondPage: Boolean): BusinessFragment {
            val data = bundleOf("ROUTE" to route, "IS_SECOND_PAGE" to isSecondPage)
            val fragment = BusinessFragment()
            fragment.arguments = data
            return fragment
        }
    }

    var onlineSalesFragment: OnlineSalesFragment? = null

    var tikTokSalesFragment: TikTokSalesFragment? = null

    var tikTokStoreLibFragment: TikTokStoreLibFragment? = null

    var tikTokStoreRankFragment: TikTokStoreRankFragment? = null

    /**
     * Lazy, so one RotateYAnimation object is reused by every onResume call.
     */
    private val rotateYAnimation: RotateYAnimation by lazy {
        RotateYAnimation()
    }

    /**
     * Built on childFragmentManager, so the pages are nested fragments owned by this fragment.
     */
    private val businessVpAdapter: BusinessVpAdapter by lazy {
        BusinessVpAdapter(childFragmentManager)
    }

    /**
     * Returned by getPageTitle by position, so this order must match the order of fragments.
     */
    private val tabs = arrayOf(
        "抖音销量榜",
        "全网销量榜",
        "小店库",
        "小店排行榜",
    )

    /**
     * This order fixes indices 0 to 3 as used by onPageSelected, the tab clicks and route(); the
     * instances are created once with this fragment and handed out unchanged by getItem.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        TikTokSalesFragment(),
        OnlineSalesFragment(),
        TikTokStoreLibFragment(),
        TikTokStoreRankFragment(),
    )

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): BusinessFragmentBinding =
        BusinessFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        if (arguments != null) {
            // Defaults to false when the key is absent, for example in a fragment from getInstance
            // that carries only "ROUTE".
            isSecondPage = requireArguments().getBoolean("IS_SECOND_PAGE", false)
        }

        if (isSecondPage) {
            binding.flBusinessTop.visibility = View.GONE
            binding.flBusinessSecondPageTop.visibility = View.VISIBLE
        }
        // A limit of 6 exceeds the four pages, so every page on either side of the current one
        // stays within the retained range once created.
        binding.vp2BusinessViewpager.offscreenPageLimit = 6
        binding.vp2BusinessViewpager.adapter = businessVpAdapter
    }

    override fun initListener() {
        binding.ivBusinessSecondPageTopBack.clickDelay {
            requireActivity().finish()
        }

        binding.llBusinessSearch.clickDelay {
            // Search opens only when Constant.login() returns true; otherwise this click does
            // nothing here.
            if(Constant.login()){
                SearchActivity.start()
                requireActivity().overridePendingTransition(R.anim.fade_out,R.anim.fade_in)
            }
        }

        binding.vp2BusinessViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // For the selected tab, left takes the label's right edge and width its left edge,
                // both in pixels relative to the label's parent.
                var left: Int
                var width: Int
                when (position) {
                    0 -> {
                        left = binding.tvBusinessTab1.right
                        width = binding.tvBusinessTab1.left
                        selectorTab1()
                    }
                    1 -> {
                        left = binding.tvBusinessTab2.right!!
                        width = binding.tvBusinessTab2.left
                        selectorTab2()
                    }
                    2 -> {
                        left = binding.tvBusinessTab3.right!!
                        width = binding.tvBusinessTab3.left
                        selectorTab3()
                    }
                    3 -> {
                        left = binding.tvBusinessTab4.right
                        width = binding.tvBusinessTab4.left
                        selectorTab4()
                    }
                    else -> {
                        left = 0
                        width = 0
                    }
                }
                scrollViewWidth = binding.hsvBusiness.width
                val itemWidth = binding.tvBusinessTab1.width
                // Example: with 8dp equal to 24px and a 1080px strip, tab 4 with right edge 1200
                // gives 1176 > 1080, so the strip scrolls to 1176. Tab 1 with right edge 300 takes
                // the second branch and scrolls to max(left edge − 24, 0). A right edge from 1080
                // to 1104 matches neither branch and leaves the scroll where it is.
                if (left - DensityUtils.dp2px(8f) > scrollViewWidth) {
                    // 滑动
                    binding.hsvBusiness.smoothScrollTo(left - DensityUtils.dp2px(8f), 0)
                } else if (left < scrollViewWidth) {
                    // 滑动倒最左边
                    val x1 = if (width - DensityUtils.dp2px(8f) > 0) {
                        width - DensityUtils.dp2px(8f)
                    } else {
                        0
                    }
                    binding.hsvBusiness.smoothScrollTo(x1, 0)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Tab clicks only move the pager; the highlighting and strip scrolling then follow through
        // onPageSelected.
        binding.tvBusinessTab1.clickDelay {
            binding.vp2BusinessViewpager.setCurrentItem(0, true)
        }
        binding.tvBusinessTab2.clickDelay {
            binding.vp2BusinessViewpager.setCurrentItem(1, true)
        }
        binding.tvBusinessTab3.clickDelay {
            binding.vp2BusinessViewpager.setCurrentItem(2, true)
        }
        binding.tvBusinessTab4.clickDelay {
            binding.vp2BusinessViewpager.setCurrentItem(3, true)
        }
    }

    /**
     * Disables the first label and colors it white, and re-enables the other three with the red
     * text color; each selector method repeats this pattern for its own index.
     */
    private fun selectorTab1() {
        binding.tvBusinessTab1.isEnabled = false
        binding.tvBusinessTab2.isEnabled = true
        binding.tvBusinessTab3.isEnabled = true
        binding.tvBusinessTab4.isEnabled = true

        binding.tvBusinessTab1.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvBusinessTab2.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab3.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab4.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }

    /**
     * Same pattern as selectorTab1, with the second label selected.
     */
    private fun selectorTab2() {
        binding.tvBusinessTab2.isEnabled = false
        binding.tvBusinessTab1.isEnabled = true
        binding.tvBusinessTab3.isEnabled = true
        binding.tvBusinessTab4.isEnabled = true

        binding.tvBusinessTab2.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvBusinessTab1.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab3.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab4.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }

    /**
     * Same pattern, with the third label selected.
     */
    private fun selectorTab3() {
        binding.tvBusinessTab3.isEnabled = false
        binding.tvBusinessTab2.isEnabled = true
        binding.tvBusinessTab1.isEnabled = true
        binding.tvBusinessTab4.isEnabled = true

        binding.tvBusinessTab3.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvBusinessTab2.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab1.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab4.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }

    /**
     * Same pattern, with the fourth label selected.
     */
    private fun selectorTab4() {
        binding.tvBusinessTab4.isEnabled = false
        binding.tvBusinessTab2.isEnabled = true
        binding.tvBusinessTab3.isEnabled = true
        binding.tvBusinessTab1.isEnabled = true

        binding.tvBusinessTab4.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvBusinessTab2.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab3.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvBusinessTab1.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }

    /**
     * Refreshed from the strip's current width on every onPageSelected before the comparison.
     */
    private var scrollViewWidth = 0

    private var offest = 0

    /**
     * "salesRank" maps to page 0, "onlineSalesRank" to 1, "shopStorehouse" to 2 and "shopRank" to
     * 3; any other string leaves the current page unchanged after the base class has handled it.
     */
    override fun route(route: String) {
        super.route(route)
        //抖音销量榜
        if (route == "salesRank") {
            binding.vp2BusinessViewpager.setCurrentItem(0, true)
        } else if (route == "onlineSalesRank") {
            //全网销量榜
            binding.vp2BusinessViewpager.setCurrentItem(1, true)
        }else if(route == "shopRank"){
            //小店排行榜
            binding.vp2BusinessViewpager.setCurrentItem(3, true)
        }else if(route == "shopStorehouse"){
            //小店库
            binding.vp2BusinessViewpager.setCurrentItem(2, true)
        }
    }

    /**
     * Every position returns the same prebuilt instance from fragments, and
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page in view.
     */
    private inner class BusinessVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position];
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a fragment made by newInstance from clearing the shared
        // instance when it is destroyed.
        if (instance === this) {
            instance = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Animates the header image that matches the visible top bar, restarting the rotation on
        // every resume.
        if (isSecondPage) {
            RotateYAnimation.startRotateYAnimation(binding.ivBusinessSecondPageTopHead, rotateYAnimation)
        } else {
            RotateYAnimation.startRotateYAnimation(binding.ivBusinessTopLogo, rotateYAnimation)
        }
    }
}
