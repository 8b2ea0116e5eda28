/*
 * Binds the empty_rank_no_network layout, whose root must be a LinearLayout, to a typed holder.
 * Both inflate overloads end in bind, which checks and casts the root with no child lookups, and
 * the one-argument form inflates with no parent.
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

public final class EmptyRankNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoNetwork;

  private EmptyRankNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankNoNetwork) {
    this.rootView = rootView;
    this.llEmptyRankNoNetwork = llEmptyRankNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params, and a true attachToParent needs it non-null
    // for addView below.
    View root = inflater.inflate(R.layout.empty_rank_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoNetworkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEmptyRankNoNetwork is the root itself, so both fields hold one object, and a
    // non-LinearLayout root throws here.
    LinearLayout llEmptyRankNoNetwork = (LinearLayout) rootView;

    return new EmptyRankNoNetworkBinding((LinearLayout) rootView, llEmptyRankNoNetwork);
  }
}
