/*
 * Shows redeemable products in a three-column grid and turns a tap on one into a redemption
 * request on SignInViewModel. The host must call setViewModel before any tap arrives, then call
 * setData for a fresh list or addData to append more. A tap checks the product's points against
 * the user's points in Constant.integral and stores the product id in mProductId. It then either
 * requests an address for GOODS items or asks for confirmation and runs the points exchange.
 */
package com.mitaren.yinghuochong.ui.module.home.signin.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.databinding.ViewSignInHeaderProductListTitleBinding
import com.mitaren.yinghuochong.model.SignInProductModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.module.home.signin.SignInViewModel

class SignInHeaderProductListTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSignInHeaderProductListTitleBinding =
        ViewSignInHeaderProductListTitleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Must be set through setViewModel before any product tap, because the click handler reads it.
     */
    private lateinit var mViewModel: SignInViewModel
    internal val signInProductAdapter by lazy { SignInProductAdapter() }
    /**
     * Holds the last product chosen for redemption and stays -1 until a tap passes the points
     * check. It is a field so the dialog callback can still read it after the click returns.
     */
    var mProductId:Long = -1

    init {
        binding.apply {
            rvSignInRecyclerView.apply {
                adapter = signInProductAdapter
                layoutManager = GridLayoutManager(context, 3)
            }
        }

        initListener()
    }


    private fun initListener() {
        signInProductAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->

            //商品购买
            var mSignInProductModel = signInProductAdapter.getItem(position)
            // Both values are compared as integers, so a 500-point item with 300 user points stops
            // here and records nothing.
            if (mSignInProductModel.points.toInt() > Constant.integral!!.points!!.toInt()){
                ToastUtils.showShortToast("积分不足")
                return@setOnItemClickDelayListenerDelay
            }
            mProductId = mSignInProductModel.id


            //判断是不是实物
            if(signInProductAdapter.data[position].goods_type == "GOODS"){
                //实物
                mViewModel.getAddress()
            }else{
                //积分兑换弹窗
                DialogManage.signInBuyDialog(context, "确定兑换该商品吗？", "", confirmColor = R.color.cl_red1) {
                    mViewModel.signIntegralxchange(mProductId)
                }
            }

        }
    }

    fun setViewModel(viewModel: SignInViewModel) {
        mViewModel = viewModel
    }

    /**
     * Replaces the whole grid, as for a first load or a refresh, while addData below appends
     * another page after the existing items.
     */
    fun setData(result: List<SignInProductModel>) {
        signInProductAdapter.data.clear()
        signInProductAdapter.notifyDataSetChanged()
        signInProductAdapter.setList(result)
    }


    fun addData(result: List<SignInProductModel>) {
        signInProductAdapter.addData(result)
    }


    class SignInProductAdapter :
        BaseQuickAdapter<SignInProductModel, BaseViewHolder>(R.layout.item_sign_in_product_layout) {


        /**
         * The adapter shares this one span and applies it only to the points number, so the suffix
         * text keeps the default font.
         */
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        override fun convert(holder: BaseViewHolder, item: SignInProductModel) {



            // Takes 98dp off the screen width and splits the rest into three square cells. For
            // example, a 1080px width with 98dp as 294px gives (1080-294)/3 = 262px per side, and
            // the integer division drops any remainder.
            holder.getView<ImageView>(R.id.iv_sign_in_product).layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(98f)) / 3
            holder.getView<ImageView>(R.id.iv_sign_in_product).layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(98f)) / 3

            GlideUtils.setImaRoundedCorners(holder.getView<ImageView>(R.id.iv_sign_in_product), R.drawable.ic_no_brand_store, item.image, 10)

            holder.setText(R.id.tv_sign_in_product_title, item.goods_name)


            //兑换所需积分
            holder.getView<TextView>(R.id.tv_sign_in_product_integral).text =
                SpannableStringUtils.getBuilder().appendStr(item.points.toString()).setTextTypeFace(customTypefaceSpan)
                    .appendStr("积分兑换").create()

        }


    }


}
