/*
 * Lists captured request records for debugging and lets the user choose which server type is
 * stored. It copies DebugManage's record list once, shows each entry's URL path through the inner
 * adapter, and opens DebugDetailsActivity with the tapped record. Long presses on the two server
 * labels save the choice through DebugManage.serverType and draw the chosen label white on black.
 * The clear button empties the shared list and closes the screen.
 */
package com.mitaren.library_debug

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.debug.DebugBean
import com.mitaren.library_debug.databinding.ActivityDebugBinding
import java.net.URL

class DebugActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDebugBinding
    /**
     * The list is copied from the shared list on first access, which happens when the adapter is
     * built in onCreate, so records added later only show once the screen is opened again.
     */
    val data: MutableList<DebugBean> by lazy { DebugManage.debugBeanList.toMutableList() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = AdministrationAdapter()
        binding.rvAdministratorRecyclerview.adapter = adapter
        //修改颜色
        if (DebugManage.serverType == DebugManage.Front) {
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#ffffff"))//原来就是正式服务器
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#ffffff"))//原来就是测试服务器
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@DebugActivity, DebugDetailsActivity::class.java)
            // The record is sent as a Serializable extra under DebugDetailsActivity.KEY, and the
            // details screen casts it back.
            intent.putExtra(DebugDetailsActivity.KEY, adapter.getItem(position) as DebugBean)
            startActivity(intent)
        }
        binding.tvAdministratorForm.setOnLongClickListener {
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#ffffff"))
            DebugManage.serverType = DebugManage.Front
            // Returning false leaves the long press unconsumed.
            false
        }
        binding.tvAdministratorTest.setOnLongClickListener {
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#ffffff"))
            DebugManage.serverType = DebugManage.Test
            false
        }
        binding.tvDebugWeb.setOnClickListener {
            val intent = Intent(this, WebDebuggingActivity::class.java)
            startActivity(intent)
        }
        binding.tvDebugClear.setOnClickListener {
            DebugManage.clear()
            finish()
        }
        // addDebugBean appends each new record, so reversing the copy in place puts the most
        // recent record first.
        data.reverse()

    }

    //定义适配器
    private inner class AdministrationAdapter :
        BaseQuickAdapter<DebugBean, BaseViewHolder>(R.layout.item_debug_list, data) {
        override fun convert(helper: BaseViewHolder, item: DebugBean) {
            helper.setText(R.id.item_log_url, URL(item.url).path)
        }

    }
}
