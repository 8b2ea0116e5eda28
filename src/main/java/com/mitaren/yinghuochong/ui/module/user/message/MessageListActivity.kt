/*
 * Shows a two-tab message screen, with message notices on the first tab and system notices on the
 * second, each tab backed by its own MessageListFragment. start() opens it with a "page" extra,
 * and initView reads that extra to pick the first visible tab. Whenever the first tab comes into
 * view, either at startup or through a page change, the code calls a read action.
 */
package com.mitaren.yinghuochong.ui.module.user.message

import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.databinding.ActivityMessageListBinding

/** 信息列表 */
class MessageListActivity : BaseActivity<MessageListViewModel, ActivityMessageListBinding>() {
    /**
     * The tab titles are matched by position to the fragments list, so both lists must stay the
     * same length and in the same order.
     */
    private val tabs: Array<String> = arrayOf("消息通知", "系统通知")
    private val messageListVpAdapter by lazy { MessageListVpAdapter(supportFragmentManager) }
    /**
     * The fragments are built once per activity, and getItem hands out these same instances, so
     * fragments[0] in the page listener is the fragment the pager shows.
     */
    private val fragments = arrayListOf(
        MessageListFragment.get(0),
        MessageListFragment.get(1)
    )

    companion object {
        // The page value goes into the bundle under "page", the key initView reads, so 0 opens
        // message notices and 1 opens system notices.
        fun start(page: Int = 0) {
            val bundle = bundleOf("page" to page)
            AppManager.startActivity(MessageListActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityMessageListBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        val index = intent?.getIntExtra("page", 0);
        binding.run {
            // 设置viewPager
            vpMessageViewpager.run {
                // A limit of 2 covers both pages, so the pager keeps the other tab's fragment
                // alive instead of destroying it on a switch.
                offscreenPageLimit = 2
                adapter = messageListVpAdapter
            }
            // 设置tabLayout
            stlMessageIndicator.run {
                setViewPager(vpMessageViewpager)
                setSnapOnTabClick(true)
            }
        }
        // setCurrentItem below passes smoothScroll false, which does not fire onPageSelected for a
        // start on page 0, so the read call happens here in that case.
        if (index == 0) {
            mViewModel.readMssageModelList()
        }
        binding.vpMessageViewpager.setCurrentItem(index!!, false)

    }

    override fun initListener() {
        binding.ivMessageBack.clickDelay {
            finish()
        }

        binding.vpMessageViewpager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the message-notice tab, position 0, triggers a read when the user switches back
            // to it.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    fragments.get(position).read()
                }
            }

        })
    }

    /** 适配器 */
    private inner class MessageListVpAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentStatePagerAdapter(
            fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * getItem returns the prebuilt instance instead of creating a new one, so it never builds
         * a fresh fragment for a position.
         */
        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragments.get(position)
        }

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position]
    }
}
