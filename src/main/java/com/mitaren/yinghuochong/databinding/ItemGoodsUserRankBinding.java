/*
 * Wraps the item_goods_user_rank layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind is the one place that resolves every child and calls the private constructor. It finds
 * thirteen children by id and requires the root to be a LinearLayout. That root backs getRoot and
 * is also exposed as llItemOnLineSales, giving fourteen public view fields in all.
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

public final class ItemGoodsUserRankBinding implements ViewBinding {
  /**
   * Kept private because ViewBinding callers reach it through getRoot; it holds the same object as
   * llItemOnLineSales.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsUserRankSellGoods;

  @NonNull
  public final ImageView ivItemGoodsUserRankHead;

  @NonNull
  public final ImageView ivItemGoodsUserRankPosition;

  @NonNull
  public final ImageView ivItemGoodsUserRankUserTag;

  /**
   * A nested LinearLayout found by id, distinct from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Never looked up by id: bind stores the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  @NonNull
  public final TextView tvGoodsUserRankTag;

  @NonNull
  public final TextView tvItemGoodsUserRankFansNumber;

  @NonNull
  public final TextView tvItemGoodsUserRankGoodsNumber;

  @NonNull
  public final TextView tvItemGoodsUserRankLookNumber;

  @NonNull
  public final TextView tvItemGoodsUserRankPosition;

  @NonNull
  public final TextView tvItemGoodsUserRankSalesNumber;

  @NonNull
  public final TextView tvItemGoodsUserRankSalesPrice;

  @NonNull
  public final TextView tvItemGoodsUserRankTitle;

  private ItemGoodsUserRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsUserRankSellGoods,
      @NonNull ImageView ivItemGoodsUserRankHead, @NonNull ImageView ivItemGoodsUserRankPosition,
      @NonNull ImageView ivItemGoodsUserRankUserTag, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llItemOnLineSales, @NonNull TextView tvGoodsUserRankTag,
      @NonNull TextView tvItemGoodsUserRankFansNumber, @NonNull TextView tvItemGoodsUserRankGoodsNumber,
      @NonNull TextView tvItemGoodsUserRankLookNumber, @NonNull TextView tvItemGoodsUserRankPosition,
      @NonNull TextView tvItemGoodsUserRankSalesNumber, @NonNull TextView tvItemGoodsUserRankSalesPrice,
      @NonNull TextView tvItemGoodsUserRankTitle) {
    this.rootView = rootView;
    this.ivGoodsUserRankSellGoods = ivGoodsUserRankSellGoods;
    this.ivItemGoodsUserRankHead = ivItemGoodsUserRankHead;
    this.ivItemGoodsUserRankPosition = ivItemGoodsUserRankPosition;
    this.ivItemGoodsUserRankUserTag = ivItemGoodsUserRankUserTag;
    this.ll1 = ll1;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvGoodsUserRankTag = tvGoodsUserRankTag;
    this.tvItemGoodsUserRankFansNumber = tvItemGoodsUserRankFansNumber;
    this.tvItemGoodsUserRankGoodsNumber = tvItemGoodsUserRankGoodsNumber;
    this.tvItemGoodsUserRankLookNumber = tvItemGoodsUserRankLookNumber;
    this.tvItemGoodsUserRankPosition = tvItemGoodsUserRankPosition;
    this.tvItemGoodsUserRankSalesNumber = tvItemGoodsUserRankSalesNumber;
    this.tvItemGoodsUserRankSalesPrice = tvItemGoodsUserRankSalesPrice;
    this.tvItemGoodsUserRankTitle = tvItemGoodsUserRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when parent is given, so parent only shapes the
    // LayoutParams and the returned view is the inflated root rather than parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.item_goods_user_rank, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUserRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported.
    // For example, if both the head image and the title are absent, the error names
    // iv_item_GoodsUserRank_head.
    missingId: {
      id = R.id.iv_goods_user_rank_sell_goods;
      ImageView ivGoodsUserRankSellGoods = rootView.findViewById(id);
      if (ivGoodsUserRankSellGoods == null) {
        break missingId;
      }

      id = R.id.iv_item_GoodsUserRank_head;
      ImageView ivItemGoodsUserRankHead = rootView.findViewById(id);
      if (ivItemGoodsUserRankHead == null) {
        break missingId;
      }

      id = R.id.iv_item_GoodsUserRank_position;
      ImageView ivItemGoodsUserRankPosition = rootView.findViewById(id);
      if (ivItemGoodsUserRankPosition == null) {
        break missingId;
      }

      id = R.id.iv_item_GoodsUserRank_user_tag;
      ImageView ivItemGoodsUserRankUserTag = rootView.findViewById(id);
      if (ivItemGoodsUserRankUserTag == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // The root is cast rather than searched, so id is not updated and no null check is needed; a
      // root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      id = R.id.tv_GoodsUserRank_tag;
      TextView tvGoodsUserRankTag = rootView.findViewById(id);
      if (tvGoodsUserRankTag == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsUserRank_fans_number;
      TextView tvItemGoodsUserRankFansNumber = rootView.findViewById(id);
      if (tvItemGoodsUserRankFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsUserRank_goods_number;
      TextView tvItemGoodsUserRankGoodsNumber = rootView.findViewById(id);
      if (tvItemGoodsUserRankGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsUserRank_look_number;
      TextView tvItemGoodsUserRankLookNumber = rootView.findViewById(id);
      if (tvItemGoodsUserRankLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsUserRank_position;
      TextView tvItemGoodsUserRankPosition = rootView.findViewById(id);
      if (tvItemGoodsUserRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsUserRank_sales_number;
      TextView tvItemGoodsUserRankSalesNumber = rootView.findViewById(id);
      if (tvItemGoodsUserRankSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsUserRank_sales_price;
      TextView tvItemGoodsUserRankSalesPrice = rootView.findViewById(id);
      if (tvItemGoodsUserRankSalesPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsUserRank_title;
      TextView tvItemGoodsUserRankTitle = rootView.findViewById(id);
      if (tvItemGoodsUserRankTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the second cast of rootView yields the
      // same object already held in llItemOnLineSales.
      return new ItemGoodsUserRankBinding((LinearLayout) rootView, ivGoodsUserRankSellGoods,
          ivItemGoodsUserRankHead, ivItemGoodsUserRankPosition, ivItemGoodsUserRankUserTag, ll1,
          llItemOnLineSales, tvGoodsUserRankTag, tvItemGoodsUserRankFansNumber,
          tvItemGoodsUserRankGoodsNumber, tvItemGoodsUserRankLookNumber, tvItemGoodsUserRankPosition,
          tvItemGoodsUserRankSalesNumber, tvItemGoodsUserRankSalesPrice, tvItemGoodsUserRankTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing title ends the message with
    // id/tv_item_GoodsUserRank_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
