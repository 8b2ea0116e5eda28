/*
 * Gives typed access to the views of the sign-in detail layout, so callers use final fields rather
 * than repeated lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds every required child by ID and wraps the three included
 * empty-state layouts in their own binding objects. It then hands everything to the private
 * constructor. A missing child makes bind throw a NullPointerException that names the missing ID,
 * so a returned binding has every field set.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySignInDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included layout; bind wraps the view found under this ID with the nested
   * type's own bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final ImageView ivSignInDetailBack;

  @NonNull
  public final RecyclerView rvSignInDetailRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlSignInDetailRefresh;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * the arguments is null.
   */
  private ActivitySignInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull ImageView ivSignInDetailBack,
      @NonNull RecyclerView rvSignInDetailRecyclerView,
      @NonNull SmartRefreshLayout srlSignInDetailRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivSignInDetailBack = ivSignInDetailBack;
    this.rvSignInDetailRecyclerView = rvSignInDetailRecyclerView;
    this.srlSignInDetailRefresh = srlSignInDetailRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySignInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params for the root,
    // and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_sign_in_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the first view that
    // could not be found.
    int id;
    // A break out of this block skips the return and falls through to the exception below; the
    // return is reached only when all six lookups succeed.
    missingId: {
      id = R.id.emptyRankLoading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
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

      id = R.id.ivSignInDetailBack;
      ImageView ivSignInDetailBack = rootView.findViewById(id);
      if (ivSignInDetailBack == null) {
        break missingId;
      }

      // This lookup uses a resource ID spelled differently from the field name, so renaming the
      // field does not change which view is found.
      id = R.id.rv_sign_in_detail_recyclerView;
      RecyclerView rvSignInDetailRecyclerView = rootView.findViewById(id);
      if (rvSignInDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_sign_in_detail_refresh;
      SmartRefreshLayout srlSignInDetailRefresh = rootView.findViewById(id);
      if (srlSignInDetailRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivitySignInDetailBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoNetwork, ivSignInDetailBack,
          rvSignInDetailRecyclerView, srlSignInDetailRefresh);
    }
    // Converts the numeric ID into its resource name for the message; for example, if the
    // back-arrow lookup returned null, id is R.id.ivSignInDetailBack and the exception text names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
