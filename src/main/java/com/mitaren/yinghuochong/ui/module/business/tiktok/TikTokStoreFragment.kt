/*
 * Hosts the store library and store ranking pages in a ViewPager with a tab strip, and switches
 * between them by route string. One shared instance lives in the companion. On first creation,
 * getInstance puts the route into arguments under "ROUTE". On later calls it calls route()
 * directly, which turns the two known route names into page 0 or 1. The inner adapter reads pages
 * from fragments and titles from tabs by matching index.
 */
package com.mitaren.yinghuochong.ui.module.business.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.yinghuochong.databinding.TiktokStoreFragmentBinding
import com.mitaren.yinghuochong.ui.module.business.BusinessViewModel
import com.mitaren.yinghuochong.ui.module.business.tiktok.list.TikTokStoreLibFragment
import com.mitaren.yinghuochong.ui.module.business.tiktok.list.TikTokStoreRankFragment

class TikTokStoreFragment : BaseFragment<BusinessViewModel, TiktokStoreFragmentBinding>() {
  /**
   * Index 0 is the library and index 1 is the ranking. This order must match fragments and the
   * indexes used in route().
   */
  private val tabs = arrayOf("小店库", "小店排行榜")
  private val fragments = arrayListOf<Fragment>(
    TikTokStoreLibFragment(),
    TikTokStoreRankFragment(),
  )

  private val tikTokStoreVpAdapter by lazy {
    TikTokStoreVpAdapter(childFragmentManager)
  }

  companion object {
    @Volatile
    var instance: TikTokStoreFragment? = null
    /**
     * The lock is taken only while instance is still null. Re-checking inside the lock keeps a
     * single instance when threads race.
     */
    fun get(): TikTokStoreFragment {
      if (null == instance) {
        synchronized(TikTokStoreFragment::class) {
          if (null == instance) {
            instance = TikTokStoreFragment()
          }
        }
      }
      return instance!!
    }

    /**
     * If an instance already exists, getInstance does not create a new one or touch its arguments;
     * it only forwards the route.
     */
    fun getInstance(route: String): TikTokStoreFragment {
      if (null == instance) {
        synchronized(TikTokStoreFragment::class) {
          if (null == instance) {
            instance = TikTokStoreFragment()
            val bundle = Bundle()
            bundle.putString("ROUTE", route)
            instance!!.arguments = bundle
          }
        }
      } else instance!!.route(route)
      return instance!!
    }
    fun newInstance(route: String) = TikTokStoreFragment().apply {
      arguments = bundleOf(Pair("ROUTE", route))
    }
  }

  override fun getBindingRoot(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): TiktokStoreFragmentBinding {
    return TiktokStoreFragmentBinding.inflate(inflater, container, false)
  }

  override fun initView() {
    binding.vpTikTokStoreViewpager.apply {
      // With two pages, this limit keeps both pages alive, so the list state in each survives tab
      // switches.
      offscreenPageLimit = 4//viewpage预加载4个界面
      adapter = tikTokStoreVpAdapter
    }
    binding.stlTikTokStoreIndicator.setViewPager(binding.vpTikTokStoreViewpager)
    binding.stlTikTokStoreIndicator.setSnapOnTabClick(true)
  }

  override fun route(route: String) {
    super.route(route)
    // Any other route string is ignored and the current page stays. false skips the scroll
    // animation.
    when (route) {
      "shopStorehouse" -> binding.vpTikTokStoreViewpager.setCurrentItem(0, false) //小店库
      "shopRank" -> binding.vpTikTokStoreViewpager.setCurrentItem(1, false) //小店排行榜
    }

  }

  /**
   * getCount comes from fragments.size while titles index into tabs, so a page added to only one
   * of the lists breaks the pairing.
   */
  private inner class TikTokStoreVpAdapter(fm: FragmentManager) :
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
