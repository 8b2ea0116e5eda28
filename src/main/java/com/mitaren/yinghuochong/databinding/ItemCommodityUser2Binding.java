/*
 * Binds the item_commodity_user2 layout, whose views carry SoundHour ids. The inflate overloads
 * create the hierarchy and pass the root to bind. bind looks up eight children in a fixed order
 * and reuses the root itself as one more field. It either builds the binding or throws, naming the
 * first id it could not find. All fields are final and refer to the one row that was bound.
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

public final class ItemCommodityUser2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSoundHourPhoto;

  @NonNull
  public final ImageView ivItemSoundHourPosition;

  /**
   * Found by the id ll1 as a child of the root, unlike llItemSoundHourSales, which is the root.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Same object as the root: bind assigns the root view here without a lookup, so getRoot() and
   * this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemSoundHourSales;

  @NonNull
  public final TextView tvItemSoundHourFansNumber;

  @NonNull
  public final TextView tvItemSoundHourPosition;

  @NonNull
  public final TextView tvItemSoundHourRanking;

  @NonNull
  public final TextView tvItemSoundHourTag;

  @NonNull
  public final TextView tvItemSoundHourTitle;

  /**
   * Private; bind is the only caller, and it has found every view before passing it in, so no
   * argument is null here.
   */
  private ItemCommodityUser2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSoundHourPhoto, @NonNull ImageView ivItemSoundHourPosition,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llItemSoundHourSales,
      @NonNull TextView tvItemSoundHourFansNumber, @NonNull TextView tvItemSoundHourPosition,
      @NonNull TextView tvItemSoundHourRanking, @NonNull TextView tvItemSoundHourTag,
      @NonNull TextView tvItemSoundHourTitle) {
    this.rootView = rootView;
    this.ivItemSoundHourPhoto = ivItemSoundHourPhoto;
    this.ivItemSoundHourPosition = ivItemSoundHourPosition;
    this.ll1 = ll1;
    this.llItemSoundHourSales = llItemSoundHourSales;
    this.tvItemSoundHourFansNumber = tvItemSoundHourFansNumber;
    this.tvItemSoundHourPosition = tvItemSoundHourPosition;
    this.tvItemSoundHourRanking = tvItemSoundHourRanking;
    this.tvItemSoundHourTag = tvItemSoundHourTag;
    this.tvItemSoundHourTitle = tvItemSoundHourTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityUser2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied as layout params, and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the call returns the inflated root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.item_commodity_user2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the row already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommodityUser2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so for example, if the photo, position image and
    // ll1 are found but tv_item_SoundHour_fans_number is not, id holds that id after the break.
    missingId: {
      id = R.id.iv_item_SoundHour_photo;
      ImageView ivItemSoundHourPhoto = rootView.findViewById(id);
      if (ivItemSoundHourPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_SoundHour_position;
      ImageView ivItemSoundHourPosition = rootView.findViewById(id);
      if (ivItemSoundHourPosition == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so id is not updated and this step cannot break
      // out; a root of the wrong type throws ClassCastException here.
      LinearLayout llItemSoundHourSales = (LinearLayout) rootView;

      id = R.id.tv_item_SoundHour_fans_number;
      TextView tvItemSoundHourFansNumber = rootView.findViewById(id);
      if (tvItemSoundHourFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_SoundHour_position;
      TextView tvItemSoundHourPosition = rootView.findViewById(id);
      if (tvItemSoundHourPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_SoundHour_ranking;
      TextView tvItemSoundHourRanking = rootView.findViewById(id);
      if (tvItemSoundHourRanking == null) {
        break missingId;
      }

      id = R.id.tv_item_SoundHour_tag;
      TextView tvItemSoundHourTag = rootView.findViewById(id);
      if (tvItemSoundHourTag == null) {
        break missingId;
      }

      id = R.id.tv_item_SoundHour_title;
      TextView tvItemSoundHourTitle = rootView.findViewById(id);
      if (tvItemSoundHourTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root is passed both as
      // rootView and as llItemSoundHourSales.
      return new ItemCommodityUser2Binding((LinearLayout) rootView, ivItemSoundHourPhoto,
          ivItemSoundHourPosition, ll1, llItemSoundHourSales, tvItemSoundHourFansNumber,
          tvItemSoundHourPosition, tvItemSoundHourRanking, tvItemSoundHourTag, tvItemSoundHourTitle);
    }
    // Resolves the failing id to its package:type/entry name, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
