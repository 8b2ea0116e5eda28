/*
 * Holds typed references to the views of the item_live_goods_rank layout, a LinearLayout row with
 * a GIF state view, several image views, two inner layouts and many text views. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind, and both paths end in bind. bind looks up sixteen children by id in a fixed order and
 * hands them to the private constructor. A binding therefore exists only when every lookup found
 * its view, and its fields never change after construction.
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

/**
 * 直播间商品排行榜（直播）
 */
public final class ItemLiveGoodsRankBinding implements ViewBinding {
  /**
   * The inflated row itself, returned by getRoot; bind stores the same object in llItemOnLineSales
   * as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GifImageView, so the layout must declare that class under
   * gif_item_LiveGoodsRank_state; a plain ImageView there would make the assignment in bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final GifImageView gifItemLiveGoodsRankState;

  @NonNull
  public final ImageView ivItemLiveGoodsRankHead;

  @NonNull
  public final ImageView ivItemLiveGoodsRankImg;

  @NonNull
  public final ImageView ivItemLiveGoodsRankPhotoTag;

  @NonNull
  public final ImageView ivItemLiveGoodsRankPosition;

  @NonNull
  public final LinearLayout llItemLiveGoodsUser;

  /**
   * Not a child view: bind assigns the root here, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  /**
   * 广告
   */
  @NonNull
  public final ImageView tvItemLiveGoodsRankAdv;

  @NonNull
  public final TextView tvItemLiveGoodsRankChangeNumber;

  /**
   * Declared as an ImageView despite its tv prefix, like tvItemLiveGoodsRankAdv, so callers set an
   * image on it rather than text.
   */
  @NonNull
  public final ImageView tvItemLiveGoodsRankFd;

  @NonNull
  public final TextView tvItemLiveGoodsRankLookNumber;

  @NonNull
  public final TextView tvItemLiveGoodsRankName;

  @NonNull
  public final TextView tvItemLiveGoodsRankPosition;

  @NonNull
  public final TextView tvItemLiveGoodsRankSalesNumber;

  @NonNull
  public final TextView tvItemLiveGoodsRankSalesPrice;

  @NonNull
  public final TextView tvItemLiveGoodsRankStartTime;

  @NonNull
  public final TextView tvItemLiveGoodsRankTitle;

