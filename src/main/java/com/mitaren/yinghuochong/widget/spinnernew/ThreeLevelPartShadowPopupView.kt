/*
 * Shows a three-level category tree as a partial-shadow popup: a vertical left list of top-level
 * nodes and a three-column right grid of their children, where some rows can expand to a third
 * level. addInnerContent inflates the layout and creates the binding, and onCreate then wires
 * layout managers, adapters and click handlers. setList fills both lists and shows the first
 * node's children on the right. A confirmed right-side click marks the choice, stores its path
 * from top level down in selectList, hands that path to the listener and dismisses the popup; the
 * getters read that stored path.
 */
package com.mitaren.yinghuochong.widget.spinnernew

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.utils.TreeUtils
import com.mitaren.yinghuochong.databinding.ClassifyViewBinding
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.widget.classify.ClassifyLeftAdapter
import com.mitaren.yinghuochong.widget.classify.ClassifyRightAdapter
import com.mitaren.yinghuochong.widget.classify.CustomGridManager
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Description: 三级分类
 */
class ThreeLevelPartShadowPopupView(context: Context) : PartShadowPopupView(context) {
    private lateinit var binding: ClassifyViewBinding
    private val classifyLeftAdapter by lazy { ClassifyLeftAdapter() }
    private val classifyRightAdapter by lazy { ClassifyRightAdapter() }
    private var onClickListener: ((List<ReclassifyModel>) -> Unit)? = null

    /**
     * Must be set through isClickEnabled(...) before any right-side click reaches the check, or
     * reading this lateinit throws.
     */
    private lateinit var isClickEnabled: (ReclassifyModel) -> Boolean

    /**
     * Replaced by a new list on each confirmed click, so a list returned earlier by getSelectList
     * keeps the older path.
     */
    private var selectList: MutableList<ReclassifyModel> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.classify_view
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            rvLeftList.layoutManager = LinearLayoutManager(context)
            rvLeftList.adapter = classifyLeftAdapter

            rvRightList.layoutManager = CustomGridManager(context, 3)
            rvRightList.adapter = classifyRightAdapter
        }

        classifyLeftAdapter.setOnItemClickListener { adapter, view, position ->
            val item = classifyLeftAdapter.getItem(position)
            // Scrolls back to the top before swapping in the new children, so they do not open at
            // the previous list's offset.
            binding.rvRightList.scrollToPosition(0)
            classifyRightAdapter.setList(item.childNode)
            // Clears every left flag and then sets only the clicked one, so exactly one left item
            // shows as selected.
            classifyLeftAdapter.data.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            classifyLeftAdapter.notifyDataSetChanged()
        }

        classifyRightAdapter.setOnItemClickListener { adapter, view, position ->
            val reclassifyModel = classifyRightAdapter.getItem(position) as ReclassifyModel
            // Type 0 rows act either as the "全部" choice or as expandable headers; any other type
            // is treated as a leaf choice with up to two ancestors.
            when(classifyRightAdapter.getItemViewType(position)) {
                0 -> {
                    if (reclassifyModel.name == "全部") {

                        if (!isClickEnabled(reclassifyModel)) {
                            return@setOnItemClickListener
                        }

                        // Calls TreeUtils.setNoSelect on the children of every left node, not only
                        // the one shown, before marking the new choice.
                        classifyLeftAdapter.data.forEach { item ->
                            TreeUtils.setNoSelect(item.childNode as List<ReclassifyModel>)
                        }
                        reclassifyModel.isSelect = true
                        classifyRightAdapter.notifyDataSetChanged()

                        if (onClickListener != null) {
                            selectList = mutableListOf()
                            // The path is parent then item, for example [A, 全部].
                            reclassifyModel.parent?.let { selectList.add(it) }
                            selectList.add(reclassifyModel)
                            onClickListener?.invoke(selectList)
                            dismiss()
                        }
                    } else {
                       classifyRightAdapter.expandOrCollapse(position)
                    }
                }
                else -> {

                    if (!isClickEnabled(reclassifyModel)) {
                        return@setOnItemClickListener
                    }

                    classifyLeftAdapter.data.forEach { item ->
                        TreeUtils.setNoSelect(item.childNode as List<ReclassifyModel>)
                    }
                    // Also marks the parent, so its header row shows as selected along with the
                    // leaf.
                    reclassifyModel.parent?.isSelect = true
                    reclassifyModel.isSelect = true

                    classifyRightAdapter.notifyDataSetChanged()

                    if (onClickListener != null) {
                        selectList = mutableListOf()
                        // Builds the path top-down and skips missing ancestors, for example [A,
                        // A1, A1a].
                        reclassifyModel.parent?.parent?.let { selectList.add(it) }
                        reclassifyModel.parent?.let { selectList.add(it) }
                        selectList.add(reclassifyModel)
                        onClickListener?.invoke(selectList)
                        dismiss()
                    }
                }
            }
        }

    }

    fun setList(treeData: List<ReclassifyModel>) {
        // treeData must be a non-empty ArrayList, because both the cast and treeData[0] need it.
        TreeUtils.setAll(treeData as ArrayList)
        classifyLeftAdapter.setList(treeData)
        classifyRightAdapter.setList(treeData[0].childNode)
    }

    override fun addInnerContent() {
        val contentView = LayoutInflater.from(context).inflate(
            implLayoutId,
            attachPopupContainer, false
        ) //利用布局文件进行View的创建
        attachPopupContainer.addView(contentView) //将创建的View添加到Xpopup的内部容器
        // The binding is created here, and onCreate relies on that, since it uses the binding
        // right after super.onCreate().
        binding = ClassifyViewBinding.bind(contentView)
    }

    fun setOnClickListener(listener: ((List<ReclassifyModel>) -> Unit)) {
        onClickListener = listener
    }

    fun isClickEnabled(listener: ((ReclassifyModel) -> Boolean)) {
        isClickEnabled = listener
    }

    fun getSelectList() : MutableList<ReclassifyModel> {
        return selectList
    }

    fun getSelectStrList(): MutableList<String> {
        return selectList.map {
            it.cid
        }.toMutableList()
    }

    fun getSelectStr(): String{
        // Walks from the deepest entry upward and returns the name of the first one with a
        // non-empty cid. For example, [A(cid "1"), 全部(no cid)] yields "A". If no entry has a cid,
        // the fallback text is returned.
        for (i in selectList.size-1 downTo 0) {
            val element = selectList[i]
            if (!element.cid.isNullOrEmpty()) {
                return element.name
            }
        }
        return "全部分类"
    }
}
