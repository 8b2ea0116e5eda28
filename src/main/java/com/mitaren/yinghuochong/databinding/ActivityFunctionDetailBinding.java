/*
 * Inflates or binds the function-detail screen and exposes its back image and the flFunctionDetail
 * frame as typed fields; both inflate overloads end in bind, which throws NullPointerException
 * naming the first view it cannot find.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * Binding for activity_function_detail: a back button above the fragment container flFunctionDetail.
 */
public final class ActivityFunctionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFunctionDetail;

  @NonNull
  public final ImageView ivFunctionDetailback;

  private ActivityFunctionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFunctionDetail, @NonNull ImageView ivFunctionDetailback) {
    this.rootView = rootView;
    this.flFunctionDetail = flFunctionDetail;
    this.ivFunctionDetailback = ivFunctionDetailback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_function_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionDetailBinding bind(@NonNull View rootView) {
    int id;
    // flFunctionDetail is checked before ivFunctionDetailback, so if both are missing the error
    // names flFunctionDetail.
    missingId: {
      id = R.id.flFunctionDetail;
      FrameLayout flFunctionDetail = rootView.findViewById(id);
      if (flFunctionDetail == null) {
        break missingId;
      }

      id = R.id.ivFunctionDetailback;
      ImageView ivFunctionDetailback = rootView.findViewById(id);
      if (ivFunctionDetailback == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have already passed.
      return new ActivityFunctionDetailBinding((LinearLayout) rootView, flFunctionDetail,
          ivFunctionDetailback);
    }
    // id here is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
