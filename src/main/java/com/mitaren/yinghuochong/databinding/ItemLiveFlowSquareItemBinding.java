/*
 * Binds the item_live_flow_square_item layout, a LinearLayout root with one required TextView.
 * inflate builds the view tree and calls bind. bind returns a binding only when that view exists;
 * otherwise it throws with the view's resource name.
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

public final class ItemLiveFlowSquareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on an instance, because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final TextView tvLiveFlowSquareNum;

  private ItemLiveFlowSquareItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveFlowSquareNum) {
    this.rootView = rootView;
    this.tvLiveFlowSquareNum = tvLiveFlowSquareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFlowSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams derived from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFlowSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_flow_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFlowSquareItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a break always leaves id at tv_live_flow_square_num for the
    // message below.
    missingId: {
      id = R.id.tv_live_flow_square_num;
      TextView tvLiveFlowSquareNum = rootView.findViewById(id);
      if (tvLiveFlowSquareNum == null) {
        break missingId;
      }

      return new ItemLiveFlowSquareItemBinding((LinearLayout) rootView, tvLiveFlowSquareNum);
    }
    // Resolves the ID to its package:type/entry name, so the NullPointerException reports which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
