/*
 * Binds the pay_result layout, whose FrameLayout root holds a ProgressBar. Both inflate overloads
 * build the tree and call bind. bind requires gif_video_rank_loading and exposes the root itself a
 * second time as the payResult field.
 */
package com.mitaren.library_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.library_sdk.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar gifVideoRankLoading;

  @NonNull
  public final FrameLayout payResult;

  private PayResultBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar gifVideoRankLoading,
      @NonNull FrameLayout payResult) {
    this.rootView = rootView;
    this.gifVideoRankLoading = gifVideoRankLoading;
    this.payResult = payResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gif_video_rank_loading;
      ProgressBar gifVideoRankLoading = rootView.findViewById(id);
      if (gifVideoRankLoading == null) {
        break missingId;
      }

      // payResult is not looked up: it is the root view itself. So payResult and getRoot() return
      // the same object, and no missing-view check applies to it.
      FrameLayout payResult = (FrameLayout) rootView;

      return new PayResultBinding((FrameLayout) rootView, gifVideoRankLoading, payResult);
    }
    // Only a missing gif_video_rank_loading can reach this point, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
