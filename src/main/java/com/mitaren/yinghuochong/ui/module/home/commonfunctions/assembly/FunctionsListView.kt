/*
 * A FrameLayout widget that shows function entries in a five-column grid, with a loading
 * indicator, a retry view and an optional title. Data enters through setList, addData and
 * removeData and is held by the inner adapter. Taps are passed on to onCurrencyCallBack.
 * setEditStute switches the adapter between states 0, 1 and 2 and sets up drag support. In state
 * 2, a long press sets isMove, a following touch move starts an ItemTouchHelper drag, and onMove
 * then reorders the adapter data.
 */
package com.mitaren.yinghuochong.ui.module.home.commonfunctions.assembly

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.OnCurrencyCallBack
import com.mitaren.yinghuochong.databinding.WidgetFunctionListBinding
import com.mitaren.yinghuochong.model.FunctionModel
import java.util.Collections

class FunctionsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: WidgetFunctionListBinding

    /**
     * Created lazily on first access, which happens in initView during init.
     */
    private val funcationsListAdapter by lazy {
        FuncationsListAdapter()
    }

    /**
     * The JvmName changes the property setter's JVM name so it does not clash with the explicit
     * setOnCurrencyCallBack below, which has the same signature.
     */
    @set:JvmName("onCurrencyCallBackTo") var onCurrencyCallBack: OnCurrencyCallBack<FunctionModel>? = null
    fun setOnCurrencyCallBack(callBack: OnCurrencyCallBack<FunctionModel>?) { onCurrencyCallBack = callBack }

    init {
        // binding must be assigned before initView, because initView reads it. The property
        // initializers declared after this init block (isMove, itemTouchHelper) run only after
        // initView returns.
        binding = WidgetFunctionListBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Shared with the inner adapter's touch listener: the long click sets it, and each ACTION_DOWN
     * clears it.
     */
    var isMove = false

    /**
     * Kept so that enabling drag again detaches the previous helper before a new one is attached.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.rlHomeFunction.layoutManager = GridLayoutManager(getContext(), 5)
        binding.rlHomeFunction.adapter = funcationsListAdapter
        // Reads onCurrencyCallBack only when the adapter calls back, so a callback set later is
        // still used.
        funcationsListAdapter.onCallBack = object : OnCurrencyCallBack<FunctionModel> {
            override fun callBack(t: FunctionModel) {
                onCurrencyCallBack?.callBack(t)
            }

            override fun resfesh() {

            }
        }

        // Captured once and shared by the click lambda; it holds the time of the last accepted or
        // dropped click.
        var time = System.currentTimeMillis()
        funcationsListAdapter.setOnItemClickListener { adapter, view, position ->
            if (onCurrencyCallBack != null) {
                val nowtime = System.currentTimeMillis()
                // In state 0, a click is dropped if it comes within 1000 ms of the previous one.
                // For example, clicks 5000 ms and 5600 ms after creation: the first passes, the
                // second is dropped. time is updated even for dropped clicks, so tapping every 600
                // ms keeps dropping. In any non-zero state, every click passes.
                if (funcationsListAdapter.isEditStute() != 0 || nowtime - time >= 1000) {
                    onCurrencyCallBack!!.callBack(funcationsListAdapter.getItem(position))
                }
                time = nowtime
            }
        }
        // A long click only arms dragging through isMove; returning true consumes it.
        funcationsListAdapter.setOnItemLongClickListener(object : OnItemLongClickListener,
            AdapterView.OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ): Boolean {
                isMove = true
                return true
            }

            override fun onItemLongClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ): Boolean {
                TODO("Not yet implemented")
            }

        })
        // Stays visible until setList or setError hides it.
        binding.gifFunctionLoading.visibility = VISIBLE

    }

    fun setBackground(res: Int) {
        binding.functionView.setBackgroundResource(res)
    }


    fun setTitle(title: String) {
        binding.tvFunctionTitle.text = title
        binding.tvFunctionTitle.visibility = VISIBLE
    }

    fun setList(list: List<FunctionModel>) {
        // New data replaces any loading or retry display.
        binding.gifFunctionLoading.visibility = GONE
        binding.rvFunctionRetry.visibility = GONE
        funcationsListAdapter.setList(list)
    }

    fun setError() {
        // The retry view replaces the loading indicator only when the adapter is empty; with
        // existing items, both visibilities are left unchanged.
        if (funcationsListAdapter.data.size == 0) {
            binding.gifFunctionLoading.visibility = GONE
            binding.rvFunctionRetry.visibility = VISIBLE
        }
        // The listener is registered again on each call. Retry shows loading again and asks the
        // caller to reload through resfesh.
        binding.rvFunctionRetry.clickDelay {
            binding.gifFunctionLoading.visibility = VISIBLE
            binding.rvFunctionRetry.visibility = GONE
            onCurrencyCallBack?.resfesh()
        }
    }

    fun addData(data: FunctionModel) {
        funcationsListAdapter.addData(data)
    }

    fun removeData(data: FunctionModel) {
        funcationsListAdapter.remove(data)
    }

    fun startEdit() {
        // Expects at least one item: the last entry is dropped before entering state 2.
        funcationsListAdapter.removeAt(funcationsListAdapter.itemCount - 1)
        setEditStute(2)
    }

    fun setEditStute(stute: Int) {
        // Any non-zero state, including 1, builds and attaches a drag helper.
        enableDragItem(stute != 0)
        funcationsListAdapter.setEditStute(stute)
        // A full rebind is needed because convert reads editStute for every row.
        funcationsListAdapter.notifyDataSetChanged()
    }

    fun isEditStute(): Int {
        return funcationsListAdapter.isEditStute()
    }

    fun getListData(): MutableList<FunctionModel> {
        // Returns the adapter's data list, the same list that onMove reorders.
        return funcationsListAdapter.data
    }

    private fun enableDragItem(enable: Boolean) {
        if (enable) {
            //拖动代码
            val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ): Int {
                    // All four directions are allowed because items move across a grid; swiping is
                    // disabled.
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    val swipeFlags = 0
                    return makeMovementFlags(dragFlags, swipeFlags)
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    oldHolder: RecyclerView.ViewHolder,
                    targetHolder: RecyclerView.ViewHolder,
                ): Boolean {
                    // The views are moved first; the data order is then rebuilt from the tags of
                    // the laid-out holders.
                    funcationsListAdapter.notifyItemMoved(
                        oldHolder.adapterPosition,
                        targetHolder.adapterPosition
                    )
                    // Pairs each laid-out holder's tag (the item id set in convert) with its
                    // adapter position. Positions without a holder are skipped.
                    val tempIds = ArrayList<Pair<Any?, Int>>()
                    for (i in funcationsListAdapter.data.indices) {
                        var vh =
                            recyclerView.findViewHolderForAdapterPosition(i) as? BaseViewHolder ?: continue
                        tempIds.add(Pair(vh!!.itemView.tag, i))
                    }

                    for (p in tempIds) {
                        // Finds where that id sits in the data and swaps it into the holder's
                        // position. For example, data [A,B,C] with views now tagged B,A,C: the
                        // pair (B,0) swaps index 1 with 0, giving [B,A,C]; (A,1) and (C,2) are
                        // then no-ops.
                        var index =
                            funcationsListAdapter.data.indexOfFirst { it.id == p.first as Long }
                        Collections.swap(funcationsListAdapter.data, p.second, index)
                    }

                    return true
                }

                override fun canDropOver(
                    recyclerView: RecyclerView,
                    current: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    return true
                }

                // Drags start only through startDrag from the adapter's touch listener, never
                // directly from a long press.
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            })
            // Binds the rows to this particular helper instance.
            funcationsListAdapter.dragOverListener =
                object : FunctionsListView.DragOverListener {
                    override fun startDragItem(holder: RecyclerView.ViewHolder) {
                        helper.startDrag(holder)
                    }

                }
            // Ensures only one helper stays attached to the RecyclerView.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = helper
            helper.attachToRecyclerView(binding.rlHomeFunction)
        } else {
            // Touch listeners already installed read this field when touched, so they stop
            // starting drags; convert installs no new ones.
            funcationsListAdapter.dragOverListener = null
        }
    }

    fun setEditGone() {
        funcationsListAdapter.setEditGone()
    }

    /**
     * Lets adapter rows ask the view's current ItemTouchHelper to start a drag.
     */
    interface DragOverListener {
        fun startDragItem(holder: RecyclerView.ViewHolder)
    }

    private inner class FuncationsListAdapter() :
        BaseQuickAdapter<FunctionModel, BaseViewHolder>(R.layout.item_function_list) {

        var dragOverListener: DragOverListener? = null
        /**
         * Only setEditGone sets this, and nothing here sets it back to false.
         */
        var isEditGone = false


        //0 隐藏编辑图标 1 显示添加图标 2 显示删除图标/可拖动
        private var editStute: Int = 0

        fun isEditStute(): Int {
            return editStute
        }

        var onCallBack: OnCurrencyCallBack<FunctionModel>? = null

        fun setEditStute(isEditStute: Int) {
            this.editStute = isEditStute
        }

        override fun convert(holder: BaseViewHolder, item: FunctionModel) {
            // Each cell takes one fifth of the screen width, matching the 5 spans. Icons scale
            // against a 375-unit width: on a 1080 px screen the cell is 216, the icon is
            // 1080*34/375 = 97 after integer division, and the badge is 46.
            holder.itemView.layoutParams.width = ScreenUtils.getScreenWidth().div(5)
            holder.getView<ImageView>(R.id.iv_function).layoutParams.width =
                ScreenUtils.getScreenWidth() * 34 / 375
            holder.getView<ImageView>(R.id.iv_function).layoutParams.height =
                ScreenUtils.getScreenWidth() * 34 / 375
            holder.getView<ImageView>(R.id.iv_function_edit).layoutParams.width =
                ScreenUtils.getScreenWidth() * 16 / 375
            holder.getView<ImageView>(R.id.iv_function_edit).layoutParams.height =
                ScreenUtils.getScreenWidth() * 16 / 375
            // The id stored here is read back and cast to Long in onMove.
            holder.itemView.setTag(item.id)
            // isEdit 0 loads the remote icon through Glide with ic_no_head as placeholder; any
            // other value uses the local resource res.
            if (item.isEdit == 0) {
                GlideUtils.setImage(
                    holder.getView<ImageView>(R.id.iv_function),
                    R.drawable.ic_no_head,
                    item.icon
                )
            } else {
                holder.setImageResource(R.id.iv_function, item.res)
            }


            holder.setText(R.id.tv_function_name, item.function_name)

            // Hides the badge with setGone rather than setVisible(false). States 1 and 2 below
            // still make it visible again.
            if (isEditGone) {
                holder.setGone(R.id.iv_function_edit, true)
            }
            when (editStute) {
                0 -> {
                    if (isEditGone) {
                        holder.setGone(R.id.iv_function_edit, true)
                    } else {
                        holder.setVisible(R.id.iv_function_edit, false)
                    }
                }
                1 -> {
                    holder.setVisible(R.id.iv_function_edit, true)
                    holder.setImageResource(
                        R.id.iv_function_edit,
                        R.drawable.ic_function_add
                    )
                }
                2 -> {
                    holder.setVisible(R.id.iv_function_edit, true)
                    holder.setImageResource(
                        R.id.iv_function_edit,
                        R.drawable.ic_function_delete
                    )
                }
            }

            // The listener is installed only in state 2 while a drag listener exists. Returning
            // false lets the click and long click still be delivered, and the long click is what
            // sets isMove.
            if (dragOverListener != null && editStute == 2) {
                holder.itemView.setOnTouchListener { p0, p1 ->
                    if (p1.action == MotionEvent.ACTION_DOWN)
                        // Each new press clears the flag, so every drag needs a fresh long press.
                        isMove = false
                    if (p1?.action == MotionEvent.ACTION_MOVE && isMove) {
                        dragOverListener?.startDragItem(holder)
                    }
                    false
                }
            }
        }

        /**
         * Rebinds all rows so that convert applies the gone badge.
         */
        fun setEditGone() {
            isEditGone = true
            notifyDataSetChanged()
        }

    }
}
