/*
 * Holds typed references to the single-button dialog's title, content and confirm text views under
 * a LinearLayout root. The one-argument inflate forwards a null parent without attaching. The
 * three-argument one inflates, optionally adds the root to parent, then calls bind. bind looks up
 * confirm, content and title in that order and throws a NullPointerException naming the first one
 * absent. A holder is therefore only returned with all three views present.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogCommonSingleButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Set from the view found under tv_common_dialog_confirm; it is non-null whenever a holder
     * exists.
     */
    public final TextView tvCommonDialogConfirm;

    public final TextView tvCommonDialogContent;

    public final TextView tvCommonDialogTitle;

    private DialogCommonSingleButtonBinding(LinearLayout rootView, TextView tvCommonDialogConfirm,
            TextView tvCommonDialogContent, TextView tvCommonDialogTitle) {
        this.rootView = rootView;
        this.tvCommonDialogConfirm = tvCommonDialogConfirm;
        this.tvCommonDialogContent = tvCommonDialogContent;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCommonSingleButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommonSingleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_single_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCommonSingleButtonBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // The lookup order decides which id the message names. With both content and title
            // absent, the error reports content, because the break fires there before title is
            // searched.
            id = R.id.tv_common_dialog_confirm;
            TextView tvCommonDialogConfirm = (TextView) rootView.findViewById(id);
            if (tvCommonDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_content;
            TextView tvCommonDialogContent = (TextView) rootView.findViewById(id);
            if (tvCommonDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_title;
            TextView tvCommonDialogTitle = (TextView) rootView.findViewById(id);
            if (tvCommonDialogTitle == null) {
                break missingId;
            }

            return new DialogCommonSingleButtonBinding((LinearLayout) rootView,
                    tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
