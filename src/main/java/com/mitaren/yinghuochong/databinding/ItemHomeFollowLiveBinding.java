/*
 * Binds the item_home_follow_live layout. inflate builds the view tree, and bind resolves its five
 * id-based children into final fields, failing at the first one absent. The root must be a
 * LinearLayout; it backs getRoot and is also published as rootHomeLiveName, so one of the six
 * public views is the root itself.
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

public final class ItemHomeFollowLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeLiveImg;

  /**
   * Same object as getRoot(); bind assigns it by casting the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout rootHomeLiveName;

  @NonNull
  public final TextView tvHomeCollectFans;

  @NonNull
  public final TextView tvHomeCollectGmv;

  @NonNull
  public final TextView tvHomeCollectName;

  @NonNull
  public final TextView tvHomeCollectTitle;

  /**
   * Private: only bind constructs this, and only once every view has been found.
   */
  private ItemHomeFollowLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeLiveImg,
      @NonNull LinearLayout rootHomeLiveName, @NonNull TextView tvHomeCollectFans,
      @NonNull TextView tvHomeCollectGmv, @NonNull TextView tvHomeCollectName,
      @NonNull TextView tvHomeCollectTitle) {
    this.rootView = rootView;
    this.ivHomeLiveImg = ivHomeLiveImg;
    this.rootHomeLiveName = rootHomeLiveName;
    this.tvHomeCollectFans = tvHomeCollectFans;
    this.tvHomeCollectGmv = tvHomeCollectGmv;
    this.tvHomeCollectName = tvHomeCollectName;
    this.tvHomeCollectTitle = tvHomeCollectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFollowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the item root even when a parent
    // is supplied; any attach happens next.
    View root = inflater.inflate(R.layout.item_home_follow_live, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFollowLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.iv_home_live_img;
      ImageView ivHomeLiveImg = rootView.findViewById(id);
      if (ivHomeLiveImg == null) {
        break missingId;
      }

      // A cast, not a lookup: a non-LinearLayout root throws ClassCastException here rather than
      // reaching the missing-view error.
      LinearLayout rootHomeLiveName = (LinearLayout) rootView;

      id = R.id.tv_home_collect_fans;
      TextView tvHomeCollectFans = rootView.findViewById(id);
      if (tvHomeCollectFans == null) {
        break missingId;
      }

      id = R.id.tv_home_collect_gmv;
      TextView tvHomeCollectGmv = rootView.findViewById(id);
      if (tvHomeCollectGmv == null) {
        break missingId;
      }

      id = R.id.tv_home_collect_name;
      TextView tvHomeCollectName = rootView.findViewById(id);
      if (tvHomeCollectName == null) {
        break missingId;
      }

      id = R.id.tv_home_collect_title;
      TextView tvHomeCollectTitle = rootView.findViewById(id);
      if (tvHomeCollectTitle == null) {
        break missingId;
      }

      return new ItemHomeFollowLiveBinding((LinearLayout) rootView, ivHomeLiveImg,
          rootHomeLiveName, tvHomeCollectFans, tvHomeCollectGmv, tvHomeCollectName,
          tvHomeCollectTitle);
    }
    // Example: if tv_home_collect_gmv is absent, id still holds R.id.tv_home_collect_gmv from its
    // last assignment, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
