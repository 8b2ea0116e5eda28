/*
 * Binds the item_search_live layout's views to typed fields, either after inflating the layout or
 * from a view tree the caller already has. Both inflate overloads end in bind, which walks a fixed
 * list of ids and stops at the first one that is not found. If every lookup succeeds, bind builds
 * the binding; otherwise it throws a NullPointerException carrying that id's resource name. The
 * root LinearLayout also fills llItemTiktokSales, so that field and getRoot return the same view.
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

/**
 * This class is a convenience wrapper around the {@code R.layout.item_search_live} layout file.
 *
 * @see ItemSearchLiveBinding#inflate(LayoutInflater)
 * @see ItemSearchLiveBinding#bind(View)
 * @see ItemSearchLiveBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemSearchLiveBinding implements ViewBinding {
  /**
   * Shares its object with llItemTiktokSales; both come from the single cast of the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout butA;

  @NonNull
  public final LinearLayout butB;

  @NonNull
  public final LinearLayout butD;

  @NonNull
  public final ImageView ivItemSearchLivePhoto;

  @NonNull
  public final ImageView ivItemSearchLiveSellGoods;

  @NonNull
  public final LinearLayout llItemTiktokSales;

  @NonNull
  public final TextView tvItemSearchLiveContinueTime;

  @NonNull
  public final TextView tvItemSearchLiveGoodsNum;

  @NonNull
  public final TextView tvItemSearchLiveLikeSoundNum;

  @NonNull
  public final TextView tvItemSearchLiveMaxLookNum;

  @NonNull
  public final TextView tvItemSearchLiveSales;

  /**
   * Although named with a tv prefix, this field is an ImageView, so the layout's view under
   * tv_item_search_live_sell_adv must be an ImageView.
   */
  @NonNull
  public final ImageView tvItemSearchLiveSellAdv;

  @NonNull
  public final ImageView tvItemSearchLiveSellFd;

  @NonNull
  public final TextView tvItemSearchLiveStartTime;

  @NonNull
  public final TextView tvItemSearchLiveTitle;

  @NonNull
  public final LinearLayout tvSpinnerSort;

  /**
   * Private so that bind is the only way in; every argument it receives has already been checked
   * for null.
   */
  private ItemSearchLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout butA,
      @NonNull LinearLayout butB, @NonNull LinearLayout butD,
      @NonNull ImageView ivItemSearchLivePhoto, @NonNull ImageView ivItemSearchLiveSellGoods,
      @NonNull LinearLayout llItemTiktokSales, @NonNull TextView tvItemSearchLiveContinueTime,
      @NonNull TextView tvItemSearchLiveGoodsNum, @NonNull TextView tvItemSearchLiveLikeSoundNum,
      @NonNull TextView tvItemSearchLiveMaxLookNum, @NonNull TextView tvItemSearchLiveSales,
      @NonNull ImageView tvItemSearchLiveSellAdv, @NonNull ImageView tvItemSearchLiveSellFd,
      @NonNull TextView tvItemSearchLiveStartTime, @NonNull TextView tvItemSearchLiveTitle,
      @NonNull LinearLayout tvSpinnerSort) {
    this.rootView = rootView;
    this.butA = butA;
    this.butB = butB;
    this.butD = butD;
    this.ivItemSearchLivePhoto = ivItemSearchLivePhoto;
    this.ivItemSearchLiveSellGoods = ivItemSearchLiveSellGoods;
    this.llItemTiktokSales = llItemTiktokSales;
    this.tvItemSearchLiveContinueTime = tvItemSearchLiveContinueTime;
    this.tvItemSearchLiveGoodsNum = tvItemSearchLiveGoodsNum;
    this.tvItemSearchLiveLikeSoundNum = tvItemSearchLiveLikeSoundNum;
    this.tvItemSearchLiveMaxLookNum = tvItemSearchLiveMaxLookNum;
    this.tvItemSearchLiveSales = tvItemSearchLiveSales;
    this.tvItemSearchLiveSellAdv = tvItemSearchLiveSellAdv;
    this.tvItemSearchLiveSellFd = tvItemSearchLiveSellFd;
    this.tvItemSearchLiveStartTime = tvItemSearchLiveStartTime;
    this.tvItemSearchLiveTitle = tvItemSearchLiveTitle;
    this.tvSpinnerSort = tvSpinnerSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root has no parent layout params and the caller attaches it if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs, instead of
    // the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_search_live, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Reassigning id before each findViewById keeps it equal to the id that was just looked up,
      // which the exception path relies on.
      id = R.id.but_A;
      LinearLayout butA = rootView.findViewById(id);
      if (butA == null) {
        break missingId;
      }

      id = R.id.but_B;
      LinearLayout butB = rootView.findViewById(id);
      if (butB == null) {
        break missingId;
      }

      id = R.id.but_D;
      LinearLayout butD = rootView.findViewById(id);
      if (butD == null) {
        break missingId;
      }

      id = R.id.iv_item_search_live_photo;
      ImageView ivItemSearchLivePhoto = rootView.findViewById(id);
      if (ivItemSearchLivePhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_search_live_sell_goods;
      ImageView ivItemSearchLiveSellGoods = rootView.findViewById(id);
      if (ivItemSearchLiveSellGoods == null) {
        break missingId;
      }

      // The root is used directly, with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the text and image lookups below.
      LinearLayout llItemTiktokSales = (LinearLayout) rootView;

      id = R.id.tv_item_search_live_continue_time;
      TextView tvItemSearchLiveContinueTime = rootView.findViewById(id);
      if (tvItemSearchLiveContinueTime == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_goods_num;
      TextView tvItemSearchLiveGoodsNum = rootView.findViewById(id);
      if (tvItemSearchLiveGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_like_sound_num;
      TextView tvItemSearchLiveLikeSoundNum = rootView.findViewById(id);
      if (tvItemSearchLiveLikeSoundNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_max_look_num;
      TextView tvItemSearchLiveMaxLookNum = rootView.findViewById(id);
      if (tvItemSearchLiveMaxLookNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_sales;
      TextView tvItemSearchLiveSales = rootView.findViewById(id);
      if (tvItemSearchLiveSales == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_sell_adv;
      // findViewById returns whatever type the variable expects, so a view of another type under
      // this id throws ClassCastException on this assignment rather than breaking out.
      ImageView tvItemSearchLiveSellAdv = rootView.findViewById(id);
      if (tvItemSearchLiveSellAdv == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_sell_fd;
      ImageView tvItemSearchLiveSellFd = rootView.findViewById(id);
      if (tvItemSearchLiveSellFd == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_start_time;
      TextView tvItemSearchLiveStartTime = rootView.findViewById(id);
      if (tvItemSearchLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_title;
      TextView tvItemSearchLiveTitle = rootView.findViewById(id);
      if (tvItemSearchLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort;
      LinearLayout tvSpinnerSort = rootView.findViewById(id);
      if (tvSpinnerSort == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new ItemSearchLiveBinding((LinearLayout) rootView, butA, butB, butD, ivItemSearchLivePhoto,
          ivItemSearchLiveSellGoods, llItemTiktokSales, tvItemSearchLiveContinueTime,
          tvItemSearchLiveGoodsNum, tvItemSearchLiveLikeSoundNum, tvItemSearchLiveMaxLookNum,
          tvItemSearchLiveSales, tvItemSearchLiveSellAdv, tvItemSearchLiveSellFd,
          tvItemSearchLiveStartTime, tvItemSearchLiveTitle, tvSpinnerSort);
    }
    // The message carries the full resource name, for example "com.mitaren.yinghuochong:id/but_A"
    // when but_A is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that has lost a view fails at bind time with
    // the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
