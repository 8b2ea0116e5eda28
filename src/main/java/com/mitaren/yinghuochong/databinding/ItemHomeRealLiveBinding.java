/*
 * Binds the item_home_real_live layout, exposing three TextViews, one ImageView and one
 * GifImageView found by id. llItemOnLineSales stands for the LinearLayout root. inflate always
 * routes through bind. A layout edit that drops or renames any of these ids therefore surfaces as
 * a NullPointerException at inflation time, not later when a field is used.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeRealLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeRealLiveTitle;

  @NonNull
  public final ImageView ivItemHomeRealLiveImg;

  /**
   * Typed as GifImageView, so the view carrying this id must be that class or a subclass, or the
   * implicit cast in the lookup throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivItemHomeRealLiveType;

  /**
   * The root itself, not a child; equal to getRoot().
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  @NonNull
  public final TextView tvItemHomeRealLiveSale;

  @NonNull
  public final TextView tvItemHomeRealLiveUserNumber;

  private ItemHomeRealLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeRealLiveTitle, @NonNull ImageView ivItemHomeRealLiveImg,
      @NonNull GifImageView ivItemHomeRealLiveType, @NonNull LinearLayout llItemOnLineSales,
      @NonNull TextView tvItemHomeRealLiveSale, @NonNull TextView tvItemHomeRealLiveUserNumber) {
    this.rootView = rootView;
    this.itemHomeRealLiveTitle = itemHomeRealLiveTitle;
    this.ivItemHomeRealLiveImg = ivItemHomeRealLiveImg;
    this.ivItemHomeRealLiveType = ivItemHomeRealLiveType;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemHomeRealLiveSale = tvItemHomeRealLiveSale;
    this.tvItemHomeRealLiveUserNumber = tvItemHomeRealLiveUserNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRealLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRealLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the inflated root and not parent; attaching
    // is handled explicitly after.
    View root = inflater.inflate(R.layout.item_home_real_live, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRealLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    // Order matters for the error: the title is checked first, so if it and the sale text are both
    // missing, only item_home_real_live_title is named.
    missingId: {
      id = R.id.item_home_real_live_title;
      TextView itemHomeRealLiveTitle = rootView.findViewById(id);
      if (itemHomeRealLiveTitle == null) {
        break missingId;
      }

      id = R.id.iv_item_home_real_live_img;
      ImageView ivItemHomeRealLiveImg = rootView.findViewById(id);
      if (ivItemHomeRealLiveImg == null) {
        break missingId;
      }

      id = R.id.iv_item_home_real_live_type;
      // The lookup's generic return is cast to GifImageView on assignment, so a plain ImageView
      // under this id fails here with ClassCastException.
      GifImageView ivItemHomeRealLiveType = rootView.findViewById(id);
      if (ivItemHomeRealLiveType == null) {
        break missingId;
      }

      // Cast of the root, so id is not updated; a later failure still reports the last id looked
      // up.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      id = R.id.tv_item_home_real_live_sale;
      TextView tvItemHomeRealLiveSale = rootView.findViewById(id);
      if (tvItemHomeRealLiveSale == null) {
        break missingId;
      }

      id = R.id.tv_item_home_real_live_user_number;
      TextView tvItemHomeRealLiveUserNumber = rootView.findViewById(id);
      if (tvItemHomeRealLiveUserNumber == null) {
        break missingId;
      }

      // Reached only after all five id lookups returned non-null.
      return new ItemHomeRealLiveBinding((LinearLayout) rootView, itemHomeRealLiveTitle,
          ivItemHomeRealLiveImg, ivItemHomeRealLiveType, llItemOnLineSales, tvItemHomeRealLiveSale,
          tvItemHomeRealLiveUserNumber);
    }
    // getResourceName converts the int id into its package:type/entry form so the message names
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
