/*
 * Shows one captured request in full and lets the user copy it. The record arrives as a
 * Serializable extra under KEY. Its URL, parameters, method, duration and JSON-formatted response
 * body are joined into one styled text, and each label is chained with a black setForegroundColor
 * call.
 */
package com.mitaren.library_debug

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.debug.DebugBean
import com.mitaren.library_base.util.ShearPlateUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.StatusBarUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_debug.databinding.ActivityDebugDetailBinding

class DebugDetailsActivity : AppCompatActivity() {
    companion object{
        /**
         * This is the extra name DebugActivity uses when it writes the record.
         */
        var KEY ="AdministrationBean"
    }
    private lateinit var binding: ActivityDebugDetailBinding
    private lateinit var mAdministrationBean:DebugBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setAutoTextDark(this)
        // The cast throws if the extra is missing or is not a DebugBean, so this screen has to be
        // started with a record.
        mAdministrationBean = intent.getSerializableExtra(KEY) as DebugBean
        // The time is printed as its raw number followed by a millisecond label, e.g. 250 becomes
        // 250 毫秒, and the response body goes through StringUtils.formatJson before display.
        binding.tvLogResponseBody.setText(
            SpannableStringUtils.getBuilder()
                .appendStr("请求URL: ").setForegroundColor(
                    Color.parseColor("#000000")
                )
                .appendStr(mAdministrationBean.url)
                .appendStr("\n")
                .appendStr("请求参数: ").setForegroundColor(
                    Color.parseColor("#000000")
                )
                .appendStr(mAdministrationBean.parameter)
                .appendStr("\n")
                .appendStr("请求方式: ").setForegroundColor(
                    Color.parseColor("#000000")
                )
                .appendStr(mAdministrationBean.method)
                .appendStr("\n")
                .appendStr("耗费时间: ").setForegroundColor(
                    Color.parseColor("#000000")
                )
                .appendStr(mAdministrationBean.time.toString())
                .appendStr(" 毫秒\n")
                .appendStr("返回的值: ").setForegroundColor(
                    Color.parseColor("#000000")
                )
                .appendStr(StringUtils.formatJson(mAdministrationBean.responseBody))
                .appendStr("\n")
                .create()
        )
        binding.ivDebugBack.setOnClickListener {
            finish()
        }
        binding.tvDebugCopy.setOnClickListener {
            // This copies the displayed text with the labels included; toString drops the color
            // spans.
            ShearPlateUtils.copy(this, binding.tvLogResponseBody.text.toString())
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }
}
