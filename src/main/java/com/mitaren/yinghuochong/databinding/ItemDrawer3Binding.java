/*
 * Holds references to the item_drawer3 layout's root, a LinearLayout container and three text
 * views. The inflate methods build the layout and pass its root to bind. bind resolves the four
 * children in order and returns a holder only when all of them exist; otherwise it throws with the
 * missing view's resource name.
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

public final class ItemDrawer3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, not TextView. findViewById takes that type from the assignment in bind, so
   * a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvItemDrawerContainer;

  @NonNull
  public final TextView tvItemDrawerEndText;

  @NonNull
  public final TextView tvItemDrawerStartText;

  @NonNull
  public final TextView tvItemDrawerTitle;

  private ItemDrawer3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvItemDrawerContainer, @NonNull TextView tvItemDrawerEndText,
      @NonNull TextView tvItemDrawerStartText, @NonNull TextView tvItemDrawerTitle) {
    this.rootView = rootView;
    this.tvItemDrawerContainer = tvItemDrawerContainer;
    this.tvItemDrawerEndText = tvItemDrawerEndText;
    this.tvItemDrawerStartText = tvItemDrawerStartText;
    this.tvItemDrawerTitle = tvItemDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root itself; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_drawer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawer3Binding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the throw below can report which view was absent.
    int id;
    // The order is container, end text, start text, title. For example, a layout missing only
    // tv_item_drawer_start_text passes the first two checks and breaks at the third.
    missingId: {
      id = R.id.tv_item_drawer_container;
      LinearLayout tvItemDrawerContainer = rootView.findViewById(id);
      if (tvItemDrawerContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_end_text;
      TextView tvItemDrawerEndText = rootView.findViewById(id);
      if (tvItemDrawerEndText == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_start_text;
      TextView tvItemDrawerStartText = rootView.findViewById(id);
      if (tvItemDrawerStartText == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_title;
      TextView tvItemDrawerTitle = rootView.findViewById(id);
      if (tvItemDrawerTitle == null) {
        break missingId;
      }

      return new ItemDrawer3Binding((LinearLayout) rootView, tvItemDrawerContainer,
          tvItemDrawerEndText, tvItemDrawerStartText, tvItemDrawerTitle);
    }
    // Reachable only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
