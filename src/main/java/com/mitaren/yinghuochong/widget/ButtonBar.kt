/*
 * Bottom navigation bar with five tabs that inflates its layout into itself and keeps exactly one
 * tab's icon and label highlighted. Each tab's click listener first clears every highlight through
 * hide(), then selects its own icon and label pair and runs the optional callback given to
 * observe(). The init block calls observe() with no callbacks, so tabs highlight on click before a
 * caller registers handlers; each later observe() call replaces all five listeners. select(index)
 * goes through performClick(), so code-driven and user selection take the same path.
 */
package com.mitaren.yinghuochong.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.WidgetButtonBarBinding

/**
 * 底部导航控件
 */
class ButtonBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: WidgetButtonBarBinding

    init {
        // Passing true attaches the inflated views as children of this FrameLayout; binding must
        // be assigned before observe() runs, or the lateinit access throws.
        binding = WidgetButtonBarBinding.inflate(LayoutInflater.from(context), this, true)
        observe()
    }

    /**
     * 观察
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun observe(
        onHome: (() -> Unit)? = null,
        onStreaming: (() -> Unit)? = null,
        onCommodity: (() -> Unit)? = null,
        onRanking: (() -> Unit)? = null,
        onUser: (() -> Unit)? = null
    ) {
        //首页
        binding.buttonBarHome.setOnClickListener {
            // Clearing every tab before selecting this one keeps the single-selection rule.
            hide()
            binding.buttonBarHomeImg.isSelected = true
            binding.buttonBarHomeText.isSelected = true
            onHome?.invoke()
        }
        //直播
        binding.buttonBarStreaming.setOnClickListener {
            // When not logged in, only Constant.login1() runs: highlights stay on the previous tab
            // and onStreaming is not invoked.
            if (!Constant.isLogin()) {
                Constant.login1()
            } else {
                hide()
                binding.buttonBarStreamingImg.isSelected = true
                binding.buttonBarStreamingText.isSelected = true
                onStreaming?.invoke()
            }
        }
        //商品
        binding.buttonBarCommodity.setOnClickListener {
            hide()
            binding.buttonBarCommodityImg.isSelected = true
            binding.buttonBarCommodityText.isSelected = true
            onCommodity?.invoke()
        }
        //排行榜
        binding.buttonBarRanking.setOnClickListener {
            hide()
            binding.buttonBarRankingImg.isSelected = true
            binding.buttonBarRankingText.isSelected = true
            onRanking?.invoke()
        }
        //用户
        binding.buttonBarUser.setOnClickListener {
            hide()
            binding.buttonBarUserImg.isSelected = true
            binding.buttonBarUserText.isSelected = true
            onUser?.invoke()
        }
    }

    /**
     * 取消所有选中状态
     */
    private fun hide() {
        binding.buttonBarHomeImg.isSelected = false
        binding.buttonBarHomeText.isSelected = false
        binding.buttonBarStreamingImg.isSelected = false
        binding.buttonBarStreamingText.isSelected = false
        binding.buttonBarCommodityImg.isSelected = false
        binding.buttonBarCommodityText.isSelected = false
        binding.buttonBarRankingImg.isSelected = false
        binding.buttonBarRankingText.isSelected = false
        binding.buttonBarUserImg.isSelected = false
        binding.buttonBarUserText.isSelected = false
    }

    /**
     * 显示红点
     * @param isShow 是否显示
     */
    fun showRedPoint(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
        binding.updateNoneRedPoint.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * 选择
     * @param index 需要选择的下标
     */
    fun select(index: Int) {
        // An index outside 0..4 matches no branch and does nothing; select(1) while logged out
        // behaves like the gated streaming click above.
        when (index) {
            0 -> binding.buttonBarHome.performClick()
            1 -> binding.buttonBarStreaming.performClick()
            2 -> binding.buttonBarCommodity.performClick()
            3 -> binding.buttonBarRanking.performClick()
            4 -> binding.buttonBarUser.performClick()
        }
    }
}
