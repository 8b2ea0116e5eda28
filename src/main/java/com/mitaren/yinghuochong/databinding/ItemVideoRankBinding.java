/*
 * Gives typed access to the views of one video rank item whose root is a LinearLayout. Both
 * inflate overloads route to bind, which runs sixteen id lookups in a fixed order and uses the
 * root itself for llItemVideoRank. A failed lookup ends binding with an exception naming the first
 * missing resource; a successful one passes every view to the private constructor, so all fields
 * of a returned binding are non-null.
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

public final class ItemVideoRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemVideoRankDelete;

    @NonNull
    public final ImageView ivItemVideoRankGuanggao;

    @NonNull
    public final ImageView ivItemVideoRankPhoto;

    @NonNull
    public final ImageView ivItemVideoRankPosition;

    /**
     * Declared TextView although it carries the iv prefix used by the ImageView fields, so go by
     * the type when using it.
     */
    @NonNull
    public final TextView ivItemVideoRankZhishu;

    @NonNull
    public final ImageView ivItemVideoRankZhongcao;

    /**
     * Filled with the root view, not found by id, so it equals what getRoot returns.
     */
    @NonNull
    public final LinearLayout llItemVideoRank;

    @NonNull
    public final TextView tvItemVideoRankAttentionNum;

    @NonNull
    public final TextView tvItemVideoRankCommentNum;

    @NonNull
    public final TextView tvItemVideoRankPosition;

    @NonNull
    public final TextView tvItemVideoRankShare;

    @NonNull
    public final TextView tvItemVideoRankTag1;

    @NonNull
    public final TextView tvItemVideoRankTag2;

    @NonNull
    public final TextView tvItemVideoRankTag3;

    @NonNull
    public final TextView tvItemVideoRankTag4;

    @NonNull
    public final TextView tvItemVideoRankTime;

    @NonNull
    public final TextView tvItemVideoRankTitle;

    /**
     * Private so the only way to build one is bind, which checks each view before calling this.
     */
    private ItemVideoRankBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemVideoRankDelete, @NonNull ImageView ivItemVideoRankGuanggao,
            @NonNull ImageView ivItemVideoRankPhoto, @NonNull ImageView ivItemVideoRankPosition,
            @NonNull TextView ivItemVideoRankZhishu, @NonNull ImageView ivItemVideoRankZhongcao,
            @NonNull LinearLayout llItemVideoRank, @NonNull TextView tvItemVideoRankAttentionNum,
            @NonNull TextView tvItemVideoRankCommentNum, @NonNull TextView tvItemVideoRankPosition,
            @NonNull TextView tvItemVideoRankShare, @NonNull TextView tvItemVideoRankTag1,
            @NonNull TextView tvItemVideoRankTag2, @NonNull TextView tvItemVideoRankTag3,
            @NonNull TextView tvItemVideoRankTag4, @NonNull TextView tvItemVideoRankTime,
            @NonNull TextView tvItemVideoRankTitle) {
        this.rootView = rootView;
        this.ivItemVideoRankDelete = ivItemVideoRankDelete;
        this.ivItemVideoRankGuanggao = ivItemVideoRankGuanggao;
        this.ivItemVideoRankPhoto = ivItemVideoRankPhoto;
        this.ivItemVideoRankPosition = ivItemVideoRankPosition;
        this.ivItemVideoRankZhishu = ivItemVideoRankZhishu;
        this.ivItemVideoRankZhongcao = ivItemVideoRankZhongcao;
        this.llItemVideoRank = llItemVideoRank;
        this.tvItemVideoRankAttentionNum = tvItemVideoRankAttentionNum;
        this.tvItemVideoRankCommentNum = tvItemVideoRankCommentNum;
        this.tvItemVideoRankPosition = tvItemVideoRankPosition;
        this.tvItemVideoRankShare = tvItemVideoRankShare;
        this.tvItemVideoRankTag1 = tvItemVideoRankTag1;
        this.tvItemVideoRankTag2 = tvItemVideoRankTag2;
        this.tvItemVideoRankTag3 = tvItemVideoRankTag3;
        this.tvItemVideoRankTag4 = tvItemVideoRankTag4;
        this.tvItemVideoRankTime = tvItemVideoRankTime;
        this.tvItemVideoRankTitle = tvItemVideoRankTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left to the step below so the inflater returns the item root; with attach true
        // it would return the parent instead.
        View root = inflater.inflate(R.layout.item_video_rank, parent, false);
        // Requires a non-null parent when attachToParent is true; inflate(inflater, null, true)
        // fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this item layout, since it is cast to LinearLayout both for
     * llItemVideoRank and for the root field.
     */
    @NonNull
    public static ItemVideoRankBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        missingId: {
            // Each step records the id before looking it up, so a break leaves id pointing at the
            // view that was missing and skips all later lookups.
            id = R.id.iv_item_video_rank_delete;
            ImageView ivItemVideoRankDelete = rootView.findViewById(id);
            if (ivItemVideoRankDelete == null) {
                break missingId;
            }

            id = R.id.iv_item_video_rank_guanggao;
            ImageView ivItemVideoRankGuanggao = rootView.findViewById(id);
            if (ivItemVideoRankGuanggao == null) {
                break missingId;
            }

            id = R.id.iv_item_video_rank_photo;
            ImageView ivItemVideoRankPhoto = rootView.findViewById(id);
            if (ivItemVideoRankPhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_video_rank_position;
            ImageView ivItemVideoRankPosition = rootView.findViewById(id);
            if (ivItemVideoRankPosition == null) {
                break missingId;
            }

            // findViewById takes its return type from this TextView local, so an element of
            // another view type under this id throws ClassCastException here instead of breaking
            // out.
            id = R.id.iv_item_video_rank_zhishu;
            TextView ivItemVideoRankZhishu = rootView.findViewById(id);
            if (ivItemVideoRankZhishu == null) {
                break missingId;
            }

            id = R.id.iv_item_video_rank_zhongcao;
            ImageView ivItemVideoRankZhongcao = rootView.findViewById(id);
            if (ivItemVideoRankZhongcao == null) {
                break missingId;
            }

            // A non-LinearLayout root fails this cast with ClassCastException after the first six
            // lookups have already succeeded.
            LinearLayout llItemVideoRank = (LinearLayout) rootView;

            id = R.id.tv_item_video_rank_attention_num;
            TextView tvItemVideoRankAttentionNum = rootView.findViewById(id);
            if (tvItemVideoRankAttentionNum == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_comment_num;
            TextView tvItemVideoRankCommentNum = rootView.findViewById(id);
            if (tvItemVideoRankCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_position;
            TextView tvItemVideoRankPosition = rootView.findViewById(id);
            if (tvItemVideoRankPosition == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_share;
            TextView tvItemVideoRankShare = rootView.findViewById(id);
            if (tvItemVideoRankShare == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_tag1;
            TextView tvItemVideoRankTag1 = rootView.findViewById(id);
            if (tvItemVideoRankTag1 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_tag2;
            TextView tvItemVideoRankTag2 = rootView.findViewById(id);
            if (tvItemVideoRankTag2 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_tag3;
            TextView tvItemVideoRankTag3 = rootView.findViewById(id);
            if (tvItemVideoRankTag3 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_tag4;
            TextView tvItemVideoRankTag4 = rootView.findViewById(id);
            if (tvItemVideoRankTag4 == null) {
                break missingId;
            }

            id = R.id.tv_item_video_rank_time;
            TextView tvItemVideoRankTime = rootView.findViewById(id);
            if (tvItemVideoRankTime == null) {
                break missingId;
            }

            // Last lookup; with several views missing, only the earliest in this order is named,
            // e.g. tag2 is reported before title.
            id = R.id.tv_item_video_rank_title;
            TextView tvItemVideoRankTitle = rootView.findViewById(id);
            if (tvItemVideoRankTitle == null) {
                break missingId;
            }

            // Reached only when no break occurred, so every argument is a found, non-null view.
            return new ItemVideoRankBinding((LinearLayout) rootView, ivItemVideoRankDelete,
                    ivItemVideoRankGuanggao, ivItemVideoRankPhoto, ivItemVideoRankPosition,
                    ivItemVideoRankZhishu, ivItemVideoRankZhongcao, llItemVideoRank,
                    tvItemVideoRankAttentionNum, tvItemVideoRankCommentNum, tvItemVideoRankPosition,
                    tvItemVideoRankShare, tvItemVideoRankTag1, tvItemVideoRankTag2, tvItemVideoRankTag3,
                    tvItemVideoRankTag4, tvItemVideoRankTime, tvItemVideoRankTitle);
        }
        // The message carries the qualified resource name, e.g.
        // "com.mitaren.yinghuochong:id/iv_item_video_rank_zhishu".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind declares nothing and a layout without one of these ids fails at
        // runtime on the first bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
