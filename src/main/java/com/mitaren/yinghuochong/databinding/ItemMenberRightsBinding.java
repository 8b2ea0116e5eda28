/*
 * Binds the item_menber_rights layout to final typed fields: a FrameLayout root with a container
 * FrameLayout, an ImageView, three TextViews and a line View. inflate creates the tree under an
 * optional parent and forwards it to bind. bind checks six children one at a time in a fixed order
 * and builds the instance only when all are found. flRoot and getRoot both return the root itself.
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

public final class ItemMenberRightsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemMemberRightsContainer;

  /**
   * Not a child lookup: bind sets this to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivItemMemberRightsValue;

  @NonNull
  public final TextView tvItemMemberRightsKey;

  @NonNull
  public final TextView tvItemMemberRightsTitle;

  @NonNull
  public final TextView tvItemMemberRightsValue;

  @NonNull
  public final View vItemMemberRightsLine;

  private ItemMenberRightsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemMemberRightsContainer, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivItemMemberRightsValue, @NonNull TextView tvItemMemberRightsKey,
      @NonNull TextView tvItemMemberRightsTitle, @NonNull TextView tvItemMemberRightsValue,
      @NonNull View vItemMemberRightsLine) {
    this.rootView = rootView;
    this.flItemMemberRightsContainer = flItemMemberRightsContainer;
    this.flRoot = flRoot;
    this.ivItemMemberRightsValue = ivItemMemberRightsValue;
    this.tvItemMemberRightsKey = tvItemMemberRightsKey;
    this.tvItemMemberRightsTitle = tvItemMemberRightsTitle;
    this.tvItemMemberRightsValue = tvItemMemberRightsValue;
    this.vItemMemberRightsLine = vItemMemberRightsLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenberRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and leaves attaching to the next step. A
    // null parent therefore works when attachToParent is false.
    View root = inflater.inflate(R.layout.item_menber_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenberRightsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, and id keeps that view's
    // resource id. So if both the ImageView and the line are missing, only
    // iv_item_member_rights_value is reported.
    missingId: {
      id = R.id.fl_item_member_rights_container;
      FrameLayout flItemMemberRightsContainer = rootView.findViewById(id);
      if (flItemMemberRightsContainer == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A root of another type still passes the container
      // check, then fails here with ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_item_member_rights_value;
      ImageView ivItemMemberRightsValue = rootView.findViewById(id);
      if (ivItemMemberRightsValue == null) {
        break missingId;
      }

      id = R.id.tv_item_member_rights_key;
      TextView tvItemMemberRightsKey = rootView.findViewById(id);
      if (tvItemMemberRightsKey == null) {
        break missingId;
      }

      id = R.id.tv_item_member_rights_title;
      TextView tvItemMemberRightsTitle = rootView.findViewById(id);
      if (tvItemMemberRightsTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_member_rights_value;
      TextView tvItemMemberRightsValue = rootView.findViewById(id);
      if (tvItemMemberRightsValue == null) {
        break missingId;
      }

      id = R.id.v_item_member_rights_line;
      View vItemMemberRightsLine = rootView.findViewById(id);
      if (vItemMemberRightsLine == null) {
        break missingId;
      }

      return new ItemMenberRightsBinding((FrameLayout) rootView, flItemMemberRightsContainer, flRoot,
          ivItemMemberRightsValue, tvItemMemberRightsKey, tvItemMemberRightsTitle,
          tvItemMemberRightsValue, vItemMemberRightsLine);
    }
    // getResourceName turns the stored numeric id back into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
