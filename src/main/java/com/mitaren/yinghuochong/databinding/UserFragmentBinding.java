/*
 * Holds typed references to the views of the user_fragment layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * is also the entry point for a view tree inflated elsewhere: it looks up each child view by id in
 * a fixed order and builds the holder through the private constructor. The lookup stops at the
 * first id that is not found and reports its resource name in a NullPointerException, so a
 * returned instance never holds a null view. Every field is final and set once, so the references
 * stay fixed for the life of the instance.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class UserFragmentBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; bind stores this same object again in swUserRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout flMemberUpgrade;

  @NonNull
  public final FrameLayout flUserService;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserHeadLabel;

  @NonNull
  public final ImageView ivUserHeadTeacherBg;

  @NonNull
  public final ImageView ivUserHeadTeacherLabel;

  @NonNull
  public final ImageView ivUserMemberCenterGradeIcon;

  @NonNull
  public final TextView ivbtnMemberUpgrade;

  @NonNull
  public final LinearLayout llUserMessage;

  @NonNull
  public final LinearLayout llUserTop;

  @NonNull
  public final RelativeLayout rlMemberUpgrade;

  @NonNull
  public final RelativeLayout rlUserMessageNum;

  @NonNull
  public final RelativeLayout rlUserSetting;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swUserRefresh;

  @NonNull
  public final TextView tvMemberUpgradeText;

  @NonNull
  public final TextView tvMyCoupons;

  @NonNull
  public final TextView tvMyOfficialAccounts;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvUserFirstDiscount;

  @NonNull
  public final TextView tvUserMemberExpirationTime;

  @NonNull
  public final TextView tvUserMemberLabel;

  @NonNull
  public final TextView tvUserMessageNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserService;

  @NonNull
  public final TextView tvUserSetting;

  @NonNull
  public final FrameLayout updateNoneRedPoint;

  @NonNull
  public final View vUserMemberExpirationTime;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null; the constructor itself only stores them.
   */
  private UserFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout flMemberUpgrade, @NonNull FrameLayout flUserService,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivUserHeadLabel,
      @NonNull ImageView ivUserHeadTeacherBg, @NonNull ImageView ivUserHeadTeacherLabel,
      @NonNull ImageView ivUserMemberCenterGradeIcon, @NonNull TextView ivbtnMemberUpgrade,
      @NonNull LinearLayout llUserMessage, @NonNull LinearLayout llUserTop,
      @NonNull RelativeLayout rlMemberUpgrade, @NonNull RelativeLayout rlUserMessageNum,
      @NonNull RelativeLayout rlUserSetting, @NonNull SwipeRefreshLayout swUserRefresh,
      @NonNull TextView tvMemberUpgradeText, @NonNull TextView tvMyCoupons,
      @NonNull TextView tvMyOfficialAccounts, @NonNull TextView tvMyOrder,
      @NonNull TextView tvUserFirstDiscount, @NonNull TextView tvUserMemberExpirationTime,
      @NonNull TextView tvUserMemberLabel, @NonNull TextView tvUserMessageNum,
      @NonNull TextView tvUserName, @NonNull TextView tvUserService, @NonNull TextView tvUserSetting,
      @NonNull FrameLayout updateNoneRedPoint, @NonNull View vUserMemberExpirationTime) {
    this.rootView = rootView;
    this.flMemberUpgrade = flMemberUpgrade;
    this.flUserService = flUserService;
    this.ivUserHead = ivUserHead;
    this.ivUserHeadLabel = ivUserHeadLabel;
    this.ivUserHeadTeacherBg = ivUserHeadTeacherBg;
    this.ivUserHeadTeacherLabel = ivUserHeadTeacherLabel;
    this.ivUserMemberCenterGradeIcon = ivUserMemberCenterGradeIcon;
    this.ivbtnMemberUpgrade = ivbtnMemberUpgrade;
    this.llUserMessage = llUserMessage;
    this.llUserTop = llUserTop;
    this.rlMemberUpgrade = rlMemberUpgrade;
    this.rlUserMessageNum = rlUserMessageNum;
    this.rlUserSetting = rlUserSetting;
    this.swUserRefresh = swUserRefresh;
    this.tvMemberUpgradeText = tvMemberUpgradeText;
    this.tvMyCoupons = tvMyCoupons;
    this.tvMyOfficialAccounts = tvMyOfficialAccounts;
    this.tvMyOrder = tvMyOrder;
    this.tvUserFirstDiscount = tvUserFirstDiscount;
    this.tvUserMemberExpirationTime = tvUserMemberExpirationTime;
    this.tvUserMemberLabel = tvUserMemberLabel;
    this.tvUserMessageNum = tvUserMessageNum;
    this.tvUserName = tvUserName;
    this.tvUserService = tvUserService;
    this.tvUserSetting = tvUserSetting;
    this.updateNoneRedPoint = updateNoneRedPoint;
    this.vUserMemberExpirationTime = vUserMemberExpirationTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always left to the next step rather than to the inflater.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly; with false, parent may be null and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of a user_fragment tree: rootView must be a SwipeRefreshLayout and every
   * listed id must resolve under it, since findViewById searches the view it is called on and its
   * descendants.
   */
  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out, id still names the
    // missing view for the message built after the block.
    missingId: {
      id = R.id.fl_member_upgrade;
      // findViewById returns the type inferred from the assignment, so a view with this id but of
      // another class fails with ClassCastException here instead of producing the missing-view
      // message.
      LinearLayout flMemberUpgrade = rootView.findViewById(id);
      if (flMemberUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_user_service;
      FrameLayout flUserService = rootView.findViewById(id);
      if (flUserService == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_head_label;
      ImageView ivUserHeadLabel = rootView.findViewById(id);
      if (ivUserHeadLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_head_teacher_bg;
      ImageView ivUserHeadTeacherBg = rootView.findViewById(id);
      if (ivUserHeadTeacherBg == null) {
        break missingId;
      }

      id = R.id.iv_user_head_teacher_label;
      ImageView ivUserHeadTeacherLabel = rootView.findViewById(id);
      if (ivUserHeadTeacherLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_member_center_grade_icon;
      ImageView ivUserMemberCenterGradeIcon = rootView.findViewById(id);
      if (ivUserMemberCenterGradeIcon == null) {
        break missingId;
      }

      id = R.id.ivbtn_member_upgrade;
      TextView ivbtnMemberUpgrade = rootView.findViewById(id);
      if (ivbtnMemberUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_user_message;
      LinearLayout llUserMessage = rootView.findViewById(id);
      if (llUserMessage == null) {
        break missingId;
      }

      id = R.id.ll_user_top;
      LinearLayout llUserTop = rootView.findViewById(id);
      if (llUserTop == null) {
        break missingId;
      }

      id = R.id.rl_member_upgrade;
      RelativeLayout rlMemberUpgrade = rootView.findViewById(id);
      if (rlMemberUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_user_message_num;
      RelativeLayout rlUserMessageNum = rootView.findViewById(id);
      if (rlUserMessageNum == null) {
        break missingId;
      }

      id = R.id.rl_user_setting;
      RelativeLayout rlUserSetting = rootView.findViewById(id);
      if (rlUserSetting == null) {
        break missingId;
      }

      // The root itself serves as swUserRefresh; this cast throws ClassCastException if bind is
      // given another kind of root, but only after the thirteen lookups before it have all
      // succeeded.
      SwipeRefreshLayout swUserRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_member_upgrade_text;
      TextView tvMemberUpgradeText = rootView.findViewById(id);
      if (tvMemberUpgradeText == null) {
        break missingId;
      }

      id = R.id.tv_my_coupons;
      TextView tvMyCoupons = rootView.findViewById(id);
      if (tvMyCoupons == null) {
        break missingId;
      }

      id = R.id.tv_my_official_accounts;
      TextView tvMyOfficialAccounts = rootView.findViewById(id);
      if (tvMyOfficialAccounts == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_first_discount;
      TextView tvUserFirstDiscount = rootView.findViewById(id);
      if (tvUserFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tv_user_member_expiration_time;
      TextView tvUserMemberExpirationTime = rootView.findViewById(id);
      if (tvUserMemberExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_user_member_label;
      TextView tvUserMemberLabel = rootView.findViewById(id);
      if (tvUserMemberLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_message_num;
      TextView tvUserMessageNum = rootView.findViewById(id);
      if (tvUserMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_service;
      TextView tvUserService = rootView.findViewById(id);
      if (tvUserService == null) {
        break missingId;
      }

      id = R.id.tv_user_setting;
      TextView tvUserSetting = rootView.findViewById(id);
      if (tvUserSetting == null) {
        break missingId;
      }

      id = R.id.update_none_red_point;
      FrameLayout updateNoneRedPoint = rootView.findViewById(id);
      if (updateNoneRedPoint == null) {
        break missingId;
      }

      // Bound as a plain View, so any view class with this id passes; it is the last of twenty-six
      // lookups, and reaching the return below means all of them found a view.
      id = R.id.v_user_member_expiration_time;
      View vUserMemberExpirationTime = rootView.findViewById(id);
      if (vUserMemberExpirationTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as swUserRefresh, and both are
      // the same SwipeRefreshLayout.
      return new UserFragmentBinding((SwipeRefreshLayout) rootView, flMemberUpgrade, flUserService,
          ivUserHead, ivUserHeadLabel, ivUserHeadTeacherBg, ivUserHeadTeacherLabel,
          ivUserMemberCenterGradeIcon, ivbtnMemberUpgrade, llUserMessage, llUserTop, rlMemberUpgrade,
          rlUserMessageNum, rlUserSetting, swUserRefresh, tvMemberUpgradeText, tvMyCoupons,
          tvMyOfficialAccounts, tvMyOrder, tvUserFirstDiscount, tvUserMemberExpirationTime,
          tvUserMemberLabel, tvUserMessageNum, tvUserName, tvUserService, tvUserSetting,
          updateNoneRedPoint, vUserMemberExpirationTime);
    }
    // Reached only through a break. For example, if tv_my_order is absent, id still equals
    // R.id.tv_my_order and the name read back has the form package:id/tv_my_order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name; views after the
    // missing one are never searched, so each call reports only one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
