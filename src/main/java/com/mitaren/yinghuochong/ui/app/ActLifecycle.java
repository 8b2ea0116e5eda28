/*
 * Tracks activity lifecycle events to tell when the app comes to the foreground and reports this
 * to AppApplication.instance. handleAppForeground runs once on the first activity creation. After
 * that it runs whenever the started-activity count rises from 0 to 1 and the orientation is
 * unchanged. Every resume and pause is forwarded separately as onBecameForeground and
 * onBecameBackground. AppApplication.instance must be set before any activity callback arrives.
 */
package com.mitaren.yinghuochong.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Cleared after the first creation, so that path reports the foreground only once per process.
     */
    private boolean isFirst = true;
    private int mPreActivityStartedCount = 0;
    private int mActivityStartedCount = 0;
    /**
     * Starts at 0, the value of Configuration.ORIENTATION_UNDEFINED. The very first start (for
     * example portrait, 1) therefore fails the match in onActivityStarted, and that launch is
     * reported by onActivityCreated instead.
     */
    private int mActivityOrientation = 0;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // 首次创建页面时视为进入前台
        if(isFirst) {
            handleAppForeground();
            isFirst = false;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // 从后台切回前台，（防止横竖屏切换时被认为是位于前台，所以这里要过滤一下orientation）
        mPreActivityStartedCount = mActivityStartedCount;
        mActivityStartedCount++;
        int activityOrientation = getOrientation(activity);
        // Example: back from the background in portrait gives pre 0, count 1, portrait ==
        // portrait, so it fires. A rotation stops the activity (1→0) and then starts it again
        // (0→1), but landscape != the stored portrait, so it does not fire.
        if (mPreActivityStartedCount == 0 && mActivityStartedCount == 1 && activityOrientation == mActivityOrientation) {
            handleAppForeground();
        }
        // Updated on every start, so the next start is compared with the orientation seen here.
        mActivityOrientation = activityOrientation;
    }

    private int getOrientation(Activity activity) {
        if (activity == null || activity.getResources() == null) {
            return Configuration.ORIENTATION_UNDEFINED;
        }
        final Configuration configuration = activity.getResources().getConfiguration();
        return configuration == null ? Configuration.ORIENTATION_UNDEFINED : configuration.orientation;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppApplication.instance.onBecameForeground();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AppApplication.instance.onBecameBackground();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // 前进后台
        mPreActivityStartedCount = mActivityStartedCount;
        // Pairs with the increment in onActivityStarted, so the count reaches 0 only when every
        // started activity has stopped.
        mActivityStartedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    private void handleAppForeground() {
        //从后台进入前台操作
        AppApplication.instance.statisticsP();
    }
}
