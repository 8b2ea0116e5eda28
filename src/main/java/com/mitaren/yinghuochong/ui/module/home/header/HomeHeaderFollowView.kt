/*
 * A home-screen header that shows three monitoring counts and two auto-playing banners: followed
 * talents scroll horizontally and live sessions scroll vertically. The three shortcut rows and
 * each banner item open an in-app HTML page. Each of these clicks first goes through a
 * double-click check, and the shortcut rows also need a login. Callers pass a lifecycle owner and
 * the model to setData, which configures the banners and counts; restart later re-seats each
 * banner on its current page, and setGone hides the whole block.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.utils.SystemClickUtil
import com.mitaren.yinghuochong.databinding.ViewHomeHeaderFollowBinding
import com.mitaren.yinghuochong.model.HomeCollectModel
import com.mitaren.yinghuochong.model.LiveModel
import com.mitaren.yinghuochong.model.TalentModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.adapter.HomeFollowLiveAdapter
import com.mitaren.yinghuochong.ui.module.home.adapter.HomeFollowRankAdapter
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class HomeHeaderFollowView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly to this FrameLayout, so the view needs no
     * further addView call.
     */
    private val binding = ViewHomeHeaderFollowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initListener()
    }

    private fun initListener() {
        // Each shortcut is filtered twice, by clickDelay and by SystemClickUtil.isDoubleClick.
        // When Constant.login() is false the click does nothing here.
        binding.llHomeCollectRank.clickDelay {
            if (SystemClickUtil.isDoubleClick()) return@clickDelay
            if (Constant.login()) CommonHtmlActivity.start(Constant.userList(), "监测达人")
        }

        binding.llHomeCollectLive.clickDelay {
            if (SystemClickUtil.isDoubleClick()) return@clickDelay
            if (Constant.login()) CommonHtmlActivity.start(Constant.liveList(), "监测直播")
        }

        binding.llHomeCollectFollowRank.clickDelay {
            if (SystemClickUtil.isDoubleClick()) return@clickDelay
            if (Constant.login()) CommonHtmlActivity.start(Constant.userFollow(), "我的关注")
        }
    }

    fun setGone() {
        binding.homeCollectRoot.visibility = View.GONE
    }

    /**
     * Each call rebuilds both banners with fresh adapters and registers their lifecycle observer
     * with owner. User swiping is disabled, so pages change only by autoplay every 3000 ms.
     */
    fun setData(owner: LifecycleOwner, homeCollectModel: HomeCollectModel) {
        val userVoList = homeCollectModel.user
        binding.homeHeaderFollowRank
            .addBannerLifecycleObserver(owner)
            .setUserInputEnabled(false)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setLoopTime(3000)
            .setIndicator(CircleIndicator(context), false)
            .setAdapter(HomeFollowRankAdapter(userVoList))
            .setOnBannerListener { data, _ ->
                if (SystemClickUtil.isDoubleClick()) return@setOnBannerListener
                // Items that are not TalentModel, or whose user_id is null or empty, are ignored,
                // so a click on them opens nothing.
                if (data is TalentModel) {
                    val userId = data.user_id
                    if (!userId.isNullOrEmpty()) CommonHtmlActivity.start(
                        Constant.rankUserDetail(data.user_id),
                        "人物详情"
                    )
                }
            }
        val liveVoList = homeCollectModel.live_vo_list
        // The whole block's visibility depends only on the user list. For example, with 2 users
        // and 0 live items the block is visible, but the live banner and its divider line are
        // hidden below.
        binding.homeCollectRoot.visibility = if (userVoList.size > 0) View.VISIBLE else View.GONE
        if (liveVoList.size > 0) {
            binding.homeHeaderFollowLive.visibility = View.VISIBLE
            binding.homeCollectLineView.visibility = View.VISIBLE
        } else {
            binding.homeHeaderFollowLive.visibility = View.GONE
            binding.homeCollectLineView.visibility = View.GONE
        }
        binding.homeHeaderFollowLive
            .addBannerLifecycleObserver(owner)
            .setUserInputEnabled(false)
            .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            .setLoopTime(3000)
            .setIndicator(CircleIndicator(context), false)
            .setAdapter(HomeFollowLiveAdapter(liveVoList))
            .setOnBannerListener { data, _ ->
                if (SystemClickUtil.isDoubleClick()) return@setOnBannerListener
                if (data is LiveModel) {
                    val liveId = data.live_id
                    if (!liveId.isNullOrEmpty()) CommonHtmlActivity.start(
                        Constant.liveStudio(data.live_id),
                        "直播大屏"
                    )
                }
            }
        // All three counters use the latoBold typeface from the application instance. The two
        // monitor counts are converted with toString, while collect_user_count is assigned as it
        // is.
        binding.tvNumRank.typeface = AppApplication.instance.latoBold
        binding.tvNumLive.typeface = AppApplication.instance.latoBold
        binding.tvNumFollowRank.typeface = AppApplication.instance.latoBold
        binding.tvNumRank.text = homeCollectModel.monitor_user_count.toString()
        binding.tvNumLive.text = homeCollectModel.monitor_live_count.toString()
        binding.tvNumFollowRank.text = homeCollectModel.collect_user_count
    }

    fun restart() {
        // A hidden block is left alone. Otherwise each banner that has items is set to its own
        // current item without animation, which re-positions it in place rather than moving it to
        // another page.
        if (binding.homeCollectRoot.visibility == View.GONE) return
        val rankItem: BannerAdapter<*, *> = binding.homeHeaderFollowRank.adapter
        if (rankItem.itemCount > 0) binding.homeHeaderFollowRank.setCurrentItem(
            binding.homeHeaderFollowRank.currentItem,
            false
        )
        val liveItem: BannerAdapter<*, *> = binding.homeHeaderFollowLive.adapter
        if (liveItem.itemCount > 0) binding.homeHeaderFollowLive.setCurrentItem(
            binding.homeHeaderFollowLive.currentItem,
            false
        )
    }

}
