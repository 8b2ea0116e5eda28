/*
 * Shows two sales-ranking pages in a ViewPager with a tab strip, and lets callers pick the visible
 * page with a route string. The companion keeps one shared instance. The first getInstance call
 * stores the route under the "ROUTE" argument, and later calls pass it straight to route(), which
 * maps known route names to page indexes. The pager adapter takes each page from fragments and its
 * title from tabs, using the same index for both.
 */
package com.mitaren.yinghuochong.ui.module.business.hotcommodity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.yinghuochong.databinding.HotCommodityFragmentBinding
import com.mitaren.yinghuochong.ui.module.business.BusinessViewModel
import com.mitaren.yinghuochong.ui.module.business.hotcommodity.list.OnlineSalesFragment
import com.mitaren.yinghuochong.ui.module.business.hotcommodity.list.TikTokSalesFragment

class HotCommodityFragment : BaseFragment<BusinessViewModel, HotCommodityFragmentBinding>() {
  /**
   * Titles are paired with fragments by index, so both must keep the same length and order.
   * getCount looks only at fragments.size.
   */
  private val tabs = arrayOf("销量榜", "全网销量榜")
  private val fragments = arrayListOf<Fragment>(
    TikTokSalesFragment(),
    OnlineSalesFragment(),
  )

  private val hotCommodityVpAdapter by lazy {
    HotCommodityVpAdapter(childFragmentManager)
  }

  companion object {
    @Volatile
    var instance: HotCommodityFragment? = null
    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set. The
     * second null check stops two threads that both saw null from creating two instances.
     */
    fun get(): HotCommodityFragment {
      if (null == instance) {
        synchronized(HotCommodityFragment::class) {
          if (null == instance) {
            instance = HotCommodityFragment()
          }
        }
      }
      return instance!!
    }

    /**
     * If an instance already exists, the route is applied to it at once through route() instead of
     * through arguments.
     */
    fun getInstance(route: String): HotCommodityFragment {
      if (null == instance) {
        synchronized(HotCommodityFragment::class) {
          if (null == instance) {
            instance = HotCommodityFragment()
            val bundle = Bundle()
            bundle.putString("ROUTE", route)
            instance!!.arguments = bundle
          }
        }
      } else instance!!.route(route)
      return instance!!
    }

    /**
     * Creates a separate fragment that neither reads nor replaces the shared companion instance.
     */
    fun newInstance(route: String) = HotCommodityFragment().apply {
      arguments = bundleOf(Pair("ROUTE", route))
    }
  }

  override fun getBindingRoot(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): HotCommodityFragmentBinding {
    return HotCommodityFragmentBinding.inflate(inflater, container, false)
  }

  override fun initView() {
    binding.vpBusinessViewpager.apply {
      // There are only two pages, so a limit of 4 keeps both attached and neither is rebuilt when
      // tabs switch.
      offscreenPageLimit = 4//viewpage预加载4个界面
      adapter = hotCommodityVpAdapter
    }
    binding.stlBusinessIndicator.setViewPager(binding.vpBusinessViewpager)
    binding.stlBusinessIndicator.setSnapOnTabClick(true)
  }

  override fun route(route: String) {
    super.route(route)
    // A route that matches neither case leaves the current page unchanged. Passing false jumps to
    // the page without the swipe animation.
    when (route) {
      "salesRank" -> binding.vpBusinessViewpager.setCurrentItem(0, false) //抖店销量榜
      "onlineSalesRank" -> binding.vpBusinessViewpager.setCurrentItem(1, false) //全网销量榜
    }

  }

  /**
   * Only the visible page is allowed to reach RESUMED. getItem hands back the same pre-built
   * objects from fragments instead of creating new ones.
   */
  private inner class HotCommodityVpAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
      return fragments[position]
    }

    override fun getCount(): Int {
      return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
      return tabs[position]
    }
  }
}
