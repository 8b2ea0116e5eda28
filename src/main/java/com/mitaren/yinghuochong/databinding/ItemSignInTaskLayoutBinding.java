/*
 * Gives typed access to the six required views of the item_sign_in_task_layout layout, which sit
 * under a LinearLayout root: one LinearLayout, two images and three text views. Both inflate
 * overloads build the tree from that layout and pass the root to bind. bind searches for each id
 * in turn. It returns an instance holding all six references, or throws a NullPointerException
 * naming the first id it did not find. The assignment from the generic findViewById also casts, so
 * a view of the wrong class under a given id fails with ClassCastException instead.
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

public final class ItemSignInTaskLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so another root class
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout. The view the layout gives this id must be a LinearLayout or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout flSignInTaskItemGet;

    @NonNull
    public final ImageView ivSignInTaskItemGet;

    @NonNull
    public final ImageView ivSignInTaskItemHead;

    @NonNull
    public final TextView tvSignInTaskItemGet;

    @NonNull
    public final TextView tvSignInTaskItemIntegral;

    @NonNull
    public final TextView tvSignInTaskItemTitle;

    private ItemSignInTaskLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout flSignInTaskItemGet, @NonNull ImageView ivSignInTaskItemGet,
            @NonNull ImageView ivSignInTaskItemHead, @NonNull TextView tvSignInTaskItemGet,
            @NonNull TextView tvSignInTaskItemIntegral, @NonNull TextView tvSignInTaskItemTitle) {
        this.rootView = rootView;
        this.flSignInTaskItemGet = flSignInTaskItemGet;
        this.ivSignInTaskItemGet = ivSignInTaskItemGet;
        this.ivSignInTaskItemHead = ivSignInTaskItemHead;
        this.tvSignInTaskItemGet = tvSignInTaskItemGet;
        this.tvSignInTaskItemIntegral = tvSignInTaskItemIntegral;
        this.tvSignInTaskItemTitle = tvSignInTaskItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always asked not to attach, and parent only provides layout params for the
     * root. Adding the root is done by addView when attachToParent is true, so that case needs a
     * non-null parent.
     */
    @NonNull
    public static ItemSignInTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_task_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInTaskLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so a break leaves it holding the first missing view.
        // For example, if the two images are found but iv_sign_in_task_item_head is not, the error
        // names that id and the three text views are not searched.
        missingId: {
            id = R.id.fl_sign_in_task_item_get;
            LinearLayout flSignInTaskItemGet = rootView.findViewById(id);
            if (flSignInTaskItemGet == null) {
                break missingId;
            }

            id = R.id.iv_sign_in_task_item_get;
            ImageView ivSignInTaskItemGet = rootView.findViewById(id);
            if (ivSignInTaskItemGet == null) {
                break missingId;
            }

            id = R.id.iv_sign_in_task_item_head;
            ImageView ivSignInTaskItemHead = rootView.findViewById(id);
            if (ivSignInTaskItemHead == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_task_item_get;
            TextView tvSignInTaskItemGet = rootView.findViewById(id);
            if (tvSignInTaskItemGet == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_task_item_integral;
            TextView tvSignInTaskItemIntegral = rootView.findViewById(id);
            if (tvSignInTaskItemIntegral == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_task_item_title;
            TextView tvSignInTaskItemTitle = rootView.findViewById(id);
            if (tvSignInTaskItemTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so none of the fields handed to the
            // constructor is null.
            return new ItemSignInTaskLayoutBinding((LinearLayout) rootView, flSignInTaskItemGet,
                    ivSignInTaskItemGet, ivSignInTaskItemHead, tvSignInTaskItemGet,
                    tvSignInTaskItemIntegral, tvSignInTaskItemTitle);
        }
        // The resource name includes package and type, for example
        // com.mitaren.yinghuochong:id/tv_sign_in_task_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
