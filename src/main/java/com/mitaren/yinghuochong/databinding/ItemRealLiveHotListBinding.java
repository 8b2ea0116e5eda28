/*
 * Binds the views of the item_real_live_hot_list layout to typed final fields, so callers reach
 * each child without repeated lookups. Both inflate methods end in bind, and bind can also be
 * handed an existing view. bind looks up fourteen child IDs in a fixed order and builds the
 * instance only when all of them are found, so a constructed binding never holds a null field. The
 * root must be a LinearLayout, and each child must match its field's type, or a cast throws
 * ClassCastException.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemRealLiveHotListBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy; it is private and reached through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Cast to GifImageView from the pl.droidsonroids.gif package, so the layout must declare that
     * class or a subclass under this ID.
     */
    public final GifImageView gifRealLiveHotState;

    public final ImageView ivItemRealLiveHotPhoto;

    public final ImageView ivItemRealLiveHotPosition;

    public final ImageView ivRealLiveHotMadeDetail;

    /**
     * Typed as ImageView despite its prefix, matching the cast in bind; a TextView under this ID
     * would make bind throw ClassCastException.
     */
    public final ImageView tvItemRealLiveHotAdv;

    public final ImageView tvItemRealLiveHotFd;

    public final TextView tvItemRealLiveHotPosition;

    public final TextView tvItemRealLiveHotTime;

    public final TextView tvItemRealLiveHotTitle;

    public final ImageView tvItemRealLiveHotV;

    public final TextView tvRealLiveHotFansNumber;

    public final TextView tvRealLiveHotOnLineNumber;

    public final TextView tvRealLiveHotOnLineNumberTitle;

    public final TextView tvRealLiveHotOnLineNumberType;

    /**
     * Private, so instances come only from bind, which passes each view after checking that it is
     * non-null.
     */
    private ItemRealLiveHotListBinding(LinearLayout rootView, GifImageView gifRealLiveHotState,
                                       ImageView ivItemRealLiveHotPhoto, ImageView ivItemRealLiveHotPosition,
                                       ImageView ivRealLiveHotMadeDetail, ImageView tvItemRealLiveHotAdv,
                                       ImageView tvItemRealLiveHotFd, TextView tvItemRealLiveHotPosition,
                                       TextView tvItemRealLiveHotTime, TextView tvItemRealLiveHotTitle,
                                       ImageView tvItemRealLiveHotV, TextView tvRealLiveHotFansNumber,
                                       TextView tvRealLiveHotOnLineNumber, TextView tvRealLiveHotOnLineNumberTitle,
                                       TextView tvRealLiveHotOnLineNumberType) {
        this.rootView = rootView;
        this.gifRealLiveHotState = gifRealLiveHotState;
        this.ivItemRealLiveHotPhoto = ivItemRealLiveHotPhoto;
        this.ivItemRealLiveHotPosition = ivItemRealLiveHotPosition;
        this.ivRealLiveHotMadeDetail = ivRealLiveHotMadeDetail;
        this.tvItemRealLiveHotAdv = tvItemRealLiveHotAdv;
        this.tvItemRealLiveHotFd = tvItemRealLiveHotFd;
        this.tvItemRealLiveHotPosition = tvItemRealLiveHotPosition;
        this.tvItemRealLiveHotTime = tvItemRealLiveHotTime;
        this.tvItemRealLiveHotTitle = tvItemRealLiveHotTitle;
        this.tvItemRealLiveHotV = tvItemRealLiveHotV;
        this.tvRealLiveHotFansNumber = tvRealLiveHotFansNumber;
        this.tvRealLiveHotOnLineNumber = tvRealLiveHotOnLineNumber;
        this.tvRealLiveHotOnLineNumberTitle = tvRealLiveHotOnLineNumberTitle;
        this.tvRealLiveHotOnLineNumberType = tvRealLiveHotOnLineNumberType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRealLiveHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRealLiveHotListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent, while the parent still supplies layout params; attaching is done separately with
        // addView.
        View root = inflater.inflate(R.layout.item_real_live_hot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRealLiveHotListBinding bind(@NonNull View rootView) {

        // Assigned before every findViewById, so after a break it still holds the ID that was not
        // found.
        int id;
        // Labeled block used as a jump target: a failed lookup breaks out to the error path, and a
        // full pass returns from inside the block.
        missingId:
        {
            id = R.id.gif_real_live_hot_state;
            // The cast runs before the null check, so a view of another type under this ID throws
            // ClassCastException rather than the missing-view error.
            GifImageView gifRealLiveHotState = (GifImageView) rootView.findViewById(id);
            if (gifRealLiveHotState == null) {
                break missingId;
            }

            id = R.id.iv_item_real_live_hot_photo;
            ImageView ivItemRealLiveHotPhoto = (ImageView) rootView.findViewById(id);
            if (ivItemRealLiveHotPhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_real_live_hot_position;
            ImageView ivItemRealLiveHotPosition = (ImageView) rootView.findViewById(id);
            if (ivItemRealLiveHotPosition == null) {
                break missingId;
            }

            id = R.id.iv_real_live_hot_made_detail;
            ImageView ivRealLiveHotMadeDetail = (ImageView) rootView.findViewById(id);
            if (ivRealLiveHotMadeDetail == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_hot_adv;
            ImageView tvItemRealLiveHotAdv = (ImageView) rootView.findViewById(id);
            if (tvItemRealLiveHotAdv == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_hot_fd;
            ImageView tvItemRealLiveHotFd = (ImageView) rootView.findViewById(id);
            if (tvItemRealLiveHotFd == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_hot_position;
            TextView tvItemRealLiveHotPosition = (TextView) rootView.findViewById(id);
            if (tvItemRealLiveHotPosition == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_hot_time;
            TextView tvItemRealLiveHotTime = (TextView) rootView.findViewById(id);
            if (tvItemRealLiveHotTime == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_hot_title;
            TextView tvItemRealLiveHotTitle = (TextView) rootView.findViewById(id);
            if (tvItemRealLiveHotTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_hot_v;
            ImageView tvItemRealLiveHotV = (ImageView) rootView.findViewById(id);
            if (tvItemRealLiveHotV == null) {
                break missingId;
            }

            id = R.id.tv_real_live_hot_fans_number;
            TextView tvRealLiveHotFansNumber = (TextView) rootView.findViewById(id);
            if (tvRealLiveHotFansNumber == null) {
                break missingId;
            }

            id = R.id.tv_real_live_hot_on_line_number;
            TextView tvRealLiveHotOnLineNumber = (TextView) rootView.findViewById(id);
            if (tvRealLiveHotOnLineNumber == null) {
                break missingId;
            }

            id = R.id.tv_real_live_hot_on_line_number_title;
            TextView tvRealLiveHotOnLineNumberTitle = (TextView) rootView.findViewById(id);
            if (tvRealLiveHotOnLineNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_real_live_hot_on_line_number_type;
            TextView tvRealLiveHotOnLineNumberType = (TextView) rootView.findViewById(id);
            if (tvRealLiveHotOnLineNumberType == null) {
                break missingId;
            }

            // The root is cast only here, so a non-LinearLayout root fails even when every child
            // exists.
            return new ItemRealLiveHotListBinding((LinearLayout) rootView, gifRealLiveHotState,
                    ivItemRealLiveHotPhoto, ivItemRealLiveHotPosition, ivRealLiveHotMadeDetail,
                    tvItemRealLiveHotAdv, tvItemRealLiveHotFd, tvItemRealLiveHotPosition,
                    tvItemRealLiveHotTime, tvItemRealLiveHotTitle, tvItemRealLiveHotV,
                    tvRealLiveHotFansNumber, tvRealLiveHotOnLineNumber,
                    tvRealLiveHotOnLineNumberTitle, tvRealLiveHotOnLineNumberType);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name; this local String may share the label's name because Java keeps labels in
        // a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without iv_item_real_live_hot_photo passes the gif lookup, then
        // fails here with that ID's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
