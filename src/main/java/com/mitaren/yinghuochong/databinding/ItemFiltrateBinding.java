/*
 * Holds the item_filtrate layout's FrameLayout root, a selection image view and a content text
 * view. The inflate methods create the layout and delegate to bind, which finds both children by
 * id and throws, naming the first one that is absent.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemFiltrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFiltrateSelect;

  @NonNull
  public final TextView tvFiltrateContent;

  private ItemFiltrateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFiltrateSelect, @NonNull TextView tvFiltrateContent) {
    this.rootView = rootView;
    this.ivFiltrateSelect = ivFiltrateSelect;
    this.tvFiltrateContent = tvFiltrateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root; any attach happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrateBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text. If the image is missing, the text lookup never runs
    // and the message names iv_filtrate_select.
    missingId: {
      id = R.id.iv_filtrate_select;
      ImageView ivFiltrateSelect = rootView.findViewById(id);
      if (ivFiltrateSelect == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_content;
      TextView tvFiltrateContent = rootView.findViewById(id);
      if (tvFiltrateContent == null) {
        break missingId;
      }

      // Cast to FrameLayout; a layout with another root type would throw ClassCastException here.
      return new ItemFiltrateBinding((FrameLayout) rootView, ivFiltrateSelect, tvFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
