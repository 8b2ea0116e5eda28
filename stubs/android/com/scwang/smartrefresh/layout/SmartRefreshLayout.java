// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: a layout that
// holds its content; a pull down at the top starts a refresh, a pull up at the bottom (or, with auto load-more,
// scrolling the content to its end) starts a load-more, each calling its listener once until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * No header or footer is drawn in this stub, and a pull never moves the content.
 * SmartRefreshLayout drags the content with a header or footer and animates it back.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, noMoreData;
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true;
    private float downY;
    private static DefaultRefreshInitializer sRefreshInitializer;

    {
        if (sRefreshInitializer != null) sRefreshInitializer.initialize(getContext(), this);
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) { sRefreshInitializer = initializer; }

    public SmartRefreshLayout(Context context) { super(context); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public boolean autoRefresh() {
        // Here onRefresh is called at once, inside this call. SmartRefreshLayout first animates
        // the header open and calls onRefresh once that animation has run.
        if (!enableRefresh || refreshing || loading || refreshListener == null) return false;
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing || loadMoreListener == null) return false;
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    /**
     * The refresh ends at once here. SmartRefreshLayout keeps the header shown briefly and then
     * animates it closed.
     */
    @Override public RefreshLayout finishRefresh() { refreshing = false; return this; }

    @Override public RefreshLayout finishLoadMore() { loading = false; return this; }

    @Override public RefreshLayout finishLoadMoreWithNoMoreData() { loading = false; noMoreData = true; return this; }

    @Override public RefreshLayout setNoMoreData(boolean noMoreData) { this.noMoreData = noMoreData; return this; }

    public boolean isEnableRefresh() { return enableRefresh; }

    @Override public RefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }

    @Override public RefreshLayout setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; return this; }

    @Override public RefreshLayout setEnableAutoLoadMore(boolean enabled) { enableAutoLoadMore = enabled; return this; }

    @Override public RefreshLayout setOnRefreshListener(OnRefreshListener l) { refreshListener = l; return this; }

    @Override public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener l) { loadMoreListener = l; return this; }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        refreshListener = l;
        loadMoreListener = l;
        return this;
    }

    @Override public boolean isRefreshing() { return refreshing; }

    @Override public boolean isLoading() { return loading; }

    /** The content fills the layout: a child laid out with a 0dp (weighted) height gets the layout's height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && c.getLayoutParams().height == 0)
                c.measure(MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    /** Watches a drag without taking it from the content. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the distance between the down and up events matters here, with a fixed 60dp
        // threshold. SmartRefreshLayout starts the refresh or load-more when a drag past the
        // header or footer height is released.
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            float dy = ev.getY() - downY, pull = 60 * getResources().getDisplayMetrics().density;
            View content = getChildAt(0);
            if (dy > pull && !content.canScrollVertically(-1)) autoRefresh();
            else if (dy < -pull && !content.canScrollVertically(1)) autoLoadMore();
        }
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (enableAutoLoadMore && dyConsumed > 0 && !target.canScrollVertically(1)) autoLoadMore();
    }
}
