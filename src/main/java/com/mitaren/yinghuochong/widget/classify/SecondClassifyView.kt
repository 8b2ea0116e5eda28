/*
 * Shows a two-pane category picker that builds a chosen path through a tree of ReclassifyModel
 * nodes. setList adds a synthetic "全部" node at the top of the left list and puts a "全部" child at
 * the front of every node's children. It then fills the left list with the top nodes and the right
 * list with the first node's children. Tapping a left row swaps the right list's contents. Tapping
 * a right row either expands or collapses it, or, once ConstantPermission.boolPermission passes,
 * marks it as the only selection and sends its ancestor path to confirmListener.
 */
package com.mitaren.yinghuochong.widget.classify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.utils.TreeUtils
import com.mitaren.yinghuochong.databinding.ClassifyViewBinding
import com.mitaren.yinghuochong.model.ReclassifyModel

class SecondClassifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val classifyLeftAdapter by lazy { ClassifyLeftAdapter() }
    private val classifyRightAdapter by lazy { ClassifyRightAdapter() }

    /**
     * Both click paths check isInitialized first, so the selection still updates when no listener
     * is set and only the callback is skipped.
     */
    lateinit var confirmListener: (List<ReclassifyModel?>) -> Unit
    private val binding: ClassifyViewBinding =
        ClassifyViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These three values go unchanged to every ConstantPermission.boolPermission check before a
     * right-side pick is accepted.
     */
    var classifyPeriodAlias = ""
    var pe = ""
    var ce = ""

    init {
        // 左边列表适配器
        binding.rvLeftList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = classifyLeftAdapter
        }
        // 右边列表适配器
        binding.rvRightList.apply {
            layoutManager = CustomGridManager(context, 3)
            adapter = classifyRightAdapter
        }
        classifyLeftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = classifyLeftAdapter.getItem(position)
                // The new child list replaces the old one, so scrolling back to row 0 keeps the
                // view from staying at the old list's offset.
                binding.rvRightList.scrollToPosition(0)
                classifyRightAdapter.setList(item.childNode)
                // Clears every left row before marking the tapped one, so only one left row is
                // selected at a time.
                classifyLeftAdapter.data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                classifyLeftAdapter.notifyDataSetChanged()
            }
        })

        classifyRightAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = classifyRightAdapter.getItem(position) as ReclassifyModel
                // SecondNodeProvider renders view type 1; rows of type 0 confirm only when they
                // are a "全部" entry and otherwise expand or collapse.
                if (classifyRightAdapter.getItemViewType(position) == 0) {
                    if (item.name == "全部") {
                        if (ConstantPermission.boolPermission(
                                context,
                                classifyPeriodAlias, pe,
                                ce
                            )
                        ) {
                            // Clears selection in every left node's subtree, not just the visible
                            // one, so only one pick stays marked across all groups.
                            classifyLeftAdapter.data.forEach {
                                TreeUtils.setNoSelect(it.childNode as List<ReclassifyModel>)
                            }
                            item.isSelect = true
                            classifyRightAdapter.notifyDataSetChanged()
                            if (::confirmListener.isInitialized) {
                                // The path is built as parent (if any), the "全部" item, then null.
                                // For example, a "全部" under node A gives [A, 全部, null].
                                val mutableListOf = mutableListOf<ReclassifyModel?>()
                                item.parent?.apply {
                                    mutableListOf.add(this)
                                }
                                mutableListOf.add(item)
                                mutableListOf.add(null)
                                confirmListener.invoke(mutableListOf)
                            }
                        }
                    } else {
                        classifyRightAdapter.expandOrCollapse(position)
                    }
                } else {
                    if (ConstantPermission.boolPermission(
                            context,
                            classifyPeriodAlias, pe,
                            ce
                        )
                    ) {
                        classifyLeftAdapter.data.forEach {
                            TreeUtils.setNoSelect(it.childNode as List<ReclassifyModel>)
                        }
                        item.parent?.isSelect = true
                        item.isSelect = true
                        classifyRightAdapter.notifyDataSetChanged()
                        if (::confirmListener.isInitialized) {
                            // The path runs from the top down as grandparent, parent, item. Any
                            // missing ancestor is left out, so the list can be shorter than three.
                            val mutableListOf = mutableListOf<ReclassifyModel?>()
                            item.parent?.apply {
                                parent?.apply {
                                    mutableListOf.add(this)
                                }
                            }
                            item.parent?.apply {
                                mutableListOf.add(this)
                            }
                            mutableListOf.add(item)
                            confirmListener.invoke(mutableListOf)
                        }
                    }
                }
            }
        })
    }


    fun setList(treeData: List<ReclassifyModel>) {
        // Must be an ArrayList, because setAll inserts into this same list in place and the
        // caller's list gains the new entries.
        setAll(treeData as ArrayList)
        classifyLeftAdapter.setList(treeData)
        // After setAll, index 0 is the synthetic "全部" top node. Its only child is its own "全部"
        // entry, so the right pane first shows that single entry already selected.
        classifyRightAdapter.setList(treeData[0].childNode)
    }

    fun setAll(lists: ArrayList<ReclassifyModel>) {
        lists.add(
            0, ReclassifyModel(
                cid = "ONE", name = "全部",
                isSelect = true
            )
        )
        // Every node, including the one just inserted, gets a "全部" child with a parent link that
        // the click handler uses to build the path. isSelect is true only under the synthetic top
        // node.
        lists.forEach { model ->
            val allModel = ReclassifyModel(
                cid = "THREE", name = "全部",
                parent_id = model.cid, isSelect = model.name == "全部"
            )
            allModel.parent = model
            // Prepends to an existing child list, or creates a one-element list when childNode is
            // null.
            model.childNode?.apply {
                add(0, allModel)
            } ?: kotlin.run {
                model.childNode = arrayListOf(allModel)
            }
        }
    }
}
