/*
 * Shows the pay result screen and hands its launching intent, and any later one, to the shared
 * WeChat API, which then calls back onResp. Only a response whose type is 5 is acted on: its error
 * code goes to the pay manager's completion listener, and then the activity closes.
 */
package com.mitaren.yinghuochong.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitaren.library_sdk.CommonKey
import com.mitaren.library_sdk.PayManage
import com.mitaren.library_sdk.databinding.PayResultBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var binding: PayResultBinding
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonKey.wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == 5) {
            // Posting to the view runs the listener and finish on the main thread, after the
            // current message has been handled.
            binding.payResult.post {
                PayManage.completeListener(baseResp.errCode)
                finish()
            }
        }

    }

    /**
     * The intent is stored and handled again, so a result that reaches an already open activity is
     * still delivered.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        CommonKey.wxApi.handleIntent(intent, this)
    }

}
