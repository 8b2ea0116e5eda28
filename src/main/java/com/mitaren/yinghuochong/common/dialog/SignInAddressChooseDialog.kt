/*
 * Shows a full-screen popup where the user picks a province, then a city, then a district from the
 * bundled city.json, and passes "province,city,district" to a listener before closing. parseData
 * builds one top-level list and two lookup maps, and onCreate shows the top-level list first. The
 * sheng, city and area strings record how far the pick has gone. Each item click fills the first
 * empty one and loads the next level's list into the single shared adapter. Tapping the province
 * or city header clears that step and what follows it, and reloads the matching list.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.GetJsonDataUtil
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSignInAddressChooseBinding
import com.mitaren.yinghuochong.model.SignInAddress
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.lxj.xpopup.impl.FullScreenPopupView
import java.text.Collator
import java.util.Locale

class SignInAddressChooseDialog(context: Context) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in_address_choose
    }

    private lateinit var binding: DialogSignInAddressChooseBinding
    private var mSignInAddress: SignInAddress? = null
    private val addressAdapter by lazy { AddressAdapter() }
    /**
     * Provinces in file order, shown when no province is chosen.
     */
    var data1Items: ArrayList<AreaBean> = arrayListOf()
    /**
     * City lists keyed by province name, for example "Guangdong" to its cities.
     */
    var data2Items: HashMap<String, ArrayList<AreaBean>> = hashMapOf()
    /**
     * District lists keyed by "province,city", the same key the click handler builds from sheng
     * and city.
     */
    var data3Items: HashMap<String, ArrayList<AreaBean>> = hashMapOf()
    var pe: String = ""
    var ce: String = ""
    /**
     * Invoked when a district is tapped, so setOnConfirmListener must be called before then or the
     * lateinit access throws.
     */
    private lateinit var listener: (String) -> Unit

    /**
     * Selection progress: empty means that level is not chosen yet, and the click handler fills
     * them strictly in order.
     */
    private var sheng = ""
    private var city = ""
    private var area = ""

    override fun onCreate() {
        super.onCreate()
        binding = DialogSignInAddressChooseBinding.bind(contentView)
        parseData()
        binding.rvDialogAddress.adapter = addressAdapter
        addressAdapter.setList(data1Items)
        addressAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // The click index i refers to whichever list the adapter currently shows, so each
                // branch reads from the list it loaded in the step before.
                if (sheng.isEmpty()) {
                    binding.llLinePoint.visibility = View.VISIBLE
                    binding.llCity.visibility = View.VISIBLE
                    binding.tvCity.text = "请选择城市"
                    binding.tvCity.setTextColor(context.getColor(R.color.cl_red1))
                    sheng = data1Items[i].name
                    binding.tvSheng.text = sheng
                    // Every province name from parseData is a key here, so this lookup finds that
                    // province's cities.
                    addressAdapter.setList(data2Items[sheng])
                } else if (city.isEmpty()) {
                    binding.vPointCity.setBackgroundResource(R.drawable.bg_red_point_7dp)
                    binding.vLineCity.visibility = View.VISIBLE
                    binding.llArea.visibility = View.VISIBLE
                    // The list indexed here must be the one passed to setList on the previous
                    // click, or i would pick the wrong city.
                    city = data2Items[sheng]!![i].name
                    binding.tvCity.setTextColor(context.getColor(R.color.cl_white))
                    binding.tvCity.text = city
                    binding.tvArea.setTextColor(context.getColor(R.color.cl_red1))
                    binding.tvArea.text = "请选择区"
                    addressAdapter.setList(data3Items["$sheng,$city"])
                } else if (area.isEmpty()) {
                    area = data3Items["$sheng,$city"]!![i].name
                    // Sends a single comma-joined string, for example "A,B,C", and then closes, so
                    // area is never cleared for reuse.
                    listener.invoke("$sheng,$city,$area")
                    this@SignInAddressChooseDialog.dismiss()
                }
            }
        })
        binding.ivDialogAddressClose.clickDelay {
            dismiss()
        }
        // Ignored until a province is chosen. Otherwise it clears both province and city, hides
        // the later rows and shows all provinces again.
        binding.llSheng.clickDelay {
            if (sheng.isNotEmpty()) {
                binding.llLinePoint.visibility = View.GONE
                binding.llCity.visibility = View.GONE
                binding.vLineCity.visibility = View.INVISIBLE
                binding.llArea.visibility = View.GONE
                sheng = ""
                city = ""
                binding.tvSheng.text = "全部"
                addressAdapter.setList(data1Items)
            }
        }
        binding.llCity.clickDelay {
            // Keeps the chosen province and returns only to its city list.
            if (city.isNotEmpty()) {
                binding.vLineCity.visibility = View.INVISIBLE
                binding.llArea.visibility = View.GONE
                binding.tvCity.text = "请选择城市"
                binding.vPointCity.setBackgroundResource(R.drawable.bg_red_point_kong_7dp)
                binding.tvCity.setTextColor(context.getColor(R.color.cl_red1))
                city = ""
                addressAdapter.setList(data2Items[sheng])
            }
        }
    }

    /**
     * Reads city.json, which is a list of provinces, each holding cities with districts. It fills
     * data1Items, data2Items and data3Items in one pass, and it must run before the adapter is
     * first given data1Items.
     */
    private fun parseData() {
        val json: String =
            GetJsonDataUtil().getJson("city.json")

        val instance = Collator.getInstance(Locale.CHINA)
        val jsonBean: List<ShengBean> =
            Gson().fromJson(json, object : TypeToken<List<ShengBean>>() {}.type) //用Gson 转成实体

        for (shengBean in jsonBean) {
            data1Items.add(AreaBean(shengBean.initials, shengBean.name))
            val cityList: ArrayList<AreaBean> =
                ArrayList<AreaBean>()
            for (cityBean in shengBean.city) {
                cityList.add(AreaBean(cityBean.initials, cityBean.name))
                val quList: ArrayList<AreaBean> =
                    ArrayList<AreaBean>()
                for (quBean in cityBean.area) {
                    quList.add(quBean)
                }
                // Keyed by province and city name, so a city name repeated under another province
                // keeps its own list.
                data3Items["${shengBean.name},${cityBean.name}"] = quList
            }
            // Stored after all of the province's cities are collected, so the list is complete
            // when it is put in the map.
            data2Items[shengBean.name] = cityList
        }
    }

    data class ShengBean(var initials: String, var name: String, var city: List<CityBean>)
    data class CityBean(var initials: String, var name: String, var area: List<AreaBean>)
    data class AreaBean(var initials: String, var name: String)

    class AddressAdapter :
        BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_sign_in_address) {
        private val customTypefaceSpan: CustomTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        /**
         * Shows the initials letter only on the first row of a run of equal initials. For example,
         * the initials A, A, B show the letter on rows 0 and 2 only, which assumes that each list
         * comes grouped by initials.
         */
        override fun convert(holder: BaseViewHolder, item: AreaBean) {
            val itemPosition = getItemPosition(item)
            holder.setVisible(R.id.tv_item_sign_in_address_zm, true)
            if (itemPosition > 0) {
                if (item.initials == getItem(itemPosition - 1).initials) {
                    holder.setVisible(R.id.tv_item_sign_in_address_zm, false)
                }
            }
            holder.setText(R.id.tv_item_sign_in_address_zm, item.initials)
            holder.setText(R.id.tv_item_sign_in_address_name, item.name)
        }
    }

    fun setData(signInAddress: SignInAddress) {
        this.mSignInAddress = signInAddress
    }

    /**
     * The callback receives the "province,city,district" string built when a district is tapped.
     */
    fun setOnConfirmListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
