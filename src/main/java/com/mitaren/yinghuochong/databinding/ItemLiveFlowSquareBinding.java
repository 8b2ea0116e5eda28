/*
 * Binds the item_live_flow_square layout: a LinearLayout root containing a top LinearLayout, a
 * RecyclerView and a TextView. inflate builds the tree and forwards it to bind. bind resolves the
 * three children by ID in that order, stops at the first missing one and throws with its resource
 * name.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemLiveFlowSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveFlowSquareItemTop;

  /**
   * Only the reference is held here. This binding sets no adapter or layout manager, so the caller
   * must configure the RecyclerView before it can show rows.
   */
  @NonNull
  public final RecyclerView rvLiveFlowSquareItemRecyclerView;

  @NonNull
  public final TextView tvLiveFlowSquareMeanField;

  private ItemLiveFlowSquareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveFlowSquareItemTop,
      @NonNull RecyclerView rvLiveFlowSquareItemRecyclerView,
      @NonNull TextView tvLiveFlowSquareMeanField) {
    this.rootView = rootView;
    this.llLiveFlowSquareItemTop = llLiveFlowSquareItemTop;
    this.rvLiveFlowSquareItemRecyclerView = rvLiveFlowSquareItemRecyclerView;
    this.tvLiveFlowSquareMeanField = tvLiveFlowSquareMeanField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFlowSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFlowSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_flow_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFlowSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it holds exactly the ID that
    // returned null. For example, a missing RecyclerView leaves id at
    // rv_live_flow_square_item_recyclerView, with the top layout already found.
    missingId: {
      id = R.id.ll_live_flow_square_item_top;
      LinearLayout llLiveFlowSquareItemTop = rootView.findViewById(id);
      if (llLiveFlowSquareItemTop == null) {
        break missingId;
      }

      id = R.id.rv_live_flow_square_item_recyclerView;
      RecyclerView rvLiveFlowSquareItemRecyclerView = rootView.findViewById(id);
      if (rvLiveFlowSquareItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_live_flow_square_mean_field;
      TextView tvLiveFlowSquareMeanField = rootView.findViewById(id);
      if (tvLiveFlowSquareMeanField == null) {
        break missingId;
      }

      // The cast on the root runs only after all three children were found, and it throws
      // ClassCastException for any root that is not a LinearLayout.
      return new ItemLiveFlowSquareBinding((LinearLayout) rootView, llLiveFlowSquareItemTop,
          rvLiveFlowSquareItemRecyclerView, tvLiveFlowSquareMeanField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
