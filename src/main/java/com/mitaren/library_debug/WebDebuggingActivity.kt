/*
 * Runs an in-app web page debugger. The start button reads the typed address, passes its host to
 * the DetailsJsMethod object and loads the page. The back, forward and close buttons and the
 * system back key move through the web view's history or leave it. The progress callback shows the
 * bar while a page loads and hides it once the page finishes.
 */
package com.mitaren.library_debug

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mitaren.library_debug.databinding.ActivityWebDebuggingBinding

class WebDebuggingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebDebuggingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebDebuggingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val detailsJsMethod = DetailsJsMethod(binding.x5DebugWeb)
        binding.ivDebugClose.setOnClickListener {
            finish()
        }

        binding.ivDebugBack.setOnClickListener {
            if (binding.x5DebugWeb.canGoBack()) {
                binding.x5DebugWeb.goBack()
            }
        }
        binding.ivDebugForward.setOnClickListener {
            if (binding.x5DebugWeb.canGoForward()) {
                binding.x5DebugWeb.goForward()
            }
        }
        binding.ivDebugStart.setOnClickListener {
            val address = binding.edDebugEdit.text.toString()
            detailsJsMethod.host = Uri.parse(address).host
            binding.x5DebugWeb.loadUrl(address)
        }

        binding.x5DebugWeb.addJavascriptInterface(detailsJsMethod, "AndroidMethod")

        binding.x5DebugWeb.setOnProgressChanged(object : X5WebView.OnProgressChanged {
            override fun onProgress(progress: Int) {
                binding.pbDebugProgress.visibility = View.VISIBLE
                binding.pbDebugProgress.progress = progress
            }

            override fun onFinished(url: String?) {
                binding.pbDebugProgress.visibility = View.GONE
            }
        })
    }

    /**
     * The back key first walks back through page history and closes the activity only when no
     * earlier page remains.
     */
    override fun onBackPressed() {
        if (binding.x5DebugWeb.canGoBack()) {
            binding.x5DebugWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
