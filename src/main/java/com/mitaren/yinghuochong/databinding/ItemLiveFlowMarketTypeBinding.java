/*
 * Binds the item_live_flow_market_type layout, whose root must be a LinearLayout holding one
 * required TextView. Both inflate forms create the view tree and pass it to bind, and bind can
 * also wrap a tree that already exists.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemLiveFlowMarketTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the lookup in bind, and never null on a returned binding.
   */
  @NonNull
  public final TextView tvItemLiveFlowMarketType;

  private ItemLiveFlowMarketTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLiveFlowMarketType) {
    this.rootView = rootView;
    this.tvItemLiveFlowMarketType = tvItemLiveFlowMarketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFlowMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFlowMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_flow_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFlowMarketTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break can fire only for tv_item_live_flow_market_type, so that is
    // the only ID the exception below can report.
    missingId: {
      id = R.id.tv_item_live_flow_market_type;
      TextView tvItemLiveFlowMarketType = rootView.findViewById(id);
      if (tvItemLiveFlowMarketType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when the text view was
      // found.
      return new ItemLiveFlowMarketTypeBinding((LinearLayout) rootView, tvItemLiveFlowMarketType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
