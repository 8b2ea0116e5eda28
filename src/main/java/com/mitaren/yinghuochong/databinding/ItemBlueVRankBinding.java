/*
 * Binds the item_blue_v_rank layout, a LinearLayout root holding five ImageViews, a nested
 * LinearLayout and six TextViews, and exposes each as a final field. inflate builds the tree and
 * hands it to bind. bind looks up all twelve views in a fixed order and constructs the binding
 * only when every lookup succeeds. The first missing view stops the lookups and becomes the
 * message of a NullPointerException; a view of the wrong class stops them with a
 * ClassCastException. Nothing here sets content; the fields are only references for callers to
 * fill.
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

public final class ItemBlueVRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the twelve view fields is final and is set once by the private constructor.
   */
  @NonNull
  public final ImageView ivItemBlueVLive;

  @NonNull
  public final ImageView ivItemBlueVPhoto;

  @NonNull
  public final ImageView ivItemBlueVPhotoTag;

  @NonNull
  public final ImageView ivItemBlueVPosition;

  @NonNull
  public final ImageView ivItemBlueVSellGoods;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvBlueVNum;

  @NonNull
  public final TextView tvBlueVTag;

  @NonNull
  public final TextView tvItemBlueVNum;

  @NonNull
  public final TextView tvItemBlueVNumTitle;

  @NonNull
  public final TextView tvItemBlueVPosition;

  @NonNull
  public final TextView tvItemBlueVTitle;

  /**
   * Private, so an instance exists only after bind has found all twelve views; the arguments
   * follow the field order.
   */
  private ItemBlueVRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemBlueVLive, @NonNull ImageView ivItemBlueVPhoto,
      @NonNull ImageView ivItemBlueVPhotoTag, @NonNull ImageView ivItemBlueVPosition,
      @NonNull ImageView ivItemBlueVSellGoods, @NonNull LinearLayout ll1,
      @NonNull TextView tvBlueVNum, @NonNull TextView tvBlueVTag, @NonNull TextView tvItemBlueVNum,
      @NonNull TextView tvItemBlueVNumTitle, @NonNull TextView tvItemBlueVPosition,
      @NonNull TextView tvItemBlueVTitle) {
    this.rootView = rootView;
    this.ivItemBlueVLive = ivItemBlueVLive;
    this.ivItemBlueVPhoto = ivItemBlueVPhoto;
    this.ivItemBlueVPhotoTag = ivItemBlueVPhotoTag;
    this.ivItemBlueVPosition = ivItemBlueVPosition;
    this.ivItemBlueVSellGoods = ivItemBlueVSellGoods;
    this.ll1 = ll1;
    this.tvBlueVNum = tvBlueVNum;
    this.tvBlueVTag = tvBlueVTag;
    this.tvItemBlueVNum = tvItemBlueVNum;
    this.tvItemBlueVNumTitle = tvItemBlueVNumTitle;
    this.tvItemBlueVPosition = tvItemBlueVPosition;
    this.tvItemBlueVTitle = tvItemBlueVTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueVRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueVRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, and the addView below is the only attach path;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_blue_v_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueVRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, so if iv_item_blue_v_live and tv_item_blue_v_title are
      // both missing, the exception names iv_item_blue_v_live.
      id = R.id.iv_item_blue_v_live;
      ImageView ivItemBlueVLive = (ImageView) rootView.findViewById(id);
      if (ivItemBlueVLive == null) {
        break missingId;
      }

      id = R.id.iv_item_blue_v_photo;
      ImageView ivItemBlueVPhoto = (ImageView) rootView.findViewById(id);
      if (ivItemBlueVPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_blue_v_photo_tag;
      ImageView ivItemBlueVPhotoTag = (ImageView) rootView.findViewById(id);
      if (ivItemBlueVPhotoTag == null) {
        break missingId;
      }

      id = R.id.iv_item_blue_v_position;
      ImageView ivItemBlueVPosition = (ImageView) rootView.findViewById(id);
      if (ivItemBlueVPosition == null) {
        break missingId;
      }

      id = R.id.iv_item_blue_v_sell_goods;
      ImageView ivItemBlueVSellGoods = (ImageView) rootView.findViewById(id);
      if (ivItemBlueVSellGoods == null) {
        break missingId;
      }

      id = R.id.ll1;
      // If the view with id ll1 has another class, this cast throws ClassCastException, which is
      // not caught and does not go through the missing-id path.
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_blue_v_num;
      // tv_blue_v_num and tv_item_blue_v_num are separate ids, and bind succeeds only if both are
      // present.
      TextView tvBlueVNum = (TextView) rootView.findViewById(id);
      if (tvBlueVNum == null) {
        break missingId;
      }

      id = R.id.tv_blue_v_tag;
      TextView tvBlueVTag = (TextView) rootView.findViewById(id);
      if (tvBlueVTag == null) {
        break missingId;
      }

      id = R.id.tv_item_blue_v_num;
      TextView tvItemBlueVNum = (TextView) rootView.findViewById(id);
      if (tvItemBlueVNum == null) {
        break missingId;
      }

      id = R.id.tv_item_blue_v_num_title;
      TextView tvItemBlueVNumTitle = (TextView) rootView.findViewById(id);
      if (tvItemBlueVNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_blue_v_position;
      TextView tvItemBlueVPosition = (TextView) rootView.findViewById(id);
      if (tvItemBlueVPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_blue_v_title;
      TextView tvItemBlueVTitle = (TextView) rootView.findViewById(id);
      if (tvItemBlueVTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // after the lookups.
      return new ItemBlueVRankBinding((LinearLayout) rootView, ivItemBlueVLive, ivItemBlueVPhoto,
          ivItemBlueVPhotoTag, ivItemBlueVPosition, ivItemBlueVSellGoods, ll1, tvBlueVNum, tvBlueVTag,
          tvItemBlueVNum, tvItemBlueVNumTitle, tvItemBlueVPosition, tvItemBlueVTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.mitaren.yinghuochong:id/tv_item_blue_v_title when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
