/*
 * Binds the real-live rank fragment layout. It exposes four included state layouts (loading, no
 * content, no login, no network), two LinearLayouts, a RecyclerView, a SmartRefreshLayout and a
 * TextView. The inflate overloads create the root and pass it to bind, which resolves nine
 * children in a fixed order. Each included layout is found as a plain View and wrapped at once by
 * its own binding's bind. Nothing here catches exceptions, so any error from a nested bind
 * propagates out of this method unchanged.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyLiveBroadcastRealLiveRankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the child whose id is empty_rank_loading; its own bind resolves that child's inner
   * views.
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
  public final LinearLayout llRealLiveRefreshContainer;

  @NonNull
  public final LinearLayout llRealLiveReturnRefresh;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRealLiveRefresh;

  @NonNull
  public final TextView tvRealLiveRefresh;

  private MyLiveBroadcastRealLiveRankFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull LinearLayout llRealLiveRefreshContainer,
      @NonNull LinearLayout llRealLiveReturnRefresh, @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull SmartRefreshLayout srlRealLiveRefresh, @NonNull TextView tvRealLiveRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.llRealLiveRefreshContainer = llRealLiveRefreshContainer;
    this.llRealLiveReturnRefresh = llRealLiveReturnRefresh;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRealLiveRefresh = srlRealLiveRefresh;
    this.tvRealLiveRefresh = tvRealLiveRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLiveBroadcastRealLiveRankFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLiveBroadcastRealLiveRankFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.my_live_broadcast_real_live_rank_fragment, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLiveBroadcastRealLiveRankFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if the four state
    // layouts and ll_real_live_refresh_container are present but ll_real_live_return_refresh is
    // absent, id equals R.id.ll_real_live_return_refresh, the last three views are never searched,
    // and the message names that id.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The wrap happens right after its lookup, so if a nested bind throws, no later ids are
      // checked.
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
      // These four nested bindings are built before any direct child is looked up, so a missing
      // state layout is reported ahead of a missing list or refresh view.
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      id = R.id.ll_real_live_refresh_container;
      LinearLayout llRealLiveRefreshContainer = rootView.findViewById(id);
      if (llRealLiveRefreshContainer == null) {
        break missingId;
      }

      id = R.id.ll_real_live_return_refresh;
      LinearLayout llRealLiveReturnRefresh = rootView.findViewById(id);
      if (llRealLiveReturnRefresh == null) {
        break missingId;
      }

      id = R.id.rv_real_live_recyclerView;
      RecyclerView rvRealLiveRecyclerView = rootView.findViewById(id);
      if (rvRealLiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_real_live_refresh;
      SmartRefreshLayout srlRealLiveRefresh = rootView.findViewById(id);
      if (srlRealLiveRefresh == null) {
        break missingId;
      }

      id = R.id.tv_real_live_refresh;
      TextView tvRealLiveRefresh = rootView.findViewById(id);
      if (tvRealLiveRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MyLiveBroadcastRealLiveRankFragmentBinding((FrameLayout) rootView,
          binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
          binding_emptyRankNoNetwork, llRealLiveRefreshContainer, llRealLiveReturnRefresh,
          rvRealLiveRecyclerView, srlRealLiveRefresh, tvRealLiveRefresh);
    }
    // getResourceName turns the failing int id back into its resource name, so the message says
    // which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
