/*
 * Holds typed references to a detail screen's back button, refreshable list and goods text view,
 * plus four nested empty-state bindings, all found inside one inflated layout. Inflating always
 * leads into bind, which checks each required view by ID in a fixed order. bind builds the object
 * only when none is missing and throws otherwise. The fields are final, so the binding reflects
 * one view tree for its whole lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyLiveBroadcastDetailBinding implements ViewBinding {
  /**
   * Must be a LinearLayout at runtime, because bind casts the given view to that type before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the loading-state sub-layout; it and the three bindings after it give
   * access to the children of each state view.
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
  public final ImageView ivMyLiveBroadcastDetailBack;

  @NonNull
  public final RecyclerView rvMyLiveBroadcastDetailRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlMyLiveBroadcastDetailRefresh;

  @NonNull
  public final TextView tvMyLiveBroadcastDetailGoods;

  /**
   * Private; bind is its only caller and passes only references it has already null-checked.
   */
  private ActivityMyLiveBroadcastDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull ImageView ivMyLiveBroadcastDetailBack,
      @NonNull RecyclerView rvMyLiveBroadcastDetailRecyclerView,
      @NonNull SmartRefreshLayout srlMyLiveBroadcastDetailRefresh,
      @NonNull TextView tvMyLiveBroadcastDetailGoods) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivMyLiveBroadcastDetailBack = ivMyLiveBroadcastDetailBack;
    this.rvMyLiveBroadcastDetailRecyclerView = rvMyLiveBroadcastDetailRecyclerView;
    this.srlMyLiveBroadcastDetailRefresh = srlMyLiveBroadcastDetailRefresh;
    this.tvMyLiveBroadcastDetailGoods = tvMyLiveBroadcastDetailGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityMyLiveBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent while still
    // returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_live_broadcast_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast at the first absent ID. For example, if rv_my_live_broadcast_detail_recyclerView is
   * absent, the chain stops there after the back button was found, and the thrown message carries
   * that ID's resource name.
   */
  @NonNull
  public static ActivityMyLiveBroadcastDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Bound eagerly; if a later lookup fails, this nested binding is dropped along with the
      // rest.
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

      id = R.id.iv_my_live_broadcast_detail_back;
      ImageView ivMyLiveBroadcastDetailBack = rootView.findViewById(id);
      if (ivMyLiveBroadcastDetailBack == null) {
        break missingId;
      }

      id = R.id.rv_my_live_broadcast_detail_recyclerView;
      RecyclerView rvMyLiveBroadcastDetailRecyclerView = rootView.findViewById(id);
      if (rvMyLiveBroadcastDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_my_live_broadcast_detail_refresh;
      SmartRefreshLayout srlMyLiveBroadcastDetailRefresh = rootView.findViewById(id);
      if (srlMyLiveBroadcastDetailRefresh == null) {
        break missingId;
      }

      id = R.id.tv_my_live_broadcast_detail_goods;
      TextView tvMyLiveBroadcastDetailGoods = rootView.findViewById(id);
      if (tvMyLiveBroadcastDetailGoods == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded.
      return new ActivityMyLiveBroadcastDetailBinding((LinearLayout) rootView,
          binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
          binding_emptyRankNoNetwork, ivMyLiveBroadcastDetailBack,
          rvMyLiveBroadcastDetailRecyclerView, srlMyLiveBroadcastDetailRefresh,
          tvMyLiveBroadcastDetailGoods);
    }
    // id still holds the ID of the lookup that broke out, which is why it is declared before the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
