/*
 * Wraps the root LinearLayout of the view_sign_in_header_product_list_title layout together with
 * its single RecyclerView. Both inflate overloads lead into bind, which finds the RecyclerView by
 * ID, fails at once if it is absent, and passes both views to the private constructor, so every
 * instance holds non-null references.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ViewSignInHeaderProductListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSignInRecyclerView;

  private ViewSignInHeaderProductListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSignInRecyclerView) {
    this.rootView = rootView;
    this.rvSignInRecyclerView = rvSignInRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignInHeaderProductListTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignInHeaderProductListTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, and passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_sign_in_header_product_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignInHeaderProductListTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.rv_sign_in_recyclerView;
      RecyclerView rvSignInRecyclerView = rootView.findViewById(id);
      if (rvSignInRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSignInHeaderProductListTitleBinding((LinearLayout) rootView,
          rvSignInRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
