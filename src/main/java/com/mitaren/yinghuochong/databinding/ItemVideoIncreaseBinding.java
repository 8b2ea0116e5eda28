/*
 * Holds direct references to the views of one video list item whose root is a LinearLayout, so the
 * photo, tags, counts, time and title views can be reached without searching the tree again. Both
 * inflate overloads end in bind, which resolves sixteen children by id in a fixed order and reuses
 * the root itself for the remaining field. The first id that cannot be found stops binding with an
 * exception carrying its resource name; otherwise every field of the returned object is non-null.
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

public final class ItemVideoIncreaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed FrameLayout, so the view carrying this id in the layout has to be a FrameLayout; any
     * other type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout flItemVideoPhoto;

    @NonNull
    public final ImageView ivItemVideoIncreaseDelete;

    @NonNull
    public final ImageView ivItemVideoIncreaseGuanggao;

    @NonNull
    public final ImageView ivItemVideoIncreasePhoto;

    /**
     * The item has both this ImageView and a TextView for position, under separate ids; bind
     * requires both, so removing either from the layout breaks binding.
     */
    @NonNull
    public final ImageView ivItemVideoIncreasePosition;

    @NonNull
    public final ImageView ivItemVideoIncreaseZhongcao;

    /**
     * Always the root view itself, not a separately looked-up child.
     */
    @NonNull
    public final LinearLayout llItemVideoIncrease;

    @NonNull
    public final TextView tvItemVideoIncreaseAttentionNum;

    @NonNull
    public final TextView tvItemVideoIncreaseCommentNum;

    @NonNull
    public final TextView tvItemVideoIncreasePosition;

    @NonNull
    public final TextView tvItemVideoIncreaseShareNum;

    /**
     * Each of the four tag views has its own required id; a layout offering only tag1 to tag3
     * fails in bind at the tag4 lookup.
     */
    @NonNull
    public final TextView tvItemVideoIncreaseTag1;

    @NonNull
    public final TextView tvItemVideoIncreaseTag2;

    @NonNull
    public final TextView tvItemVideoIncreaseTag3;

    @NonNull
    public final TextView tvItemVideoIncreaseTag4;

    @NonNull
    public final TextView tvItemVideoIncreaseTime;

    @NonNull
    public final TextView tvItemVideoIncreaseTitle;

    private ItemVideoIncreaseBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flItemVideoPhoto, @NonNull ImageView ivItemVideoIncreaseDelete,
            @NonNull ImageView ivItemVideoIncreaseGuanggao, @NonNull ImageView ivItemVideoIncreasePhoto,
            @NonNull ImageView ivItemVideoIncreasePosition, @NonNull ImageView ivItemVideoIncreaseZhongcao,
            @NonNull LinearLayout llItemVideoIncrease, @NonNull TextView tvItemVideoIncreaseAttentionNum,
            @NonNull TextView tvItemVideoIncreaseCommentNum,
            @NonNull TextView tvItemVideoIncreasePosition, @NonNull TextView tvItemVideoIncreaseShareNum,
            @NonNull TextView tvItemVideoIncreaseTag1, @NonNull TextView tvItemVideoIncreaseTag2,
            @NonNull TextView tvItemVideoIncreaseTag3, @NonNull TextView tvItemVideoIncreaseTag4,
            @NonNull TextView tvItemVideoIncreaseTime, @NonNull TextView tvItemVideoIncreaseTitle) {
        this.rootView = rootView;
        this.flItemVideoPhoto = flItemVideoPhoto;
        this.ivItemVideoIncreaseDelete = ivItemVideoIncreaseDelete;
        this.ivItemVideoIncreaseGuanggao = ivItemVideoIncreaseGuanggao;
        this.ivItemVideoIncreasePhoto = ivItemVideoIncreasePhoto;
        this.ivItemVideoIncreasePosition = ivItemVideoIncreasePosition;
        this.ivItemVideoIncreaseZhongcao = ivItemVideoIncreaseZhongcao;
        this.llItemVideoIncrease = llItemVideoIncrease;
        this.tvItemVideoIncreaseAttentionNum = tvItemVideoIncreaseAttentionNum;
        this.tvItemVideoIncreaseCommentNum = tvItemVideoIncreaseCommentNum;
        this.tvItemVideoIncreasePosition = tvItemVideoIncreasePosition;
        this.tvItemVideoIncreaseShareNum = tvItemVideoIncreaseShareNum;
        this.tvItemVideoIncreaseTag1 = tvItemVideoIncreaseTag1;
        this.tvItemVideoIncreaseTag2 = tvItemVideoIncreaseTag2;
        this.tvItemVideoIncreaseTag3 = tvItemVideoIncreaseTag3;
        this.tvItemVideoIncreaseTag4 = tvItemVideoIncreaseTag4;
        this.tvItemVideoIncreaseTime = tvItemVideoIncreaseTime;
        this.tvItemVideoIncreaseTitle = tvItemVideoIncreaseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and no attach, so the root is created without layout
        // params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoIncreaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here because with attach true the inflater returns the parent, which
        // bind would then treat as the item root.
        View root = inflater.inflate(R.layout.item_video_increase, parent, false);
        // parent may be null only when attachToParent is false; a null parent with attach
        // requested fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, but it must be this layout's root: the root is cast to LinearLayout twice,
     * once for llItemVideoIncrease and once for the constructor argument.
     */
    @NonNull
    public static ItemVideoIncreaseBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        missingId: {
            // id is overwritten just before each lookup; after a break it identifies the failing
            // view, and views later in the sequence are never looked up.
            id = R.id.fl_item_video_photo;
            FrameLayout flItemVideoPhoto = rootView.findViewById(id);
            if (flItemVideoPhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_video_increase_delete;
            ImageView ivItemVideoIncreaseDelete = rootView.findViewById(id);
            if (ivItemVideoIncreaseDelete == null) {
                break missingId;
            }

            id = R.id.iv_item_video_increase_guanggao;
            ImageView ivItemVideoIncreaseGuanggao = rootView.findViewById(id);
            if (ivItemVideoIncreaseGuanggao == null) {
                break missingId;
            }

            id = R.id.iv_item_video_increase_photo;
            ImageView ivItemVideoIncreasePhoto = rootView.findViewById(id);
            if (ivItemVideoIncreasePhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_video_increase_position;
            ImageView ivItemVideoIncreasePosition = rootView.findViewById(id);
            if (ivItemVideoIncreasePosition == null) {
                break missingId;
            }

            id = R.id.iv_item_video_increase_zhongcao;
            ImageView ivItemVideoIncreaseZhongcao = rootView.findViewById(id);
            if (ivItemVideoIncreaseZhongcao == null) {
                break missingId;
            }

            // Cast before the text lookups: a root that is not a LinearLayout throws
            // ClassCastException here, but only after the six views above were found.
            LinearLayout llItemVideoIncrease = (LinearLayout) rootView;

            id = R.id.tv_item_video_increase_attention_num;
            TextView tvItemVideoIncreaseAttentionNum = rootView.findViewById(id);
            if (tvItemVideoIncreaseAttentionNum == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_comment_num;
            TextView tvItemVideoIncreaseCommentNum = rootView.findViewById(id);
            if (tvItemVideoIncreaseCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_position;
            TextView tvItemVideoIncreasePosition = rootView.findViewById(id);
            if (tvItemVideoIncreasePosition == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_share_num;
            TextView tvItemVideoIncreaseShareNum = rootView.findViewById(id);
            if (tvItemVideoIncreaseShareNum == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_tag1;
            TextView tvItemVideoIncreaseTag1 = rootView.findViewById(id);
            if (tvItemVideoIncreaseTag1 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_tag2;
            TextView tvItemVideoIncreaseTag2 = rootView.findViewById(id);
            if (tvItemVideoIncreaseTag2 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_tag3;
            TextView tvItemVideoIncreaseTag3 = rootView.findViewById(id);
            if (tvItemVideoIncreaseTag3 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_tag4;
            TextView tvItemVideoIncreaseTag4 = rootView.findViewById(id);
            if (tvItemVideoIncreaseTag4 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_increase_time;
            TextView tvItemVideoIncreaseTime = rootView.findViewById(id);
            if (tvItemVideoIncreaseTime == null) {
                break missingId;
            }

            // Final lookup; if two views are missing, e.g. time and title, only time is reported
            // because it is checked first.
            id = R.id.tv_item_video_increase_title;
            TextView tvItemVideoIncreaseTitle = rootView.findViewById(id);
            if (tvItemVideoIncreaseTitle == null) {
                break missingId;
            }

            // Every local passed here was checked non-null above, so the constructor never
            // receives a null view.
            return new ItemVideoIncreaseBinding((LinearLayout) rootView, flItemVideoPhoto,
                    ivItemVideoIncreaseDelete, ivItemVideoIncreaseGuanggao, ivItemVideoIncreasePhoto,
                    ivItemVideoIncreasePosition, ivItemVideoIncreaseZhongcao, llItemVideoIncrease,
                    tvItemVideoIncreaseAttentionNum, tvItemVideoIncreaseCommentNum,
                    tvItemVideoIncreasePosition, tvItemVideoIncreaseShareNum, tvItemVideoIncreaseTag1,
                    tvItemVideoIncreaseTag2, tvItemVideoIncreaseTag3, tvItemVideoIncreaseTag4,
                    tvItemVideoIncreaseTime, tvItemVideoIncreaseTitle);
        }
        // For example, a missing tag1 view would report
        // "com.mitaren.yinghuochong:id/tv_item_video_increase_tag1".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so bind declares no throws clause and a layout lacking
        // a required id fails on the first bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