  /**
   * Private, so instances come only from bind, which null-checks every view it passes; the
   * constructor just stores the references.
   */
  private ItemLiveGoodsRankBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifItemLiveGoodsRankState, @NonNull ImageView ivItemLiveGoodsRankHead,
      @NonNull ImageView ivItemLiveGoodsRankImg, @NonNull ImageView ivItemLiveGoodsRankPhotoTag,
      @NonNull ImageView ivItemLiveGoodsRankPosition, @NonNull LinearLayout llItemLiveGoodsUser,
      @NonNull LinearLayout llItemOnLineSales, @NonNull ImageView tvItemLiveGoodsRankAdv,
      @NonNull TextView tvItemLiveGoodsRankChangeNumber, @NonNull ImageView tvItemLiveGoodsRankFd,
      @NonNull TextView tvItemLiveGoodsRankLookNumber, @NonNull TextView tvItemLiveGoodsRankName,
      @NonNull TextView tvItemLiveGoodsRankPosition,
      @NonNull TextView tvItemLiveGoodsRankSalesNumber,
      @NonNull TextView tvItemLiveGoodsRankSalesPrice,
      @NonNull TextView tvItemLiveGoodsRankStartTime, @NonNull TextView tvItemLiveGoodsRankTitle) {
    this.rootView = rootView;
    this.gifItemLiveGoodsRankState = gifItemLiveGoodsRankState;
    this.ivItemLiveGoodsRankHead = ivItemLiveGoodsRankHead;
    this.ivItemLiveGoodsRankImg = ivItemLiveGoodsRankImg;
    this.ivItemLiveGoodsRankPhotoTag = ivItemLiveGoodsRankPhotoTag;
    this.ivItemLiveGoodsRankPosition = ivItemLiveGoodsRankPosition;
    this.llItemLiveGoodsUser = llItemLiveGoodsUser;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemLiveGoodsRankAdv = tvItemLiveGoodsRankAdv;
    this.tvItemLiveGoodsRankChangeNumber = tvItemLiveGoodsRankChangeNumber;
    this.tvItemLiveGoodsRankFd = tvItemLiveGoodsRankFd;
    this.tvItemLiveGoodsRankLookNumber = tvItemLiveGoodsRankLookNumber;
    this.tvItemLiveGoodsRankName = tvItemLiveGoodsRankName;
    this.tvItemLiveGoodsRankPosition = tvItemLiveGoodsRankPosition;
    this.tvItemLiveGoodsRankSalesNumber = tvItemLiveGoodsRankSalesNumber;
    this.tvItemLiveGoodsRankSalesPrice = tvItemLiveGoodsRankSalesPrice;
    this.tvItemLiveGoodsRankStartTime = tvItemLiveGoodsRankStartTime;
    this.tvItemLiveGoodsRankTitle = tvItemLiveGoodsRankTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no container to resolve against
   * and the row comes back detached.
   */
  @NonNull
  public static ItemLiveGoodsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false and uses parent only to build layout params; the
   * method then adds the root itself when asked. parent must be non-null whenever attachToParent
   * is true, because addView is called on it.
   */
  @NonNull
  public static ItemLiveGoodsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_goods_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in order and stops at the first view it cannot find. If all sixteen are present
   * it returns a new binding; otherwise control leaves the labeled block with id still holding the
   * missing view's id.
   */
  @NonNull
  public static ItemLiveGoodsRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return below and lands on the error path, carrying
    // the id assigned just before the failed lookup.
    missingId: {
      id = R.id.gif_item_LiveGoodsRank_state;
      GifImageView gifItemLiveGoodsRankState = rootView.findViewById(id);
      if (gifItemLiveGoodsRankState == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveGoodsRank_head;
      ImageView ivItemLiveGoodsRankHead = rootView.findViewById(id);
      if (ivItemLiveGoodsRankHead == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveGoodsRank_img;
      ImageView ivItemLiveGoodsRankImg = rootView.findViewById(id);
      if (ivItemLiveGoodsRankImg == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveGoodsRank_photo_tag;
      ImageView ivItemLiveGoodsRankPhotoTag = rootView.findViewById(id);
      if (ivItemLiveGoodsRankPhotoTag == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveGoodsRank_position;
      ImageView ivItemLiveGoodsRankPosition = rootView.findViewById(id);
      if (ivItemLiveGoodsRankPosition == null) {
        break missingId;
      }

      id = R.id.ll_item_live_goods_user;
      LinearLayout llItemLiveGoodsUser = rootView.findViewById(id);
      if (llItemLiveGoodsUser == null) {
        break missingId;
      }

      // The root fills this field directly, so there is no lookup or null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      id = R.id.tv_item_LiveGoodsRank_adv;
      ImageView tvItemLiveGoodsRankAdv = rootView.findViewById(id);
      if (tvItemLiveGoodsRankAdv == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_change_number;
      TextView tvItemLiveGoodsRankChangeNumber = rootView.findViewById(id);
      if (tvItemLiveGoodsRankChangeNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_fd;
      ImageView tvItemLiveGoodsRankFd = rootView.findViewById(id);
      if (tvItemLiveGoodsRankFd == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_look_number;
      TextView tvItemLiveGoodsRankLookNumber = rootView.findViewById(id);
      if (tvItemLiveGoodsRankLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_name;
      TextView tvItemLiveGoodsRankName = rootView.findViewById(id);
      if (tvItemLiveGoodsRankName == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_position;
      TextView tvItemLiveGoodsRankPosition = rootView.findViewById(id);
      if (tvItemLiveGoodsRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_sales_number;
      TextView tvItemLiveGoodsRankSalesNumber = rootView.findViewById(id);
      if (tvItemLiveGoodsRankSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_sales_price;
      TextView tvItemLiveGoodsRankSalesPrice = rootView.findViewById(id);
      if (tvItemLiveGoodsRankSalesPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_start_time;
      TextView tvItemLiveGoodsRankStartTime = rootView.findViewById(id);
      if (tvItemLiveGoodsRankStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveGoodsRank_title;
      TextView tvItemLiveGoodsRankTitle = rootView.findViewById(id);
      if (tvItemLiveGoodsRankTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root is cast again for the private
      // rootView field.
      return new ItemLiveGoodsRankBinding((LinearLayout) rootView, gifItemLiveGoodsRankState,
          ivItemLiveGoodsRankHead, ivItemLiveGoodsRankImg, ivItemLiveGoodsRankPhotoTag,
          ivItemLiveGoodsRankPosition, llItemLiveGoodsUser, llItemOnLineSales, tvItemLiveGoodsRankAdv,
          tvItemLiveGoodsRankChangeNumber, tvItemLiveGoodsRankFd, tvItemLiveGoodsRankLookNumber,
          tvItemLiveGoodsRankName, tvItemLiveGoodsRankPosition, tvItemLiveGoodsRankSalesNumber,
          tvItemLiveGoodsRankSalesPrice, tvItemLiveGoodsRankStartTime, tvItemLiveGoodsRankTitle);
    }
    // Turns the numeric id into its full resource name. For example, a missing title view gives a
    // name of the form <package>:id/tv_item_LiveGoodsRank_title, so the message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the caller gets a NullPointerException whose message ends
    // with the missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
