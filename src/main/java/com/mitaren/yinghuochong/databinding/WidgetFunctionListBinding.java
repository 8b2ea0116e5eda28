/*
 * Wraps the inflated widget_function_list layout, exposing a LinearLayout, a ProgressBar, a
 * RecyclerView and two TextViews. It follows the same inflate-then-bind path as the other binding.
 * In this layout the root itself serves as functionView, so bind searches only for the other four
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class WidgetFunctionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout functionView;

  @NonNull
  public final ProgressBar gifFunctionLoading;

  @NonNull
  public final RecyclerView rlHomeFunction;

  @NonNull
  public final TextView rvFunctionRetry;

  @NonNull
  public final TextView tvFunctionTitle;

  private WidgetFunctionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout functionView, @NonNull ProgressBar gifFunctionLoading,
      @NonNull RecyclerView rlHomeFunction, @NonNull TextView rvFunctionRetry,
      @NonNull TextView tvFunctionTitle) {
    this.rootView = rootView;
    this.functionView = functionView;
    this.gifFunctionLoading = gifFunctionLoading;
    this.rlHomeFunction = rlHomeFunction;
    this.rvFunctionRetry = rvFunctionRetry;
    this.tvFunctionTitle = tvFunctionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFunctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the layout root is returned; the optional
    // addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.widget_function_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFunctionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // functionView is the root view itself and is never looked up, so it can never be the
      // missing id. The root and functionView end up referring to the same object.
      LinearLayout functionView = (LinearLayout) rootView;

      id = R.id.gifFunctionLoading;
      ProgressBar gifFunctionLoading = rootView.findViewById(id);
      if (gifFunctionLoading == null) {
        break missingId;
      }

      id = R.id.rlHomeFunction;
      RecyclerView rlHomeFunction = rootView.findViewById(id);
      if (rlHomeFunction == null) {
        break missingId;
      }

      id = R.id.rvFunctionRetry;
      TextView rvFunctionRetry = rootView.findViewById(id);
      if (rvFunctionRetry == null) {
        break missingId;
      }

      id = R.id.tvFunctionTitle;
      TextView tvFunctionTitle = rootView.findViewById(id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      return new WidgetFunctionListBinding((LinearLayout) rootView, functionView,
          gifFunctionLoading, rlHomeFunction, rvFunctionRetry, tvFunctionTitle);
    }
    // id holds the last lookup attempted, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
