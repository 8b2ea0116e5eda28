/*
 * A dropdown filter bar with three trigger rows: a first-level list, a second-level list, and an
 * all-categories row. The all-categories row opens either a category tree or a four-column grid of
 * user categories. Only one panel is open at a time, because every show method calls hide() first
 * and a second tap on the same trigger closes it. Choices made in the first-level list and the
 * user grid pass a ConstantPermission check before the selection, the trigger label and the
 * registered callback change. The host fills the panels through setList, setAllData,
 * setFirstLevelData and setSecondLevelData.
 */
package com.mitaren.yinghuochong.widget.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableEnd
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.databinding.ViewSpinner1Binding
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.UserClassifyModel

class Spinner1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses what the all-categories trigger opens: the user grid when true, the tree when false.
     * setFirstLevelData sets it to true and setList sets it to false.
     */
    var isSecond = false

    /**
     * Passed with pe and ceClassify to boolPermission for grid clicks. setList also copies these
     * three into the tree view at call time, so set them before calling setList.
     */
    var classifyPeriodAlias = ""

    var pe = ""

    var ceDate = ""

    var ceClassify = ""

    // 一级
    private lateinit var firstLevelListener: (model: FirstLevelFiltrateModel) -> Unit
    fun setOnFirstLevelListener(listener: (model: FirstLevelFiltrateModel) -> Unit) {
        firstLevelListener = listener
    }

    // 二级
    private lateinit var secondLevelListener: (model: SecondLevelFiltrateModel) -> Unit
    fun setOnSecondLevelListener(listener: (model: SecondLevelFiltrateModel) -> Unit) {
        secondLevelListener = listener
    }

    // 一级分类
    private val firstLevelFiltrateAdapter by lazy { FirstLevelFiltrateAdapter() }

    // 二级分类
    private val secondLevelFiltrateAdapter by lazy { SecondLevelFiltrateAdapter() }

    /**
     * Passed with pe and ceDate to periodPermission when a first-level item is tapped.
     */
    var periodAlias = ""

    // 全部分类user
    private val allFiltrateAdapter by lazy { AllFiltrateAdapter() }
    lateinit var allListener: (model: UserClassifyModel) -> Unit

    // 全部分类tree
    lateinit var classifyListener: (model: List<ReclassifyModel>) -> Unit


    // 筛选
    lateinit var filtrateListener: () -> Unit

    /**
     * The binding is declared before init, so it is already inflated when init runs. Inflation
     * attaches the layout to this FrameLayout.
     */
    private val binding = ViewSpinner1Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            rvSpinnerAllClassify1.adapter = firstLevelFiltrateAdapter
            rvSpinnerAllClassify2.adapter = secondLevelFiltrateAdapter
            rvSpinner1AllFiltrate.layoutManager = GridLayoutManager(context, 4)
            rvSpinner1AllFiltrate.adapter = allFiltrateAdapter

            // The first-level panel opens only when Constant.login() returns true. A second tap on
            // an open panel closes it.
            llSpinnerAllClassify2.clickDelay(0L) {
                if (Constant.login())
                    firstLevelShow()
            }
            llSpinner1SecondLevel.clickDelay(0L) {
                if (Constant.login())
                    secondLevelShow()
            }
            // This click does nothing until the host assigns filtrateListener.
            llSpinnerFiltrate.clickDelay {
                if (this@Spinner1View::filtrateListener.isInitialized)
                    filtrateListener()
            }
            // In second mode this toggles the user grid: an open grid closes, and a closed grid
            // first closes every other panel. Otherwise it toggles the category tree.
            llSpinnerAllClassify1.clickDelay(0L) {
                if (Constant.login()) {
                    if (isSecond) {
                        if (binding.rvSpinner1AllFiltrate.visibility == GONE) {
                            hide()
                            allShow()
                        } else
                            allHide()
                    } else
                        allClassifyShow()
                }
            }

            // Tapping the dimmed container area closes whatever panel is open.
            flSpinnerListContainer.clickDelay { hide() }

            firstLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
                val item = firstLevelFiltrateAdapter.getItem(position)
                // The panel closes even when the permission check below fails. In that case the
                // selection and label stay unchanged.
                hide()

                if (ConstantPermission.periodPermission(
                        context,
                        item.period,
                        periodAlias,
                        pe,
                        ceDate
                    )
                ) {
                    // Clears every flag before setting the tapped one, so at most one item stays
                    // selected. notifyDataSetChanged then redraws the red and gray states.
                    for (i in firstLevelFiltrateAdapter.data) {
                        if (i.isSelect)
                            i.isSelect = false
                    }
                    item.isSelect = true
                    firstLevelFiltrateAdapter.notifyDataSetChanged()

                    tvSpinnerAllClassify2.text = item.content
                    if (this@Spinner1View::firstLevelListener.isInitialized)
                        firstLevelListener(item)
                }
            }

            // Unlike the first-level list, second-level choices have no permission check.
            secondLevelFiltrateAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
                for (i in secondLevelFiltrateAdapter.data) {
                    if (i.isSelect)
                        i.isSelect = false
                }
                val item = secondLevelFiltrateAdapter.getItem(position)
                item.isSelect = true
                secondLevelFiltrateAdapter.notifyDataSetChanged()

                hide()
                tvSpinner1SecondLevel.text = item.text
                if (this@Spinner1View::secondLevelListener.isInitialized)
                    secondLevelListener(item)
            }

            // The tree view reports its confirmed path here. The items are cast to
            // ReclassifyModel.
            rvSpinnerAllClassify3.confirmListener = { allClassify(it as List<ReclassifyModel>) }

            // If boolPermission fails, the tap is ignored and the grid stays open.
            allFiltrateAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
                if (ConstantPermission.boolPermission(context, classifyPeriodAlias, pe, ceClassify)) {
                    for (i in allFiltrateAdapter.data) {
                        if (i.isSelect)
                            i.isSelect = false
                    }
                    val item = allFiltrateAdapter.getItem(position)
                    item.isSelect = true
                    allFiltrateAdapter.notifyDataSetChanged()

                    allHide()
                    // The "全部" entry shows the longer default label instead of its own name.
                    tvSpinnerAllClassify1.text =
                        if (item.label_name == "全部") "全部分类" else item.label_name
                    if (this@Spinner1View::allListener.isInitialized)
                        allListener(item)
                }
            }
        }
    }

    // Shows the name of the last chosen entry that has a cid, or the default label
    private fun allClassify(it: List<ReclassifyModel>) {
        // The tree is closed and classifyListener is called before the label is chosen.
        hide()
        classifyListener(it)
        // Walks the list from the end to find the last entry with a non-empty cid. For example,
        // with [A(cid "3"), B(cid "")], B is skipped and A's name is shown. If no entry qualifies,
        // the default label is shown.
        for (i in it.size - 1 downTo 0) {
            if (it[i] != null && it[i]?.cid?.isNotEmpty()!!) {
                binding.tvSpinnerAllClassify1.text = it[i].name
                return
            }
        }
        binding.tvSpinnerAllClassify1.text = "全部分类"
    }

    /**
     * Resets to tree mode and the default label, then hands the permission fields and the data to
     * the tree view.
     */
    fun setList(treeData: MutableList<ReclassifyModel>) {
        isSecond = false
        binding.tvSpinnerAllClassify1.text = "全部分类"
        binding.rvSpinnerAllClassify3.classifyPeriodAlias = classifyPeriodAlias
        binding.rvSpinnerAllClassify3.pe = pe
        binding.rvSpinnerAllClassify3.ce = ceClassify
        binding.rvSpinnerAllClassify3.setList(treeData)
    }

    // 全部分类user
    fun setAllData(data: ArrayList<UserClassifyModel>) {
        // Row visibility is decided from the caller's count before the "全部" entry is inserted. An
        // empty list therefore hides the row, yet the adapter still receives one entry.
        if (data.size > 0)
            binding.llSpinnerAllClassify1.visibility = VISIBLE
        else
            binding.llSpinnerAllClassify1.visibility = GONE

        // This inserts into the caller's own list at index 0, so calling again with the same list
        // adds a second "全部" entry.
        data.add(0, UserClassifyModel("", "全部", true))
        binding.tvSpinnerAllClassify1.text = "全部分类"
        allFiltrateAdapter.setList(data)
    }

    /**
     * Closes every panel, including the grid through allHide, and sets every trigger arrow to the
     * unfold icon.
     */
    private fun hide() {
        binding.apply {
            flSpinnerListContainer.visibility = GONE

            rvSpinnerAllClassify1.visibility = GONE
            tvSpinner1SecondLevel.drawableEnd(R.drawable.ic_spinner_unfold)

            rvSpinnerAllClassify2.visibility = GONE
            tvSpinnerAllClassify2.drawableEnd(R.drawable.ic_spinner_unfold)

            rvSpinnerAllClassify3.visibility = GONE
            tvSpinnerAllClassify1.drawableEnd(R.drawable.ic_spinner_unfold)

            allHide()
        }
    }

    /**
     * Toggles the first-level list. When it is closed, all panels are closed first, then it opens
     * with the container and its arrow shows the fold icon. When it is already open, everything is
     * hidden.
     */
    private fun firstLevelShow() {
        if (binding.rvSpinnerAllClassify1.visibility == GONE) {
            hide()
            binding.apply {
                flSpinnerListContainer.visibility = VISIBLE
                rvSpinnerAllClassify1.visibility = VISIBLE
                tvSpinnerAllClassify2.drawableEnd(R.drawable.ic_spinner_fold)
            }
        } else hide()
    }

    /**
     * Works the same way as firstLevelShow, for the second-level list.
     */
    private fun secondLevelShow() {
        if (binding.rvSpinnerAllClassify2.visibility == GONE) {
            hide()
            binding.apply {
                flSpinnerListContainer.visibility = VISIBLE
                rvSpinnerAllClassify2.visibility = VISIBLE
                tvSpinner1SecondLevel.drawableEnd(R.drawable.ic_spinner_fold)
            }
        } else hide()
    }

    /**
     * Works the same way for the category tree, with the arrow on the all-categories trigger.
     */
    private fun allClassifyShow() {
        if (binding.rvSpinnerAllClassify3.visibility == GONE) {
            hide()
            binding.apply {
                flSpinnerListContainer.visibility = VISIBLE
                rvSpinnerAllClassify3.visibility = VISIBLE
                tvSpinnerAllClassify1.drawableEnd(R.drawable.ic_spinner_fold)
            }
        } else hide()
    }

    /**
     * Needs a non-empty list, because data[0] is read for the label. Existing isSelect flags are
     * kept as given, and second mode is switched on.
     */
    fun setFirstLevelData(data: ArrayList<FirstLevelFiltrateModel>) {
        isSecond = true
        binding.tvSpinnerAllClassify2.text = data[0].content
        firstLevelFiltrateAdapter.setList(data)
    }

    /**
     * Needs a non-empty list. All flags are cleared and the first item is selected, so the label
     * and the highlighted row match.
     */
    fun setSecondLevelData(data: ArrayList<SecondLevelFiltrateModel>) {
        binding.tvSpinner1SecondLevel.text = data[0].text
        for (i in data)
            i.isSelect = false
        data[0].isSelect = true
        secondLevelFiltrateAdapter.setList(data)
    }

    /**
     * Hides the first-level trigger row; no panel state changes.
     */
    fun visibility() {
        binding.llSpinnerAllClassify2.visibility = GONE
    }

    fun filtrateDrawerVisibility() {
        binding.llSpinnerFiltrate.visibility = VISIBLE
    }

    fun classifyDrawerVisibility() {
        binding.llSpinnerAllClassify1.visibility = VISIBLE
    }

    /**
     * Opens the user grid without hiding other panels. The caller in init calls hide() first.
     */
    private fun allShow() {
        binding.apply {
            flSpinnerListContainer.visibility = VISIBLE
            rvSpinner1AllFiltrate.visibility = VISIBLE
            tvSpinnerAllClassify1.drawableEnd(R.drawable.ic_spinner_fold)
        }
    }

    /**
     * Also hides the shared container, so calling this from hide() or after a grid pick leaves no
     * overlay behind.
     */
    private fun allHide() {
        binding.apply {
            flSpinnerListContainer.visibility = GONE
            rvSpinner1AllFiltrate.visibility = GONE
            tvSpinnerAllClassify1.drawableEnd(R.drawable.ic_spinner_unfold)
        }
    }

    /**
     * A selected item gets red text and a visible check icon. An unselected item gets gray text
     * and the icon is gone.
     */
    inner class FirstLevelFiltrateAdapter :
        BaseQuickAdapter<FirstLevelFiltrateModel, BaseViewHolder>(R.layout.item_filtrate) {
        override fun convert(holder: BaseViewHolder, item: FirstLevelFiltrateModel) {
            holder.setText(R.id.tv_filtrate_content, item.content)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_red3))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_gray3))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }

    inner class SecondLevelFiltrateAdapter :
        BaseQuickAdapter<SecondLevelFiltrateModel, BaseViewHolder>(R.layout.item_filtrate) {
        override fun convert(holder: BaseViewHolder, item: SecondLevelFiltrateModel) {
            holder.setText(R.id.tv_filtrate_content, item.text)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_red3))
                holder.setGone(R.id.iv_filtrate_select, false)
            } else {
                holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_text_gray3))
                holder.setGone(R.id.iv_filtrate_select, true)
            }
        }
    }

    /**
     * Sets only the text view's selected state from isSelect; its styling for that state comes
     * from the item layout.
     */
    inner class AllFiltrateAdapter :
        BaseQuickAdapter<UserClassifyModel, BaseViewHolder>(R.layout.item_all_filtrate) {
        override fun convert(holder: BaseViewHolder, item: UserClassifyModel) {
            holder.getView<TextView>(R.id.tv_item_all_filtrate_content).isSelected = item.isSelect
            holder.setText(R.id.tv_item_all_filtrate_content, item.label_name)
        }
    }
}
