/*
 * Binds the item_function_list layout: a ConstraintLayout root with an icon, an edit icon and a
 * name text view. Either inflate method creates the layout and calls bind. bind stores the root
 * twice, as rootView and itemFunctionView, then finds the three children by id and throws on the
 * first missing one.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemFunctionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot() returns; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemFunctionView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivFunctionEdit;

  @NonNull
  public final TextView tvFunctionName;

  private ItemFunctionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemFunctionView, @NonNull ImageView ivFunction,
      @NonNull ImageView ivFunctionEdit, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.itemFunctionView = itemFunctionView;
    this.ivFunction = ivFunction;
    this.ivFunctionEdit = ivFunctionEdit;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup and never checked for null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout itemFunctionView = (ConstraintLayout) rootView;

      // Lookups go iv_function, iv_function_edit, tv_function_name. For example, if only the edit
      // icon is absent, the break leaves id at iv_function_edit.
      id = R.id.iv_function;
      ImageView ivFunction = rootView.findViewById(id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_function_edit;
      ImageView ivFunctionEdit = rootView.findViewById(id);
      if (ivFunctionEdit == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = rootView.findViewById(id);
      if (tvFunctionName == null) {
        break missingId;
      }

      return new ItemFunctionListBinding((ConstraintLayout) rootView, itemFunctionView, ivFunction,
          ivFunctionEdit, tvFunctionName);
    }
    // Reached only by a break; the failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
