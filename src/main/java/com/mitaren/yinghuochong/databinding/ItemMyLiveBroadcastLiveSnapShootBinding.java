/*
 * Binds the item_my_live_broadcast_live_snap_shoot layout. inflate builds the view tree and hands
 * its root to bind, which finds the ImageView and the TextView by id and stores them with the root
 * in final fields, so callers reach them without further findViewById calls. bind is the only path
 * that creates an instance.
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

public final class ItemMyLiveBroadcastLiveSnapShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLiveSnapShootLine;

  @NonNull
  public final TextView tvItemLiveSnapShootTime;

  private ItemMyLiveBroadcastLiveSnapShootBinding(@NonNull LinearLayout rootView,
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
  public static ItemMyLiveBroadcastLiveSnapShootBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveBroadcastLiveSnapShootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_live_broadcast_live_snap_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveBroadcastLiveSnapShootBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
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

      // Requires the layout root to be a LinearLayout, otherwise a ClassCastException is thrown
      // here.
      return new ItemMyLiveBroadcastLiveSnapShootBinding((LinearLayout) rootView,
          ivItemLiveSnapShootLine, tvItemLiveSnapShootTime);
    }
    // If only the time TextView is missing, id still holds R.id.tv_item_live_snap_shoot_time, so
    // the message names that entry in package:id/tv_item_live_snap_shoot_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
