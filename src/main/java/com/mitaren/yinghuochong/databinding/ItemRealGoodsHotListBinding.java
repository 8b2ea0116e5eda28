/*
 * Holds typed references to twelve children of one inflated list item under a LinearLayout root:
 * an animated GifImageView from the pl.droidsonroids.gif library, five image views and six text
 * views. Both inflate overloads end in bind, which finds each child by id in a fixed order. It
 * either builds the immutable holder or throws a NullPointerException naming the first absent id.
 * Field types follow the view classes looked up in bind, not the name prefixes, so several
 * tv-prefixed fields are image views.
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

public final class ItemRealGoodsHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's GifImageView, so a caller can use its GIF-specific methods without
   * casting. A plain ImageView under this id fails in bind with ClassCastException.
   */
  @NonNull
  public final GifImageView gifRealGoodsHotState;

  @NonNull
  public final ImageView ivItemRealGoodsHotPhoto;

  @NonNull
  public final ImageView ivItemRealGoodsHotPosition;

  /**
   * This field and the Fd and V fields below are ImageView, as bound in bind, despite the tv
   * prefix, so text setters are not available on them.
   */
  @NonNull
  public final ImageView tvItemRealGoodsHotAdv;

  @NonNull
  public final ImageView tvItemRealGoodsHotFd;

  /**
   * Distinct from ivItemRealGoodsHotPosition. The layout carries both an image and a text view for
   * position under separate ids, and both must be present.
   */
  @NonNull
  public final TextView tvItemRealGoodsHotPosition;

  @NonNull
  public final TextView tvItemRealGoodsHotTime;

  @NonNull
  public final TextView tvItemRealGoodsHotTitle;

  @NonNull
  public final ImageView tvItemRealGoodsHotV;

  @NonNull
  public final TextView tvRealGoodsHotFansNumber;

  @NonNull
  public final TextView tvRealGoodsHotOnLineNumber;

  @NonNull
  public final TextView tvRealGoodsHotOnLineNumberTitle;

  /**
   * Takes only views that bind has already checked for null. Because it is private, bind is the
   * only way to create an instance.
   */
  private ItemRealGoodsHotListBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifRealGoodsHotState, @NonNull ImageView ivItemRealGoodsHotPhoto,
      @NonNull ImageView ivItemRealGoodsHotPosition, @NonNull ImageView tvItemRealGoodsHotAdv,
      @NonNull ImageView tvItemRealGoodsHotFd, @NonNull TextView tvItemRealGoodsHotPosition,
      @NonNull TextView tvItemRealGoodsHotTime, @NonNull TextView tvItemRealGoodsHotTitle,
      @NonNull ImageView tvItemRealGoodsHotV, @NonNull TextView tvRealGoodsHotFansNumber,
      @NonNull TextView tvRealGoodsHotOnLineNumber,
      @NonNull TextView tvRealGoodsHotOnLineNumberTitle) {
    this.rootView = rootView;
    this.gifRealGoodsHotState = gifRealGoodsHotState;
    this.ivItemRealGoodsHotPhoto = ivItemRealGoodsHotPhoto;
    this.ivItemRealGoodsHotPosition = ivItemRealGoodsHotPosition;
    this.tvItemRealGoodsHotAdv = tvItemRealGoodsHotAdv;
    this.tvItemRealGoodsHotFd = tvItemRealGoodsHotFd;
    this.tvItemRealGoodsHotPosition = tvItemRealGoodsHotPosition;
    this.tvItemRealGoodsHotTime = tvItemRealGoodsHotTime;
    this.tvItemRealGoodsHotTitle = tvItemRealGoodsHotTitle;
    this.tvItemRealGoodsHotV = tvItemRealGoodsHotV;
    this.tvRealGoodsHotFansNumber = tvRealGoodsHotFansNumber;
    this.tvRealGoodsHotOnLineNumber = tvRealGoodsHotOnLineNumber;
    this.tvRealGoodsHotOnLineNumberTitle = tvRealGoodsHotOnLineNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealGoodsHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealGoodsHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself rather than parent, and bind casts that
    // root to LinearLayout. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_real_goods_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealGoodsHotListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a miss, break leaves id on the failed lookup. If the first four views exist but
    // tv_item_real_goods_hot_fd does not, id is R.id.tv_item_real_goods_hot_fd and the remaining
    // seven ids are never looked up.
    missingId: {
      id = R.id.gif_real_goods_hot_state;
      // findViewById is generic, so the cast to GifImageView happens at this assignment and throws
      // ClassCastException if the view under this id is of another class.
      GifImageView gifRealGoodsHotState = rootView.findViewById(id);
      if (gifRealGoodsHotState == null) {
        break missingId;
      }

      id = R.id.iv_item_real_goods_hot_photo;
      ImageView ivItemRealGoodsHotPhoto = rootView.findViewById(id);
      if (ivItemRealGoodsHotPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_real_goods_hot_position;
      ImageView ivItemRealGoodsHotPosition = rootView.findViewById(id);
      if (ivItemRealGoodsHotPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_real_goods_hot_adv;
      ImageView tvItemRealGoodsHotAdv = rootView.findViewById(id);
      if (tvItemRealGoodsHotAdv == null) {
        break missingId;
      }

      id = R.id.tv_item_real_goods_hot_fd;
      ImageView tvItemRealGoodsHotFd = rootView.findViewById(id);
      if (tvItemRealGoodsHotFd == null) {
        break missingId;
      }

      id = R.id.tv_item_real_goods_hot_position;
      TextView tvItemRealGoodsHotPosition = rootView.findViewById(id);
      if (tvItemRealGoodsHotPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_real_goods_hot_time;
      TextView tvItemRealGoodsHotTime = rootView.findViewById(id);
      if (tvItemRealGoodsHotTime == null) {
        break missingId;
      }

      id = R.id.tv_item_real_goods_hot_title;
      TextView tvItemRealGoodsHotTitle = rootView.findViewById(id);
      if (tvItemRealGoodsHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_real_goods_hot_v;
      ImageView tvItemRealGoodsHotV = rootView.findViewById(id);
      if (tvItemRealGoodsHotV == null) {
        break missingId;
      }

      id = R.id.tv_real_goods_hot_fans_number;
      TextView tvRealGoodsHotFansNumber = rootView.findViewById(id);
      if (tvRealGoodsHotFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_goods_hot_on_line_number;
      TextView tvRealGoodsHotOnLineNumber = rootView.findViewById(id);
      if (tvRealGoodsHotOnLineNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_goods_hot_on_line_number_title;
      TextView tvRealGoodsHotOnLineNumberTitle = rootView.findViewById(id);
      if (tvRealGoodsHotOnLineNumberTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemRealGoodsHotListBinding((LinearLayout) rootView, gifRealGoodsHotState,
          ivItemRealGoodsHotPhoto, ivItemRealGoodsHotPosition, tvItemRealGoodsHotAdv,
          tvItemRealGoodsHotFd, tvItemRealGoodsHotPosition, tvItemRealGoodsHotTime,
          tvItemRealGoodsHotTitle, tvItemRealGoodsHotV, tvRealGoodsHotFansNumber,
          tvRealGoodsHotOnLineNumber, tvRealGoodsHotOnLineNumberTitle);
    }
    // For a missing title view, the message ends in the full resource name, such as
    // com.mitaren.yinghuochong:id/tv_item_real_goods_hot_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
