/*
 * Binds the live_goods_fragment layout, exposing its LinearLayout root and eleven children as
 * final fields: two FrameLayouts, four ImageViews, a LinearLayout, three TextViews and a
 * ViewPager. inflate creates the tree detached, attaches it only on request, and delegates to
 * bind. bind looks up each child in declaration order and calls the private constructor only once
 * all are found. The first absent id, in that order, is the one named by the thrown exception.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitaren.yinghuochong.R;

public final class LiveGoodsFragmentBinding implements ViewBinding {
  /**
   * Private root returned through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiveGoodsSecondPageTop;

  @NonNull
  public final FrameLayout flLiveGoodsTop;

  @NonNull
  public final ImageView ivLiveGoodsSecondPageTopBack;

  @NonNull
  public final ImageView ivLiveGoodsSecondPageTopHead;

  @NonNull
  public final ImageView ivLiveGoodsTopLogo;

  @NonNull
  public final ImageView ivRankingShare;

  @NonNull
  public final LinearLayout llLiveGoodsSearch;

  @NonNull
  public final TextView tvGoodsTab1;

  @NonNull
  public final TextView tvGoodsTab2;

  @NonNull
  public final TextView tvLiveGoodsSearch;

  /**
   * Only the ViewPager reference is held; no adapter or pages are set up in this class.
   */
  @NonNull
  public final ViewPager vpGoodsViewpager;

  /**
   * Called only from bind with views already checked non-null; the four ImageView and three
   * TextView parameters are positional, so swapping two of the same type still compiles.
   */
  private LiveGoodsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiveGoodsSecondPageTop, @NonNull FrameLayout flLiveGoodsTop,
      @NonNull ImageView ivLiveGoodsSecondPageTopBack,
      @NonNull ImageView ivLiveGoodsSecondPageTopHead, @NonNull ImageView ivLiveGoodsTopLogo,
      @NonNull ImageView ivRankingShare, @NonNull LinearLayout llLiveGoodsSearch,
      @NonNull TextView tvGoodsTab1, @NonNull TextView tvGoodsTab2,
      @NonNull TextView tvLiveGoodsSearch, @NonNull ViewPager vpGoodsViewpager) {
    this.rootView = rootView;
    this.flLiveGoodsSecondPageTop = flLiveGoodsSecondPageTop;
    this.flLiveGoodsTop = flLiveGoodsTop;
    this.ivLiveGoodsSecondPageTopBack = ivLiveGoodsSecondPageTopBack;
    this.ivLiveGoodsSecondPageTopHead = ivLiveGoodsSecondPageTopHead;
    this.ivLiveGoodsTopLogo = ivLiveGoodsTopLogo;
    this.ivRankingShare = ivRankingShare;
    this.llLiveGoodsSearch = llLiveGoodsSearch;
    this.tvGoodsTab1 = tvGoodsTab1;
    this.tvGoodsTab2 = tvGoodsTab2;
    this.tvLiveGoodsSearch = tvLiveGoodsSearch;
    this.vpGoodsViewpager = vpGoodsViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind casts; parent, when
    // given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.live_goods_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the root is appended after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the eleven ids, whether it was inflated here or
   * elsewhere. Because findViewById is generic, each result is cast to its declared type on
   * assignment, so an id used by another widget class throws ClassCastException before the null
   * check. Example: a layout lacking both tv_goods_tab2 and vp_goods_viewpager stops at
   * tv_goods_tab2, the ninth lookup, and the message names only that id.
   */
  @NonNull
  public static LiveGoodsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout flLiveGoodsSecondPageTop = rootView.findViewById(R.id.fl_live_goods_second_page_top);
      if (flLiveGoodsSecondPageTop == null) {
        id = R.id.fl_live_goods_second_page_top;
        break missingId;
      }

      FrameLayout flLiveGoodsTop = rootView.findViewById(R.id.fl_live_goods_top);
      if (flLiveGoodsTop == null) {
        id = R.id.fl_live_goods_top;
        break missingId;
      }

      ImageView ivLiveGoodsSecondPageTopBack = rootView.findViewById(R.id.iv_live_goods_second_page_top_back);
      if (ivLiveGoodsSecondPageTopBack == null) {
        id = R.id.iv_live_goods_second_page_top_back;
        break missingId;
      }

      ImageView ivLiveGoodsSecondPageTopHead = rootView.findViewById(R.id.iv_live_goods_second_page_top_head);
      if (ivLiveGoodsSecondPageTopHead == null) {
        id = R.id.iv_live_goods_second_page_top_head;
        break missingId;
      }

      ImageView ivLiveGoodsTopLogo = rootView.findViewById(R.id.iv_live_goods_top_logo);
      if (ivLiveGoodsTopLogo == null) {
        id = R.id.iv_live_goods_top_logo;
        break missingId;
      }

      ImageView ivRankingShare = rootView.findViewById(R.id.iv_ranking_share);
      if (ivRankingShare == null) {
        id = R.id.iv_ranking_share;
        break missingId;
      }

      LinearLayout llLiveGoodsSearch = rootView.findViewById(R.id.ll_live_goods_search);
      if (llLiveGoodsSearch == null) {
        id = R.id.ll_live_goods_search;
        break missingId;
      }

      TextView tvGoodsTab1 = rootView.findViewById(R.id.tv_goods_tab1);
      if (tvGoodsTab1 == null) {
        id = R.id.tv_goods_tab1;
        break missingId;
      }

      TextView tvGoodsTab2 = rootView.findViewById(R.id.tv_goods_tab2);
      if (tvGoodsTab2 == null) {
        id = R.id.tv_goods_tab2;
        break missingId;
      }

      TextView tvLiveGoodsSearch = rootView.findViewById(R.id.tv_live_goods_search);
      if (tvLiveGoodsSearch == null) {
        id = R.id.tv_live_goods_search;
        break missingId;
      }

      ViewPager vpGoodsViewpager = rootView.findViewById(R.id.vp_goods_viewpager);
      if (vpGoodsViewpager == null) {
        id = R.id.vp_goods_viewpager;
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view passed in is a LinearLayout.
      return new LiveGoodsFragmentBinding((LinearLayout) rootView, flLiveGoodsSecondPageTop,
          flLiveGoodsTop, ivLiveGoodsSecondPageTopBack, ivLiveGoodsSecondPageTopHead,
          ivLiveGoodsTopLogo, ivRankingShare, llLiveGoodsSearch, tvGoodsTab1, tvGoodsTab2,
          tvLiveGoodsSearch, vpGoodsViewpager);
    }
    // getResourceName yields the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
