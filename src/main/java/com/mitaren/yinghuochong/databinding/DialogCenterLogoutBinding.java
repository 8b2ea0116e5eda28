/*
 * Holds typed references to the logout dialog's layout, so callers reach its cancel and confirm
 * text views directly. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child and returns a filled holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogCenterLogoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvLogoutCancel;

    public final TextView tvLogoutConfirm;

    private DialogCenterLogoutBinding(LinearLayout rootView, TextView tvLogoutCancel,
            TextView tvLogoutConfirm) {
        this.rootView = rootView;
        this.tvLogoutCancel = tvLogoutCancel;
        this.tvLogoutConfirm = tvLogoutConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCenterLogoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCenterLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at this step. The view is attached below, and
        // only when asked, so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_center_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCenterLogoutBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.tv_logout_cancel;
            TextView tvLogoutCancel = (TextView) rootView.findViewById(id);
            if (tvLogoutCancel == null) {
                break missingId;
            }

            id = R.id.tv_logout_confirm;
            TextView tvLogoutConfirm = (TextView) rootView.findViewById(id);
            if (tvLogoutConfirm == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a LinearLayout;
            // getRoot later returns this same object.
            return new DialogCenterLogoutBinding((LinearLayout) rootView, tvLogoutCancel,
                    tvLogoutConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
