/*
 * Inflates or wraps the red_point layout, whose LinearLayout root must contain a FrameLayout with
 * id red_point. bind looks that view up once and hands both views to the private constructor, so a
 * returned object always has getRoot and redPoint set.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class RedPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout redPoint;

  private RedPointBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout redPoint) {
    this.rootView = rootView;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.red_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPointBinding bind(@NonNull View rootView) {
    FrameLayout redPoint = rootView.findViewById(R.id.red_point);
    if (redPoint == null) {
      // With a single required view, the id is named directly rather than tracked through a
      // labelled block.
      String missingId = rootView.getResources().getResourceName(R.id.red_point);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RedPointBinding((LinearLayout) rootView, redPoint);
  }
}
