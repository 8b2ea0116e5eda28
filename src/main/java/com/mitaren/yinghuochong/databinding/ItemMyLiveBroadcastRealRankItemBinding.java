/*
 * Binds the item_my_live_broadcast_real_rank_item layout, a LinearLayout root holding image views,
 * text views and one animated image view. inflate creates the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and stops at the first one absent; otherwise it
 * hands every view to the private constructor. The root appears twice in the result: as rootView,
 * which getRoot returns, and as llItemOnLineSales. All view fields are final and fixed once bind
 * returns.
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

public final class ItemMyLiveBroadcastRealRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the pl.droidsonroids.gif library; bind looks it up first, so a layout without
   * gif_real_live_state fails before any other check.
   */
  @NonNull
  public final GifImageView gifRealLiveState;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastRealRankHead;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastRealRankImg;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastRealRankPosition;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  /**
   * Typed as ImageView despite the tv prefix, as are tvItemMyLiveBroadcastRealRankFd and
   * tvItemRealLiveV; bind assigns the lookup result to an ImageView, so a layout using another
   * view type for those ids fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvItemMyLiveBroadcastRealRankAdv;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankChangeNumber;

  @NonNull
  public final ImageView tvItemMyLiveBroadcastRealRankFd;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankLookNumber;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankName;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankPosition;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankSalesNumber;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankSalesPrice;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankStartTime;

  @NonNull
  public final TextView tvItemMyLiveBroadcastRealRankTitle;

  @NonNull
  public final ImageView tvItemRealLiveV;

  /**
   * Parameters are stored in the order bind passes them; many share a type, so swapping two
   * TextView arguments would still compile but mix up the fields.
   */
  private ItemMyLiveBroadcastRealRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifRealLiveState,
      @NonNull ImageView ivItemMyLiveBroadcastRealRankHead,
      @NonNull ImageView ivItemMyLiveBroadcastRealRankImg,
      @NonNull ImageView ivItemMyLiveBroadcastRealRankPosition,
      @NonNull LinearLayout llItemOnLineSales, @NonNull ImageView tvItemMyLiveBroadcastRealRankAdv,
      @NonNull TextView tvItemMyLiveBroadcastRealRankChangeNumber,
      @NonNull ImageView tvItemMyLiveBroadcastRealRankFd,
      @NonNull TextView tvItemMyLiveBroadcastRealRankLookNumber,
      @NonNull TextView tvItemMyLiveBroadcastRealRankName,
      @NonNull TextView tvItemMyLiveBroadcastRealRankPosition,
      @NonNull TextView tvItemMyLiveBroadcastRealRankSalesNumber,
      @NonNull TextView tvItemMyLiveBroadcastRealRankSalesPrice,
      @NonNull TextView tvItemMyLiveBroadcastRealRankStartTime,
      @NonNull TextView tvItemMyLiveBroadcastRealRankTitle, @NonNull ImageView tvItemRealLiveV) {
    this.rootView = rootView;
    this.gifRealLiveState = gifRealLiveState;
    this.ivItemMyLiveBroadcastRealRankHead = ivItemMyLiveBroadcastRealRankHead;
    this.ivItemMyLiveBroadcastRealRankImg = ivItemMyLiveBroadcastRealRankImg;
    this.ivItemMyLiveBroadcastRealRankPosition = ivItemMyLiveBroadcastRealRankPosition;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemMyLiveBroadcastRealRankAdv = tvItemMyLiveBroadcastRealRankAdv;
    this.tvItemMyLiveBroadcastRealRankChangeNumber = tvItemMyLiveBroadcastRealRankChangeNumber;
    this.tvItemMyLiveBroadcastRealRankFd = tvItemMyLiveBroadcastRealRankFd;
    this.tvItemMyLiveBroadcastRealRankLookNumber = tvItemMyLiveBroadcastRealRankLookNumber;
    this.tvItemMyLiveBroadcastRealRankName = tvItemMyLiveBroadcastRealRankName;
    this.tvItemMyLiveBroadcastRealRankPosition = tvItemMyLiveBroadcastRealRankPosition;
    this.tvItemMyLiveBroadcastRealRankSalesNumber = tvItemMyLiveBroadcastRealRankSalesNumber;
    this.tvItemMyLiveBroadcastRealRankSalesPrice = tvItemMyLiveBroadcastRealRankSalesPrice;
    this.tvItemMyLiveBroadcastRealRankStartTime = tvItemMyLiveBroadcastRealRankStartTime;
    this.tvItemMyLiveBroadcastRealRankTitle = tvItemMyLiveBroadcastRealRankTitle;
    this.tvItemRealLiveV = tvItemRealLiveV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveBroadcastRealRankItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveBroadcastRealRankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the addView below; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_my_live_broadcast_real_rank_item, parent, false);
    if (attachToParent) {
      // Added without explicit layout params, so the params produced by inflating against parent
      // are the ones used.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, gif_real_live_state first and tv_item_real_live_v last. Only the
   * first missing id is reported, so a layout lacking both the head and title views fails naming
   * the head id.
   */
  @NonNull
  public static ItemMyLiveBroadcastRealRankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.gif_real_live_state;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // local type.
      GifImageView gifRealLiveState = rootView.findViewById(id);
      if (gifRealLiveState == null) {
        break missingId;
      }

      id = R.id.iv_item_my_live_broadcast_real_rank_head;
      ImageView ivItemMyLiveBroadcastRealRankHead = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastRealRankHead == null) {
        break missingId;
      }

      id = R.id.iv_item_my_live_broadcast_real_rank_img;
      ImageView ivItemMyLiveBroadcastRealRankImg = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastRealRankImg == null) {
        break missingId;
      }

      id = R.id.iv_item_my_live_broadcast_real_rank_position;
      ImageView ivItemMyLiveBroadcastRealRankPosition = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastRealRankPosition == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is this view and cannot be null under bind's
      // contract, so id is left untouched.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      id = R.id.tv_item_my_live_broadcast_real_rank_adv;
      ImageView tvItemMyLiveBroadcastRealRankAdv = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankAdv == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_change_number;
      TextView tvItemMyLiveBroadcastRealRankChangeNumber = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankChangeNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_fd;
      ImageView tvItemMyLiveBroadcastRealRankFd = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankFd == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_look_number;
      TextView tvItemMyLiveBroadcastRealRankLookNumber = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_name;
      TextView tvItemMyLiveBroadcastRealRankName = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankName == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_position;
      TextView tvItemMyLiveBroadcastRealRankPosition = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_sales_number;
      TextView tvItemMyLiveBroadcastRealRankSalesNumber = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_sales_price;
      TextView tvItemMyLiveBroadcastRealRankSalesPrice = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankSalesPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_start_time;
      TextView tvItemMyLiveBroadcastRealRankStartTime = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_real_rank_title;
      TextView tvItemMyLiveBroadcastRealRankTitle = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastRealRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_real_live_v;
      // This is the last lookup; reaching the return below means all fifteen looked-up views were
      // found.
      ImageView tvItemRealLiveV = rootView.findViewById(id);
      if (tvItemRealLiveV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItemOnLineSales, and the cast
      // requires the layout root to be a LinearLayout.
      return new ItemMyLiveBroadcastRealRankItemBinding((LinearLayout) rootView, gifRealLiveState,
          ivItemMyLiveBroadcastRealRankHead, ivItemMyLiveBroadcastRealRankImg,
          ivItemMyLiveBroadcastRealRankPosition, llItemOnLineSales, tvItemMyLiveBroadcastRealRankAdv,
          tvItemMyLiveBroadcastRealRankChangeNumber, tvItemMyLiveBroadcastRealRankFd,
          tvItemMyLiveBroadcastRealRankLookNumber, tvItemMyLiveBroadcastRealRankName,
          tvItemMyLiveBroadcastRealRankPosition, tvItemMyLiveBroadcastRealRankSalesNumber,
          tvItemMyLiveBroadcastRealRankSalesPrice, tvItemMyLiveBroadcastRealRankStartTime,
          tvItemMyLiveBroadcastRealRankTitle, tvItemRealLiveV);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into package:type/entry form, for example a message ending in
    // id/tv_item_my_live_broadcast_real_rank_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
