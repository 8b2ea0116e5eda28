/*
 * Binds the follow_list_fragment layout to a typed holder with a LinearLayout root, a
 * RecyclerView, a SmartRefreshLayout and three nested holders for the loading, no-content and
 * no-network placeholder layouts. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds each piece by id in a fixed order and passes each placeholder's view to that
 * holder's own bind. A missing id ends with a NullPointerException naming the first absent one, so
 * a returned holder has every field set.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FollowListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final RecyclerView rvFollowListRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlFollowListRefresh;

  private FollowListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull RecyclerView rvFollowListRecyclerView,
      @NonNull SmartRefreshLayout srlFollowListRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.rvFollowListRecyclerView = rvFollowListRecyclerView;
    this.srlFollowListRefresh = srlFollowListRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.follow_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed, and the statements after the block turn it
    // into a message, while a full pass returns before reaching them.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested bind can throw on its own, for example ClassCastException when the found view
      // is not a LinearLayout, and such errors do not go through the missing-id message below.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.empty_rank_no_content;
      View emptyRankNoContent = rootView.findViewById(id);
      if (emptyRankNoContent == null) {
        break missingId;
      }
      // EmptyRankNoContentBinding.bind searches inside the found view, so a missing child there is
      // reported by that child's id rather than by empty_rank_no_content.
      EmptyRankNoContentBinding binding_emptyRankNoContent = EmptyRankNoContentBinding.bind(emptyRankNoContent);

      id = R.id.empty_rank_no_network;
      View emptyRankNoNetwork = rootView.findViewById(id);
      if (emptyRankNoNetwork == null) {
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      id = R.id.rv_follow_list_recyclerView;
      RecyclerView rvFollowListRecyclerView = rootView.findViewById(id);
      if (rvFollowListRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_follow_list_refresh;
      SmartRefreshLayout srlFollowListRefresh = rootView.findViewById(id);
      if (srlFollowListRefresh == null) {
        break missingId;
      }

      // The root is cast only here, so follow_list_fragment must have a LinearLayout root even
      // after all lookups succeed.
      return new FollowListFragmentBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoNetwork, rvFollowListRecyclerView,
          srlFollowListRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
