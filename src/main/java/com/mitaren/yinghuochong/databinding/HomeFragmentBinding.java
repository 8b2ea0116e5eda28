/*
 * Binds the home_fragment layout to a typed holder for its FrameLayout root, a logo image, a
 * RecyclerView, a SmartRefreshLayout and a search text view. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the four children by id in order and fails with
 * a NullPointerException naming the first absent one. Its root is a FrameLayout, unlike the
 * LinearLayout roots of the other holders here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHomeTopLogo;

  @NonNull
  public final RecyclerView rvHomeRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlHomeRefresh;

  @NonNull
  public final TextView tvHomeSearch;

  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHomeTopLogo,
      @NonNull RecyclerView rvHomeRecyclerView, @NonNull SmartRefreshLayout srlHomeRefresh,
      @NonNull TextView tvHomeSearch) {
    this.rootView = rootView;
    this.ivHomeTopLogo = ivHomeTopLogo;
    this.rvHomeRecyclerView = rvHomeRecyclerView;
    this.srlHomeRefresh = srlHomeRefresh;
    this.tvHomeSearch = tvHomeSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and with attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id at the lookup that failed; for example, a missing srl_home_refresh exits
    // with id set to it after the logo and list were found.
    missingId: {
      id = R.id.iv_home_top_logo;
      ImageView ivHomeTopLogo = rootView.findViewById(id);
      if (ivHomeTopLogo == null) {
        break missingId;
      }

      id = R.id.rv_home_recyclerView;
      RecyclerView rvHomeRecyclerView = rootView.findViewById(id);
      if (rvHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_home_refresh;
      SmartRefreshLayout srlHomeRefresh = rootView.findViewById(id);
      if (srlHomeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type passes all lookups and then
      // throws ClassCastException.
      return new HomeFragmentBinding((FrameLayout) rootView, ivHomeTopLogo, rvHomeRecyclerView,
          srlHomeRefresh, tvHomeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
