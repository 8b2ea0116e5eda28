/*
 * Binds the view_home_header_user_rank layout: a FrameLayout root holding a YcCardView, an
 * ImageView, a TextView and a ViewPager2. inflate builds the tree and passes it to bind, which
 * finds the four children by id, in order, and stores them with the root in final fields, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaren.yinghuochong.R;
import com.zyp.cardview.YcCardView;

public final class ViewHomeHeaderUserRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id card_view inside the root, so it is distinct from rootView.
   */
  @NonNull
  public final YcCardView cardView;

  @NonNull
  public final ImageView ivHomeMoreFollowersRankMore;

  @NonNull
  public final TextView tvHomeMoreFollowersRank;

  @NonNull
  public final ViewPager2 vp2HomeFollowersRankViewpager;

  private ViewHomeHeaderUserRankBinding(@NonNull FrameLayout rootView,
      @NonNull YcCardView cardView, @NonNull ImageView ivHomeMoreFollowersRankMore,
      @NonNull TextView tvHomeMoreFollowersRank, @NonNull ViewPager2 vp2HomeFollowersRankViewpager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivHomeMoreFollowersRankMore = ivHomeMoreFollowersRankMore;
    this.tvHomeMoreFollowersRank = tvHomeMoreFollowersRank;
    this.vp2HomeFollowersRankViewpager = vp2HomeFollowersRankViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so no parent-derived layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked, is done by addView below and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_home_header_user_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderUserRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // card_view is checked first, so if it and vp2_home_followers_rank_viewpager are both
      // missing, only card_view appears in the message.
      YcCardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      ImageView ivHomeMoreFollowersRankMore = rootView.findViewById(R.id.iv_home_more_followers_rank_more);
      if (ivHomeMoreFollowersRankMore == null) {
        id = R.id.iv_home_more_followers_rank_more;
        break missingId;
      }

      TextView tvHomeMoreFollowersRank = rootView.findViewById(R.id.tv_home_more_followers_rank);
      if (tvHomeMoreFollowersRank == null) {
        id = R.id.tv_home_more_followers_rank;
        break missingId;
      }

      ViewPager2 vp2HomeFollowersRankViewpager = rootView.findViewById(R.id.vp2_home_followers_rank_viewpager);
      if (vp2HomeFollowersRankViewpager == null) {
        id = R.id.vp2_home_followers_rank_viewpager;
        break missingId;
      }

      // Only reached after all four lookups return non-null, so every public field of the result
      // is non-null; the FrameLayout cast can still throw ClassCastException for another root
      // type.
      return new ViewHomeHeaderUserRankBinding((FrameLayout) rootView, cardView,
          ivHomeMoreFollowersRankMore, tvHomeMoreFollowersRank, vp2HomeFollowersRankViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
