/*
 * Gives typed, final references to the views of the item_commodity_user layout, so callers need no
 * lookups of their own. Either inflate method creates the layout and passes its root to bind, or a
 * caller passes an existing root straight to bind. bind finds each required child by id and builds
 * the holder only when every one is present. The first missing id stops the lookups with an
 * exception that names it.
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

public final class ItemCommodityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCommodityUserPhoto;

  @NonNull
  public final ImageView ivItemCommodityUserPosition;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Points at the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llItemCommodityUserSales;

  @NonNull
  public final TextView tvItemCommodityUserFansNumber;

  @NonNull
  public final TextView tvItemCommodityUserPosition;

  @NonNull
  public final TextView tvItemCommodityUserRanking;

  @NonNull
  public final TextView tvItemCommodityUserTag;

  @NonNull
  public final TextView tvItemCommodityUserTitle;

  private ItemCommodityUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCommodityUserPhoto,
      @NonNull ImageView ivItemCommodityUserPosition, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llItemCommodityUserSales,
      @NonNull TextView tvItemCommodityUserFansNumber,
      @NonNull TextView tvItemCommodityUserPosition,
      @NonNull TextView tvItemCommodityUserRanking, @NonNull TextView tvItemCommodityUserTag,
      @NonNull TextView tvItemCommodityUserTitle) {
    this.rootView = rootView;
    this.ivItemCommodityUserPhoto = ivItemCommodityUserPhoto;
    this.ivItemCommodityUserPosition = ivItemCommodityUserPosition;
    this.ll1 = ll1;
    this.llItemCommodityUserSales = llItemCommodityUserSales;
    this.tvItemCommodityUserFansNumber = tvItemCommodityUserFansNumber;
    this.tvItemCommodityUserPosition = tvItemCommodityUserPosition;
    this.tvItemCommodityUserRanking = tvItemCommodityUserRanking;
    this.tvItemCommodityUserTag = tvItemCommodityUserTag;
    this.tvItemCommodityUserTitle = tvItemCommodityUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because LayoutInflater would then return
    // the parent instead of the new root; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_commodity_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityUserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the view that was absent.
    int id;
    // A break skips the return and falls through to the throw below. Lookups run top to bottom and
    // stop at the first miss: if the photo image is found but the position image is not, id still
    // equals iv_item_CommodityUser_position when the message is built.
    missingId: {
      id = R.id.iv_item_CommodityUser_photo;
      ImageView ivItemCommodityUserPhoto = rootView.findViewById(id);
      if (ivItemCommodityUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_CommodityUser_position;
      ImageView ivItemCommodityUserPosition = rootView.findViewById(id);
      if (ivItemCommodityUserPosition == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // There is no lookup or null check here, so only the cast can fail, with ClassCastException,
      // if the layout's root is not a LinearLayout.
      LinearLayout llItemCommodityUserSales = (LinearLayout) rootView;

      id = R.id.tv_item_CommodityUser_fans_number;
      TextView tvItemCommodityUserFansNumber = rootView.findViewById(id);
      if (tvItemCommodityUserFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_CommodityUser_position;
      TextView tvItemCommodityUserPosition = rootView.findViewById(id);
      if (tvItemCommodityUserPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_CommodityUser_ranking;
      TextView tvItemCommodityUserRanking = rootView.findViewById(id);
      if (tvItemCommodityUserRanking == null) {
        break missingId;
      }

      id = R.id.tv_item_CommodityUser_tag;
      TextView tvItemCommodityUserTag = rootView.findViewById(id);
      if (tvItemCommodityUserTag == null) {
        break missingId;
      }

      id = R.id.tv_item_CommodityUser_title;
      TextView tvItemCommodityUserTitle = rootView.findViewById(id);
      if (tvItemCommodityUserTitle == null) {
        break missingId;
      }

      return new ItemCommodityUserBinding((LinearLayout) rootView, ivItemCommodityUserPhoto,
          ivItemCommodityUserPosition, ll1, llItemCommodityUserSales, tvItemCommodityUserFansNumber,
          tvItemCommodityUserPosition, tvItemCommodityUserRanking, tvItemCommodityUserTag,
          tvItemCommodityUserTitle);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
