/*
 * Binds the tiktok_store_library_fragment layout, whose LinearLayout root holds a search field
 * with a clear icon, a classify spinner, a refreshable list and four included state views. inflate
 * builds the tree and passes its root to bind, which looks up eleven ids in a fixed order. For the
 * four included layouts, bind wraps the found view in that layout's own binding class, so their
 * children are reached through nested objects. The first id not found stops construction with a
 * NullPointerException naming it; otherwise a holder is returned whose fields are all non-null and
 * never reassigned.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TiktokStoreLibraryFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these four fields is a nested binding for an included layout, built from the view that
   * carries the include's id.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoLoginBinding emptyRankNoLogin;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  /**
   * The search field, clear icon and two containers below are plain views found directly by id.
   */
  @NonNull
  public final EditText etTikTokStoreLibraryEdit;

  @NonNull
  public final ImageView ivTikTokStoreLibrarySearchClear;

  @NonNull
  public final LinearLayout llMcnSearchEditContainer;

  @NonNull
  public final LinearLayout llTikTokStoreLibraryContainer;

  @NonNull
  public final RecyclerView rvTikTokStoreLibraryRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlTikTokStoreLibraryRefresh;

  /**
   * Typed as PullDownSpinnerView, so a view of another class under this id fails at lookup with
   * ClassCastException.
   */
  @NonNull
  public final PullDownSpinnerView tvTikTokStoreLibraryClassify;

  /**
   * Private, so instances come only from bind once all eleven lookups have succeeded; the argument
   * order matches the field order.
   */
  private TiktokStoreLibraryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull EditText etTikTokStoreLibraryEdit,
      @NonNull ImageView ivTikTokStoreLibrarySearchClear,
      @NonNull LinearLayout llMcnSearchEditContainer,
      @NonNull LinearLayout llTikTokStoreLibraryContainer,
      @NonNull RecyclerView rvTikTokStoreLibraryRecyclerView,
      @NonNull SmartRefreshLayout srlTikTokStoreLibraryRefresh,
      @NonNull PullDownSpinnerView tvTikTokStoreLibraryClassify) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.etTikTokStoreLibraryEdit = etTikTokStoreLibraryEdit;
    this.ivTikTokStoreLibrarySearchClear = ivTikTokStoreLibrarySearchClear;
    this.llMcnSearchEditContainer = llMcnSearchEditContainer;
    this.llTikTokStoreLibraryContainer = llTikTokStoreLibraryContainer;
    this.rvTikTokStoreLibraryRecyclerView = rvTikTokStoreLibraryRecyclerView;
    this.srlTikTokStoreLibraryRefresh = srlTikTokStoreLibraryRefresh;
    this.tvTikTokStoreLibraryClassify = tvTikTokStoreLibraryClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokStoreLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokStoreLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because with true, inflate would return the parent and bind
    // would search that instead of the layout root. The parent is still passed so LayoutParams
    // come from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.tiktok_store_library_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and the root, not the parent, is what goes on to
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokStoreLibraryFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_rank_loading;
      // findViewById searches rootView and its descendants; an include's id is applied to the
      // included layout's root, so that root is what comes back here.
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is checked.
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
      // This state view appears here and in the rank layout but not in the goodies layout, so its
      // field exists only in the bindings whose layout includes it.
      EmptyRankNoLoginBinding binding_emptyRankNoLogin = EmptyRankNoLoginBinding.bind(emptyRankNoLogin);

      id = R.id.empty_rank_no_network;
      View emptyRankNoNetwork = rootView.findViewById(id);
      if (emptyRankNoNetwork == null) {
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      // From here on the lookups are direct, and findViewById's generic result is cast to each
      // variable's type on assignment.
      id = R.id.etTikTokStoreLibraryEdit;
      EditText etTikTokStoreLibraryEdit = rootView.findViewById(id);
      if (etTikTokStoreLibraryEdit == null) {
        break missingId;
      }

      id = R.id.ivTikTokStoreLibrarySearchClear;
      ImageView ivTikTokStoreLibrarySearchClear = rootView.findViewById(id);
      if (ivTikTokStoreLibrarySearchClear == null) {
        break missingId;
      }

      // This id is in snake_case while its neighbours are camelCase; the field name is still built
      // from the id exactly as written.
      id = R.id.ll_mcn_search_edit_container;
      LinearLayout llMcnSearchEditContainer = rootView.findViewById(id);
      if (llMcnSearchEditContainer == null) {
        break missingId;
      }

      id = R.id.llTikTokStoreLibraryContainer;
      LinearLayout llTikTokStoreLibraryContainer = rootView.findViewById(id);
      if (llTikTokStoreLibraryContainer == null) {
        break missingId;
      }

      id = R.id.rvTikTokStoreLibraryRecyclerView;
      RecyclerView rvTikTokStoreLibraryRecyclerView = rootView.findViewById(id);
      if (rvTikTokStoreLibraryRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlTikTokStoreLibraryRefresh;
      SmartRefreshLayout srlTikTokStoreLibraryRefresh = rootView.findViewById(id);
      if (srlTikTokStoreLibraryRefresh == null) {
        break missingId;
      }

      id = R.id.tvTikTokStoreLibraryClassify;
      PullDownSpinnerView tvTikTokStoreLibraryClassify = rootView.findViewById(id);
      if (tvTikTokStoreLibraryClassify == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new TiktokStoreLibraryFragmentBinding((LinearLayout) rootView,
          binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
          binding_emptyRankNoNetwork, etTikTokStoreLibraryEdit, ivTikTokStoreLibrarySearchClear,
          llMcnSearchEditContainer, llTikTokStoreLibraryContainer, rvTikTokStoreLibraryRecyclerView,
          srlTikTokStoreLibraryRefresh, tvTikTokStoreLibraryClassify);
    }
    // The message carries the full resource name, e.g.
    // com.mitaren.yinghuochong:id/tvTikTokStoreLibraryClassify, of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
