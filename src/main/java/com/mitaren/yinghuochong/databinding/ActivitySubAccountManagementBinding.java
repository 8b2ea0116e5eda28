/*
 * Gives typed access to the views of the sub-account management layout. It does so by inflating
 * the layout resource or accepting an already inflated root, then looking up each required child
 * by ID. The first three lookups are included empty-state layouts, which are wrapped in their own
 * binding types. The remaining eight are plain widgets: two ImageViews, a RecyclerView, a
 * SmartRefreshLayout and three TextViews. Lookups run in a fixed order and the first one that
 * returns null aborts with a NullPointerException naming that ID. A binding object is therefore
 * created only when every field can be filled.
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

/**
 * Instances come only from inflate or bind, since the constructor is private, and every public
 * field is final, so the view references never change after binding.
 */
public final class ActivitySubAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included loading layout; its inner views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final ImageView ivSubAccountManagementAdd;

  @NonNull
  public final ImageView ivSubAccountManagementBack;

  @NonNull
  public final RecyclerView rvSubAccountManagementRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlSubAccountManagementRefresh;

  @NonNull
  public final TextView tvSubAccountHint;

  @NonNull
  public final TextView tvSubAccountManagementMax;

  @NonNull
  public final TextView tvSubAccountManagementSurplus;

  /**
   * Called only from the end of bind, after all eleven lookups have returned non-null views, with
   * arguments in the same order as the fields.
   */
  private ActivitySubAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull ImageView ivSubAccountManagementAdd, @NonNull ImageView ivSubAccountManagementBack,
      @NonNull RecyclerView rvSubAccountManagementRecyclerView,
      @NonNull SmartRefreshLayout srlSubAccountManagementRefresh,
      @NonNull TextView tvSubAccountHint, @NonNull TextView tvSubAccountManagementMax,
      @NonNull TextView tvSubAccountManagementSurplus) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivSubAccountManagementAdd = ivSubAccountManagementAdd;
    this.ivSubAccountManagementBack = ivSubAccountManagementBack;
    this.rvSubAccountManagementRecyclerView = rvSubAccountManagementRecyclerView;
    this.srlSubAccountManagementRefresh = srlSubAccountManagementRefresh;
    this.tvSubAccountHint = tvSubAccountHint;
    this.tvSubAccountManagementMax = tvSubAccountManagementMax;
    this.tvSubAccountManagementSurplus = tvSubAccountManagementSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivitySubAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; the parent only lends
    // layout params here, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_sub_account_management, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountManagementBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails the code after the labeled block reads
    // the ID of the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return; only a full pass through
    // all eleven lookups constructs a binding.
    missingId: {
      id = R.id.emptyRankLoading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested bind runs on the found view before the next lookup, so a view missing inside
      // the included layout fails there before the remaining IDs are checked.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.emptyRankNoContent;
      View emptyRankNoContent = rootView.findViewById(id);
      if (emptyRankNoContent == null) {
        break missingId;
      }
      EmptyRankNoContentBinding binding_emptyRankNoContent = EmptyRankNoContentBinding.bind(emptyRankNoContent);

      id = R.id.emptyRankNoNetwork;
      View emptyRankNoNetwork = rootView.findViewById(id);
      if (emptyRankNoNetwork == null) {
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      // Two separate ImageView lookups follow; each has its own ID, so a layout that drops either
      // one fails at that step.
      id = R.id.ivSubAccountManagementAdd;
      ImageView ivSubAccountManagementAdd = rootView.findViewById(id);
      if (ivSubAccountManagementAdd == null) {
        break missingId;
      }

      id = R.id.ivSubAccountManagementBack;
      ImageView ivSubAccountManagementBack = rootView.findViewById(id);
      if (ivSubAccountManagementBack == null) {
        break missingId;
      }

      id = R.id.rvSubAccountManagementRecyclerView;
      RecyclerView rvSubAccountManagementRecyclerView = rootView.findViewById(id);
      if (rvSubAccountManagementRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlSubAccountManagementRefresh;
      SmartRefreshLayout srlSubAccountManagementRefresh = rootView.findViewById(id);
      if (srlSubAccountManagementRefresh == null) {
        break missingId;
      }

      id = R.id.tvSubAccountHint;
      TextView tvSubAccountHint = rootView.findViewById(id);
      if (tvSubAccountHint == null) {
        break missingId;
      }

      id = R.id.tvSubAccountManagementMax;
      TextView tvSubAccountManagementMax = rootView.findViewById(id);
      if (tvSubAccountManagementMax == null) {
        break missingId;
      }

      id = R.id.tvSubAccountManagementSurplus;
      TextView tvSubAccountManagementSurplus = rootView.findViewById(id);
      if (tvSubAccountManagementSurplus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivitySubAccountManagementBinding((LinearLayout) rootView,
          binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoNetwork,
          ivSubAccountManagementAdd, ivSubAccountManagementBack, rvSubAccountManagementRecyclerView,
          srlSubAccountManagementRefresh, tvSubAccountHint, tvSubAccountManagementMax,
          tvSubAccountManagementSurplus);
    }
    // For example, if the hint text is absent, id still holds R.id.tvSubAccountHint, and
    // getResourceName turns it into the name that appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
