// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: one update check. update() asks the update URL through the
// configured IUpdateHttpService (GET or POST with the params), parses the answer with the given parser, then
// shows the prompter (or, in auto mode, starts the download) when there is an update, else tells the checker.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {
    private final Builder b;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder b) { this.b = b; }

    @Override public Context getContext() { return b.context; }

    public void update() {
        XUpdate x = XUpdate.get();
        if (x.httpService == null) { fail(UpdateError.CHECK_NO_HTTP_SERVICE, "no IUpdateHttpService set"); return; }
        if (x.isWifiOnly && !onWifi()) { fail(UpdateError.CHECK_NET_REQUEST, "not on Wi-Fi"); return; }
        IUpdateHttpService.Callback cb = new IUpdateHttpService.Callback() {
            @Override public void onSuccess(String result) { main.post(() -> onResult(result)); }

            @Override public void onError(Throwable t) { main.post(() -> fail(UpdateError.CHECK_NET_REQUEST, t.getMessage())); }
        };
        if (x.isGet) x.httpService.asyncGet(b.url, b.params, cb);
        else x.httpService.asyncPost(b.url, b.params, cb);
    }

    private void onResult(String result) {
        try {
            if (b.parser.isAsyncParser()) b.parser.parseJson(result, this::onParsed);
            else onParsed(b.parser.parseJson(result));
        } catch (Exception e) {
            fail(UpdateError.CHECK_PARSE, e.toString());
        }
    }

    private void onParsed(UpdateEntity entity) {
        if (entity == null || !entity.isHasUpdate()) b.checker.noNewVersion(null);
        else if (XUpdate.get().isAutoMode) startDownload(entity);
        else b.prompter.showPrompt(entity, this, new PromptEntity(b.themeColor, b.buttonTextColor));
    }

    /**
     * XUpdate's own startDownload fetches the APK with its download service, shows progress and
     * starts the install; this stub downloads nothing and only asks another app to open the
     * download URL.
     */
    @Override
    public void startDownload(UpdateEntity entity) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        b.context.startActivity(i);
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) b.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private static void fail(int code, String message) { XUpdate.get().onUpdateError(new UpdateError(code, message)); }

    public static class Builder {
        final Context context;
        String url;
        final Map<String, Object> params = new LinkedHashMap<>();
        IUpdatePrompter prompter = new DefaultUpdatePrompter();
        IUpdateChecker checker = new DefaultUpdateChecker();
        IUpdateParser parser;
        int themeColor = 0xFFE94335, buttonTextColor = 0xFFFFFFFF;

        Builder(Context context) { this.context = context; }

        public Builder updateUrl(String url) { this.url = url; return this; }

        public Builder param(String key, Object value) { params.put(key, value); return this; }

        public Builder updatePrompter(IUpdatePrompter p) { prompter = p; return this; }

        public Builder updateChecker(IUpdateChecker c) { checker = c; return this; }

        public Builder updateParser(IUpdateParser p) { parser = p; return this; }

        public Builder promptThemeColor(int color) { themeColor = color; return this; }

        public Builder promptButtonTextColor(int color) { buttonTextColor = color; return this; }

        public UpdateManager build() { return new UpdateManager(this); }

        public void update() { build().update(); }
    }
}
