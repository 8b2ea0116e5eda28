/*
 * Wraps the item_live_flow_market_example layout, exposing its LinearLayout root, a plain View and
 * a TextView as final fields. inflate creates the view tree and passes it to bind. bind finds both
 * children by ID and throws with the missing ID's resource name if either is absent.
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

public final class ItemLiveFlowMarketExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class at this ID is accepted. Callers get only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View itemLiveFlowMarketExampleColor;

  @NonNull
  public final TextView tvItemLiveFlowMarketExampleName;

  private ItemLiveFlowMarketExampleBinding(@NonNull LinearLayout rootView,
      @NonNull View itemLiveFlowMarketExampleColor,
      @NonNull TextView tvItemLiveFlowMarketExampleName) {
    this.rootView = rootView;
    this.itemLiveFlowMarketExampleColor = itemLiveFlowMarketExampleColor;
    this.tvItemLiveFlowMarketExampleName = tvItemLiveFlowMarketExampleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFlowMarketExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFlowMarketExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams, but never attaches there. Attachment happens
    // only through addView when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_flow_market_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFlowMarketExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in order: the color view first, then the name. If the color view is missing, the
    // name is never looked up and the error names the color view's ID.
    missingId: {
      id = R.id.item_live_flow_market_example_color;
      View itemLiveFlowMarketExampleColor = rootView.findViewById(id);
      if (itemLiveFlowMarketExampleColor == null) {
        break missingId;
      }

      id = R.id.tv_item_live_flow_market_example_name;
      TextView tvItemLiveFlowMarketExampleName = rootView.findViewById(id);
      if (tvItemLiveFlowMarketExampleName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // when both children were found.
      return new ItemLiveFlowMarketExampleBinding((LinearLayout) rootView,
          itemLiveFlowMarketExampleColor, tvItemLiveFlowMarketExampleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
