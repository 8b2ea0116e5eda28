/*
 * Two-pane category picker: the left list holds the top-level categories, and the right grid shows
 * the child tree of the selected one. setList must be called first; it passes the tree to
 * TreeUtils.setAll, fills the left list and shows the first category's children. A selecting click
 * on the right first passes ConstantPermission.boolPermission, then clears selection across every
 * category's subtree, marks the clicked path and reports it as an ancestor-first list to
 * confirmListener. The left and right adapters share the same ReclassifyModel objects, so
 * selection flags persist when switching categories.
 */
package com.mitaren.yinghuochong.widget.classify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.utils.TreeUtils
import com.mitaren.yinghuochong.databinding.ClassifyViewBinding
import com.mitaren.yinghuochong.model.ReclassifyModel

class ClassifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val classifyLeftAdapter by lazy { ClassifyLeftAdapter() }
    private val classifyRightAdapter by lazy { ClassifyRightAdapter() }

    /**
     * Passed with pe and ce to ConstantPermission.boolPermission on every selecting click; a false
     * result ends the click before any selection changes.
     */
    var classifyPeriodAlias = ""

    var pe = ""

    var ce = ""
    /**
     * Optional listener; clicks made before it is assigned still update selection but report
     * nothing.
     */
    lateinit var confirmListener: (List<ReclassifyModel?>) -> Unit

    /**
     * Declared before the init block, so the layout is already inflated when init wires up the
     * lists.
     */
    private val binding = ClassifyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rvLeftList.layoutManager = LinearLayoutManager(context)
        binding.rvLeftList.adapter = classifyLeftAdapter
        binding.rvRightList.layoutManager = CustomGridManager(context, 3)
        binding.rvRightList.adapter = classifyRightAdapter
        classifyLeftAdapter.setOnItemClickListener { adapter, view, position ->
            val item = classifyLeftAdapter.getItem(position)
            // Scrolls to the top so the newly loaded child list starts at its first row.
            binding.rvRightList.scrollToPosition(0)
            classifyRightAdapter.setList(item.childNode)
            // Clears every row's flag before setting the clicked one, so exactly one left row
            // stays highlighted after the full refresh.
            classifyLeftAdapter.data.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            classifyLeftAdapter.notifyDataSetChanged()
        }
        classifyRightAdapter.setOnItemClickListener { _, _, position ->
            val item = classifyRightAdapter.getItem(position) as ReclassifyModel
            when (classifyRightAdapter.getItemViewType(position)) {
                0 -> {
                    // In a type-0 (level-2) row, only the "全部" entry selects; every other type-0
                    // row toggles its children open or closed.
                    if (item.name == "全部") {
                        //权限控制
                        if (!ConstantPermission.boolPermission(
                                context,
                                classifyPeriodAlias,
                                pe,
                                ce
                            )
                        ) return@setOnItemClickListener
                        classifyLeftAdapter.data.forEach {
                            // Clears selection in every category's subtree, not just the visible
                            // one, so only one pick survives across categories.
                            TreeUtils.setNoSelect(it.childNode as List<ReclassifyModel>)
                        }
                        item.isSelect = true
                        classifyRightAdapter.notifyDataSetChanged()
                        if (::confirmListener.isInitialized) {
                            val clickCategoryList: MutableList<ReclassifyModel?> = ArrayList()
                            if (item.parent != null) clickCategoryList.add(item.parent)
                            clickCategoryList.add(item)
                            // Example: "全部" under parent P reports [P, 全部, null]; without a parent
                            // it reports [全部, null].
                            clickCategoryList.add(null)
                            confirmListener.invoke(clickCategoryList)
                        }
                    } else {
                        classifyRightAdapter.expandOrCollapse(position)
                    }
                }
                else -> {
                    //权限控制
                    if (!ConstantPermission.boolPermission(
                            context,
                            classifyPeriodAlias,
                            pe,
                            ce
                        )
                    ) return@setOnItemClickListener
                    classifyLeftAdapter.data.forEach {
                        TreeUtils.setNoSelect(it.childNode as List<ReclassifyModel>)
                    }
                    // Marks the parent as well, so its header row is drawn selected along with the
                    // leaf.
                    item.parent?.isSelect = true
                    item.isSelect = true
                    classifyRightAdapter.notifyDataSetChanged()
                    if (::confirmListener.isInitialized) {
                        val clickCategoryList: MutableList<ReclassifyModel?> = ArrayList()
                        if (item.parent != null) {
                            // Missing ancestors are skipped rather than padded, so a leaf L under
                            // P under G reports [G, P, L], while a leaf with only P reports [P,
                            // L].
                            if (item.parent!!.parent != null) clickCategoryList.add(item.parent!!.parent)
                        }
                        if (item.parent != null) clickCategoryList.add(item.parent)
                        clickCategoryList.add(item)
                        confirmListener.invoke(clickCategoryList)
                    }
                }
            }
        }
    }

    fun setList(treeData: List<ReclassifyModel>) {
        // treeData must be an ArrayList, or the cast throws, and it must be non-empty, since the
        // first category is read right away.
        TreeUtils.setAll(treeData as ArrayList<ReclassifyModel>)
        classifyLeftAdapter.setList(treeData)
        classifyRightAdapter.setList(treeData[0].childNode)
    }
}
