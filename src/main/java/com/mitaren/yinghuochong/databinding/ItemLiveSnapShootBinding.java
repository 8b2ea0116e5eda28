/*
 * Binds the item_live_snap_shoot layout, a LinearLayout row with one image view and one time text
 * view. Both inflate overloads create the row and pass it to bind, which checks both ids and
 * either returns a binding or throws, naming the first missing id.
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

public final class ItemLiveSnapShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both views are missing the error names this view's id.
   */
  @NonNull
  public final ImageView ivItemLiveSnapShootLine;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvItemLiveSnapShootTime;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private ItemLiveSnapShootBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLiveSnapShootLine, @NonNull TextView tvItemLiveSnapShootTime) {
    this.rootView = rootView;
    this.ivItemLiveSnapShootLine = ivItemLiveSnapShootLine;
    this.tvItemLiveSnapShootTime = tvItemLiveSnapShootTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSnapShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent here only when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static ItemLiveSnapShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_snap_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the image id before the text id; this order decides which name appears in the error.
   */
  @NonNull
  public static ItemLiveSnapShootBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_live_snap_shoot_line;
      ImageView ivItemLiveSnapShootLine = rootView.findViewById(id);
      if (ivItemLiveSnapShootLine == null) {
        break missingId;
      }

      id = R.id.tv_item_live_snap_shoot_time;
      TextView tvItemLiveSnapShootTime = rootView.findViewById(id);
      if (tvItemLiveSnapShootTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemLiveSnapShootBinding((LinearLayout) rootView, ivItemLiveSnapShootLine,
          tvItemLiveSnapShootTime);
    }
    // Converts the failing id, for example one ending in id/tv_item_live_snap_shoot_time, into the
    // text of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
