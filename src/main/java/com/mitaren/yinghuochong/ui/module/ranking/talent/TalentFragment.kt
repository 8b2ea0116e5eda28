/*
 * Shows a two-page ranking screen whose ViewPager holds a fans list page and a blue-V list page,
 * with two text tabs kept in step with the pager both ways. A tab click restyles the tabs and then
 * moves the pager. A swipe reaches the same restyling through the page-change listener. A
 * companion-held shared instance can be created on demand and re-routed by a string that picks a
 * page without animation. The adapter first asks the child FragmentManager for a fragment under a
 * switcher tag and otherwise falls back to the preset fragment list.
 */
package com.mitaren.yinghuochong.ui.module.ranking.talent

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
import com.mitaren.yinghuochong.databinding.TalentFragmentBinding
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.module.home.search.SearchActivity
import com.mitaren.yinghuochong.ui.module.live.reallive.RealLiveFragment
import com.mitaren.yinghuochong.ui.module.ranking.RankingViewModel
import com.mitaren.yinghuochong.ui.module.ranking.talent.list.BlueVFragment
import com.mitaren.yinghuochong.ui.module.ranking.talent.list.IncreaseFansFragment

/**
 *描述：达人榜
 */
class TalentFragment : BaseFragment<RankingViewModel, TalentFragmentBinding>() {

    /**
     * Titles returned by getPageTitle by index, so this array must stay as long as fragments and
     * in the same order.
     */
    private val tabs = arrayOf("涨粉榜", "蓝V榜")

    /**
     * Built once per TalentFragment; index 0 is the page behind tvRankTab1 and index 1 the page
     * behind tvRankTab2, matching the route and click handlers.
     */
    private val fragments =
        arrayListOf<Fragment>(IncreaseFansFragment(), BlueVFragment())

    /**
     * Lazy, so childFragmentManager is first read when initView sets the adapter, after the
     * fragment is attached.
     */
    private val talentVpAdapter by lazy {
        TalentVpAdapter(childFragmentManager)
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TalentFragmentBinding {
        return TalentFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The limit equals the page count of 2, so the page beside the current one is kept alive
        // rather than torn down on swipe.
        binding.vpTalentViewpager.offscreenPageLimit = fragments.size
        binding.vpTalentViewpager.adapter = talentVpAdapter

        binding.tvRankTab1.typeface = AppApplication.instance.latoMedium
        binding.tvRankTab2.typeface = AppApplication.instance.latoMedium
    }

    override fun initListener() {
        super.initListener()
        // The tabs are restyled at once; when the smooth scroll lands, onPageSelected calls the
        // same selector again, which changes nothing further.
        binding.tvRankTab1.clickDelay {
            selectorTab1()
            binding.vpTalentViewpager.setCurrentItem(0, true)
        }
        binding.tvRankTab2.clickDelay {
            selectorTab2()
            binding.vpTalentViewpager.setCurrentItem(1, true)
        }

        binding.llRankSearch.clickDelay {
            if (Constant.login()) SearchActivity.start()
        }
        // Keeps the tabs matching the pager when the page changes by swipe or by route; the scroll
        // callbacks are left empty.
        binding.vpTalentViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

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
     * Marks tab 1 as current by disabling it and colouring it white1, while tab 2 is enabled and
     * coloured red3; selectorTab2 is the mirror image.
     */
    private fun selectorTab1() {
        binding.tvRankTab1.isEnabled = false
        binding.tvRankTab2.isEnabled = true
        binding.tvRankTab1.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvRankTab2.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }

    private fun selectorTab2() {
        binding.tvRankTab1.isEnabled = true
        binding.tvRankTab2.isEnabled = false
        binding.tvRankTab1.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvRankTab2.setTextColor(mContext.getColor(R.color.cl_text_white1))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reference only when it points at this fragment, so a separate fragment
        // made by newInstance cannot drop another shared instance.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        @Volatile
        var instance: TalentFragment? = null
        /**
         * Creates a fresh fragment carrying the route in its arguments without touching the shared
         * instance.
         */
        fun newInstance(route: String): TalentFragment {
            val args = bundleOf("ROUTE" to route)
            val fragment = TalentFragment().also {
                it.arguments = args
            }
            return fragment
        }

        /**
         * On the first call the route is only stored in arguments. On later calls the existing
         * instance is routed directly, which reads its binding.
         */
        fun getInstance(route: String): TalentFragment {
            if (instance == null)
                synchronized(TalentFragment::class) {
                    if (instance == null) {
                        instance = TalentFragment()
                        val args = Bundle()
                        args.putString("ROUTE", route)
                        instance!!.arguments = args
                    }
                }
            else {
                instance!!.route(route)
            }
            return instance!!
        }

        /**
         * Creates the shared instance with no arguments, so no route is stored.
         */
        fun get(): TalentFragment {
            if (instance == null)
                synchronized(RealLiveFragment::class) {
                    if (instance == null) {
                        instance = TalentFragment()
                    }
                }
            return instance!!
        }
    }

    /**
     * Routes other than the two handled strings leave the page unchanged. The jump is not
     * animated, and onPageSelected still updates the tabs.
     */
    override fun route(route: String) {
        super.route(route)
        when (route) {

            "riseFansRank" -> {
                binding.vpTalentViewpager.setCurrentItem(0, false)
            }

            "blueVRank" -> {
                binding.vpTalentViewpager.setCurrentItem(1, false)
            }
        }
    }

    private inner class TalentVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fm: FragmentManager

        init {
            this.fm = fm
        }

        /**
         * Example: for position 1 the adapter looks up the tag "android:switcher:<pager id>:1". It
         * returns that fragment if it is found and fragments[1] otherwise.
         */
        override fun getItem(position: Int): Fragment {
            var fragment =
                getFragment(fm, R.id.vp_talent_viewpager, talentVpAdapter, position)
            if (fragment == null)
                fragment = fragments[position]
            return fragment
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }
    }

    /**
     * Builds the same tag from the pager id and position in either branch. It returns null when
     * fragmentManager is null or when no fragment has that tag.
     */
    fun getFragment(
        fragmentManager: FragmentManager?,
        viewPagerId: Int,
        fragmentPagerAdapter: FragmentStatePagerAdapter?,
        position: Int
    ): Fragment? {
        return fragmentManager?.findFragmentByTag(
            if (fragmentPagerAdapter != null)
                "android:switcher:$viewPagerId:$position"
            else
                "android:switcher:$viewPagerId:$position"
        )
    }
}
