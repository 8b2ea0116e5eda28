/*
 * Gives typed access to the views of the view_home_real_live_header layout, whose root is a
 * YcCardView holding a FrameLayout, a ProgressBar, an ImageView, a LinearLayout, a RecyclerView
 * and two TextViews. Each inflate overload creates the tree and hands its root to bind, which
 * resolves all children before the private constructor stores them. A binding is only returned
 * with every field set; a missing ID or a root of the wrong class makes bind throw.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.zyp.cardview.YcCardView;

public final class ViewHomeRealLiveHeaderBinding implements ViewBinding {
    @NonNull
    private final YcCardView rootView;

    /**
     * Holds the same object as rootView, since bind fills both from the root.
     */
    @NonNull
    public final YcCardView cardView;

    @NonNull
    public final FrameLayout ffRealLiveLoadingRetry;

    @NonNull
    public final ProgressBar gifHomeRealLiveLoading;

    @NonNull
    public final ImageView ivHomeRealLiveMore;

    @NonNull
    public final LinearLayout llHomeUpdateTime;

    @NonNull
    public final RecyclerView rvHomeHeaderHotGoodsRecycler;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHomeRealLiveRetry;

    private ViewHomeRealLiveHeaderBinding(@NonNull YcCardView rootView,
            @NonNull YcCardView cardView, @NonNull FrameLayout ffRealLiveLoadingRetry,
            @NonNull ProgressBar gifHomeRealLiveLoading, @NonNull ImageView ivHomeRealLiveMore,
            @NonNull LinearLayout llHomeUpdateTime,
            @NonNull RecyclerView rvHomeHeaderHotGoodsRecycler, @NonNull TextView tvDate,
            @NonNull TextView tvHomeRealLiveRetry) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ffRealLiveLoadingRetry = ffRealLiveLoadingRetry;
        this.gifHomeRealLiveLoading = gifHomeRealLiveLoading;
        this.ivHomeRealLiveMore = ivHomeRealLiveMore;
        this.llHomeUpdateTime = llHomeUpdateTime;
        this.rvHomeHeaderHotGoodsRecycler = rvHomeHeaderHotGoodsRecycler;
        this.tvDate = tvDate;
        this.tvHomeRealLiveRetry = tvHomeRealLiveRetry;
    }

    @Override
    @NonNull
    public YcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeRealLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not built from one and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeRealLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so the call returns the new root rather than the
        // parent. When attachToParent is true the root is added here instead, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_home_real_live_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeRealLiveHeaderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // The root is cast rather than looked up, so it can never be reported missing. A root
            // of any other class throws ClassCastException before the first lookup.
            YcCardView cardView = (YcCardView) rootView;

            // findViewById searches the root and all its descendants, so nesting depth inside the
            // card does not matter. Only the first absent ID in this sequence is reported.
            id = R.id.ff_real_live_loading_retry;
            FrameLayout ffRealLiveLoadingRetry = rootView.findViewById(id);
            if (ffRealLiveLoadingRetry == null) {
                break missingId;
            }

            id = R.id.gif_home_real_live_loading;
            ProgressBar gifHomeRealLiveLoading = rootView.findViewById(id);
            if (gifHomeRealLiveLoading == null) {
                break missingId;
            }

            id = R.id.iv_home_real_live_more;
            ImageView ivHomeRealLiveMore = rootView.findViewById(id);
            if (ivHomeRealLiveMore == null) {
                break missingId;
            }

            id = R.id.ll_home_update_time;
            LinearLayout llHomeUpdateTime = rootView.findViewById(id);
            if (llHomeUpdateTime == null) {
                break missingId;
            }

            id = R.id.rv_home_header_hot_goods_recycler;
            RecyclerView rvHomeHeaderHotGoodsRecycler = rootView.findViewById(id);
            if (rvHomeHeaderHotGoodsRecycler == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_home_real_live_retry;
            TextView tvHomeRealLiveRetry = rootView.findViewById(id);
            if (tvHomeRealLiveRetry == null) {
                break missingId;
            }

            return new ViewHomeRealLiveHeaderBinding((YcCardView) rootView, cardView,
                    ffRealLiveLoadingRetry, gifHomeRealLiveLoading, ivHomeRealLiveMore,
                    llHomeUpdateTime, rvHomeHeaderHotGoodsRecycler, tvDate, tvHomeRealLiveRetry);
        }
        // Runs only after a break, since every full pass returns inside the block. For example, a
        // missing tv_date gives a name of the form <package>:id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
