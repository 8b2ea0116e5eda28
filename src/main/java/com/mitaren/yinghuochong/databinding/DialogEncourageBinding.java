/*
 * Holds typed references to the encourage dialog's complaints and praise text views and its
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind casts the root,
 * then looks up the complaints and praise views in that order. It throws a NullPointerException
 * with the resource name of the first missing id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogEncourageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llDialogEncourageRoot;

    public final TextView tvDialogEncourageMakeComplaints;

    public final TextView tvDialogEncouragePraise;

    private DialogEncourageBinding(LinearLayout rootView, LinearLayout llDialogEncourageRoot,
            TextView tvDialogEncourageMakeComplaints, TextView tvDialogEncouragePraise) {
        this.rootView = rootView;
        this.llDialogEncourageRoot = llDialogEncourageRoot;
        this.tvDialogEncourageMakeComplaints = tvDialogEncourageMakeComplaints;
        this.tvDialogEncouragePraise = tvDialogEncouragePraise;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEncourageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEncourageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, shapes layout params only. Attaching happens in the addView below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_encourage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEncourageBinding bind(View rootView) {
        // The root view is also the llDialogEncourageRoot view.
        LinearLayout llDialogEncourageRoot = (LinearLayout) rootView;

        // Declared outside the labeled block so the code after it can still read the id of the
        // failed lookup.
        int id;
        missingId: {
            id = R.id.tv_dialog_encourage_make_complaints;
            TextView tvDialogEncourageMakeComplaints = (TextView) rootView.findViewById(id);
            if (tvDialogEncourageMakeComplaints == null) {
                break missingId;
            }

            // If the complaints view is missing, the break fires before this lookup. The praise
            // view is then never searched, and the message names the complaints id.
            id = R.id.tv_dialog_encourage_Praise;
            TextView tvDialogEncouragePraise = (TextView) rootView.findViewById(id);
            if (tvDialogEncouragePraise == null) {
                break missingId;
            }

            return new DialogEncourageBinding((LinearLayout) rootView, llDialogEncourageRoot,
                    tvDialogEncourageMakeComplaints, tvDialogEncouragePraise);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
