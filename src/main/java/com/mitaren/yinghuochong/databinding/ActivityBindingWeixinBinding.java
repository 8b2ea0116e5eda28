/*
 * Wraps the views of the binding-weixin layout. Each inflate overload builds the view tree, adds
 * it to the parent if asked, and passes the root to bind, which finds both child views and builds
 * the holder.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * Holds the views of the binding-weixin layout. Every field is non-null, because
 * instances come only from bind, which checks each view.
 */
public final class ActivityBindingWeixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBindingWeiXinBack;

  @NonNull
  public final LinearLayout llBindingWeiXinNext;

  private ActivityBindingWeixinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBindingWeiXinBack,
      @NonNull LinearLayout llBindingWeiXinNext) {
    this.rootView = rootView;
    this.ivBindingWeiXinBack = ivBindingWeiXinBack;
    this.llBindingWeiXinNext = llBindingWeiXinNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root; attaching is done
    // below, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_binding_weixin, parent, false);
    // When attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingWeixinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id; the
    // method returns from inside the block only when both views are found.
    missingId: {
      id = R.id.ivBindingWeiXinBack;
      ImageView ivBindingWeiXinBack = rootView.findViewById(id);
      if (ivBindingWeiXinBack == null) {
        break missingId;
      }

      id = R.id.llBindingWeiXinNext;
      LinearLayout llBindingWeiXinNext = rootView.findViewById(id);
      if (llBindingWeiXinNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBindingWeixinBinding((LinearLayout) rootView,
          ivBindingWeiXinBack, llBindingWeiXinNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
