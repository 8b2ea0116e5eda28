/*
 * Binds the item_home_follow_rank layout, whose LinearLayout root holds one ImageView and two
 * TextViews found by id. inflate always returns through bind. bind builds the binding only after
 * all three lookups succeed; otherwise it throws with the name of the first missing id.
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

public final class ItemHomeFollowRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCollectName;

  /**
   * Alias of the root view, identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootHomeCollectName;

  @NonNull
  public final TextView tvHomeCollectFans;

  @NonNull
  public final TextView tvHomeCollectName;

  private ItemHomeFollowRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeCollectName, @NonNull LinearLayout rootHomeCollectName,
      @NonNull TextView tvHomeCollectFans, @NonNull TextView tvHomeCollectName) {
    this.rootView = rootView;
    this.ivHomeCollectName = ivHomeCollectName;
    this.rootHomeCollectName = rootHomeCollectName;
    this.tvHomeCollectFans = tvHomeCollectFans;
    this.tvHomeCollectName = tvHomeCollectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFollowRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here; the view is not attached during
    // inflation, so the result stays the item root.
    View root = inflater.inflate(R.layout.item_home_follow_rank, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFollowRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.iv_home_collect_name;
      ImageView ivHomeCollectName = rootView.findViewById(id);
      if (ivHomeCollectName == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no id and cannot trigger the missing-view path.
      LinearLayout rootHomeCollectName = (LinearLayout) rootView;

      id = R.id.tv_home_collect_fans;
      TextView tvHomeCollectFans = rootView.findViewById(id);
      if (tvHomeCollectFans == null) {
        break missingId;
      }

      id = R.id.tv_home_collect_name;
      TextView tvHomeCollectName = rootView.findViewById(id);
      if (tvHomeCollectName == null) {
        break missingId;
      }

      // Both arguments derive from the same root, so rootView and rootHomeCollectName end up as
      // one object.
      return new ItemHomeFollowRankBinding((LinearLayout) rootView, ivHomeCollectName,
          rootHomeCollectName, tvHomeCollectFans, tvHomeCollectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
