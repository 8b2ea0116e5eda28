/*
 * Binds the single-image item layout whose root is a FrameLayout and holds its one ImageView. Both
 * inflate overloads route through bind, which looks that view up directly, throws with its
 * resource name if absent, and casts the root to FrameLayout.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemWelcomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivItemWelcome;

    private ItemWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemWelcome) {
        this.rootView = rootView;
        this.ivItemWelcome = ivItemWelcome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, so the inflater returns the item root itself; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcomeBinding bind(@NonNull View rootView) {
        // With one required view the check throws inline, without a labeled block; a missing view
        // reports the qualified name of iv_item_welcome.
        int id = R.id.iv_item_welcome;
        ImageView ivItemWelcome = rootView.findViewById(id);
        if (ivItemWelcome == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root of any other type fails this cast with ClassCastException even when the image
        // view was found.
        return new ItemWelcomeBinding((FrameLayout) rootView, ivItemWelcome);
    }
}
