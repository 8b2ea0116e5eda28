/*
 * Holds typed references to the views of the user_rank_fragment layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and pass its root to bind, which finds
 * each view by id in order. bind stops at the first view that is missing and throws a
 * NullPointerException carrying that id's resource name. Three included sections are found as
 * plain views and handed to the bind methods of their own binding classes, so this holder exposes
 * those nested bindings in place of the bare views.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.spinner.Spinner3View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UserRankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the view found under R.id.empty_rank_loading; that section's own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final ImageView ivShareListBtn;

  @NonNull
  public final RecyclerView rvIncreaseFansRecyclerView;

  @NonNull
  public final Spinner3View spIncreaseFansSpinnerView;

  @NonNull
  public final SmartRefreshLayout srlIncreaseFansRefresh;

  private UserRankFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull ImageView ivShareListBtn,
      @NonNull RecyclerView rvIncreaseFansRecyclerView,
      @NonNull Spinner3View spIncreaseFansSpinnerView,
      @NonNull SmartRefreshLayout srlIncreaseFansRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivShareListBtn = ivShareListBtn;
    this.rvIncreaseFansRecyclerView = rvIncreaseFansRecyclerView;
    this.spIncreaseFansSpinnerView = spIncreaseFansSpinnerView;
    this.srlIncreaseFansRefresh = srlIncreaseFansRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens only in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRankFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_rank_loading;
      // Looked up as a plain View because only the section's subtree matters here; the nested bind
      // call below is what reads the section's own children.
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; a failure
      // inside it comes from that class, not from this block's missing-id path.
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

      id = R.id.iv_share_list_btn;
      ImageView ivShareListBtn = rootView.findViewById(id);
      if (ivShareListBtn == null) {
        break missingId;
      }

      // The id keeps its mixed-case suffix, so renaming it in the layout means changing this
      // lookup and the matching resource name together.
      id = R.id.rv_increase_fans_recyclerView;
      RecyclerView rvIncreaseFansRecyclerView = rootView.findViewById(id);
      if (rvIncreaseFansRecyclerView == null) {
        break missingId;
      }

      id = R.id.sp_increase_fans_SpinnerView;
      Spinner3View spIncreaseFansSpinnerView = rootView.findViewById(id);
      if (spIncreaseFansSpinnerView == null) {
        break missingId;
      }

      id = R.id.srl_increase_fans_refresh;
      SmartRefreshLayout srlIncreaseFansRefresh = rootView.findViewById(id);
      if (srlIncreaseFansRefresh == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout passes every lookup and then
      // throws ClassCastException here.
      return new UserRankFragmentBinding((FrameLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoNetwork, ivShareListBtn,
          rvIncreaseFansRecyclerView, spIncreaseFansSpinnerView, srlIncreaseFansRefresh);
    }
    // For example, if the no-network section is absent, the block breaks with id equal to
    // R.id.empty_rank_no_network and the message shows its resource name; the views after it are
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
