/*
 * Gives typed access to the five required views of the item_sign_in_detail_layout layout, an icon
 * and four text views under a LinearLayout root. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind searches for each child id in turn. It either returns an
 * instance holding final references to all five, or throws a NullPointerException naming the first
 * id that was absent. Callers then write to these fields directly, and the instance keeps no state
 * of its own.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemSignInDetailLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of any other
     * class throws ClassCastException before the instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSignInDetailItemIcon;

    @NonNull
    public final TextView tvSignInDetailItemChangePoints;

    @NonNull
    public final TextView tvSignInDetailItemDate;

    @NonNull
    public final TextView tvSignInDetailItemNowPoints;

    @NonNull
    public final TextView tvSignInDetailItemType;

    private ItemSignInDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSignInDetailItemIcon,
            @NonNull TextView tvSignInDetailItemChangePoints, @NonNull TextView tvSignInDetailItemDate,
            @NonNull TextView tvSignInDetailItemNowPoints, @NonNull TextView tvSignInDetailItemType) {
        this.rootView = rootView;
        this.ivSignInDetailItemIcon = ivSignInDetailItemIcon;
        this.tvSignInDetailItemChangePoints = tvSignInDetailItemChangePoints;
        this.tvSignInDetailItemDate = tvSignInDetailItemDate;
        this.tvSignInDetailItemNowPoints = tvSignInDetailItemNowPoints;
        this.tvSignInDetailItemType = tvSignInDetailItemType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root. The
     * root's layout_ attributes take effect only once it is added to a parent.
     */
    @NonNull
    public static ItemSignInDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the call to the inflater. Passing parent supplies layout
     * params for the root, and adding the root is left to the addView step below. When
     * attachToParent is true, parent must therefore be non-null.
     */
    @NonNull
    public static ItemSignInDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInDetailLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup. A break out of this labeled block therefore carries the id
        // of the first missing view to the error path below, and no later view is searched.
        missingId: {
            id = R.id.iv_sign_in_detail_item_icon;
            ImageView ivSignInDetailItemIcon = rootView.findViewById(id);
            if (ivSignInDetailItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_detail_item_change_points;
            TextView tvSignInDetailItemChangePoints = rootView.findViewById(id);
            if (tvSignInDetailItemChangePoints == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_detail_item_date;
            TextView tvSignInDetailItemDate = rootView.findViewById(id);
            if (tvSignInDetailItemDate == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_detail_item_now_points;
            TextView tvSignInDetailItemNowPoints = rootView.findViewById(id);
            if (tvSignInDetailItemNowPoints == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_detail_item_type;
            TextView tvSignInDetailItemType = rootView.findViewById(id);
            if (tvSignInDetailItemType == null) {
                break missingId;
            }

            // Only reached when all five lookups returned non-null views, so every public field of
            // the instance is set.
            return new ItemSignInDetailLayoutBinding((LinearLayout) rootView, ivSignInDetailItemIcon,
                    tvSignInDetailItemChangePoints, tvSignInDetailItemDate, tvSignInDetailItemNowPoints,
                    tvSignInDetailItemType);
        }
        // getResourceName gives the full name in package:type/entry form. For example,
        // com.mitaren.yinghuochong:id/tv_sign_in_detail_item_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
