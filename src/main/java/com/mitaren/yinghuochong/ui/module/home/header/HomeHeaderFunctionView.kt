/*
 * Builds a panel of twelve tappable entries inside this FrameLayout and gives each one a
 * destination. Eight entries call MainActivity.route with a string key, and four open
 * FunctionDetailActivity with a numeric string id. Seven entries act only when Constant.login()
 * returns true; the other five act on every tap.
 */
package com.mitaren.yinghuochong.ui.module.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.WidgetFunctionDivisionBinding
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity

class HomeHeaderFunctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var scrollTotalLength = 0

    var indicatorTotalLength = 0
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout and no separate addView call is needed.
     */
    private val binding: WidgetFunctionDivisionBinding =
        WidgetFunctionDivisionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding must stay
     * above this block or initView would read it before it is set.
     */
    init {
        initView()
    }

    private fun initView() {
        binding.tvFunctionDivision1.clickDelay {
            MainActivity.route("liveSellGoodsRank")
        }
        binding.tvFunctionDivision2.clickDelay {
            // When Constant.login() returns false, the tap does nothing.
            if (Constant.login()){
                MainActivity.route("riseFansRank")
            }
        }
        binding.tvFunctionDivision3.clickDelay {
            if (Constant.login()){
                //销售额排行榜
                MainActivity.route("salesRank")
            }
        }
        binding.tvFunctionDivision4.clickDelay {
            MainActivity.route("shopRank")
        }
        binding.tvFunctionDivision5.clickDelay {
            if (Constant.login()){
                // The id is passed as a string, not an Int.
                FunctionDetailActivity.start("21")
            }
        }
        binding.tvFunctionDivision6.clickDelay {
            MainActivity.route("onlineSalesRank")
        }
        binding.tvFunctionDivision7.clickDelay {
            MainActivity.route("blueVRank")
        }
        binding.tvFunctionDivision8.clickDelay {
            if (Constant.login()){
                FunctionDetailActivity.start("4")
            }
        }
        binding.tvFunctionDivision9.clickDelay {
            if (Constant.login()){
                FunctionDetailActivity.start("1")
            }
        }
        binding.tvFunctionDivision10.clickDelay {
            if (Constant.login()){
                FunctionDetailActivity.start("27")
            }
        }
        binding.tvFunctionDivision11.clickDelay {
            MainActivity.route("goodsUserRank")
        }
        binding.tvFunctionDivision12.clickDelay {
            if (Constant.login()){
                MainActivity.route("shopStorehouse")
            }
        }
    }


}
