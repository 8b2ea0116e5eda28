/*
 * Binds the tiktok_store_rank_fragment layout, whose LinearLayout root holds a sort container,
 * three pull-down spinners, a refreshable list and four included state views. inflate builds the
 * tree and passes the root to bind. bind checks eleven ids in a fixed order and, for the four
 * included layouts, hands the found view to that layout's own binding class. The first id not
 * found aborts with a NullPointerException carrying its resource name; otherwise one holder is
 * returned with every field set.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TiktokStoreRankFragmentBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four nested bindings wrap included layouts, each built from the view that carries the
   * include's id.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoLoginBinding emptyRankNoLogin;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final LinearLayout llMcnSortContainer;

  @NonNull
  public final RecyclerView rvTikTokStoreRankRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlTikTokStoreRankRefresh;

  /**
   * All three spinners share the PullDownSpinnerView type and are told apart only by their ids.
   */
  @NonNull
  public final PullDownSpinnerView tvTikTokStoreRankClassify;

  @NonNull
  public final PullDownSpinnerView tvTikTokStoreRankPeriod;

  @NonNull
  public final PullDownSpinnerView tvTikTokStoreRankPeriodValue;

  /**
   * Private, so a holder exists only after bind has found all eleven views; the arguments follow
   * the field order.
   */
  private TiktokStoreRankFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull LinearLayout llMcnSortContainer,
      @NonNull RecyclerView rvTikTokStoreRankRecyclerView,
      @NonNull SmartRefreshLayout srlTikTokStoreRankRefresh,
      @NonNull PullDownSpinnerView tvTikTokStoreRankClassify,
      @NonNull PullDownSpinnerView tvTikTokStoreRankPeriod,
      @NonNull PullDownSpinnerView tvTikTokStoreRankPeriodValue) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.llMcnSortContainer = llMcnSortContainer;
    this.rvTikTokStoreRankRecyclerView = rvTikTokStoreRankRecyclerView;
    this.srlTikTokStoreRankRefresh = srlTikTokStoreRankRefresh;
    this.tvTikTokStoreRankClassify = tvTikTokStoreRankClassify;
    this.tvTikTokStoreRankPeriod = tvTikTokStoreRankPeriod;
    this.tvTikTokStoreRankPeriodValue = tvTikTokStoreRankPeriodValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokStoreRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokStoreRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than the parent, which is the view
    // bind must search. The parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.tiktok_store_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokStoreRankFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_rank_loading;
      // The included layout's root takes the include's id, so this lookup returns that root as a
      // plain View.
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Nested bind runs right after its view is found, before later ids are checked.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.empty_rank_no_content;
      View emptyRankNoContent = rootView.findViewById(id);
      if (emptyRankNoContent == null) {
        break missingId;
      }
      EmptyRankNoContentBinding binding_emptyRankNoContent = EmptyRankNoContentBinding.bind(emptyRankNoContent);

      id = R.id.empty_rank_no_login;
      View emptyRankNoLogin = rootView.findViewById(id);
      if (emptyRankNoLogin == null) {
        break missingId;
      }
      EmptyRankNoLoginBinding binding_emptyRankNoLogin = EmptyRankNoLoginBinding.bind(emptyRankNoLogin);

      id = R.id.empty_rank_no_network;
      View emptyRankNoNetwork = rootView.findViewById(id);
      if (emptyRankNoNetwork == null) {
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      // The direct lookups start here; each generic findViewById result is cast on assignment, so
      // a wrong class under an id throws ClassCastException.
      id = R.id.ll_mcn_sort_container;
      LinearLayout llMcnSortContainer = rootView.findViewById(id);
      if (llMcnSortContainer == null) {
        break missingId;
      }

      id = R.id.rv_TikTokStoreRank_recyclerView;
      RecyclerView rvTikTokStoreRankRecyclerView = rootView.findViewById(id);
      if (rvTikTokStoreRankRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_TikTokStoreRank_refresh;
      SmartRefreshLayout srlTikTokStoreRankRefresh = rootView.findViewById(id);
      if (srlTikTokStoreRankRefresh == null) {
        break missingId;
      }

      // The three spinners are checked in the order classify, period, period value, so the
      // earliest missing one is the one reported.
      id = R.id.tv_TikTokStoreRank_classify;
      PullDownSpinnerView tvTikTokStoreRankClassify = rootView.findViewById(id);
      if (tvTikTokStoreRankClassify == null) {
        break missingId;
      }

      id = R.id.tv_TikTokStoreRank_period;
      PullDownSpinnerView tvTikTokStoreRankPeriod = rootView.findViewById(id);
      if (tvTikTokStoreRankPeriod == null) {
        break missingId;
      }

      id = R.id.tv_TikTokStoreRank_period_value;
      PullDownSpinnerView tvTikTokStoreRankPeriodValue = rootView.findViewById(id);
      if (tvTikTokStoreRankPeriodValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new TiktokStoreRankFragmentBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
          llMcnSortContainer, rvTikTokStoreRankRecyclerView, srlTikTokStoreRankRefresh,
          tvTikTokStoreRankClassify, tvTikTokStoreRankPeriod, tvTikTokStoreRankPeriodValue);
    }
    // Reports the full resource name, e.g.
    // com.mitaren.yinghuochong:id/tv_TikTokStoreRank_period_value, of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
