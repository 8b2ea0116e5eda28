/*
 * A bottom sheet from the XPopup library showing live-stream statistics as twelve numbers: four
 * counts (live, total users, current viewers, likes), each split into total, selling-goods and
 * other values. addInnerContent inflates and binds the layout. onCreate then fills every text view
 * from the data passed to setData and wires the close button. setData has to be called before
 * onCreate runs, because the numbers are read only once at that point.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogTopLiveFlowSquareDataBinding
import com.mitaren.yinghuochong.model.LiveRealTimeMode
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.lxj.xpopup.core.BottomPopupView

class TopLiveFlowSquareDataDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogTopLiveFlowSquareDataBinding

    /**
     * Read only inside onCreate and guarded by isInitialized, so if setData is never called the
     * grid keeps whatever text the layout defines.
     */
    private lateinit var data: LiveRealTimeMode

    private lateinit var listener: () -> Unit

    /**
     * Built once when the dialog is constructed and shared by all twelve builders in onCreate, so
     * every number gets the same Lato Medium typeface.
     */
    private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)

    override fun addInnerContent() {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the new
        // child itself. The binding in the next steps is built on that view, and every binding
        // access in onCreate depends on it.
        LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false).also {
            bottomPopupContainer.addView(it)
            binding = DialogTopLiveFlowSquareDataBinding.bind(it)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (this::data.isInitialized){
            // Local copy of the data that all twelve builders below read from.
            val bigData=data
            // Every cell is built the same way: the number becomes a string, formatNum1 formats
            // it, and the shared span styles it. This first row reads totalNum from each of the
            // four counts.
            binding.dialogFlowSquareDataBaseLive.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.liveCount.totalNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataBaseUser.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.totalUserCount.totalNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataBaseLooking.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.currentUserCount.totalNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataBaseLiveGoods.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.likeCount.totalNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            // The commerce row reads sellGoodsNum from the same four counts, in the same order:
            // live, user, looking, likes.
            binding.dialogFlowSquareDataCommerceLive.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.liveCount.sellGoodsNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataCommerceUser.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.totalUserCount.sellGoodsNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataCommerceLooking.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.currentUserCount.sellGoodsNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataCommerceLiveGoods.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.likeCount.sellGoodsNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            // The comprehensive row reads otherNum from the same four counts.
            binding.dialogFlowSquareDataComprehensiveLive.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.liveCount.otherNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataComprehensiveUser.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.totalUserCount.otherNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataComprehensiveLooking.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.currentUserCount.otherNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

            binding.dialogFlowSquareDataComprehensiveLiveGoods.text= SpannableStringUtils.getBuilder().apply {
                appendStr(NumberFormatUtils.formatNum1("${bigData.likeCount.otherNum}"))
                setTextTypeFace(customTypefaceSpan)
            }.create()

        }

        // Runs whether or not data was set, so the close button works even when the grid is left
        // empty.
        initListener()
    }

    /**
     * Takes effect only if called before onCreate. A later call stores the value but does not
     * refresh the views that are already shown.
     */
    fun setData(data: LiveRealTimeMode) {
        this.data = data
    }

    private fun initListener() {
        binding.ivDialogTopLiveFlowSquareDataClose.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * addInnerContent uses this layout through implLayoutId when it inflates the content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_top_live_flow_square_data
    }
}
