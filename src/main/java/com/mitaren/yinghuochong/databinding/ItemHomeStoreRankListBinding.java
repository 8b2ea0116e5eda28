/*
 * Binds item_home_store_rank_list. Every exposed child here is found by id, and the root
 * LinearLayout is reachable only through getRoot. One child is typed only as View, so any widget
 * class under that id passes its lookup. inflate produces the tree, and bind validates all five
 * ids before constructing the binding.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemHomeStoreRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so a subclass placed in the layout also satisfies the lookup.
   */
  @NonNull
  public final ImageView rivHomeHeaderStoreRankHead;

  @NonNull
  public final TextView tvHomeHeaderStoreRankName;

  @NonNull
  public final TextView tvHomeHeaderStoreRankTag;

  @NonNull
  public final TextView tvHomeHeaderStoreRankTypeNum;

  /**
   * Typed as plain View: any view class with this id passes, and callers get only View methods
   * without casting.
   */
  @NonNull
  public final View vHomeHeaderStoreRankLine;

  private ItemHomeStoreRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rivHomeHeaderStoreRankHead, @NonNull TextView tvHomeHeaderStoreRankName,
      @NonNull TextView tvHomeHeaderStoreRankTag, @NonNull TextView tvHomeHeaderStoreRankTypeNum,
      @NonNull View vHomeHeaderStoreRankLine) {
    this.rootView = rootView;
    this.rivHomeHeaderStoreRankHead = rivHomeHeaderStoreRankHead;
    this.tvHomeHeaderStoreRankName = tvHomeHeaderStoreRankName;
    this.tvHomeHeaderStoreRankTag = tvHomeHeaderStoreRankTag;
    this.tvHomeHeaderStoreRankTypeNum = tvHomeHeaderStoreRankTypeNum;
    this.vHomeHeaderStoreRankLine = vHomeHeaderStoreRankLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStoreRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStoreRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the return value stays the item root; parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.item_home_store_rank_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoreRankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    // These ids use the same camelCase spelling as the fields, unlike the snake_case ids in the
    // other bindings.
    missingId: {
      id = R.id.rivHomeHeaderStoreRankHead;
      ImageView rivHomeHeaderStoreRankHead = rootView.findViewById(id);
      if (rivHomeHeaderStoreRankHead == null) {
        break missingId;
      }

      id = R.id.tvHomeHeaderStoreRankName;
      TextView tvHomeHeaderStoreRankName = rootView.findViewById(id);
      if (tvHomeHeaderStoreRankName == null) {
        break missingId;
      }

      id = R.id.tvHomeHeaderStoreRankTag;
      TextView tvHomeHeaderStoreRankTag = rootView.findViewById(id);
      if (tvHomeHeaderStoreRankTag == null) {
        break missingId;
      }

      id = R.id.tvHomeHeaderStoreRankTypeNum;
      TextView tvHomeHeaderStoreRankTypeNum = rootView.findViewById(id);
      if (tvHomeHeaderStoreRankTypeNum == null) {
        break missingId;
      }

      id = R.id.vHomeHeaderStoreRankLine;
      View vHomeHeaderStoreRankLine = rootView.findViewById(id);
      if (vHomeHeaderStoreRankLine == null) {
        break missingId;
      }

      // Since no field aliases the root, this cast is the only place a non-LinearLayout root
      // fails, and it happens only after all five lookups pass.
      return new ItemHomeStoreRankListBinding((LinearLayout) rootView, rivHomeHeaderStoreRankHead,
          tvHomeHeaderStoreRankName, tvHomeHeaderStoreRankTag, tvHomeHeaderStoreRankTypeNum,
          vHomeHeaderStoreRankLine);
    }
    // Example: if tvHomeHeaderStoreRankTag is missing, id holds R.id.tvHomeHeaderStoreRankTag and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
