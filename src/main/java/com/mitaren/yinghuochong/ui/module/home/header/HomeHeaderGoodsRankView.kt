/*
 * A header view that shows three ranking lists in a ViewPager2, with three tab labels kept in step
 * with the pager. Each page is a RankingItemFragment held in a lazy property and obtained through
 * restoredOrNew with index 0, 1 or 2. The adapter and the public setters use those same instances,
 * so data and errors pushed in from outside reach the pages. Tapping a label or swiping a page
 * both call liveNormal and then liveSelect. The view's context must be a FragmentActivity, because
 * every lazy property casts it.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableBottom
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.ViewHomeHeaderGoodsRankBinding
import com.mitaren.yinghuochong.model.LiveRankModel
import com.mitaren.yinghuochong.ui.module.home.HomeViewModel
import com.mitaren.yinghuochong.ui.module.home.ranking.RankingItemFragment

/**
 * 首页header
 */
class HomeHeaderGoodsRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The fragment is built on first use, by either the adapter or a setter; index 0 matches the
     * adapter position and the label index in liveSelect.
     */
    private val liveRankFragment: RankingItemFragment by lazy {
        RankingItemFragment.restoredOrNew(context as FragmentActivity, 0)
    }
    private val userRankFragment: RankingItemFragment by lazy {
        RankingItemFragment.restoredOrNew(context as FragmentActivity, 1)
    }
    private val hotProductRankFragment: RankingItemFragment by lazy {
        RankingItemFragment.restoredOrNew(context as FragmentActivity, 2)
    }
    private val homeGoodsRankAdapter: HomeGoodsRankAdapter by lazy {
        HomeGoodsRankAdapter(context as FragmentActivity)
    }

    private var binding: ViewHomeHeaderGoodsRankBinding

    init {
        binding = ViewHomeHeaderGoodsRankBinding.inflate(LayoutInflater.from(context), this, true)
        binding.vp2HomeLiveRankViewpager.adapter = homeGoodsRankAdapter
        // The limit of 4 is more than the three pages, so once the pages are created they are all
        // kept, not only the visible one.
        binding.vp2HomeLiveRankViewpager.offscreenPageLimit = 4
        binding.tvHomeLiveRank.clickDelay {
            liveNormal()
            liveSelect(0)
        }
        binding.tvHomeIntelligentUserRank.clickDelay {
            liveNormal()
            liveSelect(1)
        }
        binding.tvHomeHotProductRank.clickDelay {
            liveNormal()
            liveSelect(2)
        }

        // A swipe reports the new page here. A tap also reaches this callback, because liveSelect
        // sets currentItem, so a tap runs the reset and highlight a second time for the same
        // index.
        binding.vp2HomeLiveRankViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                liveNormal()
                liveSelect(position)
            }
        })
    }


    /**
     * createFragment returns the held instances rather than new ones, so the pager and the setters
     * share each fragment; any position other than 0 to 2 falls back to the live rank fragment.
     */
    private inner class HomeGoodsRankAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> liveRankFragment
                1 -> userRankFragment
                2 -> hotProductRankFragment
                else -> liveRankFragment
            }
        }
    }

    /**
     * Puts all three labels back to unselected, 14sp and drawableBottom with no argument. It must
     * run before liveSelect, which touches only one label, or the previously chosen tab would stay
     * highlighted.
     */
    private fun liveNormal() {
        binding.tvHomeLiveRank.isSelected = false
        binding.tvHomeLiveRank.textSize = 14f
        binding.tvHomeLiveRank.drawableBottom()

        binding.tvHomeIntelligentUserRank.isSelected = false
        binding.tvHomeIntelligentUserRank.textSize = 14f
        binding.tvHomeIntelligentUserRank.drawableBottom()

        binding.tvHomeHotProductRank.isSelected = false
        binding.tvHomeHotProductRank.textSize = 14f
        binding.tvHomeHotProductRank.drawableBottom()

    }

    /**
     * For example, position 2 sets the hot product label to selected and 18sp, puts ic_xuanzhong
     * below it, and moves the pager to page 2. Any other position highlights no label but is still
     * written to currentItem.
     */
    private fun liveSelect(position: Int) {
        val textView: TextView? = when (position) {
            0 -> {
                binding.tvHomeLiveRank
            }
            1 -> {
                binding.tvHomeIntelligentUserRank
            }
            2 -> {
                binding.tvHomeHotProductRank
            }
            else -> null
        }
        textView?.isSelected = true
        textView?.textSize = 18f
        textView?.drawableBottom(R.drawable.ic_xuanzhong)

        binding.vp2HomeLiveRankViewpager.currentItem = position
    }


    // 直播数据
    fun setLiveData(liveData: List<LiveRankModel>, date: String? = null) {
        // This is the same fragment the pager shows at page 0; date is passed through as given and
        // defaults to null.
        liveRankFragment.setList(liveData, date)
    }

    // 智投数据
    fun setUserData(userData: List<LiveRankModel>, date: String? = null) {
        userRankFragment.setList(userData, date)
    }

    // 热卖商品
    fun setHotProductData(hotProductData: List<LiveRankModel>, date: String? = null) {
        hotProductRankFragment.setList(hotProductData, date)
    }


    // 直播请求失败
    fun setLiveError(mViewModel: HomeViewModel) {
        // The view model is only handed on to the fragment's setError.
        liveRankFragment.setError(mViewModel)
    }

    // 智投请求失败
    fun setUserError(mViewModel: HomeViewModel) {
        userRankFragment.setError(mViewModel)
    }

    // 热卖商品请求失败
    fun setHotProductError(mViewModel: HomeViewModel) {
        hotProductRankFragment.setError(mViewModel)
    }
}
