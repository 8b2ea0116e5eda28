/*
 * Gives typed access to the item_member_center_type layout: a FrameLayout root holding an image
 * view and a text view. bind looks up the two children by id and throws, naming the missing id, if
 * either is absent. The inflate overloads create the layout and pass its root to bind.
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

public final class ItemMemberCenterTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMemberCenterVipImg;

  @NonNull
  public final FrameLayout llMemberCenterVipRoot;

  @NonNull
  public final TextView tvMemberCenterVipContent;

  private ItemMemberCenterTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMemberCenterVipImg, @NonNull FrameLayout llMemberCenterVipRoot,
      @NonNull TextView tvMemberCenterVipContent) {
    this.rootView = rootView;
    this.ivMemberCenterVipImg = ivMemberCenterVipImg;
    this.llMemberCenterVipRoot = llMemberCenterVipRoot;
    this.tvMemberCenterVipContent = tvMemberCenterVipContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_center_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_member_center_vip_img;
      ImageView ivMemberCenterVipImg = (ImageView) rootView.findViewById(id);
      if (ivMemberCenterVipImg == null) {
        break missingId;
      }

      // The root is aliased here instead of looked up, so llMemberCenterVipRoot and getRoot()
      // return the same FrameLayout. This step cannot lead to the throw.
      FrameLayout llMemberCenterVipRoot = (FrameLayout) rootView;

      id = R.id.tv_member_center_vip_content;
      TextView tvMemberCenterVipContent = (TextView) rootView.findViewById(id);
      if (tvMemberCenterVipContent == null) {
        break missingId;
      }

      return new ItemMemberCenterTypeBinding((FrameLayout) rootView, ivMemberCenterVipImg,
          llMemberCenterVipRoot, tvMemberCenterVipContent);
    }
    // Reached only after a break. id is then either iv_member_center_vip_img or
    // tv_member_center_vip_content, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
