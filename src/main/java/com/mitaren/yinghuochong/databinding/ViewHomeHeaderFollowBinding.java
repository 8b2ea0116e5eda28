/*
 * Binds the view_home_header_follow layout, a LinearLayout root holding a divider view, two Banner
 * widgets, three LinearLayout rows and three TextViews. inflate builds the tree and hands it to
 * bind, which looks up eight children by id in a fixed order and takes the ninth, homeCollectRoot,
 * to be the root itself. The resulting object keeps every reference in final fields, so callers
 * fetch each view once and reuse it for the life of the binding.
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
import com.youth.banner.Banner;

public final class ViewHomeHeaderFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View homeCollectLineView;

  /**
   * Same object as rootView and the value of getRoot(); it has no lookup and so can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout homeCollectRoot;

  @NonNull
  public final Banner homeHeaderFollowLive;

  @NonNull
  public final Banner homeHeaderFollowRank;

  @NonNull
  public final LinearLayout llHomeCollectFollowRank;

  @NonNull
  public final LinearLayout llHomeCollectLive;

  @NonNull
  public final LinearLayout llHomeCollectRank;

  @NonNull
  public final TextView tvNumFollowRank;

  @NonNull
  public final TextView tvNumLive;

  @NonNull
  public final TextView tvNumRank;

  private ViewHomeHeaderFollowBinding(@NonNull LinearLayout rootView,
      @NonNull View homeCollectLineView, @NonNull LinearLayout homeCollectRoot,
      @NonNull Banner homeHeaderFollowLive, @NonNull Banner homeHeaderFollowRank,
      @NonNull LinearLayout llHomeCollectFollowRank, @NonNull LinearLayout llHomeCollectLive,
      @NonNull LinearLayout llHomeCollectRank, @NonNull TextView tvNumFollowRank,
      @NonNull TextView tvNumLive, @NonNull TextView tvNumRank) {
    this.rootView = rootView;
    this.homeCollectLineView = homeCollectLineView;
    this.homeCollectRoot = homeCollectRoot;
    this.homeHeaderFollowLive = homeHeaderFollowLive;
    this.homeHeaderFollowRank = homeHeaderFollowRank;
    this.llHomeCollectFollowRank = llHomeCollectFollowRank;
    this.llHomeCollectLive = llHomeCollectLive;
    this.llHomeCollectRank = llHomeCollectRank;
    this.tvNumFollowRank = tvNumFollowRank;
    this.tvNumLive = tvNumLive;
    this.tvNumRank = tvNumRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false so the addView below is the single place that attaches, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_header_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the root and all its descendants; the first null stops the block, so
      // for example if both homeHeaderFollowLive and tvNumRank are absent, only
      // homeHeaderFollowLive is named in the exception.
      View homeCollectLineView = rootView.findViewById(R.id.homeCollectLineView);
      if (homeCollectLineView == null) {
        id = R.id.homeCollectLineView;
        break missingId;
      }

      // homeCollectRoot is not searched for; the root is cast and used directly, so a root that is
      // not a LinearLayout throws ClassCastException here before the later lookups run.
      LinearLayout homeCollectRoot = (LinearLayout) rootView;

      Banner homeHeaderFollowLive = rootView.findViewById(R.id.homeHeaderFollowLive);
      if (homeHeaderFollowLive == null) {
        id = R.id.homeHeaderFollowLive;
        break missingId;
      }

      Banner homeHeaderFollowRank = rootView.findViewById(R.id.homeHeaderFollowRank);
      if (homeHeaderFollowRank == null) {
        id = R.id.homeHeaderFollowRank;
        break missingId;
      }

      LinearLayout llHomeCollectFollowRank = rootView.findViewById(R.id.ll_home_collect_follow_rank);
      if (llHomeCollectFollowRank == null) {
        id = R.id.ll_home_collect_follow_rank;
        break missingId;
      }

      LinearLayout llHomeCollectLive = rootView.findViewById(R.id.ll_home_collect_live);
      if (llHomeCollectLive == null) {
        id = R.id.ll_home_collect_live;
        break missingId;
      }

      LinearLayout llHomeCollectRank = rootView.findViewById(R.id.ll_home_collect_rank);
      if (llHomeCollectRank == null) {
        id = R.id.ll_home_collect_rank;
        break missingId;
      }

      TextView tvNumFollowRank = rootView.findViewById(R.id.tvNumFollowRank);
      if (tvNumFollowRank == null) {
        id = R.id.tvNumFollowRank;
        break missingId;
      }

      TextView tvNumLive = rootView.findViewById(R.id.tvNumLive);
      if (tvNumLive == null) {
        id = R.id.tvNumLive;
        break missingId;
      }

      TextView tvNumRank = rootView.findViewById(R.id.tvNumRank);
      if (tvNumRank == null) {
        id = R.id.tvNumRank;
        break missingId;
      }

      return new ViewHomeHeaderFollowBinding((LinearLayout) rootView, homeCollectLineView,
          homeCollectRoot, homeHeaderFollowLive, homeHeaderFollowRank, llHomeCollectFollowRank,
          llHomeCollectLive, llHomeCollectRank, tvNumFollowRank, tvNumLive, tvNumRank);
    }
    // Reached only through break, with id set to the resource id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
