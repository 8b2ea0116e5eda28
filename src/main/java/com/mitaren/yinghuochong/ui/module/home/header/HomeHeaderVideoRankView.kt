/*
 * Shows a horizontal strip of soaring videos in the home header, with a loading animation, a retry
 * button and a "more" link. The loading animation is visible from construction until setData or
 * setError is called. setError shows the retry button only when nothing is loaded yet, and a retry
 * tap asks the HomeViewModel to fetch again through videoSoaring(). Tapping an item opens a web
 * detail page for that video, but only for a logged-in user.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.ViewHomeHeaderVideoRankBinding
import com.mitaren.yinghuochong.model.VideoSoaringModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.module.home.HomeViewModel
import com.ralvatec.recoups.common.util.DateUtil

class HomeHeaderVideoRankView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val videoRankAdapter by lazy {
        VideoRankAdapter()
    }

    private var binding: ViewHomeHeaderVideoRankBinding

    init {
        binding = ViewHomeHeaderVideoRankBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvVideoRankRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvVideoRankRecycler.adapter = videoRankAdapter

        // Unlike item taps, this route has no login check.
        binding.ivVideoRankMore.clickDelay { MainActivity.route("videoSoaringRank") }

        videoRankAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            if (Constant.login()) {
                // The item is looked up by its adapter position at click time, so it follows the
                // current list contents.
                val item = videoRankAdapter.getItem(position)
                CommonHtmlActivity.start(Constant.rankVideoDetail(item.video_id), "视频详情")
            }
        }

        // Stays visible until setData or setError hides it, so the first fetch shows as loading.
        binding.gifVideoRankLoading.visibility = View.VISIBLE
    }

    fun setData(data: List<VideoSoaringModel>) {
        binding.gifVideoRankLoading.visibility = View.GONE
        binding.rvVideoRankRetry.visibility = View.GONE
        // Replaces the whole list instead of appending, and hides both the loading and retry views
        // first.
        videoRankAdapter.setList(data)
    }

    fun setError(mViewModel: HomeViewModel) {
        // A failed refresh with data already shown keeps the old list and no retry button; only an
        // empty list switches to the retry view.
        if (videoRankAdapter.data.size == 0) {
            binding.gifVideoRankLoading.visibility = View.GONE
            binding.rvVideoRankRetry.visibility = View.VISIBLE
        }
        // The retry listener is set on every call, even when the list is not empty and the button
        // stays hidden.
        binding.rvVideoRankRetry.clickDelay {
            binding.gifVideoRankLoading.visibility = View.VISIBLE
            binding.rvVideoRankRetry.visibility = View.GONE
            // Loading is shown again before the refetch, so the next setData or setError call
            // resolves it.
            mViewModel.videoSoaring()
        }
    }

    private class VideoRankAdapter : BaseQuickAdapter<VideoSoaringModel, BaseViewHolder>(R.layout.item_ranking_list2) {

        override fun convert(holder: BaseViewHolder, item: VideoSoaringModel) {
            // Loads origin_cover into a rounded image with corner value 10, passing ic_no_video as
            // the fallback drawable.
            GlideUtils.setImaRoundedCorners(holder.getView(R.id.riv_video_soaring_image), R.drawable.ic_no_video, item.origin_cover, 10)
            // create_time is treated as seconds and scaled to milliseconds, e.g. 1600000000
            // becomes 1600000000000 before formatting.
            holder.setText(R.id.tv_video_soaring_time, DateUtil.getTimeFormatText2(item.create_time.toLong() * 1000))
            holder.setText(R.id.tv_video_soaring_num, NumberFormatUtils.formatNum(item.good_count.toString()))
        }
    }
}
