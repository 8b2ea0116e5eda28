/*
 * Holds typed references to the views of the dialog_upgrade_member layout: a button, an image, two
 * containers, three RecyclerViews and five TextViews under a LinearLayout root. inflate creates
 * the layout and hands its root to bind. bind resolves each view by id in declaration order and
 * builds the binding through the private constructor. A missing view makes bind throw a
 * NullPointerException carrying the resource name of the first id not found, so no partly filled
 * binding is ever returned.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * A view binding for {@link com.mitaren.yinghuochong.R.layout#dialog_upgrade_member} XML resources.
 */
public final class DialogUpgradeMemberBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed LinearLayout because bind casts its argument, so the
   * layout must use that element at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMemberSubmitPay;

  @NonNull
  public final ImageView ivMemberLookAllRights;

  @NonNull
  public final LinearLayout llMemberCoupon;

  @NonNull
  public final LinearLayout llMemberDeductionMoneyContainer;

  /**
   * The three RecyclerViews are only located here; no adapter or layout manager is set on them in
   * this class, so the caller must supply both before they show items.
   */
  @NonNull
  public final RecyclerView rvMemberCouponMoneyList;

  @NonNull
  public final RecyclerView rvMemberVipMonthType;

  @NonNull
  public final RecyclerView rvMemberVipType;

  @NonNull
  public final TextView tvMemberCouponMoney;

  @NonNull
  public final TextView tvMemberDeductionMoney;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvMemberWeixinPay;

  @NonNull
  public final TextView tvMemberZhifubaoPay;

  /**
   * Reached only from bind once all twelve lookups have returned non-null views. Each field is
   * assigned once and never changed, so references stay valid for the binding's life.
   */
  private DialogUpgradeMemberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMemberSubmitPay, @NonNull ImageView ivMemberLookAllRights,
      @NonNull LinearLayout llMemberCoupon, @NonNull LinearLayout llMemberDeductionMoneyContainer,
      @NonNull RecyclerView rvMemberCouponMoneyList, @NonNull RecyclerView rvMemberVipMonthType,
      @NonNull RecyclerView rvMemberVipType, @NonNull TextView tvMemberCouponMoney,
      @NonNull TextView tvMemberDeductionMoney, @NonNull TextView tvMemberInfo,
      @NonNull TextView tvMemberWeixinPay, @NonNull TextView tvMemberZhifubaoPay) {
    this.rootView = rootView;
    this.btnMemberSubmitPay = btnMemberSubmitPay;
    this.ivMemberLookAllRights = ivMemberLookAllRights;
    this.llMemberCoupon = llMemberCoupon;
    this.llMemberDeductionMoneyContainer = llMemberDeductionMoneyContainer;
    this.rvMemberCouponMoneyList = rvMemberCouponMoneyList;
    this.rvMemberVipMonthType = rvMemberVipMonthType;
    this.rvMemberVipType = rvMemberVipType;
    this.tvMemberCouponMoney = tvMemberCouponMoney;
    this.tvMemberDeductionMoney = tvMemberDeductionMoney;
    this.tvMemberInfo = tvMemberInfo;
    this.tvMemberWeixinPay = tvMemberWeixinPay;
    this.tvMemberZhifubaoPay = tvMemberZhifubaoPay;
  }

  /**
   * Returns the root that bind was given; the same object is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, giving a detached root with
   * no container layout params.
   */
  @NonNull
  public static DialogUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the layout root instead of the parent.
   * The root is attached here only when attachToParent is true, and in that case parent must not
   * be null because addView is called on it.
   */
  @NonNull
  public static DialogUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out of this block with
    // that id still set. For example, with llMemberCoupon and tvMemberInfo both absent, the two
    // lookups before llMemberCoupon pass and the error names llMemberCoupon, never tvMemberInfo.
    missingId: {
      id = R.id.btnMemberSubmitPay;
      Button btnMemberSubmitPay = rootView.findViewById(id);
      if (btnMemberSubmitPay == null) {
        break missingId;
      }

      id = R.id.ivMemberLookAllRights;
      ImageView ivMemberLookAllRights = rootView.findViewById(id);
      if (ivMemberLookAllRights == null) {
        break missingId;
      }

      id = R.id.llMemberCoupon;
      LinearLayout llMemberCoupon = rootView.findViewById(id);
      if (llMemberCoupon == null) {
        break missingId;
      }

      id = R.id.llMemberDeductionMoneyContainer;
      LinearLayout llMemberDeductionMoneyContainer = rootView.findViewById(id);
      if (llMemberDeductionMoneyContainer == null) {
        break missingId;
      }

      id = R.id.rvMemberCouponMoneyList;
      RecyclerView rvMemberCouponMoneyList = rootView.findViewById(id);
      if (rvMemberCouponMoneyList == null) {
        break missingId;
      }

      id = R.id.rvMemberVipMonthType;
      RecyclerView rvMemberVipMonthType = rootView.findViewById(id);
      if (rvMemberVipMonthType == null) {
        break missingId;
      }

      id = R.id.rvMemberVipType;
      RecyclerView rvMemberVipType = rootView.findViewById(id);
      if (rvMemberVipType == null) {
        break missingId;
      }

      id = R.id.tvMemberCouponMoney;
      TextView tvMemberCouponMoney = rootView.findViewById(id);
      if (tvMemberCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberDeductionMoney;
      TextView tvMemberDeductionMoney = rootView.findViewById(id);
      if (tvMemberDeductionMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo;
      TextView tvMemberInfo = rootView.findViewById(id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tvMemberWeixinPay;
      TextView tvMemberWeixinPay = rootView.findViewById(id);
      if (tvMemberWeixinPay == null) {
        break missingId;
      }

      id = R.id.tvMemberZhifubaoPay;
      TextView tvMemberZhifubaoPay = rootView.findViewById(id);
      if (tvMemberZhifubaoPay == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list. Several parameters
      // share a type, so a misordered call would compile yet fill the wrong fields.
      return new DialogUpgradeMemberBinding((LinearLayout) rootView, btnMemberSubmitPay,
          ivMemberLookAllRights, llMemberCoupon, llMemberDeductionMoneyContainer,
          rvMemberCouponMoneyList, rvMemberVipMonthType, rvMemberVipType, tvMemberCouponMoney,
          tvMemberDeductionMoney, tvMemberInfo, tvMemberWeixinPay, tvMemberZhifubaoPay);
    }
    // Looks up the name behind the numeric id left in id, so the exception message shows the XML
    // id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
