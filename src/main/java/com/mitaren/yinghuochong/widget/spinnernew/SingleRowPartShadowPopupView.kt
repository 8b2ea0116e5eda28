/*
 * Drop-down content that lists SortModel rows in a RecyclerView through SingleRowFiltrateAdapter.
 * addInnerContent inflates and binds the layout, and onCreate wires the list and the clicks. A
 * tapped row is first checked by the isClickEnabled gate and then marked selected in the adapter.
 * After that the popup is dismissed and the select listener, if set, receives the row. Tapping the
 * surrounding container closes the popup without a choice.
 */
package com.mitaren.yinghuochong.widget.spinnernew

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.LibSpinnerContentBinding
import com.mitaren.yinghuochong.model.SortModel
import com.mitaren.yinghuochong.widget.spinnernew.adapter.SingleRowFiltrateAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

class SingleRowPartShadowPopupView(context: Context, listData: ArrayList<SortModel>? = null) : PartShadowPopupView(context) {
    private lateinit var binding: LibSpinnerContentBinding
    /**
     * Held apart from the adapter's data; setListData changes only this field, while setList
     * updates both.
     */
    private var listData: ArrayList<SortModel>? = listData
    fun getListData(): java.util.ArrayList<SortModel>? {
        return listData
    }

    fun setListData(listData: java.util.ArrayList<SortModel>?) {
        this.listData = listData
    }

    /**
     * Built with the constructor's list when the object is created, so a later setListData does
     * not reach the adapter.
     */
    private val singleRowFiltrateAdapter = SingleRowFiltrateAdapter(listData)
    override fun addInnerContent() {
        // Inflated without attaching, then added by hand, so the binding wraps exactly the
        // inflated view.
        val view = LayoutInflater.from(context)
            .inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(view)
        binding = LibSpinnerContentBinding.bind(view)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lib_spinner_content
    }

    override fun onCreate() {
        super.onCreate()
        binding?.let {
            it.spinnerRecycler.layoutManager = LinearLayoutManager(context)
            it.spinnerRecycler.adapter = singleRowFiltrateAdapter
            it.spinnerContainer.setOnClickListener {
                dismiss()
            }
            // isClickEnabled is invoked without a set check, so it must be registered before any
            // row is tapped. When it returns false, the selection and the popup are left
            // unchanged.
            singleRowFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
                val sortModel = singleRowFiltrateAdapter.getItem(position)
                if (!isClickEnabled.invoke(sortModel)) {
                    return@setOnItemClickDelayListenerDelay
                }
                // The adapter gets the selection before dismiss, and the listener fires last.
                singleRowFiltrateAdapter.setSelect(sortModel)
                dismiss()
                if (this::selectListener.isInitialized)
                    selectListener.invoke(sortModel)
            }
        }
    }

    fun setSelect(item: SortModel) {
        singleRowFiltrateAdapter.setSelect(item)
    }

    fun setSelect(position: Int) {
        singleRowFiltrateAdapter.setSelect(position)
    }

    fun setList(data: ArrayList<SortModel>) {
        listData = data
        singleRowFiltrateAdapter.setList(data)
    }

    fun getData(): ArrayList<SortModel> {
        // Returns a new empty list when none is held, and does not store that list.
        return listData ?: ArrayList()
    }

    /**
     * Scans the whole list and keeps the last row with isSelect set: if rows 1 and 3 are both
     * selected, row 3 is returned. With no list or no selected row, it returns a new SortModel
     * built from three blank strings.
     */
    val selectData: SortModel get() {
        var sortModel: SortModel? = null
        listData?.let {
            for (index in it) {
                if (index.isSelect) {
                    sortModel = index
                }
            }
        }
        return sortModel ?: SortModel("", "", "")
    }

    private lateinit var isClickEnabled: (SortModel) -> Boolean
    fun isClickEnabled(listener: (SortModel) -> Boolean) {
        this.isClickEnabled = listener
    }

    private lateinit var selectListener: (SortModel) -> Unit
    fun setOnSelectListener(listener: (SortModel) -> Unit) {
        this.selectListener = listener
    }
}
