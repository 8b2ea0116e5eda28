/*
 * Shows a two-page pager, with the live-broadcast anchor list on one page and the real-time anchor
 * ranking on the other. A tab strip is bound to the pager, and an add button opens
 * MyLiveBroadcastAddActivity. Titles and fragments are kept in parallel collections read by the
 * inner adapter, so index i of tabs labels index i of fragments. Every resume reports the
 * p_liveTeam page to StatisticsUtils.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventMessage
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.databinding.ActivityMyLiveBroadcastGroupBinding

class MyLiveBroadcastGroupActivity :
    BaseActivity<MyLiveBroadcastGroupViewModel, ActivityMyLiveBroadcastGroupBinding>() {

    companion object {

        fun start() {
            AppManager.startActivity(MyLiveBroadcastGroupActivity::class.java)
        }
    }

    /**
     * The adapter is created on first access, in initView, and the same instance is reused
     * afterwards.
     */
    private val myLiveBroadcastGroupVpAdapter by lazy {
        MyLiveBroadcastGroupVpAdapter(supportFragmentManager)
    }

    /**
     * The order must match fragments: the first title labels MyLiveBroadcastListFragment and the
     * second labels MyLiveBroadcastRealLiveFragment.
     */
    private val tabs = arrayOf("主播列表", "实时主播榜")
    /**
     * Both fragments are created when the activity instance is constructed, and the adapter hands
     * back these same instances rather than building new ones per position.
     */
    private val fragments = arrayListOf<Fragment>(
        MyLiveBroadcastListFragment.get(),
        MyLiveBroadcastRealLiveFragment.newInstance()
    )

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while the other
     * page is held at most at STARTED.
     */
    private inner class MyLiveBroadcastGroupVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position ranges over 0 until fragments.size, so tabs needs at least as many entries
            // as fragments or getPageTitle would throw.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityMyLiveBroadcastGroupBinding.inflate(layoutInflater))
    }

    override fun initView() {
        binding.vpMyLiveBroadcastGroupViewpager.apply {
            // A limit of 3 exceeds the two pages, so both fragments stay attached instead of being
            // torn down when swiped away.
            offscreenPageLimit = 3
            adapter = myLiveBroadcastGroupVpAdapter
        }
        binding.stlMyLiveBroadcastGroupIndicator.apply {
            setViewPager(binding.vpMyLiveBroadcastGroupViewpager)
            setSnapOnTabClick(true)
        }
        // Opens on the anchor list page without a scroll animation.
        binding.vpMyLiveBroadcastGroupViewpager.setCurrentItem(0, false)
    }

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        binding.ivMyLiveBroadcastGroupBack.clickDelay { finish() }
        binding.tvMyLiveBroadcastGroupAdd.clickDelay {
            MyLiveBroadcastAddActivity.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including when returning from the add screen, not only when
        // the activity is first created.
        StatisticsUtils.request("p_liveTeam")
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        event.code
        event.code
    }

    /**
     * Opts in to event bus delivery so that onReceiveEvent is invoked.
     */
    override fun isRegisteredEventBus() = true

    override fun onDestroy() {
        super.onDestroy()
    }


}
