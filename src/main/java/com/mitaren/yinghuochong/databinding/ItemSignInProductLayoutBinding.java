/*
 * Gives typed access to the three required views of the item_sign_in_product_layout layout, an
 * image and two text views under a LinearLayout root. inflate builds the tree from that layout and
 * hands the root to bind. bind finds each child by id and either wraps them in a new instance or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemSignInProductLayoutBinding implements ViewBinding {
    /**
     * Same object getRoot returns. bind casts the given view to LinearLayout, so any other root
     * class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSignInProduct;

    @NonNull
    public final TextView tvSignInProductIntegral;

    @NonNull
    public final TextView tvSignInProductTitle;

    private ItemSignInProductLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSignInProduct, @NonNull TextView tvSignInProductIntegral,
            @NonNull TextView tvSignInProductTitle) {
        this.rootView = rootView;
        this.ivSignInProduct = ivSignInProduct;
        this.tvSignInProductIntegral = tvSignInProductIntegral;
        this.tvSignInProductTitle = tvSignInProductTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, and parent only supplies layout params for the root. The root
     * is added to parent by addView when attachToParent is true, which then requires a non-null
     * parent.
     */
    @NonNull
    public static ItemSignInProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_product_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInProductLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in the order below. For example, if ivSignInProduct is found but
        // tvSignInProductIntegral is not, id holds R.id.tv_sign_in_product_integral when the block
        // is left. tvSignInProductTitle is not searched, and the error names the integral view.
        missingId: {
            id = R.id.iv_sign_in_product;
            ImageView ivSignInProduct = rootView.findViewById(id);
            if (ivSignInProduct == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_product_integral;
            TextView tvSignInProductIntegral = rootView.findViewById(id);
            if (tvSignInProductIntegral == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_product_title;
            TextView tvSignInProductTitle = rootView.findViewById(id);
            if (tvSignInProductTitle == null) {
                break missingId;
            }

            return new ItemSignInProductLayoutBinding((LinearLayout) rootView, ivSignInProduct,
                    tvSignInProductIntegral, tvSignInProductTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
