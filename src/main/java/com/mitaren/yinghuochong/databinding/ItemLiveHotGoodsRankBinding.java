/*
 * Binds the item_live_hot_goods_rank layout, a LinearLayout row with three image views and eight
 * text views that bind finds by id after inflation. Both inflate overloads route into bind. bind
 * calls the private constructor only when all eleven lookups return a view, so every public field
 * is set and final. The root LinearLayout is reachable twice, through getRoot and through
 * llItemOnLineSales.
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

public final class ItemLiveHotGoodsRankBinding implements ViewBinding {
  /**
   * The inflated row; getRoot returns it, and bind also stores it in llItemOnLineSales.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLiveHotGoodsRankImg;

  @NonNull
  public final ImageView ivItemLiveHotGoodsRankImgTag;

  @NonNull
  public final ImageView ivItemLiveHotGoodsRankPosition;

  /**
   * Holds the root itself rather than a child, so layout changes made through this field affect
   * the whole row.
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  /**
   * Looked up under tv_item_GoodsUserRank_commission_rate, whose prefix differs from the other ids
   * here; the XML id must keep exactly that name for bind to succeed.
   */
  @NonNull
  public final TextView tvItemGoodsUserRankCommissionRate;

  @NonNull
  public final TextView tvItemLiveHotGoodsRankPosition;

  @NonNull
  public final TextView tvItemLiveHotGoodsRankRelevanceLive;

  @NonNull
  public final TextView tvItemLiveHotGoodsRankRelevanceUserNumber;

  @NonNull
  public final TextView tvItemLiveHotGoodsRankSalesNumber;

  @NonNull
  public final TextView tvItemLiveHotGoodsRankSalesPrice;

  @NonNull
  public final TextView tvItemLiveHotGoodsRankTitle;

  @NonNull
  public final TextView tvItemLiveHotGoodsRankTransactionPrice;

  /**
   * Private, so only bind creates instances, and it does so after checking each view for null; the
   * constructor only stores the references.
   */
  private ItemLiveHotGoodsRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLiveHotGoodsRankImg, @NonNull ImageView ivItemLiveHotGoodsRankImgTag,
      @NonNull ImageView ivItemLiveHotGoodsRankPosition, @NonNull LinearLayout llItemOnLineSales,
      @NonNull TextView tvItemGoodsUserRankCommissionRate,
      @NonNull TextView tvItemLiveHotGoodsRankPosition,
      @NonNull TextView tvItemLiveHotGoodsRankRelevanceLive,
      @NonNull TextView tvItemLiveHotGoodsRankRelevanceUserNumber,
      @NonNull TextView tvItemLiveHotGoodsRankSalesNumber,
      @NonNull TextView tvItemLiveHotGoodsRankSalesPrice,
      @NonNull TextView tvItemLiveHotGoodsRankTitle,
      @NonNull TextView tvItemLiveHotGoodsRankTransactionPrice) {
    this.rootView = rootView;
    this.ivItemLiveHotGoodsRankImg = ivItemLiveHotGoodsRankImg;
    this.ivItemLiveHotGoodsRankImgTag = ivItemLiveHotGoodsRankImgTag;
    this.ivItemLiveHotGoodsRankPosition = ivItemLiveHotGoodsRankPosition;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemGoodsUserRankCommissionRate = tvItemGoodsUserRankCommissionRate;
    this.tvItemLiveHotGoodsRankPosition = tvItemLiveHotGoodsRankPosition;
    this.tvItemLiveHotGoodsRankRelevanceLive = tvItemLiveHotGoodsRankRelevanceLive;
    this.tvItemLiveHotGoodsRankRelevanceUserNumber = tvItemLiveHotGoodsRankRelevanceUserNumber;
    this.tvItemLiveHotGoodsRankSalesNumber = tvItemLiveHotGoodsRankSalesNumber;
    this.tvItemLiveHotGoodsRankSalesPrice = tvItemLiveHotGoodsRankSalesPrice;
    this.tvItemLiveHotGoodsRankTitle = tvItemLiveHotGoodsRankTitle;
    this.tvItemLiveHotGoodsRankTransactionPrice = tvItemLiveHotGoodsRankTransactionPrice;
  }

  /**
   * Returns the same LinearLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the row goes.
   */
  @NonNull
  public static ItemLiveHotGoodsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, and parent only supplies layout params; the root is added
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemLiveHotGoodsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_hot_goods_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order and fails on the first one missing, so if several views are
   * absent the error names only the earliest in this sequence.
   */
  @NonNull
  public static ItemLiveHotGoodsRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block jumps to the error code after it, with id still set to the lookup
    // that returned null.
    missingId: {
      id = R.id.iv_item_LiveHotGoodsRank_img;
      ImageView ivItemLiveHotGoodsRankImg = rootView.findViewById(id);
      if (ivItemLiveHotGoodsRankImg == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveHotGoodsRank_img_tag;
      ImageView ivItemLiveHotGoodsRankImgTag = rootView.findViewById(id);
      if (ivItemLiveHotGoodsRankImgTag == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveHotGoodsRank_position;
      ImageView ivItemLiveHotGoodsRankPosition = rootView.findViewById(id);
      if (ivItemLiveHotGoodsRankPosition == null) {
        break missingId;
      }

      // The root is reused as this field with no null check; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      id = R.id.tv_item_GoodsUserRank_commission_rate;
      TextView tvItemGoodsUserRankCommissionRate = rootView.findViewById(id);
      if (tvItemGoodsUserRankCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveHotGoodsRank_position;
      TextView tvItemLiveHotGoodsRankPosition = rootView.findViewById(id);
      if (tvItemLiveHotGoodsRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveHotGoodsRank_relevance_live;
      TextView tvItemLiveHotGoodsRankRelevanceLive = rootView.findViewById(id);
      if (tvItemLiveHotGoodsRankRelevanceLive == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveHotGoodsRank_relevance_user_number;
      TextView tvItemLiveHotGoodsRankRelevanceUserNumber = rootView.findViewById(id);
      if (tvItemLiveHotGoodsRankRelevanceUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveHotGoodsRank_sales_number;
      TextView tvItemLiveHotGoodsRankSalesNumber = rootView.findViewById(id);
      if (tvItemLiveHotGoodsRankSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveHotGoodsRank_sales_price;
      TextView tvItemLiveHotGoodsRankSalesPrice = rootView.findViewById(id);
      if (tvItemLiveHotGoodsRankSalesPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveHotGoodsRank_title;
      TextView tvItemLiveHotGoodsRankTitle = rootView.findViewById(id);
      if (tvItemLiveHotGoodsRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveHotGoodsRank_transaction_price;
      TextView tvItemLiveHotGoodsRankTransactionPrice = rootView.findViewById(id);
      if (tvItemLiveHotGoodsRankTransactionPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ItemLiveHotGoodsRankBinding((LinearLayout) rootView, ivItemLiveHotGoodsRankImg,
          ivItemLiveHotGoodsRankImgTag, ivItemLiveHotGoodsRankPosition, llItemOnLineSales,
          tvItemGoodsUserRankCommissionRate, tvItemLiveHotGoodsRankPosition,
          tvItemLiveHotGoodsRankRelevanceLive, tvItemLiveHotGoodsRankRelevanceUserNumber,
          tvItemLiveHotGoodsRankSalesNumber, tvItemLiveHotGoodsRankSalesPrice,
          tvItemLiveHotGoodsRankTitle, tvItemLiveHotGoodsRankTransactionPrice);
    }
    // Converts the failing id to its resource name, e.g. one ending in
    // id/tv_item_LiveHotGoodsRank_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
