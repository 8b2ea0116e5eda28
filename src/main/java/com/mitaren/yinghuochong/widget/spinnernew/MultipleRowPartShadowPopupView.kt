/*
 * Shows a partial-shadow popup with a four-column grid of UserClassifyModel items and lets the
 * user pick one. Items arrive through setList into a lazily created adapter. A tap is checked by
 * the isClickEnabled predicate, marks the item selected, dismisses the popup, then passes the item
 * to the select listener if one is set. Callers can also preset a selection and read back the data
 * or the selected item.
 */
package com.mitaren.yinghuochong.widget.spinnernew

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.LibSpinnerContentBinding
import com.mitaren.yinghuochong.model.SortModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.widget.spinnernew.adapter.MultiseriateFilterAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

@SuppressLint("ViewConstructor")
class MultipleRowPartShadowPopupView(
    context: Context,
    data: ArrayList<SortModel>? = null
) :
    PartShadowPopupView(context) {


    /**
     * Lazy, so setList and setSelect can fill it before onCreate attaches it to the recycler.
     */
    private val multipleRowAdapter by lazy { MultiseriateFilterAdapter() }
    private lateinit var binding: LibSpinnerContentBinding
    override fun getImplLayoutId() = R.layout.lib_spinner_content

    override fun addInnerContent() {
        // Binding is assigned only here, so onCreate's use of it depends on this running first.
        val contentView = LayoutInflater.from(context).inflate(
            implLayoutId, attachPopupContainer, false
        )
        attachPopupContainer.addView(contentView)
        binding = LibSpinnerContentBinding.bind(contentView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.spinnerRecycler.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = multipleRowAdapter
        }

        // Tapping the container area outside the items closes the popup without changing the
        // selection.
        binding.spinnerContainer.setOnClickListener {
            dismiss()
        }
        multipleRowAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            val item = multipleRowAdapter.getItem(position)
            // Rejected items change nothing and keep the popup open; the predicate is read
            // unchecked, so it must be set before the first tap.
            if (!isClickEnabled(item)) return@setOnItemClickDelayListenerDelay
            multipleRowAdapter.setSelect(item)
            dismiss()
            // The select listener is optional, so only notify it when one was set
            if (::selectListener.isInitialized) {
                selectListener(item)
            }
        }
    }

    fun setList(listData: ArrayList<UserClassifyModel>) {
        multipleRowAdapter.setList(listData)
    }


    private lateinit var isClickEnabled: (item: UserClassifyModel) -> Boolean


    fun isClickEnabled(listener: (item: UserClassifyModel) -> Boolean) {
        this.isClickEnabled = listener
    }

    private lateinit var selectListener: (model: UserClassifyModel) -> Unit

    fun setOnSelectListener(listener: (model: UserClassifyModel) -> Unit) {
        selectListener = listener
    }

    /**
     * Both overloads only update the adapter and never call the select listener.
     */
    fun setSelect(item: UserClassifyModel) {
        multipleRowAdapter.setSelect(item)
    }

    fun setSelect(position: Int) {
        multipleRowAdapter.setSelect(position)
    }

    fun getData():ArrayList<UserClassifyModel> {
        return multipleRowAdapter.data as ArrayList<UserClassifyModel>
    }

    /**
     * If several items are flagged, the last one is returned; with none, it returns a new model
     * built from two empty strings rather than null.
     */
    fun getSelectList():UserClassifyModel {
        var mDate:UserClassifyModel? = null
        for (data in multipleRowAdapter.data){
            if (data.isSelect){
                mDate = data
            }
        }
        if (mDate == null) {
            return UserClassifyModel("","")
        }
        return mDate;
    }
}
