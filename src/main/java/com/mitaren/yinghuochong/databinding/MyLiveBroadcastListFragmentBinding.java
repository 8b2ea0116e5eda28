/*
 * Binds the my_live_broadcast_list_fragment layout, exposing a LinearLayout root, four nested
 * bindings and nine directly typed views as final fields. Four children are included layouts: bind
 * finds each one by id and wraps it with that layout's own binding class, so their inner views are
 * reached through the nested binding. inflate creates the tree detached, attaches it only on
 * request, and delegates to bind. bind checks views in declaration order and calls the private
 * constructor only when every lookup and every nested bind has returned.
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
import com.mitaren.yinghuochong.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyLiveBroadcastListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of EmptyRankLoadingBinding.bind on the view with id empty_rank_loading, not
   * the view itself.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoLoginBinding emptyRankNoLogin;

  /**
   * Like the three fields above, this is a nested binding; all four follow the same
   * lookup-then-bind pattern in bind.
   */
  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final EditText etMyLiveBroadcastListSearchEdit;

  @NonNull
  public final ImageView ivMyLiveBroadcastListSearchClear;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListSearchContainer;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListTop;

  @NonNull
  public final RecyclerView rvMyLiveBroadcastListRecyclerView;

  /**
   * Typed as SmartRefreshLayout so callers use its refresh API without casting.
   */
  @NonNull
  public final SmartRefreshLayout srlMyLiveBroadcastListRefresh;

  /**
   * Despite the tv prefix this field is a PullDownSpinnerView, and the view with this id must be
   * one for the lookup in bind to succeed.
   */
  @NonNull
  public final PullDownSpinnerView tvMyLiveBroadcastListClassify1;

  @NonNull
  public final PullDownSpinnerView tvMyLiveBroadcastListClassify2;

  @NonNull
  public final TextView tvMyLiveBroadcastListNum;

  /**
   * Called only from bind once all thirteen values are resolved; the nested bindings arrive
   * already built rather than as raw views.
   */
  private MyLiveBroadcastListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull EditText etMyLiveBroadcastListSearchEdit,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear,
      @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
      @NonNull LinearLayout llMyLiveBroadcastListTop,
      @NonNull RecyclerView rvMyLiveBroadcastListRecyclerView,
      @NonNull SmartRefreshLayout srlMyLiveBroadcastListRefresh,
      @NonNull PullDownSpinnerView tvMyLiveBroadcastListClassify1,
      @NonNull PullDownSpinnerView tvMyLiveBroadcastListClassify2,
      @NonNull TextView tvMyLiveBroadcastListNum) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
    this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
    this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
    this.llMyLiveBroadcastListTop = llMyLiveBroadcastListTop;
    this.rvMyLiveBroadcastListRecyclerView = rvMyLiveBroadcastListRecyclerView;
    this.srlMyLiveBroadcastListRefresh = srlMyLiveBroadcastListRefresh;
    this.tvMyLiveBroadcastListClassify1 = tvMyLiveBroadcastListClassify1;
    this.tvMyLiveBroadcastListClassify2 = tvMyLiveBroadcastListClassify2;
    this.tvMyLiveBroadcastListNum = tvMyLiveBroadcastListNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLiveBroadcastListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLiveBroadcastListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs; a given
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.my_live_broadcast_list_fragment, parent, false);
    // A null parent cannot be combined with attachToParent true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all thirteen ids and whose own class is LinearLayout.
   * Each findViewById result is cast to the declared type on assignment, so a view of another
   * class under a listed id throws ClassCastException instead of reaching its null check.
   */
  @NonNull
  public static MyLiveBroadcastListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      View emptyRankLoading = rootView.findViewById(R.id.empty_rank_loading);
      if (emptyRankLoading == null) {
        id = R.id.empty_rank_loading;
        break missingId;
      }
      // The nested bind runs immediately, so any failure inside that call surfaces before any
      // later outer id is checked.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      View emptyRankNoContent = rootView.findViewById(R.id.empty_rank_no_content);
      if (emptyRankNoContent == null) {
        id = R.id.empty_rank_no_content;
        break missingId;
      }
      // Same pattern for the no-content include; its nested binding is created only after the
      // loading include was found and bound.
      EmptyRankNoContentBinding binding_emptyRankNoContent = EmptyRankNoContentBinding.bind(emptyRankNoContent);

      View emptyRankNoLogin = rootView.findViewById(R.id.empty_rank_no_login);
      if (emptyRankNoLogin == null) {
        id = R.id.empty_rank_no_login;
        break missingId;
      }
      EmptyRankNoLoginBinding binding_emptyRankNoLogin = EmptyRankNoLoginBinding.bind(emptyRankNoLogin);

      View emptyRankNoNetwork = rootView.findViewById(R.id.empty_rank_no_network);
      if (emptyRankNoNetwork == null) {
        id = R.id.empty_rank_no_network;
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      // From here on the views are plain widgets with no nested binding step. Example: if
      // et_my_live_broadcast_list_search_edit and tv_my_live_broadcast_list_num are both absent,
      // the edit text is checked first, so only its id appears in the message.
      EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(R.id.et_my_live_broadcast_list_search_edit);
      if (etMyLiveBroadcastListSearchEdit == null) {
        id = R.id.et_my_live_broadcast_list_search_edit;
        break missingId;
      }

      ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(R.id.iv_my_live_broadcast_list_search_clear);
      if (ivMyLiveBroadcastListSearchClear == null) {
        id = R.id.iv_my_live_broadcast_list_search_clear;
        break missingId;
      }

      LinearLayout llMyLiveBroadcastListSearchContainer = rootView.findViewById(R.id.ll_my_live_broadcast_list_search_container);
      if (llMyLiveBroadcastListSearchContainer == null) {
        id = R.id.ll_my_live_broadcast_list_search_container;
        break missingId;
      }

      LinearLayout llMyLiveBroadcastListTop = rootView.findViewById(R.id.ll_my_live_broadcast_list_top);
      if (llMyLiveBroadcastListTop == null) {
        id = R.id.ll_my_live_broadcast_list_top;
        break missingId;
      }

      RecyclerView rvMyLiveBroadcastListRecyclerView = rootView.findViewById(R.id.rv_my_live_broadcast_list_recyclerView);
      if (rvMyLiveBroadcastListRecyclerView == null) {
        id = R.id.rv_my_live_broadcast_list_recyclerView;
        break missingId;
      }

      SmartRefreshLayout srlMyLiveBroadcastListRefresh = rootView.findViewById(R.id.srl_my_live_broadcast_list_refresh);
      if (srlMyLiveBroadcastListRefresh == null) {
        id = R.id.srl_my_live_broadcast_list_refresh;
        break missingId;
      }

      PullDownSpinnerView tvMyLiveBroadcastListClassify1 = rootView.findViewById(R.id.tv_my_live_broadcast_list_classify1);
      if (tvMyLiveBroadcastListClassify1 == null) {
        id = R.id.tv_my_live_broadcast_list_classify1;
        break missingId;
      }

      PullDownSpinnerView tvMyLiveBroadcastListClassify2 = rootView.findViewById(R.id.tv_my_live_broadcast_list_classify2);
      if (tvMyLiveBroadcastListClassify2 == null) {
        id = R.id.tv_my_live_broadcast_list_classify2;
        break missingId;
      }

      TextView tvMyLiveBroadcastListNum = rootView.findViewById(R.id.tv_my_live_broadcast_list_num);
      if (tvMyLiveBroadcastListNum == null) {
        id = R.id.tv_my_live_broadcast_list_num;
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a LinearLayout.
      return new MyLiveBroadcastListFragmentBinding((LinearLayout) rootView,
          binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
          binding_emptyRankNoNetwork, etMyLiveBroadcastListSearchEdit, ivMyLiveBroadcastListSearchClear,
          llMyLiveBroadcastListSearchContainer, llMyLiveBroadcastListTop, rvMyLiveBroadcastListRecyclerView,
          srlMyLiveBroadcastListRefresh, tvMyLiveBroadcastListClassify1, tvMyLiveBroadcastListClassify2,
          tvMyLiveBroadcastListNum);
    }
    // Resolves the missing id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding holds no null field, including the four nested
    // bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
