/*
 * Wraps one inflated screen layout and exposes its required child views as typed, non-null fields:
 * a search box with a clear button, a back button, a refreshable list, three text actions and four
 * nested bindings for the loading, no-content, no-login and no-network states. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing view to bind, and
 * both paths end in bind. bind looks up each view by ID and constructs the object only if all of
 * them are present. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyLiveBroadcastAddBinding implements ViewBinding {
  /**
   * Root of the view tree; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next three are nested bindings over sub-layouts rather than bare views, so
   * the children of each state view are reached through them.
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
  public final EditText etMyLiveBroadcastListSearchEdit;

  @NonNull
  public final ImageView ivMyLiveBroadcastAddBack;

  @NonNull
  public final ImageView ivMyLiveBroadcastListSearchClear;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListSearchContainer;

  @NonNull
  public final RecyclerView rvMyLiveBroadcastAddRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlMyLiveBroadcastAddRefresh;

  @NonNull
  public final TextView tvGetOneselfLink;

  @NonNull
  public final TextView tvGetTheirLink;

  @NonNull
  public final TextView tvMyLiveBroadcastAddSubmit;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMyLiveBroadcastAddBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull EditText etMyLiveBroadcastListSearchEdit,
      @NonNull ImageView ivMyLiveBroadcastAddBack,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear,
      @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
      @NonNull RecyclerView rvMyLiveBroadcastAddRecyclerView,
      @NonNull SmartRefreshLayout srlMyLiveBroadcastAddRefresh, @NonNull TextView tvGetOneselfLink,
      @NonNull TextView tvGetTheirLink, @NonNull TextView tvMyLiveBroadcastAddSubmit) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
    this.ivMyLiveBroadcastAddBack = ivMyLiveBroadcastAddBack;
    this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
    this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
    this.rvMyLiveBroadcastAddRecyclerView = rvMyLiveBroadcastAddRecyclerView;
    this.srlMyLiveBroadcastAddRefresh = srlMyLiveBroadcastAddRefresh;
    this.tvGetOneselfLink = tvGetOneselfLink;
    this.tvGetTheirLink = tvGetTheirLink;
    this.tvMyLiveBroadcastAddSubmit = tvMyLiveBroadcastAddSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params, and
   * the root stays detached until the caller adds it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMyLiveBroadcastAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBroadcastAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; the parent is still passed so the root's layout params are resolved against
    // it.
    View root = inflater.inflate(R.layout.activity_my_live_broadcast_add, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first missing one; the labeled block lets
   * each check jump straight to the shared error path.
   */
  @NonNull
  public static ActivityMyLiveBroadcastAddBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so a later failure discards
      // bindings already made. For example, if the search edit text is absent, the four
      // empty-state bindings are dropped and the message carries the full resource name ending in
      // id/et_my_live_broadcast_list_search_edit.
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

      id = R.id.et_my_live_broadcast_list_search_edit;
      EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
      if (etMyLiveBroadcastListSearchEdit == null) {
        break missingId;
      }

      id = R.id.iv_my_live_broadcast_add_back;
      ImageView ivMyLiveBroadcastAddBack = rootView.findViewById(id);
      if (ivMyLiveBroadcastAddBack == null) {
        break missingId;
      }

      id = R.id.iv_my_live_broadcast_list_search_clear;
      ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
      if (ivMyLiveBroadcastListSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_my_live_broadcast_list_search_container;
      LinearLayout llMyLiveBroadcastListSearchContainer = rootView.findViewById(id);
      if (llMyLiveBroadcastListSearchContainer == null) {
        break missingId;
      }

      id = R.id.rv_my_live_broadcast_add_recyclerView;
      RecyclerView rvMyLiveBroadcastAddRecyclerView = rootView.findViewById(id);
      if (rvMyLiveBroadcastAddRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_my_live_broadcast_add_refresh;
      SmartRefreshLayout srlMyLiveBroadcastAddRefresh = rootView.findViewById(id);
      if (srlMyLiveBroadcastAddRefresh == null) {
        break missingId;
      }

      id = R.id.tv_get_oneself_link;
      TextView tvGetOneselfLink = rootView.findViewById(id);
      if (tvGetOneselfLink == null) {
        break missingId;
      }

      id = R.id.tv_get_their_link;
      TextView tvGetTheirLink = rootView.findViewById(id);
      if (tvGetTheirLink == null) {
        break missingId;
      }

      id = R.id.tv_my_live_broadcast_add_submit;
      TextView tvMyLiveBroadcastAddSubmit = rootView.findViewById(id);
      if (tvMyLiveBroadcastAddSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null, as the field annotations promise.
      return new ActivityMyLiveBroadcastAddBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
          etMyLiveBroadcastListSearchEdit, ivMyLiveBroadcastAddBack,
          ivMyLiveBroadcastListSearchClear, llMyLiveBroadcastListSearchContainer,
          rvMyLiveBroadcastAddRecyclerView, srlMyLiveBroadcastAddRefresh, tvGetOneselfLink,
          tvGetTheirLink, tvMyLiveBroadcastAddSubmit);
    }
    // Turns the failing integer ID into a readable resource name; getResourceName throws
    // Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of returning a partly filled object,
    // so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
