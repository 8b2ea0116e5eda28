/*
 * Inflates the dialog_member_pay_detail layout and keeps typed references to its close icon, pay
 * button container, coupon RecyclerView and price and description text views. Both inflate
 * overloads end in bind, which resolves each id under the root and hands all the views to the
 * private constructor at once. The root must be a LinearLayout, and each listed id must be
 * present, or bind throws instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogMemberPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberPayDetailClose;

  @NonNull
  public final LinearLayout llMemberPayDetailPayBtn;

  /**
   * Only the view is bound here. This class sets neither an adapter nor a layout manager on it, so
   * the list shows nothing until the code using the binding provides them.
   */
  @NonNull
  public final RecyclerView rvMemberPayDetailCouponList;

  /**
   * Looked up by R.id.tvMemberCenterWeixinPay, which is written in camel case unlike the other
   * ids. Renaming it in the layout means changing that lookup in bind as well.
   */
  @NonNull
  public final TextView tvMemberCenterWeixinPay;

  @NonNull
  public final TextView tvMemberPayDetailCoupon;

  @NonNull
  public final TextView tvMemberPayDetailCouponPrice;

  @NonNull
  public final TextView tvMemberPayDetailDeduction;

  @NonNull
  public final TextView tvMemberPayDetailPay;

  @NonNull
  public final TextView tvSelectVipTypeDes;

  @NonNull
  public final TextView tvSelectVipTypeExpireTime;

  @NonNull
  public final TextView tvSelectVipTypePrice;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them, because bind rejects any missing view before calling it.
   */
  private DialogMemberPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMemberPayDetailClose, @NonNull LinearLayout llMemberPayDetailPayBtn,
      @NonNull RecyclerView rvMemberPayDetailCouponList,
      @NonNull TextView tvMemberCenterWeixinPay, @NonNull TextView tvMemberPayDetailCoupon,
      @NonNull TextView tvMemberPayDetailCouponPrice,
      @NonNull TextView tvMemberPayDetailDeduction, @NonNull TextView tvMemberPayDetailPay,
      @NonNull TextView tvSelectVipTypeDes, @NonNull TextView tvSelectVipTypeExpireTime,
      @NonNull TextView tvSelectVipTypePrice) {
    this.rootView = rootView;
    this.ivMemberPayDetailClose = ivMemberPayDetailClose;
    this.llMemberPayDetailPayBtn = llMemberPayDetailPayBtn;
    this.rvMemberPayDetailCouponList = rvMemberPayDetailCouponList;
    this.tvMemberCenterWeixinPay = tvMemberCenterWeixinPay;
    this.tvMemberPayDetailCoupon = tvMemberPayDetailCoupon;
    this.tvMemberPayDetailCouponPrice = tvMemberPayDetailCouponPrice;
    this.tvMemberPayDetailDeduction = tvMemberPayDetailDeduction;
    this.tvMemberPayDetailPay = tvMemberPayDetailPay;
    this.tvSelectVipTypeDes = tvSelectVipTypeDes;
    this.tvSelectVipTypeExpireTime = tvSelectVipTypeExpireTime;
    this.tvSelectVipTypePrice = tvSelectVipTypePrice;
  }

  /**
   * Returns the LinearLayout that bind cast the root to. Every public field is a view found inside
   * this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can turn the root's layout_ attributes into
   * LayoutParams, and attachToRoot stays false. Attaching happens through addView when
   * attachToParent is true, which then needs a non-null parent to avoid a NullPointerException.
   */
  @NonNull
  public static DialogMemberPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a layout missing an id stays attached to parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, starting with the close icon and ending with the price text.
   * Only the first missing id in that order is reported, even when several are absent.
   */
  @NonNull
  public static DialogMemberPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // single throw below. The id variable keeps the failing lookup's value for the message.
    missingId: {
      id = R.id.iv_member_pay_detail_close;
      ImageView ivMemberPayDetailClose = rootView.findViewById(id);
      if (ivMemberPayDetailClose == null) {
        break missingId;
      }

      id = R.id.ll_member_pay_detail_pay_btn;
      LinearLayout llMemberPayDetailPayBtn = rootView.findViewById(id);
      if (llMemberPayDetailPayBtn == null) {
        break missingId;
      }

      id = R.id.rv_member_pay_detail_coupon_list;
      RecyclerView rvMemberPayDetailCouponList = rootView.findViewById(id);
      if (rvMemberPayDetailCouponList == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterWeixinPay;
      TextView tvMemberCenterWeixinPay = rootView.findViewById(id);
      if (tvMemberCenterWeixinPay == null) {
        break missingId;
      }

      id = R.id.tv_member_pay_detail_coupon;
      TextView tvMemberPayDetailCoupon = rootView.findViewById(id);
      if (tvMemberPayDetailCoupon == null) {
        break missingId;
      }

      id = R.id.tv_member_pay_detail_coupon_price;
      TextView tvMemberPayDetailCouponPrice = rootView.findViewById(id);
      if (tvMemberPayDetailCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_pay_detail_deduction;
      TextView tvMemberPayDetailDeduction = rootView.findViewById(id);
      if (tvMemberPayDetailDeduction == null) {
        break missingId;
      }

      id = R.id.tv_member_pay_detail_pay;
      TextView tvMemberPayDetailPay = rootView.findViewById(id);
      if (tvMemberPayDetailPay == null) {
        break missingId;
      }

      id = R.id.tv_select_vip_type_des;
      TextView tvSelectVipTypeDes = rootView.findViewById(id);
      if (tvSelectVipTypeDes == null) {
        break missingId;
      }

      id = R.id.tv_select_vip_type_expire_time;
      TextView tvSelectVipTypeExpireTime = rootView.findViewById(id);
      if (tvSelectVipTypeExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_select_vip_type_price;
      TextView tvSelectVipTypePrice = rootView.findViewById(id);
      if (tvSelectVipTypePrice == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A layout that both lacks an
      // id and has a non-LinearLayout root therefore reports the missing id rather than a
      // ClassCastException.
      return new DialogMemberPayDetailBinding((LinearLayout) rootView, ivMemberPayDetailClose,
          llMemberPayDetailPayBtn, rvMemberPayDetailCouponList, tvMemberCenterWeixinPay,
          tvMemberPayDetailCoupon, tvMemberPayDetailCouponPrice, tvMemberPayDetailDeduction,
          tvMemberPayDetailPay, tvSelectVipTypeDes, tvSelectVipTypeExpireTime,
          tvSelectVipTypePrice);
    }
    // Converts the numeric id into its resource name, for example one ending in
    // id/rv_member_pay_detail_coupon_list when the coupon list is missing, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
