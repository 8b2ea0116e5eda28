/*
 * Holds typed references to the views of the activity_welcome layout: a FrameLayout root and one
 * ViewPager2. Both inflate overloads end in bind, which looks the pager up by ID and throws a
 * NullPointerException naming that ID if it is absent, so no binding is ever returned with a null
 * field.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaren.yinghuochong.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vp2Welcome;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vp2Welcome) {
    this.rootView = rootView;
    this.vp2Welcome = vp2Welcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts.
    // parent still supplies layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {


      ViewPager2 vp2Welcome = rootView.findViewById(R.id.vp2Welcome);
    if (vp2Welcome == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vp2Welcome);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWelcomeBinding((FrameLayout) rootView, vp2Welcome);
  }
}
