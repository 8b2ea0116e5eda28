/*
 * Maps the item_my_broadcast_real_live_head layout onto final typed fields: a LinearLayout root
 * holding two LinearLayouts, a RecyclerView, a PullDownSpinnerView and six TextViews. Callers
 * inflate it with or without a parent, or hand an existing root to bind. Both paths pass through
 * bind, the only place an instance is created. bind finds the ten children in a fixed order and
 * throws on the first one it cannot find, so a returned binding has every field non-null.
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
import com.mitaren.yinghuochong.widget.spinnernew.PullDownSpinnerView;

public final class ItemMyBroadcastRealLiveHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop100LiveData;

  @NonNull
  public final LinearLayout llTop100LiveDataContainer;

  @NonNull
  public final RecyclerView rvLiveSnapShootRecycler;

  @NonNull
  public final TextView tvLiveSnapShoot;

  @NonNull
  public final PullDownSpinnerView tvMyLiveBroadcastListClassify;

  @NonNull
  public final TextView tvRealTimeCurrentGoodsNumber;

  @NonNull
  public final TextView tvRealTimeCurrentSalesNumber;

  @NonNull
  public final TextView tvRealTimeCurrentSalesPriceNumber;

  @NonNull
  public final TextView tvRealTimeTvCurrentFabulousNumber;

  @NonNull
  public final TextView tvTop100LiveData;

  /**
   * Private. It takes the root first, then the children in the same order bind finds them.
   */
  private ItemMyBroadcastRealLiveHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop100LiveData, @NonNull LinearLayout llTop100LiveDataContainer,
      @NonNull RecyclerView rvLiveSnapShootRecycler, @NonNull TextView tvLiveSnapShoot,
      @NonNull PullDownSpinnerView tvMyLiveBroadcastListClassify,
      @NonNull TextView tvRealTimeCurrentGoodsNumber,
      @NonNull TextView tvRealTimeCurrentSalesNumber,
      @NonNull TextView tvRealTimeCurrentSalesPriceNumber,
      @NonNull TextView tvRealTimeTvCurrentFabulousNumber, @NonNull TextView tvTop100LiveData) {
    this.rootView = rootView;
    this.llTop100LiveData = llTop100LiveData;
    this.llTop100LiveDataContainer = llTop100LiveDataContainer;
    this.rvLiveSnapShootRecycler = rvLiveSnapShootRecycler;
    this.tvLiveSnapShoot = tvLiveSnapShoot;
    this.tvMyLiveBroadcastListClassify = tvMyLiveBroadcastListClassify;
    this.tvRealTimeCurrentGoodsNumber = tvRealTimeCurrentGoodsNumber;
    this.tvRealTimeCurrentSalesNumber = tvRealTimeCurrentSalesNumber;
    this.tvRealTimeCurrentSalesPriceNumber = tvRealTimeCurrentSalesPriceNumber;
    this.tvRealTimeTvCurrentFabulousNumber = tvRealTimeTvCurrentFabulousNumber;
    this.tvTop100LiveData = tvTop100LiveData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBroadcastRealLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBroadcastRealLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The addView below does the attaching when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_broadcast_real_live_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBroadcastRealLiveHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so on a break id names the first missing child. For
    // example, a layout lacking both tv_live_snap_shoot and tv_top100_live_data stops at the
    // fourth check and reports only tv_live_snap_shoot.
    missingId: {
      id = R.id.ll_top100_live_data;
      LinearLayout llTop100LiveData = rootView.findViewById(id);
      if (llTop100LiveData == null) {
        break missingId;
      }

      id = R.id.ll_top100_live_data_container;
      LinearLayout llTop100LiveDataContainer = rootView.findViewById(id);
      if (llTop100LiveDataContainer == null) {
        break missingId;
      }

      id = R.id.rv_live_snap_shoot_recycler;
      RecyclerView rvLiveSnapShootRecycler = rootView.findViewById(id);
      if (rvLiveSnapShootRecycler == null) {
        break missingId;
      }

      id = R.id.tv_live_snap_shoot;
      TextView tvLiveSnapShoot = rootView.findViewById(id);
      if (tvLiveSnapShoot == null) {
        break missingId;
      }

      id = R.id.tv_my_live_broadcast_list_classify;
      // findViewById takes its return type from the assignment. If the view with this id is not a
      // PullDownSpinnerView, the mismatch shows up here as ClassCastException, not as the
      // missing-view exception below.
      PullDownSpinnerView tvMyLiveBroadcastListClassify = rootView.findViewById(id);
      if (tvMyLiveBroadcastListClassify == null) {
        break missingId;
      }

      id = R.id.tv_real_time_current_goods_number;
      TextView tvRealTimeCurrentGoodsNumber = rootView.findViewById(id);
      if (tvRealTimeCurrentGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_time_current_sales_number;
      TextView tvRealTimeCurrentSalesNumber = rootView.findViewById(id);
      if (tvRealTimeCurrentSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_time_current_sales_price_number;
      TextView tvRealTimeCurrentSalesPriceNumber = rootView.findViewById(id);
      if (tvRealTimeCurrentSalesPriceNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_time_tv_current_fabulous_number;
      TextView tvRealTimeTvCurrentFabulousNumber = rootView.findViewById(id);
      if (tvRealTimeTvCurrentFabulousNumber == null) {
        break missingId;
      }

      id = R.id.tv_top100_live_data;
      TextView tvTop100LiveData = rootView.findViewById(id);
      if (tvTop100LiveData == null) {
        break missingId;
      }

      // The root is cast last, after all ten children are found. A root that is not a LinearLayout
      // therefore throws ClassCastException only here.
      return new ItemMyBroadcastRealLiveHeadBinding((LinearLayout) rootView, llTop100LiveData,
          llTop100LiveDataContainer, rvLiveSnapShootRecycler, tvLiveSnapShoot,
          tvMyLiveBroadcastListClassify, tvRealTimeCurrentGoodsNumber, tvRealTimeCurrentSalesNumber,
          tvRealTimeCurrentSalesPriceNumber, tvRealTimeTvCurrentFabulousNumber, tvTop100LiveData);
    }
    // Runs only after a break. The numeric id left in id is turned into its resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
