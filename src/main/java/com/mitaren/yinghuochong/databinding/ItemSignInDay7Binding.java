/*
 * Gives typed access to the three required child views of the item_sign_in_day7 layout, which sit
 * under a FrameLayout root. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by id and either builds an instance holding final
 * references to all of them, or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * 7日签到条目
 */
public final class ItemSignInDay7Binding implements ViewBinding {
    /**
     * Root of the tree and the object getRoot returns. bind casts the view it receives to
     * FrameLayout, so a root of another class fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llItemSignInDay;

    @NonNull
    public final TextView tvSignInDay;

    @NonNull
    public final TextView tvSignInGetVipDay;

    private ItemSignInDay7Binding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llItemSignInDay,
            @NonNull TextView tvSignInDay, @NonNull TextView tvSignInGetVipDay) {
        this.rootView = rootView;
        this.llItemSignInDay = llItemSignInDay;
        this.tvSignInDay = tvSignInDay;
        this.tvSignInGetVipDay = tvSignInGetVipDay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInDay7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the parent only supplies layout params for
     * the root. addView then attaches the root when attachToParent is true, which requires a
     * non-null parent.
     */
    @NonNull
    public static ItemSignInDay7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_day7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInDay7Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before searching. A break therefore leaves id holding
        // exactly the first view that was missing, and later views are never searched.
        missingId: {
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

            return new ItemSignInDay7Binding((FrameLayout) rootView, llItemSignInDay, tvSignInDay,
                    tvSignInGetVipDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
