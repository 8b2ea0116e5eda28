/*
 * Binds the item_live_share_hot layout, a LinearLayout row holding two image views, an inner
 * LinearLayout named ll1 and five text views. Both inflate overloads create the row and delegate
 * to bind, which resolves each id in turn and throws on the first one it cannot find. A returned
 * binding therefore holds non-null references in all eight child fields plus the root.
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

public final class ItemLiveShareHotBinding implements ViewBinding {
  /**
   * The inflated row, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLiveShareHotRankPhoto;

  @NonNull
  public final ImageView ivItemLiveShareHotRankPosition;

  /**
   * Found by id as a child, so unlike the root returned by getRoot it is a separate view inside
   * the row.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvItemLiveShareHotRankFansNum;

  /**
   * 热度
   */
  @NonNull
  public final TextView tvItemLiveShareHotRankHeat;

  /**
   * 排名
   */
  @NonNull
  public final TextView tvItemLiveShareHotRankPosition;

  @NonNull
  public final TextView tvItemLiveShareHotRankTitle;

  @NonNull
  public final TextView tvLiveShareHotRankTag;

  /**
   * Private; bind is the only caller, and it passes only views it has already null-checked.
   */
  private ItemLiveShareHotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLiveShareHotRankPhoto,
      @NonNull ImageView ivItemLiveShareHotRankPosition, @NonNull LinearLayout ll1,
      @NonNull TextView tvItemLiveShareHotRankFansNum,
      @NonNull TextView tvItemLiveShareHotRankHeat,
      @NonNull TextView tvItemLiveShareHotRankPosition,
      @NonNull TextView tvItemLiveShareHotRankTitle, @NonNull TextView tvLiveShareHotRankTag) {
    this.rootView = rootView;
    this.ivItemLiveShareHotRankPhoto = ivItemLiveShareHotRankPhoto;
    this.ivItemLiveShareHotRankPosition = ivItemLiveShareHotRankPosition;
    this.ll1 = ll1;
    this.tvItemLiveShareHotRankFansNum = tvItemLiveShareHotRankFansNum;
    this.tvItemLiveShareHotRankHeat = tvItemLiveShareHotRankHeat;
    this.tvItemLiveShareHotRankPosition = tvItemLiveShareHotRankPosition;
    this.tvItemLiveShareHotRankTitle = tvItemLiveShareHotRankTitle;
    this.tvLiveShareHotRankTag = tvLiveShareHotRankTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is returned detached.
   */
  @NonNull
  public static ItemLiveShareHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; when attachToParent is true the root is added to parent here,
   * so parent must then be non-null.
   */
  @NonNull
  public static ItemLiveShareHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_share_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight child ids in a fixed order; the first null ends the search, and that id is
   * the one the exception names.
   */
  @NonNull
  public static ItemLiveShareHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block before the return and falls through to the error path with id set
    // to the failed lookup.
    missingId: {
      id = R.id.iv_item_LiveShareHotRank_photo;
      ImageView ivItemLiveShareHotRankPhoto = rootView.findViewById(id);
      if (ivItemLiveShareHotRankPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveShareHotRank_position;
      ImageView ivItemLiveShareHotRankPosition = rootView.findViewById(id);
      if (ivItemLiveShareHotRankPosition == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveShareHotRank_fans_num;
      TextView tvItemLiveShareHotRankFansNum = rootView.findViewById(id);
      if (tvItemLiveShareHotRankFansNum == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveShareHotRank_heat;
      TextView tvItemLiveShareHotRankHeat = rootView.findViewById(id);
      if (tvItemLiveShareHotRankHeat == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveShareHotRank_position;
      TextView tvItemLiveShareHotRankPosition = rootView.findViewById(id);
      if (tvItemLiveShareHotRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveShareHotRank_title;
      TextView tvItemLiveShareHotRankTitle = rootView.findViewById(id);
      if (tvItemLiveShareHotRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_LiveShareHotRank_tag;
      TextView tvLiveShareHotRankTag = rootView.findViewById(id);
      if (tvLiveShareHotRankTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemLiveShareHotBinding((LinearLayout) rootView, ivItemLiveShareHotRankPhoto,
          ivItemLiveShareHotRankPosition, ll1, tvItemLiveShareHotRankFansNum,
          tvItemLiveShareHotRankHeat, tvItemLiveShareHotRankPosition, tvItemLiveShareHotRankTitle,
          tvLiveShareHotRankTag);
    }
    // Turns the failing id into its full name, for example one ending in
    // id/tv_LiveShareHotRank_tag when the tag view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
