/*
 * Binds the empty_rank_no_search layout, whose root must be a LinearLayout, to a typed holder.
 * Both inflate overloads finish in bind, which casts the root without looking up any children, and
 * the one-argument form uses no parent.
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

public final class EmptyRankNoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoSearch;

  private EmptyRankNoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankNoSearch) {
    this.rootView = rootView;
    this.llEmptyRankNoSearch = llEmptyRankNoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_rank_no_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as llEmptyRankNoSearch too, so both fields are one view, and a root that is
    // not a LinearLayout throws ClassCastException.
    LinearLayout llEmptyRankNoSearch = (LinearLayout) rootView;

    return new EmptyRankNoSearchBinding((LinearLayout) rootView, llEmptyRankNoSearch);
  }
}
