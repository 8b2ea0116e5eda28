/*
 * Binds the empty_rank_loading layout, whose root must be a LinearLayout, to a typed holder. Both
 * inflate overloads end in bind, which casts the root and builds the holder, and the one-argument
 * form inflates with no parent.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class EmptyRankLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankLoading;

  private EmptyRankLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankLoading) {
    this.rootView = rootView;
    this.llEmptyRankLoading = llEmptyRankLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent only lends layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_rank_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so llEmptyRankLoading and rootView are the same object.
    LinearLayout llEmptyRankLoading = (LinearLayout) rootView;

    return new EmptyRankLoadingBinding((LinearLayout) rootView, llEmptyRankLoading);
  }
}
