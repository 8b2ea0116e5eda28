/*
 * Holds typed references to the views of the item_mcn layout so callers can read and change them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind,
 * which resolves every required child by id and passes them to the private constructor. bind can
 * also be called directly on a view inflated from this layout elsewhere. All references are final
 * and set once at construction, and getRoot returns the LinearLayout root that the caller places
 * in its own hierarchy.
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

public final class ItemMcnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMcnPhoto;

  @NonNull
  public final LinearLayout ivItemMcnUserContainer;

  @NonNull
  public final ImageView ivItemMcnUserPhoto;

  /**
   * This is the same object as rootView, not a separate child, because bind assigns it from the
   * root itself. Changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llItemTiktokSales;

  @NonNull
  public final TextView tvItemMcnFansNum;

  @NonNull
  public final TextView tvItemMcnLocation;

  @NonNull
  public final TextView tvItemMcnSignuptalent;

  @NonNull
  public final TextView tvItemMcnTitle;

  @NonNull
  public final TextView tvItemMcnUserFansNum;

  @NonNull
  public final TextView tvItemMcnUserName;

  @NonNull
  public final View vItemMcnDivision;

  private ItemMcnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMcnPhoto,
      @NonNull LinearLayout ivItemMcnUserContainer, @NonNull ImageView ivItemMcnUserPhoto,
      @NonNull LinearLayout llItemTiktokSales, @NonNull TextView tvItemMcnFansNum,
      @NonNull TextView tvItemMcnLocation, @NonNull TextView tvItemMcnSignuptalent,
      @NonNull TextView tvItemMcnTitle, @NonNull TextView tvItemMcnUserFansNum,
      @NonNull TextView tvItemMcnUserName, @NonNull View vItemMcnDivision) {
    this.rootView = rootView;
    this.ivItemMcnPhoto = ivItemMcnPhoto;
    this.ivItemMcnUserContainer = ivItemMcnUserContainer;
    this.ivItemMcnUserPhoto = ivItemMcnUserPhoto;
    this.llItemTiktokSales = llItemTiktokSales;
    this.tvItemMcnFansNum = tvItemMcnFansNum;
    this.tvItemMcnLocation = tvItemMcnLocation;
    this.tvItemMcnSignuptalent = tvItemMcnSignuptalent;
    this.tvItemMcnTitle = tvItemMcnTitle;
    this.tvItemMcnUserFansNum = tvItemMcnUserFansNum;
    this.tvItemMcnUserName = tvItemMcnUserName;
    this.vItemMcnDivision = vItemMcnDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcnBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and is not attached.
    // The caller must add getRoot() somewhere for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_mcn, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcnBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break the exception can name exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_mcn_photo;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException before the null check is reached.
      ImageView ivItemMcnPhoto = (ImageView) rootView.findViewById(id);
      if (ivItemMcnPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_mcn_user_container;
      LinearLayout ivItemMcnUserContainer = (LinearLayout) rootView.findViewById(id);
      if (ivItemMcnUserContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_mcn_user_photo;
      ImageView ivItemMcnUserPhoto = (ImageView) rootView.findViewById(id);
      if (ivItemMcnUserPhoto == null) {
        break missingId;
      }

      // This step takes the root without a lookup, so id is not updated here. This cast, and the
      // one in the constructor call, throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llItemTiktokSales = (LinearLayout) rootView;

      id = R.id.tv_item_mcn_fans_num;
      TextView tvItemMcnFansNum = (TextView) rootView.findViewById(id);
      if (tvItemMcnFansNum == null) {
        break missingId;
      }

      id = R.id.tv_item_mcn_location;
      TextView tvItemMcnLocation = (TextView) rootView.findViewById(id);
      if (tvItemMcnLocation == null) {
        break missingId;
      }

      id = R.id.tv_item_mcn_signuptalent;
      TextView tvItemMcnSignuptalent = (TextView) rootView.findViewById(id);
      if (tvItemMcnSignuptalent == null) {
        break missingId;
      }

      id = R.id.tv_item_mcn_title;
      TextView tvItemMcnTitle = (TextView) rootView.findViewById(id);
      if (tvItemMcnTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_mcn_user_fans_num;
      TextView tvItemMcnUserFansNum = (TextView) rootView.findViewById(id);
      if (tvItemMcnUserFansNum == null) {
        break missingId;
      }

      id = R.id.tv_item_mcn_user_name;
      TextView tvItemMcnUserName = (TextView) rootView.findViewById(id);
      if (tvItemMcnUserName == null) {
        break missingId;
      }

      id = R.id.v_item_mcn_division;
      View vItemMcnDivision = rootView.findViewById(id);
      if (vItemMcnDivision == null) {
        break missingId;
      }

      return new ItemMcnBinding((LinearLayout) rootView, ivItemMcnPhoto, ivItemMcnUserContainer,
          ivItemMcnUserPhoto, llItemTiktokSales, tvItemMcnFansNum, tvItemMcnLocation,
          tvItemMcnSignuptalent, tvItemMcnTitle, tvItemMcnUserFansNum, tvItemMcnUserName,
          vItemMcnDivision);
    }
    // Example: if tv_item_mcn_location is absent, id still holds R.id.tv_item_mcn_location from
    // its lookup. The message then becomes the prefix followed by that id's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
