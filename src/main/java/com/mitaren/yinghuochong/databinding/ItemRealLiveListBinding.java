/*
 * Binds the item_real_live_list layout to typed fields for its twelve looked-up children. The two
 * inflate methods inflate the layout and hand the root to bind, and bind can also wrap an existing
 * view. bind checks the children one at a time and builds the instance only when none are missing,
 * so every public field of a constructed binding is non-null. The root has to be a LinearLayout.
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

public final class ItemRealLiveListBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, exposed through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Cast to GifImageView from the pl.droidsonroids.gif package, so the layout element with this
     * ID must be of that class.
     */
    public final GifImageView gifRealLiveState;

    public final ImageView ivItemRealLivePhoto;

    public final ImageView ivItemRealLivePosition;

    /**
     * An ImageView despite the tv prefix, as are tvItemRealLiveFd and tvItemRealLiveV; the layout
     * must keep image views under these IDs for bind's casts to succeed.
     */
    public final ImageView tvItemRealLiveAdv;

    public final ImageView tvItemRealLiveFd;

    public final TextView tvItemRealLivePosition;

    public final TextView tvItemRealLiveTime;

    public final TextView tvItemRealLiveTitle;

    public final ImageView tvItemRealLiveV;

    public final TextView tvRealLiveFansNumber;

    public final TextView tvRealLiveOnLineNumber;

    public final TextView tvRealLiveOnLineNumberTitle;

    /**
     * Private, so every instance goes through bind's null checks.
     */
    private ItemRealLiveListBinding(LinearLayout rootView, GifImageView gifRealLiveState,
                                    ImageView ivItemRealLivePhoto, ImageView ivItemRealLivePosition,
                                    ImageView tvItemRealLiveAdv, ImageView tvItemRealLiveFd,
                                    TextView tvItemRealLivePosition, TextView tvItemRealLiveTime,
                                    TextView tvItemRealLiveTitle, ImageView tvItemRealLiveV,
                                    TextView tvRealLiveFansNumber, TextView tvRealLiveOnLineNumber,
                                    TextView tvRealLiveOnLineNumberTitle) {
        this.rootView = rootView;
        this.gifRealLiveState = gifRealLiveState;
        this.ivItemRealLivePhoto = ivItemRealLivePhoto;
        this.ivItemRealLivePosition = ivItemRealLivePosition;
        this.tvItemRealLiveAdv = tvItemRealLiveAdv;
        this.tvItemRealLiveFd = tvItemRealLiveFd;
        this.tvItemRealLivePosition = tvItemRealLivePosition;
        this.tvItemRealLiveTime = tvItemRealLiveTime;
        this.tvItemRealLiveTitle = tvItemRealLiveTitle;
        this.tvItemRealLiveV = tvItemRealLiveV;
        this.tvRealLiveFansNumber = tvRealLiveFansNumber;
        this.tvRealLiveOnLineNumber = tvRealLiveOnLineNumber;
        this.tvRealLiveOnLineNumberTitle = tvRealLiveOnLineNumberTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRealLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // The shorter form passes a null parent and false, which leaves the root detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRealLiveListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root; parent only
        // shapes its layout params, and attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.item_real_live_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRealLiveListBinding bind(@NonNull View rootView) {

        // Set before each lookup, so after a break it holds the ID whose view was not found.
        int id;
        // A failed null check breaks out of this labeled block to the error path, and a complete
        // pass returns from inside it.
        missingId:
        {
            id = R.id.gif_real_live_state;
            // The cast comes before the null check, so a wrongly typed view throws
            // ClassCastException instead of the missing-ID error.
            GifImageView gifRealLiveState = (GifImageView) rootView.findViewById(id);
            if (gifRealLiveState == null) {
                break missingId;
            }

            id = R.id.iv_item_real_live_photo;
            ImageView ivItemRealLivePhoto = (ImageView) rootView.findViewById(id);
            if (ivItemRealLivePhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_real_live_position;
            ImageView ivItemRealLivePosition = (ImageView) rootView.findViewById(id);
            if (ivItemRealLivePosition == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_adv;
            ImageView tvItemRealLiveAdv = (ImageView) rootView.findViewById(id);
            if (tvItemRealLiveAdv == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_fd;
            ImageView tvItemRealLiveFd = (ImageView) rootView.findViewById(id);
            if (tvItemRealLiveFd == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_position;
            TextView tvItemRealLivePosition = (TextView) rootView.findViewById(id);
            if (tvItemRealLivePosition == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_time;
            TextView tvItemRealLiveTime = (TextView) rootView.findViewById(id);
            if (tvItemRealLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_title;
            TextView tvItemRealLiveTitle = (TextView) rootView.findViewById(id);
            if (tvItemRealLiveTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_real_live_v;
            ImageView tvItemRealLiveV = (ImageView) rootView.findViewById(id);
            if (tvItemRealLiveV == null) {
                break missingId;
            }

            id = R.id.tv_real_live_fans_number;
            TextView tvRealLiveFansNumber = (TextView) rootView.findViewById(id);
            if (tvRealLiveFansNumber == null) {
                break missingId;
            }

            id = R.id.tv_real_live_on_line_number;
            TextView tvRealLiveOnLineNumber = (TextView) rootView.findViewById(id);
            if (tvRealLiveOnLineNumber == null) {
                break missingId;
            }

            id = R.id.tv_real_live_on_line_number_title;
            TextView tvRealLiveOnLineNumberTitle = (TextView) rootView.findViewById(id);
            if (tvRealLiveOnLineNumberTitle == null) {
                break missingId;
            }

            // The root is cast here, after all twelve checks, so a non-LinearLayout root fails
            // only once every child has been found.
            return new ItemRealLiveListBinding((LinearLayout) rootView, gifRealLiveState,
                    ivItemRealLivePhoto, ivItemRealLivePosition, tvItemRealLiveAdv, tvItemRealLiveFd,
                    tvItemRealLivePosition, tvItemRealLiveTime, tvItemRealLiveTitle, tvItemRealLiveV,
                    tvRealLiveFansNumber, tvRealLiveOnLineNumber, tvRealLiveOnLineNumberTitle);
        }
        // Reached only by a break. getResourceName converts the ID to its full resource name; the
        // local String and the label share a name because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
