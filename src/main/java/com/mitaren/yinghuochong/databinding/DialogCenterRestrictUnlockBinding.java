/*
 * Holds typed references to the restrict-unlock dialog's FrameLayout root and its ProgressBar.
 * inflate builds the layout and passes the root to bind. bind reuses the root itself for the
 * container field and looks up only the progress bar. If that id is absent, it throws a
 * NullPointerException with the resource name.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogCenterRestrictUnlockBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout dialogCenterRestrictUnlockContainer;

    public final ProgressBar gifLoading;

    private DialogCenterRestrictUnlockBinding(FrameLayout rootView,
            FrameLayout dialogCenterRestrictUnlockContainer, ProgressBar gifLoading) {
        this.rootView = rootView;
        this.dialogCenterRestrictUnlockContainer = dialogCenterRestrictUnlockContainer;
        this.gifLoading = gifLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogCenterRestrictUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCenterRestrictUnlockBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_center_restrict_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCenterRestrictUnlockBinding bind(View rootView) {
        // The root view is also the container view.
        FrameLayout dialogCenterRestrictUnlockContainer = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.gif_loading;
            // The cast assumes the view under this id is a ProgressBar; another widget type under
            // that id throws ClassCastException here instead of the missing-view error.
            ProgressBar gifLoading = (ProgressBar) rootView.findViewById(id);
            if (gifLoading == null) {
                break missingId;
            }

            return new DialogCenterRestrictUnlockBinding((FrameLayout) rootView,
                    dialogCenterRestrictUnlockContainer, gifLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
