/*
 * Binds the view_home_header_live_goods layout, whose root is a YcCardView holding a ProgressBar,
 * an ImageView, a TextView and a RecyclerView. inflate builds the tree and passes it to bind; bind
 * uses the root itself as cardView and finds the other four views by id, throwing with the first
 * missing id's name if any lookup fails.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.zyp.cardview.YcCardView;

public final class ViewHomeHeaderLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  /**
   * Refers to the same YcCardView as rootView and getRoot().
   */
  @NonNull
  public final YcCardView cardView;

  @NonNull
  public final ProgressBar gifHotLiveLoading;

  @NonNull
  public final ImageView ivHotLiveMore;

  @NonNull
  public final TextView rvHotLiveRetry;

  @NonNull
  public final RecyclerView rvVhotLiveRecycler;

  private ViewHomeHeaderLiveGoodsBinding(@NonNull YcCardView rootView, @NonNull YcCardView cardView,
      @NonNull ProgressBar gifHotLiveLoading, @NonNull ImageView ivHotLiveMore,
      @NonNull TextView rvHotLiveRetry, @NonNull RecyclerView rvVhotLiveRecycler) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gifHotLiveLoading = gifHotLiveLoading;
    this.ivHotLiveMore = ivHotLiveMore;
    this.rvHotLiveRetry = rvHotLiveRetry;
    this.rvVhotLiveRecycler = rvVhotLiveRecycler;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_header_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderLiveGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cardView is not looked up: the root is cast directly, so a root of any other type throws
      // ClassCastException before the id lookups start.
      YcCardView cardView = (YcCardView) rootView;

      // Lookups go in declaration order, so with gif_hot_live_loading and rv_vhot_live_recycler
      // both absent only gif_hot_live_loading is named.
      ProgressBar gifHotLiveLoading = rootView.findViewById(R.id.gif_hot_live_loading);
      if (gifHotLiveLoading == null) {
        id = R.id.gif_hot_live_loading;
        break missingId;
      }

      ImageView ivHotLiveMore = rootView.findViewById(R.id.iv_hot_live_more);
      if (ivHotLiveMore == null) {
        id = R.id.iv_hot_live_more;
        break missingId;
      }

      TextView rvHotLiveRetry = rootView.findViewById(R.id.rv_hot_live_retry);
      if (rvHotLiveRetry == null) {
        id = R.id.rv_hot_live_retry;
        break missingId;
      }

      RecyclerView rvVhotLiveRecycler = rootView.findViewById(R.id.rv_vhot_live_recycler);
      if (rvVhotLiveRecycler == null) {
        id = R.id.rv_vhot_live_recycler;
        break missingId;
      }

      // The same cast root is passed twice, once as the root field and once as cardView.
      return new ViewHomeHeaderLiveGoodsBinding((YcCardView) rootView, cardView, gifHotLiveLoading,
          ivHotLiveMore, rvHotLiveRetry, rvVhotLiveRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
