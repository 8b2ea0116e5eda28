/*
 * Gives typed access to the views of the item_search_goods_user layout, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads lead to bind,
 * which looks up every required view by id in a fixed order and builds the binding only when all
 * of them are present. If a view is missing, bind stops at the first one and throws a
 * NullPointerException naming that id. The root is a LinearLayout that is also exposed as
 * llItemTiktokSales, so the two fields hold the same object.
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
 * This class is a convenience wrapper around the {@code R.layout.item_search_goods_user} layout file.
 *
 * @see ItemSearchGoodsUserBinding#inflate(LayoutInflater)
 * @see ItemSearchGoodsUserBinding#bind(View)
 * @see ItemSearchGoodsUserBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemSearchGoodsUserBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as llItemTiktokSales, because bind passes the cast root into both
   * constructor slots; getRoot returns it.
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
  public final ImageView ivItemSearchGoodsMcn;

  @NonNull
  public final ImageView ivItemSearchGoodsUserLive;

  @NonNull
  public final ImageView ivItemSearchGoodsUserPhoto;

  @NonNull
  public final ImageView ivItemSearchGoodsUserPhotoTag;

  @NonNull
  public final ImageView ivItemSearchGoodsUserSellGoods;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llItemTiktokSales;

  @NonNull
  public final TextView tvItemSearchGoodsUserFansNum;

  @NonNull
  public final TextView tvItemSearchGoodsUserGoodsNum;

  @NonNull
  public final TextView tvItemSearchGoodsUserNumber;

  @NonNull
  public final TextView tvItemSearchGoodsUserSales;

  @NonNull
  public final TextView tvItemSearchGoodsUserSessionNum;

  @NonNull
  public final TextView tvItemSearchGoodsUserTag;

  @NonNull
  public final TextView tvItemSearchGoodsUserTitle;

  /**
   * Typed as a LinearLayout and filled from the R.id.tv_spinner_sort lookup, so the layout must
   * use a LinearLayout (or a subclass) under that id.
   */
  @NonNull
  public final LinearLayout tvSpinnerSort;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * public field is non-null for the life of the binding; the fields are final references to views
   * in the tree.
   */
  private ItemSearchGoodsUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout butA,
      @NonNull LinearLayout butB, @NonNull LinearLayout butD, @NonNull ImageView ivItemSearchGoodsMcn,
      @NonNull ImageView ivItemSearchGoodsUserLive, @NonNull ImageView ivItemSearchGoodsUserPhoto,
      @NonNull ImageView ivItemSearchGoodsUserPhotoTag,
      @NonNull ImageView ivItemSearchGoodsUserSellGoods, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llItemTiktokSales, @NonNull TextView tvItemSearchGoodsUserFansNum,
      @NonNull TextView tvItemSearchGoodsUserGoodsNum, @NonNull TextView tvItemSearchGoodsUserNumber,
      @NonNull TextView tvItemSearchGoodsUserSales,
      @NonNull TextView tvItemSearchGoodsUserSessionNum, @NonNull TextView tvItemSearchGoodsUserTag,
      @NonNull TextView tvItemSearchGoodsUserTitle, @NonNull LinearLayout tvSpinnerSort) {
    this.rootView = rootView;
    this.butA = butA;
    this.butB = butB;
    this.butD = butD;
    this.ivItemSearchGoodsMcn = ivItemSearchGoodsMcn;
    this.ivItemSearchGoodsUserLive = ivItemSearchGoodsUserLive;
    this.ivItemSearchGoodsUserPhoto = ivItemSearchGoodsUserPhoto;
    this.ivItemSearchGoodsUserPhotoTag = ivItemSearchGoodsUserPhotoTag;
    this.ivItemSearchGoodsUserSellGoods = ivItemSearchGoodsUserSellGoods;
    this.ll1 = ll1;
    this.llItemTiktokSales = llItemTiktokSales;
    this.tvItemSearchGoodsUserFansNum = tvItemSearchGoodsUserFansNum;
    this.tvItemSearchGoodsUserGoodsNum = tvItemSearchGoodsUserGoodsNum;
    this.tvItemSearchGoodsUserNumber = tvItemSearchGoodsUserNumber;
    this.tvItemSearchGoodsUserSales = tvItemSearchGoodsUserSales;
    this.tvItemSearchGoodsUserSessionNum = tvItemSearchGoodsUserSessionNum;
    this.tvItemSearchGoodsUserTag = tvItemSearchGoodsUserTag;
    this.tvItemSearchGoodsUserTitle = tvItemSearchGoodsUserTitle;
    this.tvSpinnerSort = tvSpinnerSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, whether that came from inflate or from the caller.
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so the call returns the layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_search_goods_user, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id of the
      // view that was not found.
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

      id = R.id.iv_item_search_goods_mcn;
      ImageView ivItemSearchGoodsMcn = rootView.findViewById(id);
      if (ivItemSearchGoodsMcn == null) {
        break missingId;
      }

      id = R.id.iv_item_search_goods_user_live;
      ImageView ivItemSearchGoodsUserLive = rootView.findViewById(id);
      if (ivItemSearchGoodsUserLive == null) {
        break missingId;
      }

      id = R.id.iv_item_search_goods_user_photo;
      ImageView ivItemSearchGoodsUserPhoto = rootView.findViewById(id);
      if (ivItemSearchGoodsUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_search_goods_user_photo_tag;
      ImageView ivItemSearchGoodsUserPhotoTag = rootView.findViewById(id);
      if (ivItemSearchGoodsUserPhotoTag == null) {
        break missingId;
      }

      id = R.id.iv_item_search_goods_user_sell_goods;
      ImageView ivItemSearchGoodsUserSellGoods = rootView.findViewById(id);
      if (ivItemSearchGoodsUserSellGoods == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // No lookup here: llItemTiktokSales is the root itself, and the cast throws
      // ClassCastException if the root is not a LinearLayout, before any of the lookups below run.
      LinearLayout llItemTiktokSales = (LinearLayout) rootView;

      // The resource id is spelled with a double underscore after "item"; the field name does not
      // follow it, so a layout change must keep this exact id.
      id = R.id.tv_item__search_goods_user_fans_num;
      TextView tvItemSearchGoodsUserFansNum = rootView.findViewById(id);
      if (tvItemSearchGoodsUserFansNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_goods_user_goods_num;
      TextView tvItemSearchGoodsUserGoodsNum = rootView.findViewById(id);
      if (tvItemSearchGoodsUserGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_goods_user_number;
      TextView tvItemSearchGoodsUserNumber = rootView.findViewById(id);
      if (tvItemSearchGoodsUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_search_goods_user_sales;
      TextView tvItemSearchGoodsUserSales = rootView.findViewById(id);
      if (tvItemSearchGoodsUserSales == null) {
        break missingId;
      }

      id = R.id.tv_item_search_goods_user_session_num;
      TextView tvItemSearchGoodsUserSessionNum = rootView.findViewById(id);
      if (tvItemSearchGoodsUserSessionNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_goods_user_tag;
      TextView tvItemSearchGoodsUserTag = rootView.findViewById(id);
      if (tvItemSearchGoodsUserTag == null) {
        break missingId;
      }

      id = R.id.tv_item_search_goods_user_title;
      TextView tvItemSearchGoodsUserTitle = rootView.findViewById(id);
      if (tvItemSearchGoodsUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort;
      LinearLayout tvSpinnerSort = rootView.findViewById(id);
      if (tvSpinnerSort == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; by this point the earlier cast
      // has already proved it is a LinearLayout.
      return new ItemSearchGoodsUserBinding((LinearLayout) rootView, butA, butB, butD,
          ivItemSearchGoodsMcn, ivItemSearchGoodsUserLive, ivItemSearchGoodsUserPhoto,
          ivItemSearchGoodsUserPhotoTag, ivItemSearchGoodsUserSellGoods, ll1, llItemTiktokSales,
          tvItemSearchGoodsUserFansNum, tvItemSearchGoodsUserGoodsNum, tvItemSearchGoodsUserNumber,
          tvItemSearchGoodsUserSales, tvItemSearchGoodsUserSessionNum, tvItemSearchGoodsUserTag,
          tvItemSearchGoodsUserTitle, tvSpinnerSort);
    }
    // For example, a missing but_A gives "Missing required view with ID:
    // com.mitaren.yinghuochong:id/but_A".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked exception rather than a null binding, so callers
    // never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
