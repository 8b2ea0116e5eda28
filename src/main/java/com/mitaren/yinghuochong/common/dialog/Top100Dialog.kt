/*
 * Shows a bottom sheet that adds up a list of live-rank entries into four totals (online users,
 * likes, sales growth and sale amount) and shows each one in bold Lato text. setData must be
 * called before the popup's onCreate runs; otherwise the totals are skipped and the number views
 * keep whatever the layout holds. The close button dismisses the sheet and then calls the optional
 * callback from setOnConfirmListener.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogTop100Binding
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.lxj.xpopup.core.BottomPopupView

class Top100Dialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogTop100Binding
    lateinit var dataList: List<LiveRealRankModel>

    override fun getImplLayoutId() = R.layout.dialog_top100

    /**
     * Inflates the layout into bottomPopupContainer and binds it here, because onCreate reads
     * binding afterwards and would throw if it were still unset.
     */
    override fun addInnerContent() {

        val view = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)

        binding = DialogTop100Binding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()

        // Skipping this block when setData was never called keeps onCreate from throwing on the
        // lateinit dataList.
        if (this::dataList.isInitialized) {
            var currentOnLine: Double = 0.0 //当前在线人数
            var currentSound: Double = 0.0 //实时声浪
            var currentSales: Double = 0.0 //当前销量主播增长
            var currentSale: Double = 0.0 //当前销量数量
            for (model in dataList) {
                currentOnLine += model.current_user_count
                model.fan_ticket
                currentSound += model.like_count.toDouble()
                currentSales += model.last_sales_grow
                // The price is converted to Float and divided by 100 before it is added, so a
                // last_sales_price of 12345 adds 123.45 to the total.
                currentSale += (model.last_sales_price.toFloat() / 100)
            }

            binding.tvTop100CurrentOnLineNumber.typeface = AppApplication.instance.latoBold
            binding.tvTop100CurrentOnLineNumber.text = NumberFormatUtils.formatNum(currentOnLine.toString())

            binding.tvTop100TvCurrentSoundNumber.typeface = AppApplication.instance.latoBold
            binding.tvTop100TvCurrentSoundNumber.text = NumberFormatUtils.formatNum(currentSound.toString())

            binding.tvCurrentSalesNumber.typeface = AppApplication.instance.latoBold
            binding.tvCurrentSalesNumber.text = NumberFormatUtils.formatNum(currentSales.toString())

            binding.tvCurrentSaleNumber.typeface = AppApplication.instance.latoBold
            binding.tvCurrentSaleNumber.text = NumberFormatUtils.formatNum2(currentSale.toString())
        }

        initListener()
    }

    fun setData(data: List<LiveRealRankModel>) {
        this.dataList = data
    }

    private fun initListener() {
        binding.ivDialogTop100Close.clickDelay {
            // The listener is called straight after dismiss() is invoked, not from a dismiss
            // callback, so the sheet may still be closing when it runs.
            dismiss()
            if (this::listener.isInitialized) {
                listener()
            }
        }
    }


    lateinit var listener: () -> Unit
    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
