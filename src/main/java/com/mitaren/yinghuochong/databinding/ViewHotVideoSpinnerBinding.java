/*
 * Gives typed access to the views of the view_hot_video_spinner layout: a LinearLayout root with
 * one FrameLayout, three LinearLayouts, two RecyclerViews and three TextViews below it. Callers
 * get an instance only through inflate or bind. inflate builds the view tree, and bind resolves
 * the nine children by ID in a fixed order. The private constructor runs only once every lookup
 * has returned a view; the first absent ID ends the process with a NullPointerException naming it.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ViewHotVideoSpinnerBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot. It is the same view given to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flVideoSpinnerContainer;

    @NonNull
    public final LinearLayout llVideoSpinnerAllFiltrate;

    @NonNull
    public final LinearLayout llVideoSpinnerFiltrate;

    @NonNull
    public final LinearLayout llVideoSpinnerTime;

    @NonNull
    public final RecyclerView rvVideoSpinnerAllFiltrate;

    @NonNull
    public final RecyclerView rvVideoSpinnerDate;

    @NonNull
    public final TextView tvVideoSpinnerAllFiltrate;

    @NonNull
    public final TextView tvVideoSpinnerFiltrate;

    @NonNull
    public final TextView tvVideoSpinnerTime;

    /**
     * Private, so the nine child references are only set from a pass of bind in which every lookup
     * succeeded.
     */
    private ViewHotVideoSpinnerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flVideoSpinnerContainer,
            @NonNull LinearLayout llVideoSpinnerAllFiltrate,
            @NonNull LinearLayout llVideoSpinnerFiltrate, @NonNull LinearLayout llVideoSpinnerTime,
            @NonNull RecyclerView rvVideoSpinnerAllFiltrate, @NonNull RecyclerView rvVideoSpinnerDate,
            @NonNull TextView tvVideoSpinnerAllFiltrate, @NonNull TextView tvVideoSpinnerFiltrate,
            @NonNull TextView tvVideoSpinnerTime) {
        this.rootView = rootView;
        this.flVideoSpinnerContainer = flVideoSpinnerContainer;
        this.llVideoSpinnerAllFiltrate = llVideoSpinnerAllFiltrate;
        this.llVideoSpinnerFiltrate = llVideoSpinnerFiltrate;
        this.llVideoSpinnerTime = llVideoSpinnerTime;
        this.rvVideoSpinnerAllFiltrate = rvVideoSpinnerAllFiltrate;
        this.rvVideoSpinnerDate = rvVideoSpinnerDate;
        this.tvVideoSpinnerAllFiltrate = tvVideoSpinnerAllFiltrate;
        this.tvVideoSpinnerFiltrate = tvVideoSpinnerFiltrate;
        this.tvVideoSpinnerTime = tvVideoSpinnerTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHotVideoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHotVideoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root instead of the parent. The
        // attach step below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_hot_video_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHotVideoSpinnerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Each lookup stores its ID in id before searching, so on a break id names exactly the
            // view that was absent. With the first three found and ll_video_spinner_time missing,
            // the error ends in <package>:id/ll_video_spinner_time.
            id = R.id.fl_video_spinner_container;
            FrameLayout flVideoSpinnerContainer = rootView.findViewById(id);
            if (flVideoSpinnerContainer == null) {
                break missingId;
            }

            id = R.id.ll_video_spinner_all_filtrate;
            LinearLayout llVideoSpinnerAllFiltrate = rootView.findViewById(id);
            if (llVideoSpinnerAllFiltrate == null) {
                break missingId;
            }

            id = R.id.ll_video_spinner_filtrate;
            LinearLayout llVideoSpinnerFiltrate = rootView.findViewById(id);
            if (llVideoSpinnerFiltrate == null) {
                break missingId;
            }

            id = R.id.ll_video_spinner_time;
            LinearLayout llVideoSpinnerTime = rootView.findViewById(id);
            if (llVideoSpinnerTime == null) {
                break missingId;
            }

            id = R.id.rv_video_spinner_all_filtrate;
            // findViewById is generic, so a view under this ID that is not a RecyclerView fails
            // with ClassCastException at the assignment rather than with the missing-view error.
            RecyclerView rvVideoSpinnerAllFiltrate = rootView.findViewById(id);
            if (rvVideoSpinnerAllFiltrate == null) {
                break missingId;
            }

            id = R.id.rv_video_spinner_date;
            RecyclerView rvVideoSpinnerDate = rootView.findViewById(id);
            if (rvVideoSpinnerDate == null) {
                break missingId;
            }

            id = R.id.tv_video_spinner_all_filtrate;
            TextView tvVideoSpinnerAllFiltrate = rootView.findViewById(id);
            if (tvVideoSpinnerAllFiltrate == null) {
                break missingId;
            }

            id = R.id.tv_video_spinner_filtrate;
            TextView tvVideoSpinnerFiltrate = rootView.findViewById(id);
            if (tvVideoSpinnerFiltrate == null) {
                break missingId;
            }

            id = R.id.tv_video_spinner_time;
            TextView tvVideoSpinnerTime = rootView.findViewById(id);
            if (tvVideoSpinnerTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ViewHotVideoSpinnerBinding((LinearLayout) rootView, flVideoSpinnerContainer,
                    llVideoSpinnerAllFiltrate, llVideoSpinnerFiltrate, llVideoSpinnerTime,
                    rvVideoSpinnerAllFiltrate, rvVideoSpinnerDate, tvVideoSpinnerAllFiltrate,
                    tvVideoSpinnerFiltrate, tvVideoSpinnerTime);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
