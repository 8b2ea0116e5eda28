/*
 * Binds the views of the item_dark_horse layout into one object of final, typed fields. The
 * inflate methods create the layout and delegate to bind, and bind can also wrap a root inflated
 * elsewhere. bind runs ten findViewById lookups in a fixed order and builds the holder only if
 * every one succeeds, throwing on the first absent id. The root also serves as the
 * llItemTiktokSales field.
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

public final class ItemDarkHorseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDarkHorseFansPosition;

  @NonNull
  public final ImageView ivItemDarkHorseLive;

  @NonNull
  public final ImageView ivItemDarkHorsePhoto;

  @NonNull
  public final ImageView ivItemDarkHorseSellGoods;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llItemTiktokSales;

  /**
   * tvDarkHorseNum and tvItemDarkHorseNum come from two distinct ids, tv_dark_horse_num and
   * tv_item_dark_horse_num, so they are separate views.
   */
  @NonNull
  public final TextView tvDarkHorseNum;

  @NonNull
  public final TextView tvDarkHorseTag;

  @NonNull
  public final TextView tvItemDarkHorseNum;

  @NonNull
  public final TextView tvItemDarkHorsePosition;

  @NonNull
  public final TextView tvItemDarkHorseTitle;

  private ItemDarkHorseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemDarkHorseFansPosition,
      @NonNull ImageView ivItemDarkHorseLive, @NonNull ImageView ivItemDarkHorsePhoto,
      @NonNull ImageView ivItemDarkHorseSellGoods, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llItemTiktokSales, @NonNull TextView tvDarkHorseNum,
      @NonNull TextView tvDarkHorseTag, @NonNull TextView tvItemDarkHorseNum,
      @NonNull TextView tvItemDarkHorsePosition, @NonNull TextView tvItemDarkHorseTitle) {
    this.rootView = rootView;
    this.ivItemDarkHorseFansPosition = ivItemDarkHorseFansPosition;
    this.ivItemDarkHorseLive = ivItemDarkHorseLive;
    this.ivItemDarkHorsePhoto = ivItemDarkHorsePhoto;
    this.ivItemDarkHorseSellGoods = ivItemDarkHorseSellGoods;
    this.ll1 = ll1;
    this.llItemTiktokSales = llItemTiktokSales;
    this.tvDarkHorseNum = tvDarkHorseNum;
    this.tvDarkHorseTag = tvDarkHorseTag;
    this.tvItemDarkHorseNum = tvItemDarkHorseNum;
    this.tvItemDarkHorsePosition = tvItemDarkHorsePosition;
    this.tvItemDarkHorseTitle = tvItemDarkHorseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarkHorseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an item with no parent that is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarkHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not the parent; when
    // attaching is asked for, it is done by hand just after.
    View root = inflater.inflate(R.layout.item_dark_horse, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarkHorseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // Labelled block: any break jumps past the return to the throw. For example, if the four image
    // views and ll1 resolve but tv_dark_horse_num does not, the break at that check leaves id set
    // to tv_dark_horse_num, and the later text views are never searched.
    missingId: {
      id = R.id.iv_item_dark_horse_fans_position;
      ImageView ivItemDarkHorseFansPosition = rootView.findViewById(id);
      if (ivItemDarkHorseFansPosition == null) {
        break missingId;
      }

      id = R.id.iv_item_dark_horse_live;
      ImageView ivItemDarkHorseLive = rootView.findViewById(id);
      if (ivItemDarkHorseLive == null) {
        break missingId;
      }

      id = R.id.iv_item_dark_horse_photo;
      ImageView ivItemDarkHorsePhoto = rootView.findViewById(id);
      if (ivItemDarkHorsePhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_dark_horse_sell_goods;
      ImageView ivItemDarkHorseSellGoods = rootView.findViewById(id);
      if (ivItemDarkHorseSellGoods == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no null check; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llItemTiktokSales = (LinearLayout) rootView;

      id = R.id.tv_dark_horse_num;
      TextView tvDarkHorseNum = rootView.findViewById(id);
      if (tvDarkHorseNum == null) {
        break missingId;
      }

      id = R.id.tv_dark_horse_tag;
      TextView tvDarkHorseTag = rootView.findViewById(id);
      if (tvDarkHorseTag == null) {
        break missingId;
      }

      id = R.id.tv_item_dark_horse_num;
      TextView tvItemDarkHorseNum = rootView.findViewById(id);
      if (tvItemDarkHorseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_dark_horse_position;
      TextView tvItemDarkHorsePosition = rootView.findViewById(id);
      if (tvItemDarkHorsePosition == null) {
        break missingId;
      }

      id = R.id.tv_item_dark_horse_title;
      TextView tvItemDarkHorseTitle = rootView.findViewById(id);
      if (tvItemDarkHorseTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored as
      // llItemTiktokSales.
      return new ItemDarkHorseBinding((LinearLayout) rootView, ivItemDarkHorseFansPosition,
          ivItemDarkHorseLive, ivItemDarkHorsePhoto, ivItemDarkHorseSellGoods, ll1,
          llItemTiktokSales, tvDarkHorseNum, tvDarkHorseTag, tvItemDarkHorseNum,
          tvItemDarkHorsePosition, tvItemDarkHorseTitle);
    }
    // Reached only through a break; the resource name of id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
