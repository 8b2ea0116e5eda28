/*
 * Gives typed access to the item_member_type layout: a FrameLayout root and one TextView inside
 * it. inflate builds the view tree and passes it to bind, which finds the TextView or throws if
 * the layout lacks it.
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

public final class ItemMemberTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself. bind casts rootView before any lookup, so a root that is not a
   * FrameLayout fails with ClassCastException first.
   */
  @NonNull
  public final FrameLayout llMemberVipRoot;

  @NonNull
  public final TextView tvMemberVipContent;

  private ItemMemberTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llMemberVipRoot, @NonNull TextView tvMemberVipContent) {
    this.rootView = rootView;
    this.llMemberVipRoot = llMemberVipRoot;
    this.tvMemberVipContent = tvMemberVipContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout llMemberVipRoot = (FrameLayout) rootView;

      id = R.id.tv_member_vip_content;
      TextView tvMemberVipContent = rootView.findViewById(id);
      if (tvMemberVipContent == null) {
        break missingId;
      }

      return new ItemMemberTypeBinding((FrameLayout) rootView, llMemberVipRoot,
          tvMemberVipContent);
    }
    // Reached only after a break, with id still holding the missing TextView's id. getResourceName
    // turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
