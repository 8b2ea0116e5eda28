/*
 * Wraps the home_item_ranking layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate method builds the view tree and hands it to bind. bind finds
 * each required view by id, wraps the two included empty-state subtrees in their own binding
 * objects, and passes everything to the private constructor. If a view is absent, bind throws
 * before an object exists, so a constructed binding has every field set. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class HomeItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included empty_rank_no_content subtree; the views inside that subtree
   * are reached through this object, not through this class.
   */
  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyHomeNoLoginBinding emptyRankNoLogin;

  @NonNull
  public final ProgressBar gifItemLoading;

  @NonNull
  public final LinearLayout llHomeUpdateTime;

  @NonNull
  public final RecyclerView rvHomeItemRankingRecycler;

  @NonNull
  public final TextView rvitemRankingRetry;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so bind is the only way to get an instance; it only stores views that bind has
   * already found and null-checked.
   */
  private HomeItemRankingBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyHomeNoLoginBinding emptyRankNoLogin, @NonNull ProgressBar gifItemLoading,
      @NonNull LinearLayout llHomeUpdateTime, @NonNull RecyclerView rvHomeItemRankingRecycler,
      @NonNull TextView rvitemRankingRetry, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.gifItemLoading = gifItemLoading;
    this.llHomeUpdateTime = llHomeUpdateTime;
    this.rvHomeItemRankingRecycler = rvHomeItemRankingRecycler;
    this.rvitemRankingRetry = rvitemRankingRetry;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach: parent only supplies layout params, and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.home_item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRankingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first absent id is reported; with both
      // empty_rank_no_login and tv_date missing, the message names empty_rank_no_login.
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
      EmptyHomeNoLoginBinding binding_emptyRankNoLogin = EmptyHomeNoLoginBinding.bind(emptyRankNoLogin);

      id = R.id.gif_item_loading;
      // If a view with this id exists but is not a ProgressBar, the cast throws
      // ClassCastException; only a missing view takes the break path.
      ProgressBar gifItemLoading = (ProgressBar) rootView.findViewById(id);
      if (gifItemLoading == null) {
        break missingId;
      }

      id = R.id.ll_home_update_time;
      LinearLayout llHomeUpdateTime = (LinearLayout) rootView.findViewById(id);
      if (llHomeUpdateTime == null) {
        break missingId;
      }

      id = R.id.rv_home_item_ranking_recycler;
      RecyclerView rvHomeItemRankingRecycler = (RecyclerView) rootView.findViewById(id);
      if (rvHomeItemRankingRecycler == null) {
        break missingId;
      }

      id = R.id.rvitem_ranking_Retry;
      TextView rvitemRankingRetry = (TextView) rootView.findViewById(id);
      if (rvitemRankingRetry == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new HomeItemRankingBinding((LinearLayout) rootView, binding_emptyRankNoContent,
          binding_emptyRankNoLogin, gifItemLoading, llHomeUpdateTime, rvHomeItemRankingRecycler,
          rvitemRankingRetry, tvDate);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example
    // com.mitaren.yinghuochong:id/tv_date when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
