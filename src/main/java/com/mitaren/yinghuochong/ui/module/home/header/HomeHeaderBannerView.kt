/*
 * Shows a looping image banner in the home header and ties the colour of a top bar to both the
 * banner page and the list scroll. setData fills a padded colour table and sets up the adapter,
 * the click routing and the page listener. As each image loads through Glide, its vibrant colour
 * is written into every matching table entry. Paging blends neighbouring entries into
 * vibrantColor, and backgroundChange must run before any tinting happens, since it supplies the
 * views. colorChange then fades the banner colour toward cl_black2 and fades the gradient view out
 * as the list scrolls.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.SkipUtils
import com.mitaren.library_sdk.WxCustomerService
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.FunctionRoute
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.databinding.ViewHomeHeaderBannerBinding
import com.mitaren.yinghuochong.model.BannerModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.user.member.MemberRightsComparisonActivity
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

import kotlin.math.abs
import kotlin.properties.Delegates

class HomeHeaderBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHomeHeaderBannerBinding

    init {
        // attachToRoot is true, so the inflated banner layout becomes a child of this FrameLayout.
        binding = ViewHomeHeaderBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Holds one ColorInfo per banner page plus a wrap entry at each end, so it has count + 2
     * entries after setData.
     */
    private val colorList = arrayListOf<ColorInfo>()
    /**
     * Reading count before the first non-empty setData throws IllegalStateException.
     */
    private var count by Delegates.notNull<Int>()
    private lateinit var llHomeTopbar: LinearLayout
    private lateinit var jianbian: View
    private var vibrantColor = 0
    private var recyclerviewScrollY = 0f
    private var isInit = true
    /**
     * The scroll distance in pixels over which the top bar changes fully from the banner colour to
     * cl_black2. It also caps recyclerviewScrollY.
     */
    private var recyclerviewTotalScrollY = 130f

    //初始化banner数据
    fun setData(owner: LifecycleOwner, mData: MutableList<BannerModel>) {
        // An empty list returns before anything is cleared, so the previous banner and colours
        // stay in place.
        if (mData.isEmpty()) {
            return
        }
        colorList.clear()
        count = mData.size
        isInit = true
        // Padded list: last item first and first item last, matching the looping banner
        for (i in 0..count + 1) {
            // With items A, B, C the image URLs run C, A, B, C, A, so indices 1..count map to
            // mData[i - 1].
            val colorInfo = ColorInfo()
            if (i == 0) {
                colorInfo.imgUrl = mData[count - 1].app_img_url
            } else if (i == count + 1) {
                colorInfo.imgUrl = mData[0].app_img_url
            } else {
                colorInfo.imgUrl = mData[i - 1].app_img_url
            }
            colorList.add(colorInfo)
        }
        val homeBannerImageAdapter = HomeBannerImageAdapter(mData)
        binding.brHomeBanner.addBannerLifecycleObserver(owner)
            .setAdapter(homeBannerImageAdapter)
            .setIndicator(RectangleIndicator(context))
            .setIndicatorHeight(DensityUtils.dp2px(2f))
            .setIndicatorNormalWidth(DensityUtils.dp2px(16f))
            .setIndicatorSelectedWidth(DensityUtils.dp2px(16f))
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    AppUtils.getApplication(),
                    R.color.cl_white1
                )
            ).setOnBannerListener { data, _ ->
                if (data is BannerModel) {
                    // A click on an item without target_url does nothing, not even the statistics
                    // event.
                    if (!data.target_url.isNullOrEmpty()) {
                        StatisticsUtils.request(
                            "p_home",
                            "c_home_banner_click"
                        )
                        // Both member routes are matched against the trimmed URL and end the click
                        // handling whether or not the user is logged in. When logged out, nothing
                        // opens.
                        if (!data.target_url.isNullOrEmpty() && data.target_url.trim() == FunctionRoute.upgradeMember) {
                            if (Constant.login()) {
                                UpgradeMemberActivity.start("p_home")
                            }
                            return@setOnBannerListener
                        }
                        if (!data.target_url.isNullOrEmpty() && data.target_url.trim() == FunctionRoute.upgradeMemberComparison) {
                            if (Constant.login()) {
                                MemberRightsComparisonActivity.start()
                            }
                            return@setOnBannerListener
                        }
                        // "_self" opens the URL in the in-app HTML page. "_blank" opens the
                        // browser, or a mini program with mini_target_url when mini_id is set. Any
                        // other target only records the click.
                        if (data.target == "_self") {
                            if (!data.target_url.isNullOrEmpty())
                                CommonHtmlActivity.start(data.target_url.trim(), data.name)
                        } else if (data.target == "_blank") {
                            if (data.mini_id.isNullOrEmpty()) {
                                if (!data.target_url.isNullOrEmpty())
                                    SkipUtils.openBrowser(data.target_url.trim())
                            } else {
                                WxCustomerService.wxMiniProgram(
                                    data.mini_id,
                                    data.mini_target_url
                                )
                            }
                        }
                    }
                }
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Offsets above 1 are ignored, which keeps the blend fraction within 0..1.
                    if (positionOffset > 1) {
                        return
                    }
                    // For example, with count 3, positions 0 and 3 give num 1, position 1 gives 2,
                    // position 2 gives 0, and position 4 gives 2. Since num ends below count,
                    // colorList[num + 1] stays within its count + 2 entries.
                    var num = if (position == 0) {
                        count
                    } else {
                        position
                    }
                    if (num > count) {
                        num = 1
                    }
                    num = (num + 1) % count

                    // positionOffset moves the tint from this entry's colour to the next one, so
                    // the bar follows a swipe that is still in progress.
                    vibrantColor = ColorUtils.blendARGB(
                        colorList[num].vibrantColor,
                        colorList[num + 1].vibrantColor,
                        positionOffset
                    )
                    // Banner paging can begin before backgroundChange has supplied the views, so
                    // recolouring waits until both are set.
                    if (::llHomeTopbar.isInitialized && ::jianbian.isInitialized) {
                        colorChange()
                    }

                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    /**
     * Declared inner so that loaded bitmaps can reach setColorList and the shared colour table.
     */
    private inner class HomeBannerImageAdapter(mData: MutableList<BannerModel>) :
        BannerImageAdapter<BannerModel>(mData) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerModel,
            position: Int,
            size: Int
        ) {
            (holder.itemView as ImageView).setImageResource(R.drawable.ic_no_banner)
            // The ic_no_banner placeholder set just above stays until this target receives a
            // bitmap.
            GlideUtils.getBitmapGlide(data.app_img_url, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    (holder.itemView as ImageView).setImageBitmap(resource)
                    data.app_img_url?.let { setColorList(resource, it) }

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

    }

    /**
     * The same URL sits at two indices (the first image also at count + 1, the last also at 0), so
     * every matching entry is updated, not just the first.
     */
    private fun setColorList(bitmap: Bitmap, imgUrl: String) {
        for (i in 0 until colorList.size) {
            val colorInfo = colorList[i]
            if (colorInfo.imgUrl == imgUrl) {
                colorInfo.vibrantColor = PaletteUtils.getVibrantColor2(bitmap)
            }
        }
    }

    //状态栏颜色改变
    fun backgroundChange(
        rvHomeRecyclerview: RecyclerView,
        llHomeTopbar: LinearLayout,
        jianbian: View
    ) {
        // Stores the views that colorChange paints, then listens to the list so that every scroll
        // recomputes the top bar. Each call adds one more listener.
        this.llHomeTopbar = llHomeTopbar
        this.jianbian = jianbian
        rvHomeRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Accumulated vertical scroll is kept in the view's tag
                if (rvHomeRecyclerview.tag == null || rvHomeRecyclerview.tag !is Int) {
                    // The first scroll starts the running total, and a tag that is not an Int is
                    // replaced. For example, dy values of 40 and then 50 leave 90 in the tag.
                    rvHomeRecyclerview.tag = dy
                } else {
                    rvHomeRecyclerview.tag = rvHomeRecyclerview.tag as Int + dy
                }
                // The absolute total is capped at recyclerviewTotalScrollY, so a total of 150
                // counts as 130 and the fraction used later never exceeds 1.
                recyclerviewScrollY =
                    abs(rvHomeRecyclerview.tag as Int).toFloat()
                            .coerceAtMost(recyclerviewTotalScrollY)
                colorChange()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun colorChange() {
        // The fraction runs from 0 at the top to 1 at 130 px; a scroll of 65 px gives 0.5.
        val offset = recyclerviewScrollY / recyclerviewTotalScrollY
        // Passes the fraction, the current banner colour and cl_black2 to the library's
        // getCurrentColor, whose result becomes the top bar background.
        val currentColor = com.mitaren.library_base.util.ColorUtils.getCurrentColor(
            offset, vibrantColor,
            ContextCompat.getColor(llHomeTopbar.context, R.color.cl_black2)
        )
        llHomeTopbar.setBackgroundColor(currentColor)
        // The gradient view fades opposite to the fraction: a scroll of 65 px gives alpha 0.5, and
        // it is fully transparent from 130 px on.
        jianbian.alpha = 1 - recyclerviewScrollY / recyclerviewTotalScrollY

    }
}
