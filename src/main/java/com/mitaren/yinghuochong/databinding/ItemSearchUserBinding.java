/*
 * Binds the item_search_user layout's views, whose root is a FrameLayout, to typed fields. Both
 * inflate overloads end in bind, which finds each required view by id in a fixed order, including
 * a BlurringView widget from the app's own widget package. If a view is missing, bind breaks out
 * at the first gap and throws a NullPointerException naming it. Unlike the other item bindings,
 * llItemTiktokSales is looked up by its own id here rather than being the root.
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
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.BlurringView;

/**
 * This class is a convenience wrapper around the {@code R.layout.item_search_user} layout file.
 *
 * @see ItemSearchUserBinding#inflate(LayoutInflater)
 * @see ItemSearchUserBinding#bind(View)
 * @see ItemSearchUserBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemSearchUserBinding implements ViewBinding {
  /**
   * A FrameLayout, not a LinearLayout, so bind casts the root to FrameLayout and getRoot returns
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.blurring_view; the layout must declare this widget type there, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlurringView blurringView;

  @NonNull
  public final ImageView ivItemSearchUserLive;

  @NonNull
  public final ImageView ivItemSearchUserPhoto;

  @NonNull
  public final ImageView ivItemSearchUserPhotoTag;

  @NonNull
  public final ImageView ivItemSearchUserSellGoods;

  @NonNull
  public final LinearLayout ll1;

  /**
   * A child found by R.id.ll_item_tiktok_sales, separate from the root object.
   */
  @NonNull
  public final LinearLayout llItemTiktokSales;

  @NonNull
  public final TextView tvItemSearchUserAccount;

  @NonNull
  public final TextView tvItemSearchUserFansNum;

  @NonNull
  public final TextView tvItemSearchUserLikeNum;

  @NonNull
  public final TextView tvItemSearchUserTag;

  @NonNull
  public final TextView tvItemSearchUserTitle;

  @NonNull
  public final TextView tvItemSearchUserWorksNum;

  @NonNull
  public final TextView tvUserEntering;

  /**
   * Called only from bind once all fourteen child lookups have returned non-null, so none of the
   * fields can be null.
   */
  private ItemSearchUserBinding(@NonNull FrameLayout rootView, @NonNull BlurringView blurringView,
      @NonNull ImageView ivItemSearchUserLive, @NonNull ImageView ivItemSearchUserPhoto,
      @NonNull ImageView ivItemSearchUserPhotoTag, @NonNull ImageView ivItemSearchUserSellGoods,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llItemTiktokSales,
      @NonNull TextView tvItemSearchUserAccount, @NonNull TextView tvItemSearchUserFansNum,
      @NonNull TextView tvItemSearchUserLikeNum, @NonNull TextView tvItemSearchUserTag,
      @NonNull TextView tvItemSearchUserTitle, @NonNull TextView tvItemSearchUserWorksNum,
      @NonNull TextView tvUserEntering) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ivItemSearchUserLive = ivItemSearchUserLive;
    this.ivItemSearchUserPhoto = ivItemSearchUserPhoto;
    this.ivItemSearchUserPhotoTag = ivItemSearchUserPhotoTag;
    this.ivItemSearchUserSellGoods = ivItemSearchUserSellGoods;
    this.ll1 = ll1;
    this.llItemTiktokSales = llItemTiktokSales;
    this.tvItemSearchUserAccount = tvItemSearchUserAccount;
    this.tvItemSearchUserFansNum = tvItemSearchUserFansNum;
    this.tvItemSearchUserLikeNum = tvItemSearchUserLikeNum;
    this.tvItemSearchUserTag = tvItemSearchUserTag;
    this.tvItemSearchUserTitle = tvItemSearchUserTitle;
    this.tvItemSearchUserWorksNum = tvItemSearchUserWorksNum;
    this.tvUserEntering = tvUserEntering;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the parent's layout params for the root
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    // Calls addView on parent directly, so a null parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup, so a layout without blurring_view is reported before any other missing
      // id.
      id = R.id.blurring_view;
      BlurringView blurringView = rootView.findViewById(id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_live;
      ImageView ivItemSearchUserLive = rootView.findViewById(id);
      if (ivItemSearchUserLive == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_photo;
      ImageView ivItemSearchUserPhoto = rootView.findViewById(id);
      if (ivItemSearchUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_photo_tag;
      ImageView ivItemSearchUserPhotoTag = rootView.findViewById(id);
      if (ivItemSearchUserPhotoTag == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_sell_goods;
      ImageView ivItemSearchUserSellGoods = rootView.findViewById(id);
      if (ivItemSearchUserSellGoods == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // This lookup must succeed, since here the view is a child found by id rather than the root.
      id = R.id.ll_item_tiktok_sales;
      LinearLayout llItemTiktokSales = rootView.findViewById(id);
      if (llItemTiktokSales == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_account;
      TextView tvItemSearchUserAccount = rootView.findViewById(id);
      if (tvItemSearchUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_fans_num;
      TextView tvItemSearchUserFansNum = rootView.findViewById(id);
      if (tvItemSearchUserFansNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_like_num;
      TextView tvItemSearchUserLikeNum = rootView.findViewById(id);
      if (tvItemSearchUserLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_tag;
      TextView tvItemSearchUserTag = rootView.findViewById(id);
      if (tvItemSearchUserTag == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_title;
      TextView tvItemSearchUserTitle = rootView.findViewById(id);
      if (tvItemSearchUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_works_num;
      TextView tvItemSearchUserWorksNum = rootView.findViewById(id);
      if (tvItemSearchUserWorksNum == null) {
        break missingId;
      }

      id = R.id.tv_user_entering;
      TextView tvUserEntering = rootView.findViewById(id);
      if (tvUserEntering == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a FrameLayout throws
      // ClassCastException here, after the ids have been checked.
      return new ItemSearchUserBinding((FrameLayout) rootView, blurringView, ivItemSearchUserLive,
          ivItemSearchUserPhoto, ivItemSearchUserPhotoTag, ivItemSearchUserSellGoods, ll1,
          llItemTiktokSales, tvItemSearchUserAccount, tvItemSearchUserFansNum,
          tvItemSearchUserLikeNum, tvItemSearchUserTag, tvItemSearchUserTitle,
          tvItemSearchUserWorksNum, tvUserEntering);
    }
    // For example, a missing blurring_view gives "Missing required view with ID:
    // com.mitaren.yinghuochong:id/blurring_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; fixing it and binding again may reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
