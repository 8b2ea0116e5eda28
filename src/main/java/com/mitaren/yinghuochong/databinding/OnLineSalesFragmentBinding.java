/*
 * Binds the online sales fragment layout. It exposes three included state layouts (loading, no
 * content, no network), a RecyclerView, a project Spinner1View and a SmartRefreshLayout. The
 * inflate overloads produce the root and pass it to bind. bind finds each child by id in a fixed
 * order, wrapping the included layouts with their own bindings as it goes, and throws with the
 * first missing id. Unlike the rank fragment binding, this layout has no no-login state field.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.spinner.Spinner1View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OnLineSalesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  /**
   * Typed by the assignment in bind, so a view with this id must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView rvTiktokSalesRecyclerView;

  @NonNull
  public final Spinner1View spTikTokSalesSpinnerView;

  @NonNull
  public final SmartRefreshLayout srlTiktokSalesRefresh;

  private OnLineSalesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull RecyclerView rvTiktokSalesRecyclerView,
      @NonNull Spinner1View spTikTokSalesSpinnerView,
      @NonNull SmartRefreshLayout srlTiktokSalesRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.rvTiktokSalesRecyclerView = rvTiktokSalesRecyclerView;
    this.spTikTokSalesSpinnerView = spTikTokSalesSpinnerView;
    this.srlTiktokSalesRefresh = srlTiktokSalesRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLineSalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLineSalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attaching is left to the next step.
    View root = inflater.inflate(R.layout.on_line_sales_fragment, parent, false);
    // Only call with true when parent is non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnLineSalesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id set to that lookup. For example, if the three state
    // layouts and the RecyclerView exist but sp_TikTokSales_SpinnerView does not, the refresh
    // layout is never searched and the message names sp_TikTokSales_SpinnerView.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Each included layout is wrapped immediately, so an exception from its bind stops this
      // method before later lookups.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.empty_rank_no_content;
      View emptyRankNoContent = rootView.findViewById(id);
      if (emptyRankNoContent == null) {
        break missingId;
      }
      EmptyRankNoContentBinding binding_emptyRankNoContent = EmptyRankNoContentBinding.bind(emptyRankNoContent);

      id = R.id.empty_rank_no_network;
      View emptyRankNoNetwork = rootView.findViewById(id);
      if (emptyRankNoNetwork == null) {
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      id = R.id.rv_tiktok_sales_recyclerView;
      RecyclerView rvTiktokSalesRecyclerView = rootView.findViewById(id);
      if (rvTiktokSalesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sp_TikTokSales_SpinnerView;
      // findViewById is generic, so this assignment casts to Spinner1View; a different view type
      // under this id throws ClassCastException rather than reaching the missing-id path.
      Spinner1View spTikTokSalesSpinnerView = rootView.findViewById(id);
      if (spTikTokSalesSpinnerView == null) {
        break missingId;
      }

      id = R.id.srl_tiktok_sales_refresh;
      SmartRefreshLayout srlTiktokSalesRefresh = rootView.findViewById(id);
      if (srlTiktokSalesRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new OnLineSalesFragmentBinding((FrameLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoNetwork, rvTiktokSalesRecyclerView,
          spTikTokSalesSpinnerView, srlTiktokSalesRefresh);
    }
    // The name is looked up only on failure, so a successful bind does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
