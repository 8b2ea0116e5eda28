/*
 * Binds the item_reduce_fans layout to typed fields: ten children are looked up by ID, and one
 * field is simply the root itself. The inflate methods inflate the layout and pass the root to
 * bind, which checks each lookup in order and constructs the instance only when all succeed. The
 * root must be a LinearLayout; a root of another type fails at the llItemTiktokSales cast, partway
 * through the lookups.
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

public final class ItemReduceFansBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView ivItemReduceFansLive;

    public final ImageView ivItemReduceFansPhoto;

    public final ImageView ivItemReduceFansPosition;

    public final ImageView ivItemReduceFansSellGoods;

    /**
     * Looked up by the ID ll1 and checked like the other children, unlike llItemTiktokSales, which
     * is never looked up.
     */
    public final LinearLayout ll1;

    /**
     * Holds the same object as rootView, so changes made through either field affect the one root
     * layout.
     */
    public final LinearLayout llItemTiktokSales;

    public final TextView tvItemReduceFansNum;

    public final TextView tvItemReduceFansPosition;

    public final TextView tvItemReduceFansTitle;

    public final TextView tvReduceFansNum;

    public final TextView tvReduceFansTag;

    /**
     * Private, so instances exist only after bind's checks have passed.
     */
    private ItemReduceFansBinding(LinearLayout rootView, ImageView ivItemReduceFansLive,
                                  ImageView ivItemReduceFansPhoto, ImageView ivItemReduceFansPosition,
                                  ImageView ivItemReduceFansSellGoods, LinearLayout ll1,
                                  LinearLayout llItemTiktokSales, TextView tvItemReduceFansNum,
                                  TextView tvItemReduceFansPosition, TextView tvItemReduceFansTitle,
                                  TextView tvReduceFansNum, TextView tvReduceFansTag) {
        this.rootView = rootView;
        this.ivItemReduceFansLive = ivItemReduceFansLive;
        this.ivItemReduceFansPhoto = ivItemReduceFansPhoto;
        this.ivItemReduceFansPosition = ivItemReduceFansPosition;
        this.ivItemReduceFansSellGoods = ivItemReduceFansSellGoods;
        this.ll1 = ll1;
        this.llItemTiktokSales = llItemTiktokSales;
        this.tvItemReduceFansNum = tvItemReduceFansNum;
        this.tvItemReduceFansPosition = tvItemReduceFansPosition;
        this.tvItemReduceFansTitle = tvItemReduceFansTitle;
        this.tvReduceFansNum = tvReduceFansNum;
        this.tvReduceFansTag = tvReduceFansTag;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReduceFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReduceFansBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here, so the layout root is returned and parent only provides layout
        // params; attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.item_reduce_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReduceFansBinding bind(@NonNull View rootView) {

        // Updated before every lookup, so a break leaves it naming the view that was absent.
        int id;
        // A failed check breaks out of this labeled block to the error path; a full pass returns
        // from inside it.
        missingId:
        {
            id = R.id.iv_item_reduce_fans_live;
            // The cast precedes the null check, so a view of another type throws
            // ClassCastException, not the missing-ID error.
            ImageView ivItemReduceFansLive = (ImageView) rootView.findViewById(id);
            if (ivItemReduceFansLive == null) {
                break missingId;
            }

            id = R.id.iv_item_reduce_fans_photo;
            ImageView ivItemReduceFansPhoto = (ImageView) rootView.findViewById(id);
            if (ivItemReduceFansPhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_reduce_fans_position;
            ImageView ivItemReduceFansPosition = (ImageView) rootView.findViewById(id);
            if (ivItemReduceFansPosition == null) {
                break missingId;
            }

            id = R.id.iv_item_reduce_fans_sell_goods;
            ImageView ivItemReduceFansSellGoods = (ImageView) rootView.findViewById(id);
            if (ivItemReduceFansSellGoods == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            // No lookup and no null check, since rootView is non-null; the root is cast directly,
            // and id keeps the ll1 value.
            LinearLayout llItemTiktokSales = (LinearLayout) rootView;

            id = R.id.tv_item_reduce_fans_num;
            TextView tvItemReduceFansNum = (TextView) rootView.findViewById(id);
            if (tvItemReduceFansNum == null) {
                break missingId;
            }

            id = R.id.tv_item_reduce_fans_position;
            TextView tvItemReduceFansPosition = (TextView) rootView.findViewById(id);
            if (tvItemReduceFansPosition == null) {
                break missingId;
            }

            id = R.id.tv_item_reduce_fans_title;
            TextView tvItemReduceFansTitle = (TextView) rootView.findViewById(id);
            if (tvItemReduceFansTitle == null) {
                break missingId;
            }

            id = R.id.tv_reduce_fans_num;
            TextView tvReduceFansNum = (TextView) rootView.findViewById(id);
            if (tvReduceFansNum == null) {
                break missingId;
            }

            id = R.id.tv_reduce_fans_tag;
            TextView tvReduceFansTag = (TextView) rootView.findViewById(id);
            if (tvReduceFansTag == null) {
                break missingId;
            }

            return new ItemReduceFansBinding((LinearLayout) rootView, ivItemReduceFansLive,
                    ivItemReduceFansPhoto, ivItemReduceFansPosition, ivItemReduceFansSellGoods, ll1,
                    llItemTiktokSales, tvItemReduceFansNum, tvItemReduceFansPosition,
                    tvItemReduceFansTitle, tvReduceFansNum, tvReduceFansTag);
        }
        // Only reached by a break; getResourceName turns id into its full resource name, and the
        // String may share the label's name because labels form a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
