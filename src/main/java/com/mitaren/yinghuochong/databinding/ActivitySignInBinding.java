/*
 * Binds activity_sign_in: a ProgressBar, a FrameLayout, an ImageView, a RecyclerView and a
 * SmartRefreshLayout, all under a LinearLayout root that is also exposed as llSignInRoot. inflate
 * builds the tree and hands it to bind. bind finds each child by id and constructs the binding
 * only when all of them are present.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar gifItemLoading;

  @NonNull
  public final ImageView ivSignInBack;

  @NonNull
  public final FrameLayout llGifItemLoading;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llSignInRoot;

  @NonNull
  public final RecyclerView rvSignInRecyclerView;

  /**
   * A class from the scwang smartrefresh library, so the layout must declare that class or a
   * subclass for the cast in bind to hold.
   */
  @NonNull
  public final SmartRefreshLayout srlSignInRefresh;

  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar gifItemLoading, @NonNull ImageView ivSignInBack,
      @NonNull FrameLayout llGifItemLoading, @NonNull LinearLayout llSignInRoot,
      @NonNull RecyclerView rvSignInRecyclerView, @NonNull SmartRefreshLayout srlSignInRefresh) {
    this.rootView = rootView;
    this.gifItemLoading = gifItemLoading;
    this.ivSignInBack = ivSignInBack;
    this.llGifItemLoading = llGifItemLoading;
    this.llSignInRoot = llSignInRoot;
    this.rvSignInRecyclerView = rvSignInRecyclerView;
    this.srlSignInRefresh = srlSignInRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five id lookups in field order; the root itself is taken directly, so it never causes a
   * missing-id error.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_item_loading;
      ProgressBar gifItemLoading = (ProgressBar) rootView.findViewById(id);
      if (gifItemLoading == null) {
        break missingId;
      }

      id = R.id.ivSignInBack;
      ImageView ivSignInBack = (ImageView) rootView.findViewById(id);
      if (ivSignInBack == null) {
        break missingId;
      }

      id = R.id.ll_gif_item_loading;
      FrameLayout llGifItemLoading = (FrameLayout) rootView.findViewById(id);
      if (llGifItemLoading == null) {
        break missingId;
      }

      // The root's own id is not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout llSignInRoot = (LinearLayout) rootView;

      // Example: if rv_sign_in_recyclerView is missing, id still holds it at the break, so the
      // message names it and srl_sign_in_refresh is never checked.
      id = R.id.rv_sign_in_recyclerView;
      RecyclerView rvSignInRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (rvSignInRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_sign_in_refresh;
      SmartRefreshLayout srlSignInRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlSignInRefresh == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, gifItemLoading, ivSignInBack,
          llGifItemLoading, llSignInRoot, rvSignInRecyclerView, srlSignInRefresh);
    }
    // id keeps the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
