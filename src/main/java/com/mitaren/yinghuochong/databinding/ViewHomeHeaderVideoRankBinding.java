/*
 * Gives typed access to the views of the view_home_header_video_rank layout, whose root is a
 * FrameLayout holding a ProgressBar, an ImageView, a RecyclerView and a TextView. Both inflate
 * overloads end in bind, which looks up every child by ID and only then calls the private
 * constructor, so a returned binding never holds a null view.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ViewHomeHeaderVideoRankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar gifVideoRankLoading;

    @NonNull
    public final ImageView ivVideoRankMore;

    @NonNull
    public final RecyclerView rvVideoRankRecycler;

    @NonNull
    public final TextView rvVideoRankRetry;

    /**
     * Private, so each instance comes out of bind after all four lookups have passed.
     */
    private ViewHomeHeaderVideoRankBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar gifVideoRankLoading, @NonNull ImageView ivVideoRankMore,
            @NonNull RecyclerView rvVideoRankRecycler, @NonNull TextView rvVideoRankRetry) {
        this.rootView = rootView;
        this.gifVideoRankLoading = gifVideoRankLoading;
        this.ivVideoRankMore = ivVideoRankMore;
        this.rvVideoRankRecycler = rvVideoRankRecycler;
        this.rvVideoRankRetry = rvVideoRankRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHeaderVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, and the
        // new view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHeaderVideoRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because true would make inflate return the parent instead of
        // the new root. Attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_home_header_video_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeHeaderVideoRankBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Lookups run in this order. If only iv_video_rank_more is absent, id still holds its
            // ID at the break and the message ends with <package>:id/iv_video_rank_more.
            id = R.id.gif_video_rank_loading;
            ProgressBar gifVideoRankLoading = rootView.findViewById(id);
            if (gifVideoRankLoading == null) {
                break missingId;
            }

            id = R.id.iv_video_rank_more;
            ImageView ivVideoRankMore = rootView.findViewById(id);
            if (ivVideoRankMore == null) {
                break missingId;
            }

            id = R.id.rv_video_rank_recycler;
            RecyclerView rvVideoRankRecycler = rootView.findViewById(id);
            if (rvVideoRankRecycler == null) {
                break missingId;
            }

            id = R.id.rv_video_rank_retry;
            TextView rvVideoRankRetry = rootView.findViewById(id);
            if (rvVideoRankRetry == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new ViewHomeHeaderVideoRankBinding((FrameLayout) rootView, gifVideoRankLoading,
                    ivVideoRankMore, rvVideoRankRecycler, rvVideoRankRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
