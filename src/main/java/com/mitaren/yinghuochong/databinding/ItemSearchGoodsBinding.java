/*
 * Binds the item_search_goods layout to typed fields: ten children are looked up by ID, and
 * llItemTiktokSales is the root itself. Both inflate methods inflate the layout and end in bind,
 * which checks each child in turn and builds the binding only after every lookup succeeds. The
 * root must be a LinearLayout, and it is cast once after the second lookup and again in the
 * constructor call.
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

public final class ItemSearchGoodsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView ivItemSearchGoodsPhoto;

    public final ImageView ivItemSearchSearchGoodsSource;

    /**
     * Holds the root LinearLayout itself, so it and getRoot return the same object.
     */
    public final LinearLayout llItemTiktokSales;

    public final TextView tvItemSearchGoodsExponent;

    public final TextView tvItemSearchGoodsOriginalPrice;

    public final TextView tvItemSearchGoodsPageview;

    public final TextView tvItemSearchGoodsPrice;

    /**
     * An ImageView despite its tv prefix; the layout must keep an image view under this ID or
     * bind's cast fails.
     */
    public final ImageView tvItemSearchGoodsRoll;

    public final TextView tvItemSearchGoodsSales;

    public final TextView tvItemSearchGoodsTitle;

    public final TextView tvItemSearchGoodsUser;

    /**
     * Private, so every instance comes from bind after its null checks.
     */
    private ItemSearchGoodsBinding(LinearLayout rootView, ImageView ivItemSearchGoodsPhoto,
                                   ImageView ivItemSearchSearchGoodsSource, LinearLayout llItemTiktokSales,
                                   TextView tvItemSearchGoodsExponent, TextView tvItemSearchGoodsOriginalPrice,
                                   TextView tvItemSearchGoodsPageview, TextView tvItemSearchGoodsPrice,
                                   ImageView tvItemSearchGoodsRoll, TextView tvItemSearchGoodsSales,
                                   TextView tvItemSearchGoodsTitle, TextView tvItemSearchGoodsUser) {
        this.rootView = rootView;
        this.ivItemSearchGoodsPhoto = ivItemSearchGoodsPhoto;
        this.ivItemSearchSearchGoodsSource = ivItemSearchSearchGoodsSource;
        this.llItemTiktokSales = llItemTiktokSales;
        this.tvItemSearchGoodsExponent = tvItemSearchGoodsExponent;
        this.tvItemSearchGoodsOriginalPrice = tvItemSearchGoodsOriginalPrice;
        this.tvItemSearchGoodsPageview = tvItemSearchGoodsPageview;
        this.tvItemSearchGoodsPrice = tvItemSearchGoodsPrice;
        this.tvItemSearchGoodsRoll = tvItemSearchGoodsRoll;
        this.tvItemSearchGoodsSales = tvItemSearchGoodsSales;
        this.tvItemSearchGoodsTitle = tvItemSearchGoodsTitle;
        this.tvItemSearchGoodsUser = tvItemSearchGoodsUser;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout root comes back; parent supplies only layout
        // params, and attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.item_search_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGoodsBinding bind(@NonNull View rootView) {

        // Set before every findViewById, so after a break it identifies the view that was missing.
        int id;
        // Labeled block that a failed check breaks out of to the error path below; a complete pass
        // returns from inside it.
        missingId:
        {
            id = R.id.iv_item_search_goods_photo;
            // The cast runs first, so a view of another type under this ID throws
            // ClassCastException rather than the missing-ID error.
            ImageView ivItemSearchGoodsPhoto = (ImageView) rootView.findViewById(id);
            if (ivItemSearchGoodsPhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_search_search_goods_source;
            ImageView ivItemSearchSearchGoodsSource = (ImageView) rootView.findViewById(id);
            if (ivItemSearchSearchGoodsSource == null) {
                break missingId;
            }

            // Needs no lookup or null check because it is rootView itself; a root that is not a
            // LinearLayout fails here with ClassCastException after the first two lookups.
            LinearLayout llItemTiktokSales = (LinearLayout) rootView;

            id = R.id.tv_item_search_goods_exponent;
            TextView tvItemSearchGoodsExponent = (TextView) rootView.findViewById(id);
            if (tvItemSearchGoodsExponent == null) {
                break missingId;
            }

            id = R.id.tv_item_search_goods_original_price;
            TextView tvItemSearchGoodsOriginalPrice = (TextView) rootView.findViewById(id);
            if (tvItemSearchGoodsOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_search_goods_pageview;
            TextView tvItemSearchGoodsPageview = (TextView) rootView.findViewById(id);
            if (tvItemSearchGoodsPageview == null) {
                break missingId;
            }

            id = R.id.tv_item_search_goods_price;
            TextView tvItemSearchGoodsPrice = (TextView) rootView.findViewById(id);
            if (tvItemSearchGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_search_goods_roll;
            // Cast to ImageView even though its field name starts with tv.
            ImageView tvItemSearchGoodsRoll = (ImageView) rootView.findViewById(id);
            if (tvItemSearchGoodsRoll == null) {
                break missingId;
            }

            id = R.id.tv_item_search_goods_sales;
            TextView tvItemSearchGoodsSales = (TextView) rootView.findViewById(id);
            if (tvItemSearchGoodsSales == null) {
                break missingId;
            }

            id = R.id.tv_item_search_goods_title;
            TextView tvItemSearchGoodsTitle = (TextView) rootView.findViewById(id);
            if (tvItemSearchGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_search_goods_user;
            TextView tvItemSearchGoodsUser = (TextView) rootView.findViewById(id);
            if (tvItemSearchGoodsUser == null) {
                break missingId;
            }

            return new ItemSearchGoodsBinding((LinearLayout) rootView, ivItemSearchGoodsPhoto,
                    ivItemSearchSearchGoodsSource, llItemTiktokSales, tvItemSearchGoodsExponent,
                    tvItemSearchGoodsOriginalPrice, tvItemSearchGoodsPageview, tvItemSearchGoodsPrice,
                    tvItemSearchGoodsRoll, tvItemSearchGoodsSales, tvItemSearchGoodsTitle,
                    tvItemSearchGoodsUser);
        }
        // Only a break reaches this line. getResourceName converts id to its full resource name
        // for the message, and the local String may share the label's name because labels live in
        // a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
