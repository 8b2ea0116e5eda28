/*
 * Shows a followers ranking panel in the home header: a single-page ViewPager2 whose only page is
 * a RankingItemFragment kept in the lazy moreFollowersRankFragment property. Callers push data or
 * an error into that same fragment through setMoreFollowersData and setMoreFollowersError. The
 * host context must be a FragmentActivity, because both the adapter and the fragment lookup cast
 * it.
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
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.ViewHomeHeaderUserRankBinding
import com.mitaren.yinghuochong.model.LiveRankModel
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.module.home.HomeViewModel
import com.mitaren.yinghuochong.ui.module.home.ranking.RankingItemFragment

class HomeHeaderUserRankView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created during init when the adapter is assigned; a context that is not a FragmentActivity
     * makes the cast throw here.
     */
    private val homeUserRankAdapter by lazy { HomeUserRankAdapter(context as FragmentActivity) }

    /**
     * Public and lazy, so the pager page and the data setters below all reach one shared fragment
     * instance.
     */
    val moreFollowersRankFragment by lazy { RankingItemFragment.restoredOrNew(context as FragmentActivity, 3) }

    private var binding: ViewHomeHeaderUserRankBinding

    init {
        binding = ViewHomeHeaderUserRankBinding.inflate(LayoutInflater.from(context), this, true)
        binding.vp2HomeFollowersRankViewpager.adapter = homeUserRankAdapter
        binding.vp2HomeFollowersRankViewpager.offscreenPageLimit = 4

        // The route is opened only when Constant.login() returns true; otherwise the tap does
        // nothing here.
        binding.ivHomeMoreFollowersRankMore.clickDelay {
            if (Constant.login())
                MainActivity.route("riseFansRank")
        }

        binding.vp2HomeFollowersRankViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    private fun followerSelect(position: Int) {
        val view: TextView? = when (position) {
            0 -> {
                binding.tvHomeMoreFollowersRank
            }
            else -> {
                null
            }
        }
        view?.let { it.isSelected = true }
        view?.let { it.textSize = 18f }
        view?.drawableBottom(R.drawable.ic_xuanzhong)
        binding.vp2HomeFollowersRankViewpager.setCurrentItem(position)
    }

    private fun followersNormal() {
        binding.tvHomeMoreFollowersRank.let { it.isSelected = false }
        binding.tvHomeMoreFollowersRank.let { it.textSize = 14f }
        binding.tvHomeMoreFollowersRank.drawableBottom()
    }

    /**
     * Forwards straight to the fragment, so data can be pushed before the pager has shown the
     * page; date stays optional and defaults to null.
     */
    fun setMoreFollowersData(liveData: List<LiveRankModel>, date: String? = null) {
        moreFollowersRankFragment.setList(liveData, date)
    }

    fun setMoreFollowersError(mViewModel: HomeViewModel) {
        moreFollowersRankFragment.setError(mViewModel)
    }

    private inner class HomeUserRankAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        /**
         * Exactly one page, so position 0 is the only one requested.
         */
        override fun getItemCount() = 1

        override fun createFragment(position: Int): Fragment {
            // Both branches return the same instance rather than building a new fragment per
            // position.
            return when (position) {
                0 -> {
                    moreFollowersRankFragment
                }
                else -> {
                    moreFollowersRankFragment
                }
            }
        }

    }

}
