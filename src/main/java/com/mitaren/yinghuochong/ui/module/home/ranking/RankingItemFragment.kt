/*
 * Shows one ranking list on a home page. The rank type is fixed by the fragment arguments at
 * creation and copied into rankType in initView. The host pushes results in through setList,
 * setEmpty, setError or setNoLogin; each switches some of the loading, retry, empty and no-login
 * overlays, and setList hands the rows to the inner adapter. On every bind the adapter reads
 * rankType to choose which model fields and labels fill the shared row layout. The item click
 * listener reads it again to choose which detail page opens in CommonHtmlActivity, and setError's
 * retry button reads it to call the matching view model loader.
 */
package com.mitaren.yinghuochong.ui.module.home.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableStart
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.HomeItemRankingBinding
import com.mitaren.yinghuochong.model.LiveRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.HomeViewModel

/**
 * Rank types 0 through 5 are handled; any other value binds no row fields, retries nothing and
 * opens nothing on click.
 */
class RankingItemFragment : BaseFragment<HomeViewModel, HomeItemRankingBinding>() {

    /**
     * Created on first use and shared by binding, setList, setEmpty, setNoLogin, setError and the
     * click listener. As an inner class it reads this fragment's current rankType.
     */
    private val rankingItemFragmentAdapter by lazy { RankingItemFragmentAdapter() }
    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): HomeItemRankingBinding =
        HomeItemRankingBinding.inflate(inflater, container, false)

    /**
     * Stays 0 until initView copies it from the arguments. The adapter, retry and click handlers
     * all branch on it, so their behaviour depends on initView having run.
     */
    var rankType: Int = 0

    companion object {
        const val RANK_TYPE = "rankType"
        /**
         * Storing the type in the arguments bundle lets it survive recreation, and lets
         * restoredOrNew find this page again by comparing the same key.
         */
        fun newInstance(rankType: Int): RankingItemFragment {
            val args = bundleOf(RANK_TYPE to rankType)
            val fragment = RankingItemFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * After recreation a pager restores its own pages, so the page of this rank type that the
         * activity already holds is reused instead of an unattached copy. The pagers on an activity
         * all tag their pages "f" + position, so the rank type tells them apart.
         */
        fun restoredOrNew(activity: FragmentActivity, rankType: Int): RankingItemFragment =
            activity.supportFragmentManager.fragments.firstOrNull {
                // A fragment without arguments yields null here, which never equals rankType, so
                // it is skipped. If several fragments match, the first in the manager's list is
                // returned.
                it is RankingItemFragment && it.arguments?.getInt(RANK_TYPE) == rankType
            } as? RankingItemFragment ?: newInstance(rankType)
    }

    override fun initView() {
        // Arguments must be set, as newInstance does, because the !! throws when they are absent;
        // a bundle without the key yields 0.
        rankType = arguments?.getInt(RANK_TYPE, 0)!!
        binding.rvHomeItemRankingRecycler.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = rankingItemFragmentAdapter
            isNestedScrollingEnabled=true
        }
        // The loading image stays up until setList, setEmpty or setNoLogin hides it, or setError
        // hides it when no rows are showing yet.
        binding.gifItemLoading.visibility = View.VISIBLE
    }

    //RecyclerView列表
    inner class RankingItemFragmentAdapter : BaseQuickAdapter<LiveRankModel, BaseViewHolder>(R.layout.item_ranking_list) {
        /**
         * The branch is chosen by the fragment's rankType and not by the item, so every row on one
         * page binds the same fields.
         */
        override fun convert(holder: BaseViewHolder, item: LiveRankModel) {
            when (rankType) {
                0 -> {//直播间
                    GlideUtils.setImaRoundedCorners(
                        holder.getView(R.id.riv_ranking_head),
                        R.drawable.ic_no_square,
                        item.cover,
                        8
                    )
                    // The title falls back to "--" when null. The UV value below divides sales by
                    // viewers and then by 100: 500000 and 1000 viewers give 500000 / 1000 / 100 =
                    // 5.0 before Keep3DecimalPlaces5 formats it.
                    holder.setText(R.id.tv_ranking_name, item.title ?: "--")
                    //UV价值=场均销售额/场均场观
                    holder.setText(
                        R.id.tv_ranking_content,
                        "UV价值：" + "¥" + StringUtils.Keep3DecimalPlaces5(item.platform_sales_price.toDouble() / item.total_user.toDouble() / 100)
                    )
                    holder.setText(R.id.tv_ranking_type, "销售额")
                    // last_sales_price is divided by 100 as a Float and passed to formatNum2 as a
                    // string; 123456 becomes "1234.56" before formatting.
                    holder.setText(
                        R.id.tv_ranking_type_num,
                        NumberFormatUtils.formatNum2((item.last_sales_price / 100.00f).toString()).toString()
                    )
                    holder.getView<TextView>(R.id.tv_ranking_type_num).drawableStart()
                }
                1 -> {//人物
                    GlideUtils.setImgCircleCrop(
                        holder.getView(R.id.riv_ranking_head),
                        R.drawable.ic_no_head,
                        item.avatar
                    )
                    holder.setText(R.id.tv_ranking_name, item.nick_name ?: "--")
                    holder.setText(R.id.tv_ranking_content, "上榜次数 ${item.rank_count}")
                    holder.setText(R.id.tv_ranking_type, "点赞增量")
                    holder.setText(R.id.tv_ranking_type_num, NumberFormatUtils.formatNum(item.good_grow))
                    // Only a positive like increase gets the trend arrow selector; zero or a
                    // negative value shows the number without it.
                    if (item.good_grow.toLong() > 0L) {
                        holder.getView<TextView>(R.id.tv_ranking_type_num)
                            .drawableStart(R.drawable.selector_tendency_arrows)
                        holder.getView<TextView>(R.id.tv_ranking_type_num).setSelected(item.good_grow.toLong() < 0L)
                    } else {
                        holder.getView<TextView>(R.id.tv_ranking_type_num).drawableStart()
                    }
                }
                2 -> {//商品
                    GlideUtils.setImaRoundedCorners(
                        holder.getView(R.id.riv_ranking_head),
                        R.drawable.ic_no_square,
                        item.image,
                        8
                    )
                    holder.setText(R.id.tv_ranking_name, item.title ?: "--")
                    // The current price comes first, followed by a space, and a null price prints
                    // as 0. For example, "1999" becomes 1999 / 100 = 19.99 before
                    // Keep2DecimalPlaces2 formats it.
                    val setContent = SpannableStringUtils.getBuilder()
                        .appendStr("¥" + StringUtils.Keep2DecimalPlaces2((item.price ?: "0").toDouble().div(100f)) + " ")
                    // The market price is appended only when present. The strikethrough and gray
                    // color calls are chained after its appendStr.
                    if (!item.market_price.isNullOrEmpty()) {
                        setContent
                            .appendStr(("¥" + StringUtils.Keep2DecimalPlaces2((item.market_price ?: "0").toDouble().div(100f))))
                            .setStrikethrough()
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.cl_gray1))
                    }
                    holder.setText(R.id.tv_ranking_content, setContent.create())
                    holder.setText(R.id.tv_ranking_type, "销售增量")
                    holder.setText(R.id.tv_ranking_type_num, NumberFormatUtils.formatNum(item.sales_grow.toString()))
                    holder.getView<TextView>(R.id.tv_ranking_type_num).drawableStart(R.drawable.selector_tendency_arrows)
                    // Negative sales growth sets the selected state, which lets the selector
                    // drawable switch state; zero counts as not selected.
                    holder.getView<TextView>(R.id.tv_ranking_type_num).setSelected(item.sales_grow < 0)
                }
                3 -> {
                    // Only the first comma-separated tag is shown, so "a,b" shows "a". A null or
                    // empty tag hides the tag view, and the !! is reached only when the tag is
                    // non-empty.
                    val tagName = item.user_tag?.split(",")
                    if (!item.user_tag.isNullOrEmpty()) {
                        (holder.setGone(R.id.tv_ranking_Tag, false))
                        holder.setText(R.id.tv_ranking_Tag, tagName!![0])
                    } else {
                        holder.setGone(R.id.tv_ranking_Tag, true)
                    }
                    GlideUtils.setImgCircleCrop(
                        holder.getView(R.id.riv_ranking_head),
                        R.drawable.ic_no_head,
                        item.avatar_larger
                    )
                    holder.setText(R.id.tv_ranking_name, item.nickname ?: "--")
                    holder.setText(
                        R.id.tv_ranking_content,
                        "粉丝总数 " + NumberFormatUtils.formatNum(item.follower_count)
                    )
                    holder.setText(R.id.tv_ranking_type, "粉丝增量")
                    holder.setText(R.id.tv_ranking_type_num, NumberFormatUtils.formatNum(item.follower_growth.toString()))
                    holder.getView<TextView>(R.id.tv_ranking_type_num)
                        .drawableStart(R.drawable.selector_tendency_arrows)
                    // Negative follower growth sets the selected state, the same way as sales
                    // growth in type 2.
                    holder.getView<TextView>(R.id.tv_ranking_type_num)
                        .setSelected(item.follower_growth < 0)
                }
                4 -> {
                    GlideUtils.setImgCircleCrop(
                        holder.getView(R.id.riv_ranking_head),
                        R.drawable.ic_no_head,
                        item.avatar_larger
                    )
                    holder.setText(R.id.tv_ranking_name, item.nickname ?: "--")
                    holder.setText(
                        R.id.tv_ranking_content,
                        "粉丝总数 " + NumberFormatUtils.formatNum(item.follower_count)
                    )
                    holder.setText(R.id.tv_ranking_type, "黑马指数")
                    // Math.rint rounds to the nearest whole number and sends ties to the even one,
                    // so 2.5 shows 2 and 3.5 shows 4.
                    holder.setText(R.id.tv_ranking_type_num, Math.rint(item.hm_score).toInt().toString())
                    holder.getView<TextView>(R.id.tv_ranking_type_num).drawableStart()
                }
                5 -> {
                    // The avatar comes from the nested user_simple object; when user_simple is
                    // null, null is passed as the image source.
                    GlideUtils.setImgCircleCrop(
                        holder.getView(R.id.riv_ranking_head),
                        R.drawable.ic_no_head,
                        item.user_simple?.avatar_larger
                    )
                    holder.setText(R.id.tv_ranking_name, item.nick_name ?: "--")
                    holder.setText(
                        R.id.tv_ranking_content,
                        "粉丝总数 " + NumberFormatUtils.formatNum(item.follower)
                    )
                    holder.setText(R.id.tv_ranking_type, "星图指数")
                    holder.setText(R.id.tv_ranking_type_num, NumberFormatUtils.formatNum1(item.score.toString()))
                    holder.getView<TextView>(R.id.tv_ranking_type_num).drawableStart()
                }
            }
            //判断是否显示分割线
            if (holder.layoutPosition == data.size - 1) {
                holder.setGone(R.id.view_divider, true)
            } else holder.setGone(R.id.view_divider, false)

        }
    }

    fun setList(data: List<LiveRankModel>, date: String? = null) {
        // An empty result goes to setEmpty and also hides the update-time row, which setEmpty
        // leaves unchanged.
        if (data.isEmpty()) {
            setEmpty()
            binding.llHomeUpdateTime.visibility = View.GONE
        } else {
            //设置日期
            if (!date.isNullOrEmpty()) {
                // The date is drawn with the app's latoMedium typeface; a null or empty date hides
                // the update-time row instead.
                binding.tvDate.text = SpannableStringUtils.getBuilder()
                    .appendStr(date)
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.getInstance().latoMedium)).create()
                binding.llHomeUpdateTime.visibility = View.VISIBLE
            } else binding.llHomeUpdateTime.visibility = View.GONE
            // Clears the loading, retry, no-login and empty overlays that an earlier state may have
            // left visible.
            binding.gifItemLoading.visibility = View.GONE
            binding.emptyRankNoContent.llEmptyRankNoContent.visibility = View.GONE
            binding.rvitemRankingRetry.visibility = View.GONE
            binding.emptyRankNoLogin.llEmptyHomeNoLogin.visibility = View.GONE
            // Hands the rows to the adapter, replacing whatever it held before.
            rankingItemFragmentAdapter.run {
                setList(data)
            }
        }
    }

    /**
     * 显示错误
     */
    fun setError(mViewModel: HomeViewModel) {
        // The retry overlay appears only when no rows are showing. When rows are already loaded,
        // the old list stays visible and only the click handler below is attached.
        if (rankingItemFragmentAdapter.data.size == 0) {
            binding.gifItemLoading.visibility = View.GONE
            binding.rvitemRankingRetry.visibility = View.VISIBLE
        }
        // Tapping retry shows the loading image again and calls the loader on the passed view
        // model that matches this page's rankType.
        binding.rvitemRankingRetry.clickDelay {
            binding.gifItemLoading.visibility = View.VISIBLE
            binding.rvitemRankingRetry.visibility = View.GONE
            when (rankType) {
                0 -> mViewModel.liveRank()
                1 -> mViewModel.userRank()
                2 -> mViewModel.hotGoodsRank()
                3 -> mViewModel.userListGainRank()
                4 -> mViewModel.darkHorseList()
                5 -> mViewModel.starList()
            }
        }
    }

    /**
     * 显示空布局
     */
    fun setEmpty() {
        // Clears the rows, so a later setError sees zero items and shows retry. It then shows the
        // empty-content overlay and hides the loading, retry and no-login views.
        rankingItemFragmentAdapter.setList(mutableListOf<LiveRankModel>())
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = View.VISIBLE
        binding.emptyRankNoLogin.llEmptyHomeNoLogin.visibility = View.GONE
        binding.gifItemLoading.visibility = View.GONE
        binding.rvitemRankingRetry.visibility = View.GONE
    }

    /**
     * 未登录
     */
    fun setNoLogin() {
        // Clears the rows like setEmpty but shows the no-login overlay instead; the empty-content
        // overlay is left as it was.
        rankingItemFragmentAdapter.setList(mutableListOf<LiveRankModel>())
        binding.emptyRankNoLogin.llEmptyHomeNoLogin.visibility = View.VISIBLE
        binding.gifItemLoading.visibility = View.GONE
        binding.rvitemRankingRetry.visibility = View.GONE
    }

    /**
     * 监听事件
     */
    override fun initListener() {
        // The no-login button only calls Constant.login(), and its return value is ignored.
        binding.emptyRankNoLogin.btnEmptyHomeNoLogin.clickDelay {
            Constant.login()
        }


        //点击事件
        rankingItemFragmentAdapter.setOnItemClickDelayListenerDelay{_,_,position->
            if (!Constant.login()) return@setOnItemClickDelayListenerDelay
            // Clicks go on only when Constant.login() returns true. Types 1, 3 and 4 open the same
            // person detail page by user_id, while type 5 reads user_id from the nested
            // user_simple, which must be non-null.
            rankingItemFragmentAdapter.getItem(position).let {//跳详情
                when (rankType) {
                    0 -> {
                        // Type 0 builds its detail URL from live_id, and type 2 builds its URL
                        // from goods_id.
                        CommonHtmlActivity.start(com.mitaren.yinghuochong.common.Constant.liveDetail(it.live_id), "直播详情")
                    }
                    1 -> {
                        CommonHtmlActivity.start(Constant.rankUserDetail(it.user_id ),  "人物详情")
                    }
                    2 -> {
                        CommonHtmlActivity.start(Constant.goodsDetail(it.goods_id),  "商品详情")
                    }
                    3 -> {
                        CommonHtmlActivity.start(Constant.rankUserDetail(it.user_id ),  "人物详情")
                    }
                    4 -> {
                        CommonHtmlActivity.start(Constant.rankUserDetail(it.user_id ),  "人物详情")
                    }
                    5 -> {
                        CommonHtmlActivity.start(Constant.rankUserDetail(it.user_simple!!.user_id ),  "人物详情")
                    }

                }
            }
        }

    }

}
