/*
 * Shows filter sections in a vertical list inside a drawer popup, one row per DrawerModel, drawn
 * by view type as a chip grid, a single picker text or a start/end pair. setData updates both the
 * data list that confirm reads and the list drawerAdapter shows, so the sections on screen are the
 * ones confirm walks. onCreate binds the inflated layout and wires the reset and confirm buttons.
 * Confirm reads the isSelect and value fields of the models in data at click time, so any code
 * that marks items selected works by changing those same model objects.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.DrawerPopupView
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DrawerPopupSearchBinding
import com.mitaren.yinghuochong.model.DrawerModel
import com.mitaren.yinghuochong.model.ItemDrawerModel

/**
 * Right-hand filter drawer: one section per DrawerModel; confirm hands the selected items as
 * key -> value (values of one key joined by ",") to the confirm listener, reset shows the list
 * that the reset listener returns.
 */
class SearchDrawerPopupView(context: Context) : DrawerPopupView(context) {
    /**
     * Kept for confirm to read; setData replaces it together with the adapter's list.
     */
    private var data = ArrayList<DrawerModel>()
    /**
     * pe, ce and permission are only stored here; callers read them back and change them through
     * setPe, setCe and setPermission.
     */
    var pe = ""
        private set
    var ce = ""
        private set
    var permission = ""
        private set
    /**
     * Receives the key-to-values map after dismiss has been called.
     */
    private var confirmListener: ((MutableMap<String, Any>) -> Unit)? = null
    var resetListener: (() -> Any)? = null
        /**
         * Renamed on the JVM because setResetListener below takes the same Function0 parameter
         * type, and two setResetListener methods with that one parameter type would clash.
         */
        @JvmName("resetListenerOf") set
    /**
     * Gets the popup as popupView at construction, while the popup itself is still being
     * initialized.
     */
    private val drawerAdapter = DrawerAdapter(this)

    /**
     * Calling it again, as the reset click does, replaces every section shown and the list confirm
     * reads.
     */
    fun setData(data: ArrayList<DrawerModel>) {
        this.data = data
        drawerAdapter.setList(data)
    }

    fun setPe(pe: String) {
        this.pe = pe
    }

    fun setCe(ce: String) {
        this.ce = ce
    }

    fun setPermission(permission: String) {
        this.permission = permission
    }

    fun setConfirmListener(listener: (MutableMap<String, Any>) -> Unit) {
        confirmListener = listener
    }

    /**
     * Typed to return a list, which is what lets the reset click cast the result back to
     * ArrayList.
     */
    fun setResetListener(listener: () -> ArrayList<DrawerModel>) {
        resetListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.drawer_popup_search
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so the binding finds the
        // drawer's recycler and buttons there.
        val binding = DrawerPopupSearchBinding.bind(popupImplView)
        binding.rlDrawerRecycler.layoutManager = LinearLayoutManager(context)
        binding.rlDrawerRecycler.adapter = drawerAdapter
        binding.tvDrawerReset.clickDelay {
            // If no reset listener is set, or it returns something that is not an ArrayList, the
            // click leaves the sections unchanged.
            @Suppress("UNCHECKED_CAST")
            (resetListener?.invoke() as? ArrayList<DrawerModel>)?.let { setData(it) }
        }
        binding.tvDrawerConfirm.clickDelay {
            // Values of one key are joined in section order: two selected chips with key area and
            // values 1 and 3 give area -> "1,3", while a selected item with an empty value adds
            // nothing, not even its key.
            val select = mutableMapOf<String, Any>()
            data.forEach { drawer ->
                drawer.contents.filter { it.isSelect && it.value != "" }.forEach {
                    val old = select[it.key]
                    select[it.key] = if (old == null) it.value else "$old,${it.value}"
                }
            }
            // The drawer is dismissed first, so the listener runs after the dismissal has begun.
            dismiss()
            confirmListener?.invoke(select)
        }
    }

    /** Sections of the drawer: chips (type 0), a region picker (1) or a start/end date pair (2). */
    class DrawerAdapter(val popupView: SearchDrawerPopupView) :
        BaseDelegateMultiAdapter<Any, BaseViewHolder>() {
        init {
            setMultiTypeDelegate(DrawerMultiTypeDelegate().apply {
                // View types 0, 1 and 2 map to the three section layouts; the delegate decides
                // which type each DrawerModel gets.
                addItemType(0, R.layout.item_drawer)
                addItemType(1, R.layout.item_drawer2)
                addItemType(2, R.layout.item_drawer3)
            })
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            // Every item must be a DrawerModel; anything else throws ClassCastException here.
            val drawer = item as DrawerModel
            holder.setText(R.id.tv_item_drawer_title, drawer.title)
            when (holder.itemViewType) {
                1 -> {
                    val textView = holder.getView<TextView>(R.id.tv_item_drawer_text)
                    // A picker section needs at least one content item, the first of which
                    // supplies the shown text and selected state.
                    textView.text = drawer.contents[0].content
                    textView.isSelected = drawer.contents[0].isSelect
                    textView.setOnClickListener { CityPickerClickListener(this, drawer, holder, textView).invoke(it) }
                }
                2 -> {
                    val start = holder.getView<TextView>(R.id.tv_item_drawer_start_text)
                    val end = holder.getView<TextView>(R.id.tv_item_drawer_end_text)
                    // A date section needs at least two content items, index 0 for the start and
                    // index 1 for the end; fewer throws IndexOutOfBoundsException.
                    start.text = drawer.contents[0].content
                    start.isSelected = drawer.contents[0].isSelect
                    end.text = drawer.contents[1].content
                    end.isSelected = drawer.contents[1].isSelect
                    // New click listeners are set on every bind, replacing those left by an
                    // earlier item that used this recycled holder.
                    start.setOnClickListener { StartTimeClickListener(this, drawer, holder, start).invoke(it) }
                    end.setOnClickListener { EndTimeClickListener(this, drawer, holder, end).invoke(it) }
                }
                else -> {
                    // Type 0, and any type other than 1 or 2, shows the section as a chip grid.
                    val recycler = holder.getView<RecyclerView>(R.id.rl_item_drawer_content)
                    // Chips sit three per row, so a section with 7 chips takes 3 rows.
                    recycler.layoutManager = GridLayoutManager(context, 3)
                    // A new chip adapter is made on each bind over this section's contents, so
                    // chip state comes from the models and not from the recycled view.
                    val itemAdapter = ItemDrawerAdapter(drawer.contents)
                    itemAdapter.setOnItemClickListener(DrawerItemClickListener(this, itemAdapter, drawer))
                    recycler.adapter = itemAdapter
                }
            }
        }
    }

    /** The chips of one section; a selected chip is shown in the selected state. */
    class ItemDrawerAdapter(data: ArrayList<ItemDrawerModel>) :
        BaseQuickAdapter<ItemDrawerModel, BaseViewHolder>(R.layout.item_drawer_text, data) {
        override fun convert(holder: BaseViewHolder, item: ItemDrawerModel) {
            // The view's selected state mirrors isSelect, so a rebound chip shows its model's
            // choice.
            holder.setText(R.id.tv_item_drawer_text, item.content)
            holder.getView<TextView>(R.id.tv_item_drawer_text).isSelected = item.isSelect
        }

        /**
         * Counts the chips marked selected in this adapter's list; 2 selected out of 5 gives 2,
         * and an empty section gives 0.
         */
        fun getSelectDataNum(): Int {
            return data.count { it.isSelect }
        }
    }
}
