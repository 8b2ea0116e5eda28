/*
 * Loads a province/city/area list from a bundled JSON file and shows it as a two-level picker
 * dialog pinned to the bottom of the screen. parseData has to run before the picker is built,
 * because it fills the shared lists that the picker and its selection callback index into. The
 * callback receives the chosen province and city positions and reports them as one "province,city"
 * string.
 */
package com.mitaren.yinghuochong.common.utils

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitaren.library_base.util.GetJsonDataUtil
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.yinghuochong.R

object CityUtils {
    /**
     * Top-level province entries. Each one's getPickerViewText supplies the first wheel's text.
     */
    private var options1Items: List<ShengBean> = ArrayList()
    /**
     * City names per province, so options2Items[p][c] is city c of province p. Entries are in the
     * same order as options1Items.
     */
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * Area names per city, using the same province and city indices as options2Items.
     */
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

    /**
     * Parses province.json with Gson into ShengBean objects, then adds one city list and one area
     * list per province to the shared lists, in province order.
     */
    private fun parseData() {
        val json = GetJsonDataUtil().getJson("province.json")
        val type = object : TypeToken<List<ShengBean>>() {}.type
        val data: List<ShengBean> = Gson().fromJson(json, type)
        options1Items = data

        for (i in data.indices) {
            val province = ArrayList<String>()
            val cities = ArrayList<ArrayList<String>>()
            for (j in data[i].city.indices) {
                province.add(data[i].city[j].name)
                val areas = ArrayList<String>()
                // Gson can leave area null even though the type is non-null. Both null and empty
                // lists get a single "" entry, so every city has at least one area item.
                if (data[i].city[j].area == null || data[i].city[j].area.size == 0) {
                    areas.add("")
                } else {
                    areas.addAll(data[i].city[j].area)
                }
                cities.add(areas)
            }
            options2Items.add(province)
            options3Items.add(cities)
        }
    }

    /**
     * Only fills the shared lists; it shows nothing and never calls listener.
     */
    fun showAddress(context: Context, listener: (address: String) -> Unit) {
        parseData()

    }


    fun show(context: Context, listener: (address: String) -> Unit) {
        parseData()
        val pvOptions =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                listener("${options1Items[options1].name},${options2Items[options1][options2]}")
            })
                .setSubmitColor(context.getColor(R.color.cl_red1))
                .setCancelColor(context.getColor(R.color.cl_white1))
                .setTitleBgColor(context.getColor(R.color.cl_black2))
                .setBgColor(context.getColor(R.color.cl_black5))
                .setTextColorCenter(context.getColor(R.color.cl_white1))
                .setTextColorOut(context.getColor(R.color.cl_gray1))
                .setDividerColor(context.getColor(R.color.cl_black4))
                .isDialog(true)
                .build<Any>()
        // Two lists produce two linked wheels, where the second wheel lists the cities of the
        // province selected in the first.
        pvOptions.setPicker(options1Items, options2Items)
        val mDialog = pvOptions.dialog
        // Full screen width with bottom gravity and zero side margins makes the picker span the
        // bottom edge.
        val params = FrameLayout.LayoutParams(
            ScreenUtils.getScreenWidth(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvOptions.dialogContainerLayout.layoutParams = params
        // The window may be null, so the slide animation and bottom gravity are applied only when
        // it exists.
        mDialog.window?.setWindowAnimations(com.mitaren.yinghuochong.R.style.picker_view_slide_anim)
        mDialog.window?.setGravity(Gravity.BOTTOM)
        pvOptions.show()

    }


    /**
     * Gson fills these fields by name from the JSON, and the class implements IPickerViewData so
     * the wheel shows the province name.
     */
    data class ShengBean(var name: String, var city: MutableList<Shi>) : IPickerViewData {
        data class Shi(var name: String, var area: MutableList<String>)

        override fun getPickerViewText(): String {
            return name
        }
    }
}
