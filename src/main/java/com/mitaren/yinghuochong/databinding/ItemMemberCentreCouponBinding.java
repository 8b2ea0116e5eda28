/*
 * Resolves the item_member_centre_coupon layout, a LinearLayout root, into final fields for its
 * seven child views, among them an inner LinearLayout and the coupon text views. Inflation and
 * binding are split: inflate builds the views and bind performs the lookups, so bind also works on
 * a view already inflated from this layout. A missing child stops binding with a
 * NullPointerException naming that child, and no partial instance is returned.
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

public final class ItemMemberCentreCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMemberCouponSelect;

  /**
   * Looked up by id rather than taken from the root. It is therefore a different view from
   * getRoot(), unless the root itself carries the id ll_item_member_coupon.
   */
  @NonNull
  public final LinearLayout llItemMemberCoupon;

  @NonNull
  public final TextView tvItemMemberCouponPrice;

  @NonNull
  public final TextView tvItemMemberCouponRule;

  @NonNull
  public final TextView tvItemMemberCouponTitle;

  @NonNull
  public final TextView tvItemMemberCouponUsableTime;

  @NonNull
  public final TextView tvItemMemberNoCouponTitle;

  private ItemMemberCentreCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMemberCouponSelect, @NonNull LinearLayout llItemMemberCoupon,
      @NonNull TextView tvItemMemberCouponPrice, @NonNull TextView tvItemMemberCouponRule,
      @NonNull TextView tvItemMemberCouponTitle, @NonNull TextView tvItemMemberCouponUsableTime,
      @NonNull TextView tvItemMemberNoCouponTitle) {
    this.rootView = rootView;
    this.ivItemMemberCouponSelect = ivItemMemberCouponSelect;
    this.llItemMemberCoupon = llItemMemberCoupon;
    this.tvItemMemberCouponPrice = tvItemMemberCouponPrice;
    this.tvItemMemberCouponRule = tvItemMemberCouponRule;
    this.tvItemMemberCouponTitle = tvItemMemberCouponTitle;
    this.tvItemMemberCouponUsableTime = tvItemMemberCouponUsableTime;
    this.tvItemMemberNoCouponTitle = tvItemMemberNoCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCentreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params. The caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCentreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here and done below with addView. This keeps the returned view the
    // layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_member_centre_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCentreCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw. Reaching the
    // return means all seven children were found.
    missingId: {
      id = R.id.iv_item_member_coupon_select;
      ImageView ivItemMemberCouponSelect = (ImageView) rootView.findViewById(id);
      if (ivItemMemberCouponSelect == null) {
        break missingId;
      }

      id = R.id.ll_item_member_coupon;
      LinearLayout llItemMemberCoupon = (LinearLayout) rootView.findViewById(id);
      if (llItemMemberCoupon == null) {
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

      // This is the final lookup. If it succeeds, id is no longer read and the instance is built.
      id = R.id.tv_item_member_no_coupon_title;
      TextView tvItemMemberNoCouponTitle = (TextView) rootView.findViewById(id);
      if (tvItemMemberNoCouponTitle == null) {
        break missingId;
      }

      return new ItemMemberCentreCouponBinding((LinearLayout) rootView, ivItemMemberCouponSelect,
          llItemMemberCoupon, tvItemMemberCouponPrice, tvItemMemberCouponRule,
          tvItemMemberCouponTitle, tvItemMemberCouponUsableTime, tvItemMemberNoCouponTitle);
    }
    // Example: if tv_item_member_coupon_rule is missing, id still holds that id. The exception
    // text then ends with its resource name, id/tv_item_member_coupon_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
