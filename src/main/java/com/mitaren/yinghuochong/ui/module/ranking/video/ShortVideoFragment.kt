/*
 * Shows a two-tab video ranking screen that pages between two list fragments with a ViewPager. The
 * companion keeps one shared instance: getInstance(route) creates it with a "ROUTE" argument on
 * the first call, and on later calls sends the route to the existing instance to switch pages. Tab
 * clicks change the page, and each page change restyles the tab labels. route() maps route strings
 * to page indexes.
 */
package com.mitaren.yinghuochong.ui.module.ranking.video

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
import com.mitaren.yinghuochong.databinding.ShortVideoFragmentBinding
import com.mitaren.yinghuochong.ui.module.ranking.RankingViewModel
import com.mitaren.yinghuochong.ui.module.ranking.video.list.HotVideoFragment
import com.mitaren.yinghuochong.ui.module.ranking.video.list.VideoIncreaseFragment

class ShortVideoFragment : BaseFragment<RankingViewModel, ShortVideoFragmentBinding>() {
    companion object{
        @Volatile
        private var instance: ShortVideoFragment? = null
        fun getInstance() = instance

        fun setInstance(instance: ShortVideoFragment?){
            this.instance = instance
        }

        /**
         * Creation uses a double-checked lock on the class, with a re-check inside synchronized. A
         * route given when the instance already exists is applied through route() rather than
         * stored in arguments.
         */
        fun getInstance(route:String): ShortVideoFragment {
            if (getInstance() == null) {
                synchronized(ShortVideoFragment::class){
                    if (getInstance() == null) {
                        setInstance(ShortVideoFragment().apply {
                            val args = Bundle()
                            args.putString("ROUTE",route)
                            arguments=args
                        })
                    }
                }
            } else {
                // An existing instance switches to the requested tab directly
                getInstance()!!.route(route)
            }
            return getInstance()!!
        }

        /**
         * Shares the same instance field as getInstance(route), but creates the fragment with no
         * arguments.
         */
        fun get(): ShortVideoFragment {
            getInstance()?:run {
                synchronized(ShortVideoFragment::class){
                    getInstance()?:run {
                        setInstance(ShortVideoFragment())
                    }
                }
            }
            return getInstance()!!
        }
        /**
         * Always builds a new fragment and never stores it in the shared field.
         */
        fun newInstance(route: String): ShortVideoFragment {
            return ShortVideoFragment().apply {
                arguments = bundleOf("ROUTE" to route)
            }
        }
    }

    private val tabs = arrayOf("视频飙升榜", "热门视频")
    /**
     * Created once per ShortVideoFragment and handed out by getItem. Index order must match tabs:
     * index 0 is the increase list and index 1 is the hot list.
     */
    private val fragments = arrayListOf<Fragment>(
        VideoIncreaseFragment(),
        HotVideoFragment()
    )
    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): ShortVideoFragmentBinding =ShortVideoFragmentBinding.inflate(inflater, container, false)
    private val shortVideoVpAdapter by lazy { ShortVideoVpAdapter(childFragmentManager) }
    override fun initView() {
        binding.vpShortVideoViewpager.run {
            // Four is more than the two pages, so both pages stay attached while swiping.
            offscreenPageLimit = 4
            adapter = shortVideoVpAdapter
        }
    }
    /**
     * Disabling the selected label stops repeat clicks on it. The selected label is shown in white
     * and the other in red. selectorTab2 mirrors this.
     */
    private fun selectorTab1() {
        binding.tvShortVideoTab1.isEnabled = false
        binding.tvShortVideoTab2.isEnabled = true
        binding.tvShortVideoTab1.setTextColor(mContext.getColor(R.color.cl_text_white1))
        binding.tvShortVideoTab2.setTextColor(mContext.getColor(R.color.cl_text_red3))
    }
    private fun selectorTab2() {
        binding.tvShortVideoTab1.isEnabled = true
        binding.tvShortVideoTab2.isEnabled = false
        binding.tvShortVideoTab1.setTextColor(mContext.getColor(R.color.cl_text_red3))
        binding.tvShortVideoTab2.setTextColor(mContext.getColor(R.color.cl_text_white1))
    }
    override fun initListener() {
        super.initListener()
        binding.ivShortVideoBack.clickDelay{
            activity?.finish()
        }
        binding.tvShortVideoTab1.clickDelay { binding.vpShortVideoViewpager.setCurrentItem(0, true) }
        binding.tvShortVideoTab2.clickDelay { binding.vpShortVideoViewpager.setCurrentItem(1, true) }
        binding.vpShortVideoViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            // Only positions 0 and 1 exist, so every page change restyles the tabs.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> selectorTab1()
                    1 -> selectorTab2()
                }
            }
        })
    }
    /**
     * Routes that match neither string leave the current page as it is. A false smooth-scroll flag
     * jumps straight to the page, and onPageSelected still restyles the tabs if the page changes.
     */
    override fun route(route: String) {
        super.route(route)
        when(route){
            "videoSoaringRank"->binding.vpShortVideoViewpager.setCurrentItem(0, false)
            "hotVideoRank"->binding.vpShortVideoViewpager.setCurrentItem(1, false)
        }
    }
    private inner class ShortVideoVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getPageTitle(position: Int): CharSequence = tabs[position]
    }
}
