/*
 * Binds path_distribution_view_item, a LinearLayout root holding two plain views found by id. The
 * root itself is also exposed as a field. inflate creates the root and passes it to bind, which
 * resolves the two children in order and throws, naming the first missing one.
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

public final class PathDistributionViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so it is never looked up by id.
   */
  @NonNull
  public final LinearLayout llPathDistributionRoot;

  /**
   * Declared as a plain View, so any view type with id view_in_num is accepted.
   */
  @NonNull
  public final View viewInNum;

  @NonNull
  public final View viewOutNum;

  private PathDistributionViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPathDistributionRoot, @NonNull View viewInNum,
      @NonNull View viewOutNum) {
    this.rootView = rootView;
    this.llPathDistributionRoot = llPathDistributionRoot;
    this.viewInNum = viewInNum;
    this.viewOutNum = viewOutNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathDistributionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathDistributionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach; the addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.path_distribution_view_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathDistributionViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is reused rather than searched, so it never sets id and cannot trigger the
      // missing-view error. A root that is not a LinearLayout fails here with ClassCastException
      // before any lookup runs.
      LinearLayout llPathDistributionRoot = (LinearLayout) rootView;

      // If view_in_num is absent, view_out_num is not searched and the message names view_in_num.
      id = R.id.view_in_num;
      View viewInNum = rootView.findViewById(id);
      if (viewInNum == null) {
        break missingId;
      }

      id = R.id.view_out_num;
      View viewOutNum = rootView.findViewById(id);
      if (viewOutNum == null) {
        break missingId;
      }

      return new PathDistributionViewItemBinding((LinearLayout) rootView, llPathDistributionRoot,
          viewInNum, viewOutNum);
    }
    // id here is always one of the two child ids, because the root assignment above does not touch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
