/*
 * Binds the view_home_header_store_rank layout: a FrameLayout root containing a YcCardView plus a
 * ProgressBar, an ImageView, a LinearLayout, a RecyclerView and two TextViews. inflate builds the
 * tree and hands it to bind, which looks up seven children by id in a set order. The first missing
 * id ends the lookups and is reported in a NullPointerException; when all are present the
 * constructor stores them with the root in final fields.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.zyp.cardview.YcCardView;

public final class ViewHomeHeaderStoreRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id card_view under the FrameLayout root, so it is a separate object from rootView.
   */
  @NonNull
  public final YcCardView cardView;

  @NonNull
  public final ProgressBar gifHomeHeaderStoreRankLoading;

  @NonNull
  public final ImageView ivHomeHeaderStoreRankMore;

  @NonNull
  public final LinearLayout llHomeUpdateTime;

  @NonNull
  public final RecyclerView rvHomeHeaderStoreRankRecycler;

  @NonNull
  public final TextView rvHomeHeaderStoreRankRetry;

  @NonNull
  public final TextView tvStoreDate;

  private ViewHomeHeaderStoreRankBinding(@NonNull FrameLayout rootView,
      @NonNull YcCardView cardView, @NonNull ProgressBar gifHomeHeaderStoreRankLoading,
      @NonNull ImageView ivHomeHeaderStoreRankMore, @NonNull LinearLayout llHomeUpdateTime,
      @NonNull RecyclerView rvHomeHeaderStoreRankRecycler,
      @NonNull TextView rvHomeHeaderStoreRankRetry, @NonNull TextView tvStoreDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gifHomeHeaderStoreRankLoading = gifHomeHeaderStoreRankLoading;
    this.ivHomeHeaderStoreRankMore = ivHomeHeaderStoreRankMore;
    this.llHomeUpdateTime = llHomeUpdateTime;
    this.rvHomeHeaderStoreRankRecycler = rvHomeHeaderStoreRankRecycler;
    this.rvHomeHeaderStoreRankRetry = rvHomeHeaderStoreRankRetry;
    this.tvStoreDate = tvStoreDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderStoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderStoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true then adds the root with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_home_header_store_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderStoreRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so card_view and the other ids may
      // sit at any depth; the first null found stops the block with that id.
      YcCardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      ProgressBar gifHomeHeaderStoreRankLoading = rootView.findViewById(R.id.gifHomeHeaderStoreRankLoading);
      if (gifHomeHeaderStoreRankLoading == null) {
        id = R.id.gifHomeHeaderStoreRankLoading;
        break missingId;
      }

      ImageView ivHomeHeaderStoreRankMore = rootView.findViewById(R.id.ivHomeHeaderStoreRankMore);
      if (ivHomeHeaderStoreRankMore == null) {
        id = R.id.ivHomeHeaderStoreRankMore;
        break missingId;
      }

      LinearLayout llHomeUpdateTime = rootView.findViewById(R.id.ll_home_update_time);
      if (llHomeUpdateTime == null) {
        id = R.id.ll_home_update_time;
        break missingId;
      }

      RecyclerView rvHomeHeaderStoreRankRecycler = rootView.findViewById(R.id.rvHomeHeaderStoreRankRecycler);
      if (rvHomeHeaderStoreRankRecycler == null) {
        id = R.id.rvHomeHeaderStoreRankRecycler;
        break missingId;
      }

      // The lookup is typed as TextView, so a view of a different class under
      // rvHomeHeaderStoreRankRetry throws ClassCastException at this assignment.
      TextView rvHomeHeaderStoreRankRetry = rootView.findViewById(R.id.rvHomeHeaderStoreRankRetry);
      if (rvHomeHeaderStoreRankRetry == null) {
        id = R.id.rvHomeHeaderStoreRankRetry;
        break missingId;
      }

      TextView tvStoreDate = rootView.findViewById(R.id.tv_store_date);
      if (tvStoreDate == null) {
        id = R.id.tv_store_date;
        break missingId;
      }

      // The root cast to FrameLayout happens only after all seven lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new ViewHomeHeaderStoreRankBinding((FrameLayout) rootView, cardView,
          gifHomeHeaderStoreRankLoading, ivHomeHeaderStoreRankMore, llHomeUpdateTime,
          rvHomeHeaderStoreRankRecycler, rvHomeHeaderStoreRankRetry, tvStoreDate);
    }
    // Resolves id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
