/*
 * Wraps one inflated rank-list item layout whose root is a LinearLayout, holding its child views
 * as final fields so they can be reached without searching the tree again. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order. The root itself fills
 * one field instead of a lookup. If any lookup fails, bind throws with the resource name of the
 * first missing id, so a returned binding has every field set to a non-null view.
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

public final class ItemTiktokStoreRankBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; bind stores the same object in llItemOnLineSales, so
     * the two fields refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout butA;

    @NonNull
    public final LinearLayout butB;

    @NonNull
    public final LinearLayout butD;

    @NonNull
    public final ImageView ivItemTikTokStoreRankImg;

    @NonNull
    public final ImageView ivItemTikTokStoreRankPosition;

    /**
     * Not found by id: bind fills it with the root view itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llItemOnLineSales;

    @NonNull
    public final TextView tvItemTikTokStoreRankCorrelationLive;

    @NonNull
    public final TextView tvItemTikTokStoreRankCorrelationSale;

    @NonNull
    public final TextView tvItemTikTokStoreRankCorrelationSales;

    @NonNull
    public final TextView tvItemTikTokStoreRankCorrelationVideo;

    @NonNull
    public final TextView tvItemTikTokStoreRankPosition;

    @NonNull
    public final TextView tvItemTikTokStoreRankScore;

    @NonNull
    public final TextView tvItemTikTokStoreRankTitle;

    /**
     * Despite its prefix this is typed as a LinearLayout, so the layout element with this id must
     * be a LinearLayout or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout tvSpinnerSort;

    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned a view.
     */
    private ItemTiktokStoreRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout butA,
            @NonNull LinearLayout butB, @NonNull LinearLayout butD,
            @NonNull ImageView ivItemTikTokStoreRankImg, @NonNull ImageView ivItemTikTokStoreRankPosition,
            @NonNull LinearLayout llItemOnLineSales, @NonNull TextView tvItemTikTokStoreRankCorrelationLive,
            @NonNull TextView tvItemTikTokStoreRankCorrelationSale,
            @NonNull TextView tvItemTikTokStoreRankCorrelationSales,
            @NonNull TextView tvItemTikTokStoreRankCorrelationVideo,
            @NonNull TextView tvItemTikTokStoreRankPosition, @NonNull TextView tvItemTikTokStoreRankScore,
            @NonNull TextView tvItemTikTokStoreRankTitle, @NonNull LinearLayout tvSpinnerSort) {
        this.rootView = rootView;
        this.butA = butA;
        this.butB = butB;
        this.butD = butD;
        this.ivItemTikTokStoreRankImg = ivItemTikTokStoreRankImg;
        this.ivItemTikTokStoreRankPosition = ivItemTikTokStoreRankPosition;
        this.llItemOnLineSales = llItemOnLineSales;
        this.tvItemTikTokStoreRankCorrelationLive = tvItemTikTokStoreRankCorrelationLive;
        this.tvItemTikTokStoreRankCorrelationSale = tvItemTikTokStoreRankCorrelationSale;
        this.tvItemTikTokStoreRankCorrelationSales = tvItemTikTokStoreRankCorrelationSales;
        this.tvItemTikTokStoreRankCorrelationVideo = tvItemTikTokStoreRankCorrelationVideo;
        this.tvItemTikTokStoreRankPosition = tvItemTikTokStoreRankPosition;
        this.tvItemTikTokStoreRankScore = tvItemTikTokStoreRankScore;
        this.tvItemTikTokStoreRankTitle = tvItemTikTokStoreRankTitle;
        this.tvSpinnerSort = tvSpinnerSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTiktokStoreRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTiktokStoreRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is done separately below; inflating with attach set to true would make inflate return
        // the parent instead of the item root.
        View root = inflater.inflate(R.layout.item_tiktok_store_rank, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null; for example inflate(inflater, null, true) fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run against the item root whether or not it was attached, since findViewById
        // searches the root and its descendants.
        return bind(root);
    }

    /**
     * Binds to an existing view tree; rootView must be this layout's root, because it is cast to
     * LinearLayout for both the root field and llItemOnLineSales.
     */
    @NonNull
    public static ItemTiktokStoreRankBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        missingId: {
            // The id is stored before each lookup, so after a break it still names the view that
            // was not found; with but_A and but_B present but but_D absent, the exception names
            // but_D.
            id = R.id.but_A;
            LinearLayout butA = rootView.findViewById(id);
            if (butA == null) {
                break missingId;
            }

            id = R.id.but_B;
            LinearLayout butB = rootView.findViewById(id);
            if (butB == null) {
                break missingId;
            }

            id = R.id.but_D;
            LinearLayout butD = rootView.findViewById(id);
            if (butD == null) {
                break missingId;
            }

            id = R.id.iv_item_TikTokStoreRank_img;
            ImageView ivItemTikTokStoreRankImg = rootView.findViewById(id);
            if (ivItemTikTokStoreRankImg == null) {
                break missingId;
            }

            id = R.id.iv_item_TikTokStoreRank_position;
            ImageView ivItemTikTokStoreRankPosition = rootView.findViewById(id);
            if (ivItemTikTokStoreRankPosition == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException rather
            // than the missing-view exception, and only after the first five lookups have passed.
            LinearLayout llItemOnLineSales = (LinearLayout) rootView;

            id = R.id.tv_item_TikTokStoreRank_correlation_live;
            TextView tvItemTikTokStoreRankCorrelationLive = rootView.findViewById(id);
            if (tvItemTikTokStoreRankCorrelationLive == null) {
                break missingId;
            }

            id = R.id.tv_item_TikTokStoreRank_correlation_sale;
            TextView tvItemTikTokStoreRankCorrelationSale = rootView.findViewById(id);
            if (tvItemTikTokStoreRankCorrelationSale == null) {
                break missingId;
            }

            id = R.id.tv_item_TikTokStoreRank_correlation_sales;
            TextView tvItemTikTokStoreRankCorrelationSales = rootView.findViewById(id);
            if (tvItemTikTokStoreRankCorrelationSales == null) {
                break missingId;
            }

            id = R.id.tv_item_TikTokStoreRank_correlation_video;
            TextView tvItemTikTokStoreRankCorrelationVideo = rootView.findViewById(id);
            if (tvItemTikTokStoreRankCorrelationVideo == null) {
                break missingId;
            }

            id = R.id.tv_item_TikTokStoreRank_position;
            TextView tvItemTikTokStoreRankPosition = rootView.findViewById(id);
            if (tvItemTikTokStoreRankPosition == null) {
                break missingId;
            }

            id = R.id.tv_item_TikTokStoreRank_score;
            TextView tvItemTikTokStoreRankScore = rootView.findViewById(id);
            if (tvItemTikTokStoreRankScore == null) {
                break missingId;
            }

            id = R.id.tv_item_TikTokStoreRank_title;
            TextView tvItemTikTokStoreRankTitle = rootView.findViewById(id);
            if (tvItemTikTokStoreRankTitle == null) {
                break missingId;
            }

            // Last check; because lookups run in this order, when several views are missing only
            // the earliest one in the sequence is reported.
            id = R.id.tv_spinner_sort;
            LinearLayout tvSpinnerSort = rootView.findViewById(id);
            if (tvSpinnerSort == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block, so every argument here is
            // non-null.
            return new ItemTiktokStoreRankBinding((LinearLayout) rootView, butA, butB, butD,
                    ivItemTikTokStoreRankImg, ivItemTikTokStoreRankPosition, llItemOnLineSales,
                    tvItemTikTokStoreRankCorrelationLive, tvItemTikTokStoreRankCorrelationSale,
                    tvItemTikTokStoreRankCorrelationSales, tvItemTikTokStoreRankCorrelationVideo,
                    tvItemTikTokStoreRankPosition, tvItemTikTokStoreRankScore, tvItemTikTokStoreRankTitle,
                    tvSpinnerSort);
        }
        // getResourceName yields the full "package:type/entry" form, e.g.
        // "com.mitaren.yinghuochong:id/but_A", which makes the failing view easy to spot.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind declares nothing and a missing view surfaces
        // as a runtime failure unless a caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
