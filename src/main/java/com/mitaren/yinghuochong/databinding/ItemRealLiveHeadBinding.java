/*
 * Holds typed references to the children of one inflated header layout under a LinearLayout root:
 * a RecyclerView and ten text views. Both inflate overloads end in bind, which looks each child up
 * by id in a fixed order. It either builds the immutable holder or throws a NullPointerException
 * naming the first id not found. The binding only finds views; setting up the RecyclerView and
 * filling the texts is left to the caller.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemRealLiveHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Handed over as found, with no adapter or layout manager set here, so whoever owns this binding
   * must supply both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvLiveSnapShootRecycler;

  @NonNull
  public final TextView tvCurrentGoodsNumber;

  @NonNull
  public final TextView tvCurrentLiveNumber;

  /**
   * Paired with tvCurrentOnLineNumberTitle below. The two use separate ids, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvCurrentOnLineNumber;

  @NonNull
  public final TextView tvCurrentOnLineNumberTitle;

  @NonNull
  public final TextView tvCurrentSoundNumber;

  @NonNull
  public final TextView tvLiveSnapShoot;

  @NonNull
  public final TextView tvTop100CurrentGoodNumber;

  @NonNull
  public final TextView tvTop100CurrentOnLineNumber;

  /**
   * tvTop100CurrentSaleNumber and tvTop100CurrentSalesNumber bind two distinct ids that differ by
   * one letter, tv_top100_current_sale_number and tv_top100_current_sales_number, so a rename in
   * the layout must keep them apart.
   */
  @NonNull
  public final TextView tvTop100CurrentSaleNumber;

  @NonNull
  public final TextView tvTop100CurrentSalesNumber;

  /**
   * Private, so bind is the only creator and every argument has passed its null check.
   */
  private ItemRealLiveHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLiveSnapShootRecycler, @NonNull TextView tvCurrentGoodsNumber,
      @NonNull TextView tvCurrentLiveNumber, @NonNull TextView tvCurrentOnLineNumber,
      @NonNull TextView tvCurrentOnLineNumberTitle, @NonNull TextView tvCurrentSoundNumber,
      @NonNull TextView tvLiveSnapShoot, @NonNull TextView tvTop100CurrentGoodNumber,
      @NonNull TextView tvTop100CurrentOnLineNumber, @NonNull TextView tvTop100CurrentSaleNumber,
      @NonNull TextView tvTop100CurrentSalesNumber) {
    this.rootView = rootView;
    this.rvLiveSnapShootRecycler = rvLiveSnapShootRecycler;
    this.tvCurrentGoodsNumber = tvCurrentGoodsNumber;
    this.tvCurrentLiveNumber = tvCurrentLiveNumber;
    this.tvCurrentOnLineNumber = tvCurrentOnLineNumber;
    this.tvCurrentOnLineNumberTitle = tvCurrentOnLineNumberTitle;
    this.tvCurrentSoundNumber = tvCurrentSoundNumber;
    this.tvLiveSnapShoot = tvLiveSnapShoot;
    this.tvTop100CurrentGoodNumber = tvTop100CurrentGoodNumber;
    this.tvTop100CurrentOnLineNumber = tvTop100CurrentOnLineNumber;
    this.tvTop100CurrentSaleNumber = tvTop100CurrentSaleNumber;
    this.tvTop100CurrentSalesNumber = tvTop100CurrentSalesNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and bind casts
    // that root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_real_live_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealLiveHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return, with id on the failed lookup. If every view up to
    // tv_live_snap_shoot exists but tv_top100_current_good_number does not, id is
    // R.id.tv_top100_current_good_number and the last three ids go unchecked.
    missingId: {
      id = R.id.rv_live_snap_shoot_recycler;
      // The generic findViewById casts at this assignment, so a view of another class under this
      // id throws ClassCastException rather than a missing-view error.
      RecyclerView rvLiveSnapShootRecycler = rootView.findViewById(id);
      if (rvLiveSnapShootRecycler == null) {
        break missingId;
      }

      id = R.id.tv_current_goods_number;
      TextView tvCurrentGoodsNumber = rootView.findViewById(id);
      if (tvCurrentGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_live_number;
      TextView tvCurrentLiveNumber = rootView.findViewById(id);
      if (tvCurrentLiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_on_line_number;
      TextView tvCurrentOnLineNumber = rootView.findViewById(id);
      if (tvCurrentOnLineNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_on_line_number_title;
      TextView tvCurrentOnLineNumberTitle = rootView.findViewById(id);
      if (tvCurrentOnLineNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_sound_number;
      TextView tvCurrentSoundNumber = rootView.findViewById(id);
      if (tvCurrentSoundNumber == null) {
        break missingId;
      }

      id = R.id.tv_live_snap_shoot;
      TextView tvLiveSnapShoot = rootView.findViewById(id);
      if (tvLiveSnapShoot == null) {
        break missingId;
      }

      id = R.id.tv_top100_current_good_number;
      TextView tvTop100CurrentGoodNumber = rootView.findViewById(id);
      if (tvTop100CurrentGoodNumber == null) {
        break missingId;
      }

      id = R.id.tv_top100_current_on_line_number;
      TextView tvTop100CurrentOnLineNumber = rootView.findViewById(id);
      if (tvTop100CurrentOnLineNumber == null) {
        break missingId;
      }

      id = R.id.tv_top100_current_sale_number;
      TextView tvTop100CurrentSaleNumber = rootView.findViewById(id);
      if (tvTop100CurrentSaleNumber == null) {
        break missingId;
      }

      id = R.id.tv_top100_current_sales_number;
      TextView tvTop100CurrentSalesNumber = rootView.findViewById(id);
      if (tvTop100CurrentSalesNumber == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even if all eleven children
      // were found.
      return new ItemRealLiveHeadBinding((LinearLayout) rootView, rvLiveSnapShootRecycler,
          tvCurrentGoodsNumber, tvCurrentLiveNumber, tvCurrentOnLineNumber,
          tvCurrentOnLineNumberTitle, tvCurrentSoundNumber, tvLiveSnapShoot,
          tvTop100CurrentGoodNumber, tvTop100CurrentOnLineNumber, tvTop100CurrentSaleNumber,
          tvTop100CurrentSalesNumber);
    }
    // The name comes out as package:id/name, for example
    // "com.mitaren.yinghuochong:id/tv_live_snap_shoot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
