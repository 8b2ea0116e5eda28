/*
 * Gives typed access to the views of the item_star_rank layout, whose root is a LinearLayout. The
 * instance holds twelve public view fields. Eleven of them are found by id under the root, and the
 * twelfth, llItemTiktokSales, is the root itself. Both inflate overloads build the tree from the
 * layout and call bind, which checks the eleven ids in a fixed order. bind either builds the
 * instance or throws a NullPointerException naming the first id that was absent.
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

public final class ItemStarRankBinding implements ViewBinding {
    /**
     * The same object as llItemTiktokSales, since bind passes the root view for both. bind casts
     * it to LinearLayout, so another root class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemDarkHorseFansPosition;

    @NonNull
    public final ImageView ivItemDarkHorseLive;

    @NonNull
    public final ImageView ivItemDarkHorsePhoto;

    @NonNull
    public final ImageView ivItemDarkHorseSellGoods;

    @NonNull
    public final LinearLayout ll1;

    /**
     * Not found by id: bind assigns the root view here, so this field and getRoot() always refer
     * to one object.
     */
    @NonNull
    public final LinearLayout llItemTiktokSales;

    @NonNull
    public final TextView tvDarkHorseNum;

    @NonNull
    public final TextView tvDarkHorseTag;

    @NonNull
    public final TextView tvItemDarkHorseNum;

    @NonNull
    public final TextView tvItemDarkHorsePosition;

    @NonNull
    public final TextView tvItemDarkHorseTitle;

    @NonNull
    public final TextView tvStarType;

    private ItemStarRankBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemDarkHorseFansPosition,
            @NonNull ImageView ivItemDarkHorseLive, @NonNull ImageView ivItemDarkHorsePhoto,
            @NonNull ImageView ivItemDarkHorseSellGoods, @NonNull LinearLayout ll1,
            @NonNull LinearLayout llItemTiktokSales, @NonNull TextView tvDarkHorseNum,
            @NonNull TextView tvDarkHorseTag, @NonNull TextView tvItemDarkHorseNum,
            @NonNull TextView tvItemDarkHorsePosition, @NonNull TextView tvItemDarkHorseTitle,
            @NonNull TextView tvStarType) {
        this.rootView = rootView;
        this.ivItemDarkHorseFansPosition = ivItemDarkHorseFansPosition;
        this.ivItemDarkHorseLive = ivItemDarkHorseLive;
        this.ivItemDarkHorsePhoto = ivItemDarkHorsePhoto;
        this.ivItemDarkHorseSellGoods = ivItemDarkHorseSellGoods;
        this.ll1 = ll1;
        this.llItemTiktokSales = llItemTiktokSales;
        this.tvDarkHorseNum = tvDarkHorseNum;
        this.tvDarkHorseTag = tvDarkHorseTag;
        this.tvItemDarkHorseNum = tvItemDarkHorseNum;
        this.tvItemDarkHorsePosition = tvItemDarkHorsePosition;
        this.tvItemDarkHorseTitle = tvItemDarkHorseTitle;
        this.tvStarType = tvStarType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, no layout params can be built for the root from its layout_ attributes. They
     * apply only after the root is added to a container.
     */
    @NonNull
    public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, and parent only supplies layout params for the root. addView
     * attaches it when attachToParent is true, so that case needs a non-null parent.
     */
    @NonNull
    public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_star_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStarRankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its id in id, so a break out of this block carries the id of
        // the first view that was not found to the error path.
        missingId: {
            id = R.id.iv_item_dark_horse_fans_position;
            ImageView ivItemDarkHorseFansPosition = rootView.findViewById(id);
            if (ivItemDarkHorseFansPosition == null) {
                break missingId;
            }

            id = R.id.iv_item_dark_horse_live;
            ImageView ivItemDarkHorseLive = rootView.findViewById(id);
            if (ivItemDarkHorseLive == null) {
                break missingId;
            }

            id = R.id.iv_item_dark_horse_photo;
            ImageView ivItemDarkHorsePhoto = rootView.findViewById(id);
            if (ivItemDarkHorsePhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_dark_horse_sell_goods;
            ImageView ivItemDarkHorseSellGoods = rootView.findViewById(id);
            if (ivItemDarkHorseSellGoods == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            // No lookup and no change to id here, because the root itself is used. This step
            // cannot cause a break, and an error raised later still names a child id.
            LinearLayout llItemTiktokSales = (LinearLayout) rootView;

            id = R.id.tv_dark_horse_num;
            TextView tvDarkHorseNum = rootView.findViewById(id);
            if (tvDarkHorseNum == null) {
                break missingId;
            }

            id = R.id.tv_dark_horse_tag;
            TextView tvDarkHorseTag = rootView.findViewById(id);
            if (tvDarkHorseTag == null) {
                break missingId;
            }

            id = R.id.tv_item_dark_horse_num;
            TextView tvItemDarkHorseNum = rootView.findViewById(id);
            if (tvItemDarkHorseNum == null) {
                break missingId;
            }

            id = R.id.tv_item_dark_horse_position;
            TextView tvItemDarkHorsePosition = rootView.findViewById(id);
            if (tvItemDarkHorsePosition == null) {
                break missingId;
            }

            id = R.id.tv_item_dark_horse_title;
            TextView tvItemDarkHorseTitle = rootView.findViewById(id);
            if (tvItemDarkHorseTitle == null) {
                break missingId;
            }

            // Last of the eleven id lookups. For example, if only tv_star_type is missing, the ten
            // lookups before it succeed, this one breaks, and the message names tv_star_type.
            id = R.id.tv_star_type;
            TextView tvStarType = rootView.findViewById(id);
            if (tvStarType == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llItemTiktokSales, so the two
            // fields share one reference.
            return new ItemStarRankBinding((LinearLayout) rootView, ivItemDarkHorseFansPosition,
                    ivItemDarkHorseLive, ivItemDarkHorsePhoto, ivItemDarkHorseSellGoods, ll1,
                    llItemTiktokSales, tvDarkHorseNum, tvDarkHorseTag, tvItemDarkHorseNum,
                    tvItemDarkHorsePosition, tvItemDarkHorseTitle, tvStarType);
        }
        // getResourceName returns package:type/entry, for example
        // com.mitaren.yinghuochong:id/tv_star_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
