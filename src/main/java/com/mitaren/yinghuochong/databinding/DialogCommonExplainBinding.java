/*
 * Holds a typed reference to the explain dialog's single content text view and its LinearLayout
 * root. inflate builds the layout and hands the root to bind. bind returns the holder when the
 * content view is found, and otherwise throws a NullPointerException naming its resource id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogCommonExplainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCommonDialogContent;

    private DialogCommonExplainBinding(LinearLayout rootView, TextView tvCommonDialogContent) {
        this.rootView = rootView;
        this.tvCommonDialogContent = tvCommonDialogContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCommonExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommonExplainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params at this step. Attachment waits for
        // the addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_common_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCommonExplainBinding bind(View rootView) {
        // Leaves the block when the view is missing; id then names that view.
        int id;
        missingId: {
            id = R.id.tv_common_dialog_content;
            TextView tvCommonDialogContent = (TextView) rootView.findViewById(id);
            if (tvCommonDialogContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new DialogCommonExplainBinding((LinearLayout) rootView, tvCommonDialogContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
