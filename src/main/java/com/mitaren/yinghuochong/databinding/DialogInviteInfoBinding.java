/*
 * Holds typed references to the invite-info dialog's title, content, confirm and cancel text views
 * under a LinearLayout root. The short inflate forwards a null parent with no attach. The long one
 * inflates, adds the root to parent when asked, and calls bind. bind searches the ids in the order
 * cancel, confirm, content, title and builds the holder only when all four are found. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first id not found.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogInviteInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDialogInviteInfoCancel;

    public final TextView tvDialogInviteInfoConfirm;

    public final TextView tvDialogInviteInfoContent;

    public final TextView tvDialogInviteInfoTitle;

    private DialogInviteInfoBinding(LinearLayout rootView, TextView tvDialogInviteInfoCancel,
            TextView tvDialogInviteInfoConfirm, TextView tvDialogInviteInfoContent,
            TextView tvDialogInviteInfoTitle) {
        this.rootView = rootView;
        this.tvDialogInviteInfoCancel = tvDialogInviteInfoCancel;
        this.tvDialogInviteInfoConfirm = tvDialogInviteInfoConfirm;
        this.tvDialogInviteInfoContent = tvDialogInviteInfoContent;
        this.tvDialogInviteInfoTitle = tvDialogInviteInfoTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInviteInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInviteInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here even when a parent is given. The parent contributes layout params,
        // and the addView below does the attaching, which throws if parent is null.
        View root = inflater.inflate(R.layout.dialog_invite_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInviteInfoBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.tvDialogInviteInfoCancel;
            // findViewById searches this view and its descendants. A found view of another class
            // makes this cast throw ClassCastException rather than the missing-view error.
            TextView tvDialogInviteInfoCancel = (TextView) rootView.findViewById(id);
            if (tvDialogInviteInfoCancel == null) {
                break missingId;
            }

            id = R.id.tvDialogInviteInfoConfirm;
            TextView tvDialogInviteInfoConfirm = (TextView) rootView.findViewById(id);
            if (tvDialogInviteInfoConfirm == null) {
                break missingId;
            }

            id = R.id.tvDialogInviteInfoContent;
            TextView tvDialogInviteInfoContent = (TextView) rootView.findViewById(id);
            if (tvDialogInviteInfoContent == null) {
                break missingId;
            }

            id = R.id.tvDialogInviteInfoTitle;
            TextView tvDialogInviteInfoTitle = (TextView) rootView.findViewById(id);
            if (tvDialogInviteInfoTitle == null) {
                break missingId;
            }

            return new DialogInviteInfoBinding((LinearLayout) rootView, tvDialogInviteInfoCancel,
                    tvDialogInviteInfoConfirm, tvDialogInviteInfoContent, tvDialogInviteInfoTitle);
        }
        // Example: if every view is present except the title, id still holds the title id from the
        // last assignment, so the message ends in that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
