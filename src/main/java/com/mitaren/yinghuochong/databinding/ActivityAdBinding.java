/*
 * Inflates or binds the launch-ad layout, whose root FrameLayout holds the ad image and the skip
 * text. bind checks the two children by id and throws NullPointerException naming the first one
 * missing, and both inflate overloads go through bind.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * Binding for activity_ad. adRoot and the private root are the same FrameLayout.
 */
public final class ActivityAdBinding implements ViewBinding {
  /**
   * Same object as adRoot; getRoot hands out this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adRoot;

  @NonNull
  public final ImageView ivLaunchAd;

  @NonNull
  public final TextView tvLaunchSkip;

  private ActivityAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adRoot,
      @NonNull ImageView ivLaunchAd, @NonNull TextView tvLaunchSkip) {
    this.rootView = rootView;
    this.adRoot = adRoot;
    this.ivLaunchAd = ivLaunchAd;
    this.tvLaunchSkip = tvLaunchSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when both children exist.
    missingId: {
      // The root view itself is adRoot, so it is taken by cast rather than searched for.
      FrameLayout adRoot = (FrameLayout) rootView;

      id = R.id.ivLaunchAd;
      ImageView ivLaunchAd = rootView.findViewById(id);
      if (ivLaunchAd == null) {
        break missingId;
      }

      id = R.id.tvLaunchSkip;
      TextView tvLaunchSkip = rootView.findViewById(id);
      if (tvLaunchSkip == null) {
        break missingId;
      }

      return new ActivityAdBinding((FrameLayout) rootView, adRoot, ivLaunchAd, tvLaunchSkip);
    }
    // Reached only through a break, when id holds the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
