/*
 * Gives typed access to the five required child views of the item_sign_in_day layout: an icon, a
 * LinearLayout and three text views under a FrameLayout root. inflate creates the tree from that
 * layout and calls bind, and bind can also be used on a tree built elsewhere. bind checks the ids
 * in a fixed order and either builds an instance from all five views or throws a
 * NullPointerException that names the first missing id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * 签到条目
 */
public final class ItemSignInDayBinding implements ViewBinding {
    /**
     * Same object getRoot returns. bind casts the given view to FrameLayout, so passing a view of
     * another class throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivSignInDayIcon;

    @NonNull
    public final LinearLayout llItemSignInDay;

    @NonNull
    public final TextView tvSignInDay;

    @NonNull
    public final TextView tvSignInGetVipDay;

    @NonNull
    public final TextView tvSignInjf;

    private ItemSignInDayBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivSignInDayIcon, @NonNull LinearLayout llItemSignInDay,
            @NonNull TextView tvSignInDay, @NonNull TextView tvSignInGetVipDay,
            @NonNull TextView tvSignInjf) {
        this.rootView = rootView;
        this.ivSignInDayIcon = ivSignInDayIcon;
        this.llItemSignInDay = llItemSignInDay;
        this.tvSignInDay = tvSignInDay;
        this.tvSignInGetVipDay = tvSignInGetVipDay;
        this.tvSignInjf = tvSignInjf;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater.inflate always gets attachToRoot false here. Passing parent still lets the
     * root's layout_ attributes become layout params suited to that parent. Attachment happens
     * only through addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInDayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order below and stop at the first null. For example, if the icon and
        // the LinearLayout are found but tvSignInDay is absent, the block is left with id equal to
        // R.id.tvSignInDay. The two text views after it are never searched, and the error names
        // tvSignInDay.
        missingId: {
            id = R.id.ivSignInDayIcon;
            ImageView ivSignInDayIcon = rootView.findViewById(id);
            if (ivSignInDayIcon == null) {
                break missingId;
            }

            id = R.id.ll_item_sign_in_day;
            LinearLayout llItemSignInDay = rootView.findViewById(id);
            if (llItemSignInDay == null) {
                break missingId;
            }

            id = R.id.tvSignInDay;
            TextView tvSignInDay = rootView.findViewById(id);
            if (tvSignInDay == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_get_vip_day;
            TextView tvSignInGetVipDay = rootView.findViewById(id);
            if (tvSignInGetVipDay == null) {
                break missingId;
            }

            id = R.id.tvSignInjf;
            TextView tvSignInjf = rootView.findViewById(id);
            if (tvSignInjf == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded, so every field of the new instance is
            // non-null.
            return new ItemSignInDayBinding((FrameLayout) rootView, ivSignInDayIcon, llItemSignInDay,
                    tvSignInDay, tvSignInGetVipDay, tvSignInjf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
