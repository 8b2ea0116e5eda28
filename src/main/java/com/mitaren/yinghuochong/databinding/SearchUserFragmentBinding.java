/*
 * Inflates or wraps the search_user_fragment layout and collects fourteen required child
 * references: two empty-state sub-bindings plus image, flexbox, container, list, refresh and
 * spinner views. Both inflate overloads end in bind, which looks the views up in field order and
 * stops at the first absent id. If every view is found, bind passes them all to the private
 * constructor, so a returned object has every field set. A missing view is reported as a
 * NullPointerException carrying that view's resource name.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchUserFragmentBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by EmptyRankLoadingBinding.bind from the view with id empty_rank_loading, the same
   * sub-binding type the rank fragment bindings hold.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  /**
   * Built by EmptyRankNoSearchBinding.bind from the view with id empty_rank_no_search; of the
   * bindings shown, only this one holds that empty-state type.
   */
  @NonNull
  public final EmptyRankNoSearchBinding emptyRankNoSearch;

  @NonNull
  public final ImageView flSearchUserEntering;

  @NonNull
  public final FlexboxLayout flSearchUserHistoryFlexBox;

  @NonNull
  public final ImageView ivSearchUserHistoryDelete;

  @NonNull
  public final LinearLayout llHistoryDefaultContainer;

  @NonNull
  public final LinearLayout llSearchUserHistoryContainer;

  @NonNull
  public final LinearLayout llSpinnerFiltrate;

  @NonNull
  public final RecyclerView rvSearchUserRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlSearchUserRefresh;

  /**
   * tvSpinnerAllClassify1, tvSpinnerAllClassify2 and tvSpinnerSort are PullDownSpinnerView
   * instances from the app's widget package; tvSpinnerFiltrate is a plain TextView.
   */
  @NonNull
  public final PullDownSpinnerView tvSpinnerAllClassify1;

  @NonNull
  public final PullDownSpinnerView tvSpinnerAllClassify2;

  @NonNull
  public final TextView tvSpinnerFiltrate;

  @NonNull
  public final PullDownSpinnerView tvSpinnerSort;

  /**
   * Private; bind calls it only after all fourteen lookups succeed, passing the results in the
   * same order as the fields.
   */
  private SearchUserFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoSearchBinding emptyRankNoSearch, @NonNull ImageView flSearchUserEntering,
      @NonNull FlexboxLayout flSearchUserHistoryFlexBox, @NonNull ImageView ivSearchUserHistoryDelete,
      @NonNull LinearLayout llHistoryDefaultContainer,
      @NonNull LinearLayout llSearchUserHistoryContainer, @NonNull LinearLayout llSpinnerFiltrate,
      @NonNull RecyclerView rvSearchUserRecyclerView,
      @NonNull SmartRefreshLayout srlSearchUserRefresh,
      @NonNull PullDownSpinnerView tvSpinnerAllClassify1,
      @NonNull PullDownSpinnerView tvSpinnerAllClassify2, @NonNull TextView tvSpinnerFiltrate,
      @NonNull PullDownSpinnerView tvSpinnerSort) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoSearch = emptyRankNoSearch;
    this.flSearchUserEntering = flSearchUserEntering;
    this.flSearchUserHistoryFlexBox = flSearchUserHistoryFlexBox;
    this.ivSearchUserHistoryDelete = ivSearchUserHistoryDelete;
    this.llHistoryDefaultContainer = llHistoryDefaultContainer;
    this.llSearchUserHistoryContainer = llSearchUserHistoryContainer;
    this.llSpinnerFiltrate = llSpinnerFiltrate;
    this.rvSearchUserRecyclerView = rvSearchUserRecyclerView;
    this.srlSearchUserRefresh = srlSearchUserRefresh;
    this.tvSpinnerAllClassify1 = tvSpinnerAllClassify1;
    this.tvSpinnerAllClassify2 = tvSpinnerAllClassify2;
    this.tvSpinnerFiltrate = tvSpinnerFiltrate;
    this.tvSpinnerSort = tvSpinnerSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching happens through addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.search_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id wins. If both empty_rank_loading and
      // tv_spinner_sort are missing, only empty_rank_loading is reported, because the block is
      // left before the later id is assigned.
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind; nothing here catches an exception it throws,
      // so it propagates out of this bind.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.empty_rank_no_search;
      View emptyRankNoSearch = rootView.findViewById(id);
      if (emptyRankNoSearch == null) {
        break missingId;
      }
      EmptyRankNoSearchBinding binding_emptyRankNoSearch = EmptyRankNoSearchBinding.bind(emptyRankNoSearch);

      id = R.id.fl_search_user_entering;
      // findViewById's generic result is cast on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than being reported as missing.
      ImageView flSearchUserEntering = rootView.findViewById(id);
      if (flSearchUserEntering == null) {
        break missingId;
      }

      id = R.id.fl_search_user_history_flex_box;
      FlexboxLayout flSearchUserHistoryFlexBox = rootView.findViewById(id);
      if (flSearchUserHistoryFlexBox == null) {
        break missingId;
      }

      id = R.id.iv_search_user_history_delete;
      ImageView ivSearchUserHistoryDelete = rootView.findViewById(id);
      if (ivSearchUserHistoryDelete == null) {
        break missingId;
      }

      id = R.id.ll_history_default_container;
      LinearLayout llHistoryDefaultContainer = rootView.findViewById(id);
      if (llHistoryDefaultContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_user_history_container;
      LinearLayout llSearchUserHistoryContainer = rootView.findViewById(id);
      if (llSearchUserHistoryContainer == null) {
        break missingId;
      }

      id = R.id.ll_spinner_filtrate;
      LinearLayout llSpinnerFiltrate = rootView.findViewById(id);
      if (llSpinnerFiltrate == null) {
        break missingId;
      }

      id = R.id.rv_search_user_recyclerView;
      RecyclerView rvSearchUserRecyclerView = rootView.findViewById(id);
      if (rvSearchUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_search_user_refresh;
      SmartRefreshLayout srlSearchUserRefresh = rootView.findViewById(id);
      if (srlSearchUserRefresh == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_classify1;
      PullDownSpinnerView tvSpinnerAllClassify1 = rootView.findViewById(id);
      if (tvSpinnerAllClassify1 == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_classify2;
      PullDownSpinnerView tvSpinnerAllClassify2 = rootView.findViewById(id);
      if (tvSpinnerAllClassify2 == null) {
        break missingId;
      }

      id = R.id.tv_spinner_filtrate;
      TextView tvSpinnerFiltrate = rootView.findViewById(id);
      if (tvSpinnerFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort;
      PullDownSpinnerView tvSpinnerSort = rootView.findViewById(id);
      if (tvSpinnerSort == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new SearchUserFragmentBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoSearch, flSearchUserEntering, flSearchUserHistoryFlexBox,
          ivSearchUserHistoryDelete, llHistoryDefaultContainer, llSearchUserHistoryContainer,
          llSpinnerFiltrate, rvSearchUserRecyclerView, srlSearchUserRefresh, tvSpinnerAllClassify1,
          tvSpinnerAllClassify2, tvSpinnerFiltrate, tvSpinnerSort);
    }
    // getResourceName turns the numeric id into a package:type/name string; the exception message
    // is that string after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
