/*
 * Binds popu_loading, whose one field is the root FrameLayout itself. bind therefore does no id
 * lookups and cannot fail with a missing-view error. inflate creates the root, optionally attaches
 * it, and wraps it.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class PopuLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llLayoutLoading;

  private PopuLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llLayoutLoading) {
    this.rootView = rootView;
    this.llLayoutLoading = llLayoutLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.popu_loading, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuLoadingBinding bind(@NonNull View rootView) {
    // No findViewById call would dereference rootView here, so without this check a null root
    // would pass the cast and be stored silently. Instead it is rejected with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout llLayoutLoading = (FrameLayout) rootView;

    return new PopuLoadingBinding((FrameLayout) rootView, llLayoutLoading);
  }
}
