/*
 * Hosts a search screen whose ViewPager holds three result pages (user, live, goods) and sends the
 * trimmed text of one edit box to the fragment of the selected page. The keyboard search action,
 * each fragment's listener and event-bus messages all lead into search(), which picks the fragment
 * by pagePosition. Turning the page restyles the tabs and reruns the query through autoSearch(),
 * and an empty box makes blank() reset all three fragments through def(). The three fragment
 * fields are shared state that the adapter repoints at the instances it actually attaches,
 * rewiring listeners each time.
 */
package com.mitaren.yinghuochong.ui.module.home.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.StatusBarUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.databinding.ActivitySearchBinding
import com.mitaren.yinghuochong.ui.module.home.search.list.SearchGoodsFragment
import com.mitaren.yinghuochong.ui.module.home.search.list.SearchLiveFragment
import com.mitaren.yinghuochong.ui.module.home.search.list.SearchUserFragment

/**
 * 搜索页面
 */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(SearchActivity::class.java)
        }
    }

    /**
     * Titles are in page order, matching the fragments list built in crData, and getPageTitle
     * indexes this array by position, so both must keep the same length.
     */
    private val tabs = arrayOf(
        "主播", "直播", "商品"
    )
    private lateinit var fragments: ArrayList<Fragment>
    /**
     * Mirrors the selected page and changes only in onPageSelected; it starts at 0, the pager's
     * first item.
     */
    private var pagePosition = 0
    private val animationShow by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.anim_search_show)
    }
    private val animationHint by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.anim_search_hint)
    }
    private lateinit var searchUserFragment: SearchUserFragment
    private lateinit var searchGoodsFragment: SearchGoodsFragment
    private lateinit var searchLiveFragment: SearchLiveFragment
    private val animationLogoShow by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.logo_fade_in)
    }
    private val animationLogoHint by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.logo_fade_out)
    }
    /**
     * Built lazily on first access; the adapter reads the lateinit fragments list, so crData()
     * must have run before the pager first asks for getCount().
     */
    private val searchVpAdapter by lazy { SearchVpAdapter(supportFragmentManager) }

    override fun getBindingRoot() {
        setBinding(ActivitySearchBinding.inflate(layoutInflater))
    }

    /**
     * Builds fresh fragment instances. Listeners set by setFragmentListeners() are attached to the
     * instances that exist at that time.
     */
    fun crData() {
        searchUserFragment = SearchUserFragment()
        searchGoodsFragment = SearchGoodsFragment()
        searchLiveFragment = SearchLiveFragment()
        // This order fixes the page positions (user at 0, live at 1, goods at 2) that search(),
        // autoSearch() and selectorTab() switch on.
        fragments = arrayListOf(searchUserFragment, searchLiveFragment, searchGoodsFragment)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setTextDark(this, true)
        // Must precede the adapter assignment below, because the adapter reads the list as soon as
        // it is attached.
        crData()
        binding.vpSearchViewpager.setOffscreenPageLimit(4)
        binding.vpSearchViewpager.adapter = searchVpAdapter
        KeyboardUtils.showSoftInputFromWindow(this, binding.etSearchEdit)
    }

    override fun initListener() {
        binding.tvSearchCancel.clickDelay { finish() }
        binding.tvSearchTab1.clickDelay { binding.vpSearchViewpager.setCurrentItem(0, true) }
        binding.tvSearchTab2.clickDelay { binding.vpSearchViewpager.setCurrentItem(1, true) }
        binding.tvSearchTab3.clickDelay { binding.vpSearchViewpager.setCurrentItem(2, true) }
        binding.etSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Whitespace-only text counts as non-empty here, so the clear icon shows; only a truly
            // empty box resets the fragments.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivSearchClear.visibility = View.VISIBLE
                } else {
                    binding.ivSearchClear.visibility = View.GONE
                    blank()
                }
            }
        })
        binding.etSearchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A soft keyboard's search action often arrives with a null event and searches at
                // once; a hardware Enter sends a down and an up event, and only the down searches,
                // while returning true for both consumes the pair.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) search()
                    return true
                }
                return false
            }
        })
        binding.ivSearchClear.clickDelay {
            // Setting empty text also fires afterTextChanged above, which hides the clear icon.
            binding.etSearchEdit.setText("")
            blank()
        }
        // Needs crData() to have run first, since it dereferences the lateinit fragment fields.
        setFragmentListeners()
        binding.vpSearchViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // pagePosition is updated before autoSearch(), so the existing query runs against the
            // newly shown page rather than the old one.
            override fun onPageSelected(position: Int) {
                selectorTab(position)
                pagePosition = position
                autoSearch()
                blank()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Each listener fills the box with the text the fragment hands back and searches on the
     * current page (chosen by pagePosition), not necessarily on the fragment that fired.
     */
    private fun setFragmentListeners() {
        searchUserFragment.listener = {
            binding.etSearchEdit.setText(it)
            search()
        }
        searchGoodsFragment.listener = {
            binding.etSearchEdit.setText(it)
            search()
        }
        searchLiveFragment.listener = {
            binding.etSearchEdit.setText(it)
            search()
        }
    }

    /**
     * All tabs are re-enabled, then only the selected one is disabled, so tapping the current tab
     * does nothing; a position outside 0 to 2 leaves all tabs enabled and their styles unchanged.
     */
    private fun selectorTab(position: Int) {
        binding.tvSearchTab1.isEnabled = true
        binding.tvSearchTab2.isEnabled = true
        binding.tvSearchTab3.isEnabled = true
        when (position) {
            0 -> {
                binding.tvSearchTab1.isEnabled = false
                binding.tvSearchTab1.setTextColor(getColor(R.color.cl_text_white1))
                binding.tvSearchTab2.setTextColor(getColor(R.color.cl_text_black3))
                binding.tvSearchTab3.setTextColor(getColor(R.color.cl_text_black3))

                binding.tvSearchTab1.setBackgroundResource(R.drawable.ic_search_tab_selector)
                binding.tvSearchTab2.setBackgroundColor(getColor(R.color.cl_bg_white1))
                binding.tvSearchTab3.setBackgroundColor(getColor(R.color.cl_bg_white1))
                binding.etSearchEdit.hint = "请输入主播关键词进行搜索"
            }
            1 -> {
                binding.tvSearchTab2.isEnabled = false
                binding.tvSearchTab1.setTextColor(getColor(R.color.cl_text_black3))
                binding.tvSearchTab2.setTextColor(getColor(R.color.cl_text_white1))
                binding.tvSearchTab3.setTextColor(getColor(R.color.cl_text_black3))

                binding.tvSearchTab1.setBackgroundColor(getColor(R.color.cl_bg_white1))
                binding.tvSearchTab2.setBackgroundResource(R.drawable.ic_search_tab_selector)
                binding.tvSearchTab3.setBackgroundColor(getColor(R.color.cl_bg_white1))
                binding.etSearchEdit.hint = "请输入直播关键词进行搜索"
            }
            2 -> {
                binding.tvSearchTab3.isEnabled = false
                binding.tvSearchTab1.setTextColor(getColor(R.color.cl_text_black3))
                binding.tvSearchTab2.setTextColor(getColor(R.color.cl_text_black3))
                binding.tvSearchTab3.setTextColor(getColor(R.color.cl_text_white1))

                binding.tvSearchTab1.setBackgroundColor(getColor(R.color.cl_bg_white1))
                binding.tvSearchTab2.setBackgroundColor(getColor(R.color.cl_bg_white1))
                binding.tvSearchTab3.setBackgroundResource(R.drawable.ic_search_tab_selector)

                binding.etSearchEdit.hint = "请输入商品关键词进行搜索"
            }
        }
    }

    /**
     * Unlike autoSearch(), this passes even an empty trimmed query to the fragment.
     */
    private fun search() {
        val etSearchEdit = binding.etSearchEdit.text.toString()
        val search = etSearchEdit.trim()
        KeyboardUtils.hideKeyboard(mContext)
        // The cursor goes to the trimmed length, so for the text "cat " it lands at 3, just after
        // "t".
        binding.etSearchEdit.setSelection(search.length)
        when (pagePosition) {
            0 -> searchUserFragment.search(search)
            1 -> {
                // When Constant.login() returns false, the box is cleared, which through the text
                // watcher resets all three fragments, and no live search runs.
                if (!Constant.login()) {
                    binding.etSearchEdit.setText("")
                    return
                }
                searchLiveFragment.search(search)
            }
            2 -> searchGoodsFragment.search(search)
        }
    }

    /**
     * Reruns the current text on the selected page after a page turn; an empty trimmed query stops
     * here, and page 1 has no login check on this path.
     */
    fun autoSearch() {
        val etSearchEdit = binding.etSearchEdit.text.toString()
        val search = etSearchEdit.trim()
        if (search.length == 0) return
        when (pagePosition) {
            0 -> searchUserFragment.search(search)
            1 -> searchLiveFragment.search(search)
            2 -> {
                if (search.isEmpty()) return
                searchGoodsFragment.search(search)
            }
        }
    }

    /**
     * A box holding only spaces trims to empty and also triggers the reset.
     */
    private fun blank() {
        if (binding.etSearchEdit.text.toString().trim().isEmpty()) {
            // 赋空值
            searchUserFragment.def()
            searchGoodsFragment.def()
            searchLiveFragment.def()
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        when (event.code) {
            EventCode.EVENT_SEARCH_INCLUDE -> {
                // The event data is cast to String, so this case expects a String payload; the
                // text is placed in the box and searched on the current page.
                binding.etSearchEdit.setText(event.data as String)
                search()
            }
            EventCode.EVENT_LOGIN,
            EventCode.EVENT_VIP_UPGRADE -> {
                // Reruns the current query on the selected page so the results can reflect the new
                // login or membership state.
                search()
            }
            EventCode.EVENT_UNLOCK -> {
                // Replaces all three fragments, rewires their listeners and, because
                // getItemPosition returns POSITION_NONE, makes the pager drop every page and
                // rebuild it from the new list.
                crData()
                setFragmentListeners()
                searchVpAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun isRegisteredEventBus() = true

    private inner class SearchVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Called only when the adapter has no instance for the position, and it hands back the
         * entry already built in crData().
         */
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The instance returned may be one the FragmentManager restored from saved state
            // rather than one from getItem, so the typed fields and the list are pointed at it and
            // the listeners reattached, letting search() and the callbacks reach the fragment
            // actually on screen.
            val fragment = super.instantiateItem(container, position) as Fragment
            when (fragment) {
                is SearchUserFragment -> searchUserFragment = fragment
                is SearchLiveFragment -> searchLiveFragment = fragment
                is SearchGoodsFragment -> searchGoodsFragment = fragment
            }
            fragments[position] = fragment
            setFragmentListeners()
            return fragment
        }

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position]

        override fun getItemPosition(obj: Any): Int {
            // Treating every item as changed is what lets notifyDataSetChanged() swap in the
            // fragments rebuilt on EVENT_UNLOCK.
            return PagerAdapter.POSITION_NONE
        }
    }
}
