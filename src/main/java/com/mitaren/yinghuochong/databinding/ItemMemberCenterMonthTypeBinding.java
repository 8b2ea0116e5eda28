/*
 * Binds the item_member_center_month_type layout, whose root is a FrameLayout, to final typed
 * fields for its nine child views. inflate creates the layout and delegates to bind. bind looks up
 * each child by id in a fixed order, stops at the first missing one, and otherwise builds the
 * instance through the private constructor. Callers use getRoot to place the layout and the public
 * fields to fill or restyle it.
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

import com.mitaren.yinghuochong.R;

public final class ItemMemberCenterMonthTypeBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot. getRoot narrows the View return type
   * required by ViewBinding to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMemberCenterVipMonthSelect;

  @NonNull
  public final LinearLayout llMemberCenterVipMonthContainer;

  /**
   * This field is required like the others: if no view with id tv1 is found, bind fails the same
   * way as for any other missing child.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMemberCenterVipMonth;

  @NonNull
  public final TextView tvMemberCenterVipMonthDiscount;

  @NonNull
  public final TextView tvMemberCenterVipMonthOriginalPrice;

  @NonNull
  public final TextView tvMemberCenterVipMonthPrice;

  @NonNull
  public final TextView tvMemberCenterVipMonthTag;

  @NonNull
  public final TextView tvMemberVipNewUser;

  private ItemMemberCenterMonthTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMemberCenterVipMonthSelect,
      @NonNull LinearLayout llMemberCenterVipMonthContainer, @NonNull TextView tv1,
      @NonNull TextView tvMemberCenterVipMonth, @NonNull TextView tvMemberCenterVipMonthDiscount,
      @NonNull TextView tvMemberCenterVipMonthOriginalPrice,
      @NonNull TextView tvMemberCenterVipMonthPrice,
      @NonNull TextView tvMemberCenterVipMonthTag, @NonNull TextView tvMemberVipNewUser) {
    this.rootView = rootView;
    this.ivMemberCenterVipMonthSelect = ivMemberCenterVipMonthSelect;
    this.llMemberCenterVipMonthContainer = llMemberCenterVipMonthContainer;
    this.tv1 = tv1;
    this.tvMemberCenterVipMonth = tvMemberCenterVipMonth;
    this.tvMemberCenterVipMonthDiscount = tvMemberCenterVipMonthDiscount;
    this.tvMemberCenterVipMonthOriginalPrice = tvMemberCenterVipMonthOriginalPrice;
    this.tvMemberCenterVipMonthPrice = tvMemberCenterVipMonthPrice;
    this.tvMemberCenterVipMonthTag = tvMemberCenterVipMonthTag;
    this.tvMemberVipNewUser = tvMemberVipNewUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterMonthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to derive layout params from. The caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterMonthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by hand rather than by the inflater. This way the returned view is
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_member_center_month_type, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterMonthTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result in this labeled block jumps past the return to the throw, with id left at
    // the failing lookup.
    missingId: {
      id = R.id.iv_member_center_vip_month_select;
      ImageView ivMemberCenterVipMonthSelect = (ImageView) rootView.findViewById(id);
      if (ivMemberCenterVipMonthSelect == null) {
        break missingId;
      }

      id = R.id.ll_member_center_vip_month_container;
      LinearLayout llMemberCenterVipMonthContainer = (LinearLayout) rootView.findViewById(id);
      if (llMemberCenterVipMonthContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_member_center_vip_month;
      TextView tvMemberCenterVipMonth = (TextView) rootView.findViewById(id);
      if (tvMemberCenterVipMonth == null) {
        break missingId;
      }

      id = R.id.tv_member_center_vip_month_discount;
      TextView tvMemberCenterVipMonthDiscount = (TextView) rootView.findViewById(id);
      if (tvMemberCenterVipMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tv_member_center_vip_month_original_price;
      TextView tvMemberCenterVipMonthOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvMemberCenterVipMonthOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_center_vip_month_price;
      TextView tvMemberCenterVipMonthPrice = (TextView) rootView.findViewById(id);
      if (tvMemberCenterVipMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_center_vip_month_tag;
      TextView tvMemberCenterVipMonthTag = (TextView) rootView.findViewById(id);
      if (tvMemberCenterVipMonthTag == null) {
        break missingId;
      }

      id = R.id.tv_member_vip_new_user;
      TextView tvMemberVipNewUser = (TextView) rootView.findViewById(id);
      if (tvMemberVipNewUser == null) {
        break missingId;
      }

      // The root is cast here without any earlier check. If the layout root is not a FrameLayout,
      // this throws ClassCastException even though all nine children were found.
      return new ItemMemberCenterMonthTypeBinding((FrameLayout) rootView,
          ivMemberCenterVipMonthSelect, llMemberCenterVipMonthContainer, tv1,
          tvMemberCenterVipMonth, tvMemberCenterVipMonthDiscount, tvMemberCenterVipMonthOriginalPrice,
          tvMemberCenterVipMonthPrice, tvMemberCenterVipMonthTag, tvMemberVipNewUser);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // tv_member_center_vip_month_tag gives a message ending in id/tv_member_center_vip_month_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
