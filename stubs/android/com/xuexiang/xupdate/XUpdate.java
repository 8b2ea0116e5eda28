// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: the global settings (HTTP service, GET or POST, failure
// listener, auto mode) and newBuild() for one update check. init() tracks the resumed activity for the prompt.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.lang.ref.WeakReference;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    boolean debug, isWifiOnly, isGet = true, isAutoMode, supportSilentInstall;
    IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private XUpdate() { }

    public static XUpdate get() { return INSTANCE; }

    public static UpdateManager.Builder newBuild(Context context) { return new UpdateManager.Builder(context); }

    public XUpdate debug(boolean b) { debug = b; return this; }

    public XUpdate isWifiOnly(boolean b) { isWifiOnly = b; return this; }

    public XUpdate isGet(boolean b) { isGet = b; return this; }

    public XUpdate isAutoMode(boolean b) { isAutoMode = b; return this; }

    /**
     * XUpdate uses this flag to install a downloaded APK without the system install screen where
     * the device allows it; this stub only stores it and never reads it.
     */
    public XUpdate supportSilentInstall(boolean b) { supportSilentInstall = b; return this; }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener l) { failureListener = l; return this; }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { httpService = service; return this; }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { topActivity = new WeakReference<>(a); }

            @Override public void onActivityCreated(Activity a, Bundle b) { }

            @Override public void onActivityStarted(Activity a) { }

            @Override public void onActivityPaused(Activity a) { }

            @Override public void onActivityStopped(Activity a) { }

            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    public Activity getTopActivity() { return topActivity.get(); }

    public void onUpdateError(UpdateError error) {
        if (debug) Log.d("XUpdate", error.toString());
        if (failureListener != null) failureListener.onFailure(error);
    }
}
