/*
 * Binds the item_my_live_broadcast_search layout, whose root is a FrameLayout holding three image
 * views and three text views. inflate builds the tree and passes its root to bind. bind looks up
 * the six children by id and stops at the first one absent; otherwise it builds an instance
 * through the private constructor. The root fills two fields: rootView, which getRoot returns, and
 * flItemMyLiveBroadcastSearch.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemMyLiveBroadcastSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout flItemMyLiveBroadcastSearch;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastSearchAdded;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastSearchHead;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastSearchTag;

  @NonNull
  public final TextView tvItemMyLiveBroadcastSearchAccount;

  @NonNull
  public final TextView tvItemMyLiveBroadcastSearchContent;

  @NonNull
  public final TextView tvItemMyLiveBroadcastSearchTitle;

  private ItemMyLiveBroadcastSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemMyLiveBroadcastSearch,
      @NonNull ImageView ivItemMyLiveBroadcastSearchAdded,
      @NonNull ImageView ivItemMyLiveBroadcastSearchHead,
      @NonNull ImageView ivItemMyLiveBroadcastSearchTag,
      @NonNull TextView tvItemMyLiveBroadcastSearchAccount,
      @NonNull TextView tvItemMyLiveBroadcastSearchContent,
      @NonNull TextView tvItemMyLiveBroadcastSearchTitle) {
    this.rootView = rootView;
    this.flItemMyLiveBroadcastSearch = flItemMyLiveBroadcastSearch;
    this.ivItemMyLiveBroadcastSearchAdded = ivItemMyLiveBroadcastSearchAdded;
    this.ivItemMyLiveBroadcastSearchHead = ivItemMyLiveBroadcastSearchHead;
    this.ivItemMyLiveBroadcastSearchTag = ivItemMyLiveBroadcastSearchTag;
    this.tvItemMyLiveBroadcastSearchAccount = tvItemMyLiveBroadcastSearchAccount;
    this.tvItemMyLiveBroadcastSearchContent = tvItemMyLiveBroadcastSearchContent;
    this.tvItemMyLiveBroadcastSearchTitle = tvItemMyLiveBroadcastSearchTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveBroadcastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveBroadcastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_live_broadcast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveBroadcastSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Taken before id is first assigned. This is allowed because no break can occur until the
      // lookup below sets id, which keeps id definitely assigned wherever the error path reads it.
      // The cast also requires a FrameLayout root.
      FrameLayout flItemMyLiveBroadcastSearch = (FrameLayout) rootView;

      id = R.id.iv_item_my_live_broadcast_search_added;
      // Lookups go added, head, tag, then account, content, title; for a layout missing both tag
      // and content, the error names only the tag id.
      ImageView ivItemMyLiveBroadcastSearchAdded = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastSearchAdded == null) {
        break missingId;
      }

      id = R.id.iv_item_my_live_broadcast_search_head;
      ImageView ivItemMyLiveBroadcastSearchHead = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastSearchHead == null) {
        break missingId;
      }

      id = R.id.iv_item_my_live_broadcast_search_tag;
      ImageView ivItemMyLiveBroadcastSearchTag = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastSearchTag == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_search_account;
      TextView tvItemMyLiveBroadcastSearchAccount = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastSearchAccount == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_search_content;
      TextView tvItemMyLiveBroadcastSearchContent = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_item_my_live_broadcast_search_title;
      TextView tvItemMyLiveBroadcastSearchTitle = rootView.findViewById(id);
      if (tvItemMyLiveBroadcastSearchTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flItemMyLiveBroadcastSearch, matching the
      // constructor's parameter order.
      return new ItemMyLiveBroadcastSearchBinding((FrameLayout) rootView,
          flItemMyLiveBroadcastSearch, ivItemMyLiveBroadcastSearchAdded,
          ivItemMyLiveBroadcastSearchHead, ivItemMyLiveBroadcastSearchTag,
          tvItemMyLiveBroadcastSearchAccount, tvItemMyLiveBroadcastSearchContent,
          tvItemMyLiveBroadcastSearchTitle);
    }
    // Only reached by a break, so id holds the first missing view's id. For example, when
    // R.id.tv_item_my_live_broadcast_search_title is the only absent child, the message ends in
    // id/tv_item_my_live_broadcast_search_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
