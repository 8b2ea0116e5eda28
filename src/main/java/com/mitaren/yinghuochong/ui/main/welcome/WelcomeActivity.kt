/*
 * Shows the three welcome drawables as ViewPager2 pages and opens the main screen only from the
 * last one. WelcomeAdapter binds each drawable id into the item image and registers that image for
 * child clicks, which initListener handles by position. Back presses are swallowed, so that click
 * is the only way out.
 */
package com.mitaren.yinghuochong.ui.main.welcome

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.databinding.ActivityWelcomeBinding
import com.mitaren.yinghuochong.ui.app.AppViewModel
import com.mitaren.yinghuochong.ui.main.MainActivity

class WelcomeActivity : BaseActivity<AppViewModel, ActivityWelcomeBinding>() {
    private val src = mutableListOf(
        R.drawable.welcome1,
        R.drawable.welcome2,
        R.drawable.welcome3
    )
    private val welcomeAdapter by lazy {
        WelcomeAdapter(src)
    }

    companion object {
        fun start() {
            AppManager.startActivity(WelcomeActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityWelcomeBinding.inflate(layoutInflater))
    }

    override fun initView() {
        binding.vp2Welcome.adapter = welcomeAdapter
    }

    override fun initListener() {
        welcomeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (position) {
                // Index 2 is the third and last image, so taps on earlier pages match no branch
                // and are ignored.
                2 -> {
                    MainActivity.backActivity()
                    finish()
                }
            }
        }
    }

    // Back presses are ignored on the welcome screen
    override fun onBackPressed() {
        return
    }

    class WelcomeAdapter(src: MutableList<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_welcome, src) {

        init {
            // Registering this id is what lets the child click listener in initListener receive
            // image taps.
            addChildClickViewIds(R.id.iv_item_welcome)
        }

        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.iv_item_welcome, item)
        }
    }
}
