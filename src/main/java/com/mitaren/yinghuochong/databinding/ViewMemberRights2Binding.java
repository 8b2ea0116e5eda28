/*
 * Gives typed access to the views of the view_member_rights2 layout: a LinearLayout root with
 * seven TextViews under it. inflate creates the tree and passes its root to bind. bind finds the
 * seven children by ID in order and builds the instance only if all are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ViewMemberRights2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the view carrying iv_rights_more in the layout must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView ivRightsMore;

    /**
     * The six numbered fields map one-to-one onto tv_member_rights_1 through tv_member_rights_6.
     */
    @NonNull
    public final TextView tvMemberRights1;

    @NonNull
    public final TextView tvMemberRights2;

    @NonNull
    public final TextView tvMemberRights3;

    @NonNull
    public final TextView tvMemberRights4;

    @NonNull
    public final TextView tvMemberRights5;

    @NonNull
    public final TextView tvMemberRights6;

    private ViewMemberRights2Binding(@NonNull LinearLayout rootView, @NonNull TextView ivRightsMore,
            @NonNull TextView tvMemberRights1, @NonNull TextView tvMemberRights2,
            @NonNull TextView tvMemberRights3, @NonNull TextView tvMemberRights4,
            @NonNull TextView tvMemberRights5, @NonNull TextView tvMemberRights6) {
        this.rootView = rootView;
        this.ivRightsMore = ivRightsMore;
        this.tvMemberRights1 = tvMemberRights1;
        this.tvMemberRights2 = tvMemberRights2;
        this.tvMemberRights3 = tvMemberRights3;
        this.tvMemberRights4 = tvMemberRights4;
        this.tvMemberRights5 = tvMemberRights5;
        this.tvMemberRights6 = tvMemberRights6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMemberRights2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMemberRights2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the new root, not the parent. The manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_member_rights2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMemberRights2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.iv_rights_more;
            // The generic findViewById casts at this assignment, so an iv_rights_more view that is
            // not a TextView throws ClassCastException here.
            TextView ivRightsMore = rootView.findViewById(id);
            if (ivRightsMore == null) {
                break missingId;
            }

            // If the first four numbered views exist but tv_member_rights_5 does not, id holds
            // that ID at the break and the message ends with <package>:id/tv_member_rights_5.
            id = R.id.tv_member_rights_1;
            TextView tvMemberRights1 = rootView.findViewById(id);
            if (tvMemberRights1 == null) {
                break missingId;
            }

            id = R.id.tv_member_rights_2;
            TextView tvMemberRights2 = rootView.findViewById(id);
            if (tvMemberRights2 == null) {
                break missingId;
            }

            id = R.id.tv_member_rights_3;
            TextView tvMemberRights3 = rootView.findViewById(id);
            if (tvMemberRights3 == null) {
                break missingId;
            }

            id = R.id.tv_member_rights_4;
            TextView tvMemberRights4 = rootView.findViewById(id);
            if (tvMemberRights4 == null) {
                break missingId;
            }

            id = R.id.tv_member_rights_5;
            TextView tvMemberRights5 = rootView.findViewById(id);
            if (tvMemberRights5 == null) {
                break missingId;
            }

            id = R.id.tv_member_rights_6;
            TextView tvMemberRights6 = rootView.findViewById(id);
            if (tvMemberRights6 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ViewMemberRights2Binding((LinearLayout) rootView, ivRightsMore,
                    tvMemberRights1, tvMemberRights2, tvMemberRights3, tvMemberRights4,
                    tvMemberRights5, tvMemberRights6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
