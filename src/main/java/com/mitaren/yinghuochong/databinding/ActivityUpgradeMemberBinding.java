/*
 * Gives typed access to the views of the upgrade-member layout, whose root is a FrameLayout.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind looks up
 * nineteen child views by ID and passes them, with the root, to the private constructor. Among
 * them are containers, images, two RecyclerViews, a custom MemberRightsView2 and many TextViews.
 * No nested bindings are used here; every field is a plain view reference. Lookups run in the
 * order the fields are declared, and the first missing view stops binding with a
 * NullPointerException that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.MemberRightsView2;

/**
 * Instances can only come from inflate or bind because the constructor is private; every field is
 * final and is set once from a successful lookup.
 */
public final class ActivityUpgradeMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed FrameLayout, which matches the cast in bind; the layout's root
   * must therefore be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a LinearLayout rather than a Button, so callers have only LinearLayout and View
   * methods on it, such as click listeners.
   */
  @NonNull
  public final LinearLayout btnMemberCenterDetailUpgrade;

  /**
   * A FrameLayout child distinct from the root; it is found by its own ID like the other children.
   */
  @NonNull
  public final FrameLayout flVipUserHead;

  @NonNull
  public final ImageView ivMemberCenterBack;

  @NonNull
  public final ImageView ivMemberCenterGradeIcon;

  @NonNull
  public final ImageView ivVipUserHead;

  @NonNull
  public final ImageView ivVipUserHeadTeacherBg;

  @NonNull
  public final ImageView ivVipUserHeadTeacherLabel;

  /**
   * Typed as the project's MemberRightsView2 widget; the view under this ID must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MemberRightsView2 mrMemberRights;

  /**
   * One of two RecyclerViews found by separate IDs; bind fills them without telling them apart
   * beyond their IDs.
   */
  @NonNull
  public final RecyclerView rvMemberCenterVipMonthType;

  @NonNull
  public final RecyclerView rvMemberCenterVipType;

  /**
   * Despite its prefix, this field is a TextView like the tv fields, and it is looked up the same
   * way.
   */
  @NonNull
  public final TextView tcMemberCenterGradeDayNum;

  @NonNull
  public final TextView tcMemberCenterGradeTime;

  @NonNull
  public final TextView tvMemberCenterDetail;

  @NonNull
  public final TextView tvMemberCenterErrorHint;

  @NonNull
  public final TextView tvMemberCenterErrorHintSwitch;

  @NonNull
  public final TextView tvMemberCenterGrade;

  @NonNull
  public final TextView tvMemberCenterTotalPrice;

  @NonNull
  public final TextView tvMemberCenterTypeTime;

  @NonNull
  public final TextView tvVipUserName;

  /**
   * Called only at the end of bind, once all nineteen lookups have returned non-null views;
   * arguments follow field declaration order.
   */
  private ActivityUpgradeMemberBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnMemberCenterDetailUpgrade, @NonNull FrameLayout flVipUserHead,
      @NonNull ImageView ivMemberCenterBack, @NonNull ImageView ivMemberCenterGradeIcon,
      @NonNull ImageView ivVipUserHead, @NonNull ImageView ivVipUserHeadTeacherBg,
      @NonNull ImageView ivVipUserHeadTeacherLabel, @NonNull MemberRightsView2 mrMemberRights,
      @NonNull RecyclerView rvMemberCenterVipMonthType,
      @NonNull RecyclerView rvMemberCenterVipType, @NonNull TextView tcMemberCenterGradeDayNum,
      @NonNull TextView tcMemberCenterGradeTime, @NonNull TextView tvMemberCenterDetail,
      @NonNull TextView tvMemberCenterErrorHint, @NonNull TextView tvMemberCenterErrorHintSwitch,
      @NonNull TextView tvMemberCenterGrade, @NonNull TextView tvMemberCenterTotalPrice,
      @NonNull TextView tvMemberCenterTypeTime, @NonNull TextView tvVipUserName) {
    this.rootView = rootView;
    this.btnMemberCenterDetailUpgrade = btnMemberCenterDetailUpgrade;
    this.flVipUserHead = flVipUserHead;
    this.ivMemberCenterBack = ivMemberCenterBack;
    this.ivMemberCenterGradeIcon = ivMemberCenterGradeIcon;
    this.ivVipUserHead = ivVipUserHead;
    this.ivVipUserHeadTeacherBg = ivVipUserHeadTeacherBg;
    this.ivVipUserHeadTeacherLabel = ivVipUserHeadTeacherLabel;
    this.mrMemberRights = mrMemberRights;
    this.rvMemberCenterVipMonthType = rvMemberCenterVipMonthType;
    this.rvMemberCenterVipType = rvMemberCenterVipType;
    this.tcMemberCenterGradeDayNum = tcMemberCenterGradeDayNum;
    this.tcMemberCenterGradeTime = tcMemberCenterGradeTime;
    this.tvMemberCenterDetail = tvMemberCenterDetail;
    this.tvMemberCenterErrorHint = tvMemberCenterErrorHint;
    this.tvMemberCenterErrorHintSwitch = tvMemberCenterErrorHintSwitch;
    this.tvMemberCenterGrade = tvMemberCenterGrade;
    this.tvMemberCenterTotalPrice = tvMemberCenterTotalPrice;
    this.tvMemberCenterTypeTime = tvMemberCenterTypeTime;
    this.tvVipUserName = tvVipUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The resulting binding's root is attached to parent only when attachToParent is true, and
   * parent must then be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_upgrade_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeMemberBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first view that could not
    // be found.
    int id;
    // Every null lookup breaks here and skips the return, so execution reaches the exception only
    // when some required view is missing.
    missingId: {
      // findViewById infers its return type from the variable, so a view with this ID but of
      // another class fails with a ClassCastException rather than being treated as missing.
      id = R.id.btnMemberCenterDetailUpgrade;
      LinearLayout btnMemberCenterDetailUpgrade = rootView.findViewById(id);
      if (btnMemberCenterDetailUpgrade == null) {
        break missingId;
      }

      id = R.id.flVipUserHead;
      FrameLayout flVipUserHead = rootView.findViewById(id);
      if (flVipUserHead == null) {
        break missingId;
      }

      id = R.id.ivMemberCenterBack;
      ImageView ivMemberCenterBack = rootView.findViewById(id);
      if (ivMemberCenterBack == null) {
        break missingId;
      }

      id = R.id.ivMemberCenterGradeIcon;
      ImageView ivMemberCenterGradeIcon = rootView.findViewById(id);
      if (ivMemberCenterGradeIcon == null) {
        break missingId;
      }

      id = R.id.ivVipUserHead;
      ImageView ivVipUserHead = rootView.findViewById(id);
      if (ivVipUserHead == null) {
        break missingId;
      }

      id = R.id.ivVipUserHeadTeacherBg;
      ImageView ivVipUserHeadTeacherBg = rootView.findViewById(id);
      if (ivVipUserHeadTeacherBg == null) {
        break missingId;
      }

      id = R.id.ivVipUserHeadTeacherLabel;
      ImageView ivVipUserHeadTeacherLabel = rootView.findViewById(id);
      if (ivVipUserHeadTeacherLabel == null) {
        break missingId;
      }

      // Custom widget lookup; the view must already exist in the inflated tree, since bind only
      // finds views and never creates them.
      id = R.id.mrMemberRights;
      MemberRightsView2 mrMemberRights = rootView.findViewById(id);
      if (mrMemberRights == null) {
        break missingId;
      }

      id = R.id.rvMemberCenterVipMonthType;
      RecyclerView rvMemberCenterVipMonthType = rootView.findViewById(id);
      if (rvMemberCenterVipMonthType == null) {
        break missingId;
      }

      id = R.id.rvMemberCenterVipType;
      RecyclerView rvMemberCenterVipType = rootView.findViewById(id);
      if (rvMemberCenterVipType == null) {
        break missingId;
      }

      id = R.id.tcMemberCenterGradeDayNum;
      TextView tcMemberCenterGradeDayNum = rootView.findViewById(id);
      if (tcMemberCenterGradeDayNum == null) {
        break missingId;
      }

      id = R.id.tcMemberCenterGradeTime;
      TextView tcMemberCenterGradeTime = rootView.findViewById(id);
      if (tcMemberCenterGradeTime == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterDetail;
      TextView tvMemberCenterDetail = rootView.findViewById(id);
      if (tvMemberCenterDetail == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterErrorHint;
      TextView tvMemberCenterErrorHint = rootView.findViewById(id);
      if (tvMemberCenterErrorHint == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterErrorHintSwitch;
      TextView tvMemberCenterErrorHintSwitch = rootView.findViewById(id);
      if (tvMemberCenterErrorHintSwitch == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterGrade;
      TextView tvMemberCenterGrade = rootView.findViewById(id);
      if (tvMemberCenterGrade == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterTotalPrice;
      TextView tvMemberCenterTotalPrice = rootView.findViewById(id);
      if (tvMemberCenterTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterTypeTime;
      TextView tvMemberCenterTypeTime = rootView.findViewById(id);
      if (tvMemberCenterTypeTime == null) {
        break missingId;
      }

      // Last of the nineteen lookups; reaching the return below means every field has a non-null
      // view.
      id = R.id.tvVipUserName;
      TextView tvVipUserName = rootView.findViewById(id);
      if (tvVipUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type fails here
      // with a ClassCastException.
      return new ActivityUpgradeMemberBinding((FrameLayout) rootView, btnMemberCenterDetailUpgrade,
          flVipUserHead, ivMemberCenterBack, ivMemberCenterGradeIcon, ivVipUserHead,
          ivVipUserHeadTeacherBg, ivVipUserHeadTeacherLabel, mrMemberRights,
          rvMemberCenterVipMonthType, rvMemberCenterVipType, tcMemberCenterGradeDayNum,
          tcMemberCenterGradeTime, tvMemberCenterDetail, tvMemberCenterErrorHint,
          tvMemberCenterErrorHintSwitch, tvMemberCenterGrade, tvMemberCenterTotalPrice,
          tvMemberCenterTypeTime, tvVipUserName);
    }
    // For example, if the total-price text is missing, id is R.id.tvMemberCenterTotalPrice and the
    // exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
