/*
 * Wraps the item_member_right_type layout, a FrameLayout root holding a content TextView and an
 * indicator View, and exposes typed references to them. Both inflate overloads end in bind, as
 * does a caller that already has the root. bind looks up each child once and throws if any is
 * absent.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemMemberRightTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout llMemberRightVipRoot;

  @NonNull
  public final TextView tvMemberRightVipContent;

  @NonNull
  public final View vMemberRightIndicator;

  private ItemMemberRightTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llMemberRightVipRoot, @NonNull TextView tvMemberRightVipContent,
      @NonNull View vMemberRightIndicator) {
    this.rootView = rootView;
    this.llMemberRightVipRoot = llMemberRightVipRoot;
    this.tvMemberRightVipContent = tvMemberRightVipContent;
    this.vMemberRightIndicator = vMemberRightIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRightTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberRightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without attaching it. Attachment happens only below, so parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_member_right_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRightTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break lands below with the id of the first
    // missing child. For example, if only the indicator is absent, the exception names
    // v_member_right_indicator.
    missingId: {
      FrameLayout llMemberRightVipRoot = (FrameLayout) rootView;

      id = R.id.tv_member_right_vip_content;
      TextView tvMemberRightVipContent = rootView.findViewById(id);
      if (tvMemberRightVipContent == null) {
        break missingId;
      }

      id = R.id.v_member_right_indicator;
      View vMemberRightIndicator = rootView.findViewById(id);
      if (vMemberRightIndicator == null) {
        break missingId;
      }

      return new ItemMemberRightTypeBinding((FrameLayout) rootView, llMemberRightVipRoot,
          tvMemberRightVipContent, vMemberRightIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
