/*
 * Shows two live-selling ranking lists in a ViewPager, with two text tabs kept in step with the
 * pager and a share button that forwards to whichever list is on screen. The fragments list is
 * filled once, read by the inner adapter and updated by it as pages are attached, so shareBangDan
 * reaches the page the pager holds. Routes switch pages directly. The companion holds a shared
 * instance created on first getInstance and cleared in onDestroy, while get and newInstance build
 * separate untracked instances.
 */
package com.mitaren.yinghuochong.ui.module.live.livegoods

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
import com.mitaren.yinghuochong.databinding.LiveGoodsFragmentBinding
import com.mitaren.yinghuochong.ui.module.home.search.SearchActivity
import com.mitaren.yinghuochong.ui.module.live.LiveViewModel
import com.mitaren.yinghuochong.ui.module.live.livegoods.list.GoodsUserRankFragment
import com.mitaren.yinghuochong.ui.module.live.livegoods.list.LiveGoodsRankFragment

class LiveGoodsFragment : BaseFragment<LiveViewModel, LiveGoodsFragmentBinding>() {

    private val tabs = arrayOf(
        "直播带货榜",
        "直播带货主播榜",
    )

    /**
     * Kept on the fragment, not the view, so it survives view recreation; index 0 is the goods
     * rank, index 1 the anchor rank.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    private val liveGoodsVpAdapter: LiveGoodsVpAdapter by lazy {
        LiveGoodsVpAdapter(childFragmentManager)
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveGoodsFragmentBinding =
        LiveGoodsFragmentBinding.inflate(inflater, container, false)


    override fun initView() {
        // Instances from getInstance carry only ROUTE, so this reads the false default for them.
        isSecondPage = arguments!!.getBoolean("IS_SECOND_PAGE", false)
        // initView can run again for a recreated view; the guard stops the two pages being added a
        // second time.
        if (fragments.isEmpty()) {
            fragments.add(LiveGoodsRankFragment.newInstance(isSecondPage))
            fragments.add(GoodsUserRankFragment.newInstance(isSecondPage))
        }
        binding.vpGoodsViewpager.run {
            // Larger than the page count, so both pages stay created once built.
            offscreenPageLimit = 6
            adapter = liveGoodsVpAdapter
        }
    }

    /**
     * The disabled tab marks the selected page and gets white text; the other stays clickable in
     * red.
     */
    private fun selectorTab1() {
        binding.tvGoodsTab1.isEnabled = false
        binding.tvGoodsTab2.isEnabled = true
        binding.tvGoodsTab1.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvGoodsTab2.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }

    private fun selectorTab2() {
        binding.tvGoodsTab1.isEnabled = true
        binding.tvGoodsTab2.isEnabled = false
        binding.tvGoodsTab1.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvGoodsTab2.setTextColor(mContext.getColor(R.color.cl_text_white1))
    }

    override fun initListener() {
        binding.tvGoodsTab1.clickDelay {
            selectorTab1()
            binding.vpGoodsViewpager.setCurrentItem(0, true)
        }

        binding.tvGoodsTab2.clickDelay {
            selectorTab2()
            binding.vpGoodsViewpager.setCurrentItem(1, true)
        }

        binding.llLiveGoodsSearch.clickDelay {
            if (Constant.login()) {
                SearchActivity.start()
            }
        }

        //分享当前页的榜单
        binding.ivRankingShare.clickDelay { shareBangDan() }

        binding.vpGoodsViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Also fires after swipes and route jumps, so the tabs follow every page change;
            // positions other than 0 and 1 are ignored.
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




    private inner class LiveGoodsVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // Puts the attached fragment back into the list so later lookups by position reach the
            // one the pager shows.
            fragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }
    }

    override fun route(route: String) {
        super.route(route)
        // Unknown routes, including the empty default, leave the current page as is.
        when (route) {
            "liveSellGoodsRank" -> {
                binding.vpGoodsViewpager.setCurrentItem(0, false)
            }
            "goodsUserRank" -> {
                binding.vpGoodsViewpager.setCurrentItem(1, false)
            }
        }
    }

    fun shareBangDan() {
        // Indexes by the pager's current page; a page of any other type does nothing.
        val fragment = fragments[binding.vpGoodsViewpager.currentItem]
        if (fragment is LiveGoodsRankFragment) {
            fragment.shareBangDan()
        } else if (fragment is GoodsUserRankFragment) {
            fragment.shareBangDan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only clears the shared reference when this is that instance, so destroying one made by
        // get or newInstance leaves it alone.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        /**
         * Volatile so the double-checked creation below sees a fully set reference across threads.
         */
        @Volatile
        var instance: LiveGoodsFragment? = null

        // Creates the shared instance on first use; an existing one is switched to the given route.
        fun getInstance(route: String = ""): LiveGoodsFragment {
            if (instance == null) {
                synchronized(LiveGoodsFragment::class) {
                    if (instance == null) {
                        instance = LiveGoodsFragment()
                        instance!!.arguments = bundleOf("ROUTE" to route)
                    }
                }
            } else {
                instance!!.route(route)
            }
            return instance!!
        }

        /**
         * Builds a new instance outside the shared slot, carrying only IS_SECOND_PAGE.
         */
        fun get(isSecondPage: Boolean = true) = LiveGoodsFragment().apply {
            arguments = bundleOf("IS_SECOND_PAGE" to isSecondPage)
        }

        /**
         * Like get, but also passes a ROUTE argument.
         */
        fun newInstance(route: String, isSecondPage: Boolean = true) = LiveGoodsFragment().apply {
            arguments = bundleOf("ROUTE" to route, "IS_SECOND_PAGE" to isSecondPage)
        }
    }
}
