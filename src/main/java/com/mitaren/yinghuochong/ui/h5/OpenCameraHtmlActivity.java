/*
 * Shows a web page in a Tencent X5 WebView, with a title bar and a back button, using the URL and
 * title passed as extras by start. initWeb applies the WebView settings, loads the URL, and
 * installs a client that cancels on SSL errors, hides the loading view when a page finishes, and
 * keeps every navigation inside the WebView. It also contains a camera-permission request and
 * image-chooser helpers. Their results come back through onRequestPermissionsResult and
 * onActivityResult, which hand them to the stored ValueCallback fields. The back key steps through
 * web history before leaving the page.
 */
package com.mitaren.yinghuochong.ui.h5;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mitaren.library_base.util.AppUtils;
import com.mitaren.yinghuochong.common.base.BaseActivity;
import com.mitaren.yinghuochong.databinding.ActivityOpenCameraH5Binding;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class OpenCameraHtmlActivity extends BaseActivity<CommonHtmlViewModel, ActivityOpenCameraH5Binding> {
    /**
     * Stores the extras under the keys "url" and "title"; initWeb reads them back under the same
     * keys.
     */
    public static void start(Context context,String url,String title){
        Intent intent=new Intent(AppUtils.getApplication(), OpenCameraHtmlActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding.ivHtmlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenCameraHtmlActivity.this.finish();
            }
        });
        initWeb();
    }

    private void initWeb() {
        Intent intent=getIntent();
        // Both extras are null if the activity was started without them.
        String url= intent.getStringExtra("url");
        String title= intent.getStringExtra("title");
        binding.tvHtmlTitle.setText(title);
        WebSettings ws=binding.mWeb.getSettings();
        ws.setDefaultTextEncodingName("utf-8");
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setAllowContentAccess(true);
        ws.setBlockNetworkLoads(false);
        ws.setSupportMultipleWindows(false);
        ws.setBlockNetworkImage(false);
        binding.mWeb.loadUrl(url);
        binding.mWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();//证书校验失败时取消加载
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // After the first finished page the loading view stays GONE; later navigations do
                // not show it again.
                binding.givHtmlLoading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets the WebView load every URL itself instead of handing it to
                // another app.
                return false;
            }
        });
    }

    @Override
    public void getBindingRoot() {
        // Inflates without a parent, so the layout root is returned detached.
        binding = ActivityOpenCameraH5Binding.inflate(getLayoutInflater());
    }

    private void openCamera(){
        int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if(checkSelfPermission!= PackageManager.PERMISSION_GRANTED){
            // Request code 111 is the one matched in onRequestPermissionsResult. No request is
            // made if the camera permission is already granted.
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},111);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 111:
                // Only the camera permission is requested under this code, so its result is the
                // first entry.
                boolean openCamera = grantResults[0] ==PackageManager.PERMISSION_GRANTED;
                if(!openCamera){
                    Toast.makeText(this, "请手动到设置中打开应用相机权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Each callback is kept from the moment a chooser opens until its result arrives, and is
     * cleared after one delivery so a later result cannot reuse it.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * The two request codes tell onActivityResult which callback field and which result shape
     * (single Uri or Uri array) to use.
     */
    public final static int FILECHOOSER_RESULTCODE=1;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"),
                FILECHOOSER_RESULTCODE);
    }

    private void onenFileChooseImpleForAndroid(ValueCallback<Uri[]> filePathCallback){
        mUploadMessageForAndroid5 = filePathCallback;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode==FILECHOOSER_RESULTCODE){
            if (null == mUploadMessage) return;
            // A cancelled chooser or a missing intent delivers null, so the web page's pending
            // upload is still completed.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        }else if(requestCode==FILECHOOSER_RESULTCODE_FOR_ANDROID_5){
            if (null == mUploadMessageForAndroid5) return;
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            // The array form reports a cancelled or empty pick as an empty array rather than null.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key navigates web history while there is any; once none is left, the default
        // key handling runs.
        if(binding.mWeb.canGoBack()&&keyCode==KeyEvent.KEYCODE_BACK){
            binding.mWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
