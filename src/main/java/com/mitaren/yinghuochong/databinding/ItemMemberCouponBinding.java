/*
 * Maps the item_member_coupon layout, a LinearLayout root, to final references for five child
 * views: one image view and four text views. bind finds them by id in declaration order and either
 * returns a complete instance or throws, naming the first absent id. The inflate overloads only
 * create the views and call bind.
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

public final class ItemMemberCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMemberCouponSelect;

  @NonNull
  public final TextView tvItemMemberCouponPrice;

  @NonNull
  public final TextView tvItemMemberCouponRule;

  @NonNull
  public final TextView tvItemMemberCouponTitle;

  @NonNull
  public final TextView tvItemMemberCouponUsableTime;

  private ItemMemberCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMemberCouponSelect, @NonNull TextView tvItemMemberCouponPrice,
      @NonNull TextView tvItemMemberCouponRule, @NonNull TextView tvItemMemberCouponTitle,
      @NonNull TextView tvItemMemberCouponUsableTime) {
    this.rootView = rootView;
    this.ivItemMemberCouponSelect = ivItemMemberCouponSelect;
    this.tvItemMemberCouponPrice = tvItemMemberCouponPrice;
    this.tvItemMemberCouponRule = tvItemMemberCouponRule;
    this.tvItemMemberCouponTitle = tvItemMemberCouponTitle;
    this.tvItemMemberCouponUsableTime = tvItemMemberCouponUsableTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. The parent, when
    // present, still shapes that root's layout params.
    View root = inflater.inflate(R.layout.item_member_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCouponBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that returned null.
    int id;
    missingId: {
      id = R.id.iv_item_member_coupon_select;
      // A view that carries this id but is not an ImageView makes the cast throw
      // ClassCastException rather than reach the null check.
      ImageView ivItemMemberCouponSelect = (ImageView) rootView.findViewById(id);
      if (ivItemMemberCouponSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_member_coupon_price;
      TextView tvItemMemberCouponPrice = (TextView) rootView.findViewById(id);
      if (tvItemMemberCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_member_coupon_rule;
      TextView tvItemMemberCouponRule = (TextView) rootView.findViewById(id);
      if (tvItemMemberCouponRule == null) {
        break missingId;
      }

      id = R.id.tv_item_member_coupon_title;
      TextView tvItemMemberCouponTitle = (TextView) rootView.findViewById(id);
      if (tvItemMemberCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_member_coupon_usable_time;
      TextView tvItemMemberCouponUsableTime = (TextView) rootView.findViewById(id);
      if (tvItemMemberCouponUsableTime == null) {
        break missingId;
      }

      return new ItemMemberCouponBinding((LinearLayout) rootView, ivItemMemberCouponSelect,
          tvItemMemberCouponPrice, tvItemMemberCouponRule, tvItemMemberCouponTitle,
          tvItemMemberCouponUsableTime);
    }
    // For example, a missing tv_item_member_coupon_title leaves id at that resource. The message
    // then reads the prefix followed by its full name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
