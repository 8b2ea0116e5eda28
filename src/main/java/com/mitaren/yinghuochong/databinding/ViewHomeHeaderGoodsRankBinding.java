/*
 * Binds the view_home_header_goods_rank layout: a FrameLayout root with three TextViews and a
 * ViewPager2. inflate builds the tree and passes it to bind, which finds the four children by id,
 * stopping at the first one absent and throwing with its resource name; otherwise the root and the
 * four views are stored in final fields and exposed to callers.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaren.yinghuochong.R;

public final class ViewHomeHeaderGoodsRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHomeHotProductRank;

  @NonNull
  public final TextView tvHomeIntelligentUserRank;

  @NonNull
  public final TextView tvHomeLiveRank;

  @NonNull
  public final ViewPager2 vp2HomeLiveRankViewpager;

  private ViewHomeHeaderGoodsRankBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHomeHotProductRank, @NonNull TextView tvHomeIntelligentUserRank,
      @NonNull TextView tvHomeLiveRank, @NonNull ViewPager2 vp2HomeLiveRankViewpager) {
    this.rootView = rootView;
    this.tvHomeHotProductRank = tvHomeHotProductRank;
    this.tvHomeIntelligentUserRank = tvHomeIntelligentUserRank;
    this.tvHomeLiveRank = tvHomeLiveRank;
    this.vp2HomeLiveRankViewpager = vp2HomeLiveRankViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderGoodsRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderGoodsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_home_header_goods_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderGoodsRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported: tv_home_hot_product_rank is checked first and
      // vp2_home_live_rank_viewpager last.
      TextView tvHomeHotProductRank = rootView.findViewById(R.id.tv_home_hot_product_rank);
      if (tvHomeHotProductRank == null) {
        id = R.id.tv_home_hot_product_rank;
        break missingId;
      }

      TextView tvHomeIntelligentUserRank = rootView.findViewById(R.id.tv_home_intelligent_user_rank);
      if (tvHomeIntelligentUserRank == null) {
        id = R.id.tv_home_intelligent_user_rank;
        break missingId;
      }

      TextView tvHomeLiveRank = rootView.findViewById(R.id.tv_home_live_rank);
      if (tvHomeLiveRank == null) {
        id = R.id.tv_home_live_rank;
        break missingId;
      }

      ViewPager2 vp2HomeLiveRankViewpager = rootView.findViewById(R.id.vp2_home_live_rank_viewpager);
      if (vp2HomeLiveRankViewpager == null) {
        id = R.id.vp2_home_live_rank_viewpager;
        break missingId;
      }

      return new ViewHomeHeaderGoodsRankBinding((FrameLayout) rootView, tvHomeHotProductRank,
          tvHomeIntelligentUserRank, tvHomeLiveRank, vp2HomeLiveRankViewpager);
    }
    // The resource name, in package:type/entry form, is appended to the message so the failure
    // points at the missing id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
