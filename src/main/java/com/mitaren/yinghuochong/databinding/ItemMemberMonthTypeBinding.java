/*
 * Binds the item_member_month_type layout, a FrameLayout root, to final fields for six children,
 * including an inner FrameLayout found by the id fl_member_vip_month. The inflate overloads create
 * the layout and defer to bind. bind checks every child in turn and throws a NullPointerException
 * naming the first missing id, so a returned instance holds no null references.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemMemberMonthTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id, not taken from the root. It is therefore a separate view from getRoot(),
   * unless the root itself carries this id.
   */
  @NonNull
  public final FrameLayout flMemberVipMonth;

  @NonNull
  public final ImageView ivMemberVipMonthSelect;

  @NonNull
  public final TextView tvMemberVipMonth;

  @NonNull
  public final TextView tvMemberVipMonthMoney;

  @NonNull
  public final TextView tvMemberVipMonthTag;

  @NonNull
  public final TextView tvMemberVipNewUser;

  private ItemMemberMonthTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMemberVipMonth, @NonNull ImageView ivMemberVipMonthSelect,
      @NonNull TextView tvMemberVipMonth, @NonNull TextView tvMemberVipMonthMoney,
      @NonNull TextView tvMemberVipMonthTag, @NonNull TextView tvMemberVipNewUser) {
    this.rootView = rootView;
    this.flMemberVipMonth = flMemberVipMonth;
    this.ivMemberVipMonthSelect = ivMemberVipMonthSelect;
    this.tvMemberVipMonth = tvMemberVipMonth;
    this.tvMemberVipMonthMoney = tvMemberVipMonthMoney;
    this.tvMemberVipMonthTag = tvMemberVipMonthTag;
    this.tvMemberVipNewUser = tvMemberVipNewUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberMonthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params. The caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberMonthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so root is the layout's own FrameLayout rather than
    // the parent. This matters for the cast in bind.
    View root = inflater.inflate(R.layout.item_member_month_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberMonthTypeBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this labeled block with id still naming that lookup, and
    // goes straight to the throw.
    missingId: {
      id = R.id.fl_member_vip_month;
      FrameLayout flMemberVipMonth = (FrameLayout) rootView.findViewById(id);
      if (flMemberVipMonth == null) {
        break missingId;
      }

      id = R.id.iv_member_vip_month_select;
      ImageView ivMemberVipMonthSelect = (ImageView) rootView.findViewById(id);
      if (ivMemberVipMonthSelect == null) {
        break missingId;
      }

      id = R.id.tv_member_vip_month;
      TextView tvMemberVipMonth = (TextView) rootView.findViewById(id);
      if (tvMemberVipMonth == null) {
        break missingId;
      }

      id = R.id.tv_member_vip_month_money;
      TextView tvMemberVipMonthMoney = (TextView) rootView.findViewById(id);
      if (tvMemberVipMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_member_vip_month_tag;
      TextView tvMemberVipMonthTag = (TextView) rootView.findViewById(id);
      if (tvMemberVipMonthTag == null) {
        break missingId;
      }

      id = R.id.tv_member_vip_new_user;
      TextView tvMemberVipNewUser = (TextView) rootView.findViewById(id);
      if (tvMemberVipNewUser == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here without an earlier check. A root of another type
      // throws ClassCastException after all six lookups have succeeded.
      return new ItemMemberMonthTypeBinding((FrameLayout) rootView, flMemberVipMonth,
          ivMemberVipMonthSelect, tvMemberVipMonth, tvMemberVipMonthMoney, tvMemberVipMonthTag,
          tvMemberVipNewUser);
    }
    // Example: if tv_member_vip_month_money is absent, the message ends with its resource name,
    // id/tv_member_vip_month_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
