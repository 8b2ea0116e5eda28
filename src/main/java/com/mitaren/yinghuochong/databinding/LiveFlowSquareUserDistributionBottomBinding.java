/*
 * Binds the live_flow_square_user_distribution_bottom layout, exposing its FrameLayout root, one
 * LinearLayout and nine TextViews as final public fields. Callers get an instance from inflate,
 * which creates the tree and delegates to bind, or they call bind directly on a view inflated
 * elsewhere. bind looks up the ten children in a fixed order and reaches the private constructor
 * only when all are present, so a binding never holds a null view. The lookup order decides which
 * id the exception names when several views are missing.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class LiveFlowSquareUserDistributionBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLiveFlowSquareData3;

  @NonNull
  public final TextView tvLiveFlowSquareBuy;

  @NonNull
  public final TextView tvLiveFlowSquareBuyUser;

  @NonNull
  public final TextView tvLiveFlowSquareGoods;

  @NonNull
  public final TextView tvLiveFlowSquareGoodsLooking;

  @NonNull
  public final TextView tvLiveFlowSquareLc;

  @NonNull
  public final TextView tvLiveFlowSquareOther;

  @NonNull
  public final TextView tvLiveFlowSquareOtherLooking;

  @NonNull
  public final TextView tvLiveFlowSquareUserIn;

  @NonNull
  public final TextView tvLiveFlowSquareUserOut;

  /**
   * Reached only from bind after all ten lookups succeed. Nine parameters share the TextView type,
   * so a reordered argument list would still compile while assigning views to the wrong fields.
   */
  private LiveFlowSquareUserDistributionBottomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLiveFlowSquareData3, @NonNull TextView tvLiveFlowSquareBuy,
      @NonNull TextView tvLiveFlowSquareBuyUser, @NonNull TextView tvLiveFlowSquareGoods,
      @NonNull TextView tvLiveFlowSquareGoodsLooking, @NonNull TextView tvLiveFlowSquareLc,
      @NonNull TextView tvLiveFlowSquareOther, @NonNull TextView tvLiveFlowSquareOtherLooking,
      @NonNull TextView tvLiveFlowSquareUserIn, @NonNull TextView tvLiveFlowSquareUserOut) {
    this.rootView = rootView;
    this.llLiveFlowSquareData3 = llLiveFlowSquareData3;
    this.tvLiveFlowSquareBuy = tvLiveFlowSquareBuy;
    this.tvLiveFlowSquareBuyUser = tvLiveFlowSquareBuyUser;
    this.tvLiveFlowSquareGoods = tvLiveFlowSquareGoods;
    this.tvLiveFlowSquareGoodsLooking = tvLiveFlowSquareGoodsLooking;
    this.tvLiveFlowSquareLc = tvLiveFlowSquareLc;
    this.tvLiveFlowSquareOther = tvLiveFlowSquareOther;
    this.tvLiveFlowSquareOtherLooking = tvLiveFlowSquareOtherLooking;
    this.tvLiveFlowSquareUserIn = tvLiveFlowSquareUserIn;
    this.tvLiveFlowSquareUserOut = tvLiveFlowSquareUserOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFlowSquareUserDistributionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFlowSquareUserDistributionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind must
    // receive; a non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.live_flow_square_user_distribution_bottom, parent, false);
    // Manual attachment dereferences parent, so it must be non-null whenever attachToParent is
    // true; addView places the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as long as its subtree holds all ten ids and the view itself
   * is a FrameLayout. Each findViewById result is cast to the declared type on assignment, so an
   * id used by a different widget class throws ClassCastException rather than reaching the null
   * check. Example: if tv_live_flow_square_buy and tv_live_flow_square_user_out are both missing,
   * the buy check comes second and wins, so the message names only tv_live_flow_square_buy.
   */
  @NonNull
  public static LiveFlowSquareUserDistributionBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout llLiveFlowSquareData3 = rootView.findViewById(R.id.ll_live_flow_square_data3);
      if (llLiveFlowSquareData3 == null) {
        id = R.id.ll_live_flow_square_data3;
        break missingId;
      }

      TextView tvLiveFlowSquareBuy = rootView.findViewById(R.id.tv_live_flow_square_buy);
      if (tvLiveFlowSquareBuy == null) {
        id = R.id.tv_live_flow_square_buy;
        break missingId;
      }

      TextView tvLiveFlowSquareBuyUser = rootView.findViewById(R.id.tv_live_flow_square_buy_user);
      if (tvLiveFlowSquareBuyUser == null) {
        id = R.id.tv_live_flow_square_buy_user;
        break missingId;
      }

      TextView tvLiveFlowSquareGoods = rootView.findViewById(R.id.tv_live_flow_square_goods);
      if (tvLiveFlowSquareGoods == null) {
        id = R.id.tv_live_flow_square_goods;
        break missingId;
      }

      TextView tvLiveFlowSquareGoodsLooking = rootView.findViewById(R.id.tv_live_flow_square_goods_looking);
      if (tvLiveFlowSquareGoodsLooking == null) {
        id = R.id.tv_live_flow_square_goods_looking;
        break missingId;
      }

      TextView tvLiveFlowSquareLc = rootView.findViewById(R.id.tv_live_flow_square_lc);
      if (tvLiveFlowSquareLc == null) {
        id = R.id.tv_live_flow_square_lc;
        break missingId;
      }

      TextView tvLiveFlowSquareOther = rootView.findViewById(R.id.tv_live_flow_square_other);
      if (tvLiveFlowSquareOther == null) {
        id = R.id.tv_live_flow_square_other;
        break missingId;
      }

      TextView tvLiveFlowSquareOtherLooking = rootView.findViewById(R.id.tv_live_flow_square_other_looking);
      if (tvLiveFlowSquareOtherLooking == null) {
        id = R.id.tv_live_flow_square_other_looking;
        break missingId;
      }

      TextView tvLiveFlowSquareUserIn = rootView.findViewById(R.id.tv_live_flow_square_user_in);
      if (tvLiveFlowSquareUserIn == null) {
        id = R.id.tv_live_flow_square_user_in;
        break missingId;
      }

      TextView tvLiveFlowSquareUserOut = rootView.findViewById(R.id.tv_live_flow_square_user_out);
      if (tvLiveFlowSquareUserOut == null) {
        id = R.id.tv_live_flow_square_user_out;
        break missingId;
      }

      return new LiveFlowSquareUserDistributionBottomBinding((FrameLayout) rootView,
          llLiveFlowSquareData3, tvLiveFlowSquareBuy, tvLiveFlowSquareBuyUser, tvLiveFlowSquareGoods,
          tvLiveFlowSquareGoodsLooking, tvLiveFlowSquareLc, tvLiveFlowSquareOther,
          tvLiveFlowSquareOtherLooking, tvLiveFlowSquareUserIn, tvLiveFlowSquareUserOut);
    }
    // Converts the id to its package:type/entry name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field and callers need no null
    // checks on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
