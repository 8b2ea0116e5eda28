/*
 * Holds typed references to the logout notification dialog's two buttons and two image views, plus
 * its LinearLayout root. The one-argument inflate passes a null parent and no attach to the
 * three-argument one, which inflates the layout and calls bind. bind checks the four ids in a
 * fixed order. It either builds the holder or throws a NullPointerException carrying the resource
 * name of the first id it failed to find. Fields are final and set once in the private
 * constructor, so a holder never changes after bind returns.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogCenterLogoutNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnDialogLogoutNotificationCancel;

    public final Button btnDialogLogoutNotificationConfirm;

    public final ImageView ivDialogDouchacha;

    public final ImageView ivLogoutNotificationClose;

    private DialogCenterLogoutNotificationBinding(LinearLayout rootView,
            Button btnDialogLogoutNotificationCancel, Button btnDialogLogoutNotificationConfirm,
            ImageView ivDialogDouchacha, ImageView ivLogoutNotificationClose) {
        this.rootView = rootView;
        this.btnDialogLogoutNotificationCancel = btnDialogLogoutNotificationCancel;
        this.btnDialogLogoutNotificationConfirm = btnDialogLogoutNotificationConfirm;
        this.ivDialogDouchacha = ivDialogDouchacha;
        this.ivLogoutNotificationClose = ivLogoutNotificationClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCenterLogoutNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCenterLogoutNotificationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params while leaving attachment to
        // the addView below. A null parent is only allowed when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_center_logout_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCenterLogoutNotificationBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.btn_dialog_logout_notification_cancel;
            Button btnDialogLogoutNotificationCancel = (Button) rootView.findViewById(id);
            if (btnDialogLogoutNotificationCancel == null) {
                break missingId;
            }

            // Example: if the cancel button exists but the confirm button does not, id holds the
            // confirm id when the break happens. The message then names the confirm view, and the
            // cancel button already found is dropped.
            id = R.id.btn_dialog_logout_notification_confirm;
            Button btnDialogLogoutNotificationConfirm = (Button) rootView.findViewById(id);
            if (btnDialogLogoutNotificationConfirm == null) {
                break missingId;
            }

            id = R.id.iv_dialog_douchacha;
            ImageView ivDialogDouchacha = (ImageView) rootView.findViewById(id);
            if (ivDialogDouchacha == null) {
                break missingId;
            }

            id = R.id.iv_logout_notification_close;
            ImageView ivLogoutNotificationClose = (ImageView) rootView.findViewById(id);
            if (ivLogoutNotificationClose == null) {
                break missingId;
            }

            return new DialogCenterLogoutNotificationBinding((LinearLayout) rootView,
                    btnDialogLogoutNotificationCancel, btnDialogLogoutNotificationConfirm,
                    ivDialogDouchacha, ivLogoutNotificationClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
