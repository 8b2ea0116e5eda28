/*
 * Binds the tiktok_goodies_fragment layout, whose FrameLayout root holds a list, a spinner, a
 * refresh container and three included state views. inflate builds the tree and hands it to bind,
 * which finds each view by id in a fixed order. For each of the three included layouts, bind
 * passes the found view to that layout's own binding class, so their children are reached as
 * nested objects. The first id not found aborts with a NullPointerException carrying its resource
 * name; otherwise one object is returned whose six fields are all set.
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

public final class TiktokGoodiesFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This nested binding is built from the view that carries the include's id, not kept as a raw
   * View.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final RecyclerView rvTiktokSalesRecyclerView;

  @NonNull
  public final Spinner1View spTikTokSalesSpinnerView;

  @NonNull
  public final SmartRefreshLayout srlTiktokSalesRefresh;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups pass.
   */
  private TiktokGoodiesFragmentBinding(@NonNull FrameLayout rootView,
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
  public static TiktokGoodiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokGoodiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent and bind would
    // search it instead of the layout root. The parent is still passed so LayoutParams are built
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.tiktok_goodies_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokGoodiesFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_rank_loading;
      // Looked up as a plain View because an include's id is applied to the root of the included
      // layout. The matching binding class then resolves that layout's own children.
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Built as soon as its view is found, so this nested bind runs before any later id is
      // checked.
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
      // findViewById's generic result is cast to the variable's type on assignment, so a view of
      // another class under this id fails with ClassCastException rather than returning null.
      Spinner1View spTikTokSalesSpinnerView = rootView.findViewById(id);
      if (spTikTokSalesSpinnerView == null) {
        break missingId;
      }

      id = R.id.srl_tiktok_sales_refresh;
      SmartRefreshLayout srlTiktokSalesRefresh = rootView.findViewById(id);
      if (srlTiktokSalesRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new TiktokGoodiesFragmentBinding((FrameLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoNetwork, rvTiktokSalesRecyclerView,
          spTikTokSalesSpinnerView, srlTiktokSalesRefresh);
    }
    // getResourceName gives "package:type/entry", e.g.
    // com.mitaren.yinghuochong:id/srl_tiktok_sales_refresh, so the message names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
