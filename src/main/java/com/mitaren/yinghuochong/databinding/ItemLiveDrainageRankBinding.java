/*
 * Gives typed, final references to the views in the item_live_drainage_rank layout: its
 * LinearLayout root, two images and seven text views. inflate builds the tree from the layout
 * resource and hands it to bind, and bind can also wrap a tree created elsewhere. bind looks up
 * every required view by ID, and a binding exists only if all of them are found. Otherwise bind
 * throws, naming the resource of the first absent ID.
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
 * Only bind constructs instances, because the constructor is private.
 */
public final class ItemLiveDrainageRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLiveDrainageRankImg;

  @NonNull
  public final ImageView ivItemLiveDrainageRankPosition;

  /**
   * Points at the root LinearLayout itself rather than a child, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  @NonNull
  public final TextView tvItemLiveDrainageRankContinueTime;

  @NonNull
  public final TextView tvItemLiveDrainageRankDrainage;

  @NonNull
  public final TextView tvItemLiveDrainageRankDrainageNumber;

  @NonNull
  public final TextView tvItemLiveDrainageRankDrainageUserNumber;

  @NonNull
  public final TextView tvItemLiveDrainageRankPosition;

  @NonNull
  public final TextView tvItemLiveDrainageRankProportion;

  @NonNull
  public final TextView tvItemLiveDrainageRankTitle;

  /**
   * Receives views that bind has already checked are non-null. The parameter order must match the
   * argument order in that call.
   */
  private ItemLiveDrainageRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLiveDrainageRankImg,
      @NonNull ImageView ivItemLiveDrainageRankPosition, @NonNull LinearLayout llItemOnLineSales,
      @NonNull TextView tvItemLiveDrainageRankContinueTime,
      @NonNull TextView tvItemLiveDrainageRankDrainage,
      @NonNull TextView tvItemLiveDrainageRankDrainageNumber,
      @NonNull TextView tvItemLiveDrainageRankDrainageUserNumber,
      @NonNull TextView tvItemLiveDrainageRankPosition,
      @NonNull TextView tvItemLiveDrainageRankProportion,
      @NonNull TextView tvItemLiveDrainageRankTitle) {
    this.rootView = rootView;
    this.ivItemLiveDrainageRankImg = ivItemLiveDrainageRankImg;
    this.ivItemLiveDrainageRankPosition = ivItemLiveDrainageRankPosition;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemLiveDrainageRankContinueTime = tvItemLiveDrainageRankContinueTime;
    this.tvItemLiveDrainageRankDrainage = tvItemLiveDrainageRankDrainage;
    this.tvItemLiveDrainageRankDrainageNumber = tvItemLiveDrainageRankDrainageNumber;
    this.tvItemLiveDrainageRankDrainageUserNumber = tvItemLiveDrainageRankDrainageUserNumber;
    this.tvItemLiveDrainageRankPosition = tvItemLiveDrainageRankPosition;
    this.tvItemLiveDrainageRankProportion = tvItemLiveDrainageRankProportion;
    this.tvItemLiveDrainageRankTitle = tvItemLiveDrainageRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root is left unattached and gets no LayoutParams derived
   * from a parent.
   */
  @NonNull
  public static ItemLiveDrainageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDrainageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the inflated root, not parent. parent
    // still supplies LayoutParams, and addView below attaches only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_drainage_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDrainageRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id naming the view that was not found. Falling
    // through to the return means every view exists.
    missingId: {
      id = R.id.iv_item_LiveDrainageRank_img;
      ImageView ivItemLiveDrainageRankImg = rootView.findViewById(id);
      if (ivItemLiveDrainageRankImg == null) {
        break missingId;
      }

      id = R.id.iv_item_LiveDrainageRank_position;
      ImageView ivItemLiveDrainageRankPosition = rootView.findViewById(id);
      if (ivItemLiveDrainageRankPosition == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so there is no null check and id is not
      // updated. The cast throws ClassCastException here if the root is not a LinearLayout, before
      // any text view is checked.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      // For example, if both images are present but this text view is absent, id holds
      // tv_item_LiveDrainageRank_continue_time at the break, and that name goes into the
      // exception.
      id = R.id.tv_item_LiveDrainageRank_continue_time;
      TextView tvItemLiveDrainageRankContinueTime = rootView.findViewById(id);
      if (tvItemLiveDrainageRankContinueTime == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveDrainageRank_drainage;
      TextView tvItemLiveDrainageRankDrainage = rootView.findViewById(id);
      if (tvItemLiveDrainageRankDrainage == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveDrainageRank_drainage_number;
      TextView tvItemLiveDrainageRankDrainageNumber = rootView.findViewById(id);
      if (tvItemLiveDrainageRankDrainageNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveDrainageRank_drainage_user_number;
      TextView tvItemLiveDrainageRankDrainageUserNumber = rootView.findViewById(id);
      if (tvItemLiveDrainageRankDrainageUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveDrainageRank_position;
      TextView tvItemLiveDrainageRankPosition = rootView.findViewById(id);
      if (tvItemLiveDrainageRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveDrainageRank_proportion;
      TextView tvItemLiveDrainageRankProportion = rootView.findViewById(id);
      if (tvItemLiveDrainageRankProportion == null) {
        break missingId;
      }

      id = R.id.tv_item_LiveDrainageRank_title;
      TextView tvItemLiveDrainageRankTitle = rootView.findViewById(id);
      if (tvItemLiveDrainageRankTitle == null) {
        break missingId;
      }

      // Only reached after all seven text views were found, so every constructor argument is
      // non-null.
      return new ItemLiveDrainageRankBinding((LinearLayout) rootView, ivItemLiveDrainageRankImg,
          ivItemLiveDrainageRankPosition, llItemOnLineSales, tvItemLiveDrainageRankContinueTime,
          tvItemLiveDrainageRankDrainage, tvItemLiveDrainageRankDrainageNumber,
          tvItemLiveDrainageRankDrainageUserNumber, tvItemLiveDrainageRankPosition,
          tvItemLiveDrainageRankProportion, tvItemLiveDrainageRankTitle);
    }
    // getResourceName gives the package:type/entry form of id, so the message identifies the
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
