/*
 * Binds the person rank fragment layout: a RecyclerView, a project Spinner1View and a
 * SmartRefreshLayout under a FrameLayout root. The inflate overloads create the root and delegate
 * to bind. bind finds the three children by id in order and returns a binding only when all three
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.spinner.Spinner1View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PersonRankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvIncreaseFansRecyclerView;

  @NonNull
  public final Spinner1View spIncreaseFansSpinnerView;

  @NonNull
  public final SmartRefreshLayout srlIncreaseFansRefresh;

  private PersonRankFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvIncreaseFansRecyclerView,
      @NonNull Spinner1View spIncreaseFansSpinnerView,
      @NonNull SmartRefreshLayout srlIncreaseFansRefresh) {
    this.rootView = rootView;
    this.rvIncreaseFansRecyclerView = rvIncreaseFansRecyclerView;
    this.spIncreaseFansSpinnerView = spIncreaseFansSpinnerView;
    this.srlIncreaseFansRefresh = srlIncreaseFansRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the view is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.person_rank_fragment, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonRankFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The lookups stop at the first failure. For example, if rv_increase_fans_recyclerView is
    // found but sp_increase_fans_SpinnerView is not, srl_increase_fans_refresh is never searched
    // and id is left on the spinner id for the error.
    missingId: {
      id = R.id.rv_increase_fans_recyclerView;
      RecyclerView rvIncreaseFansRecyclerView = rootView.findViewById(id);
      if (rvIncreaseFansRecyclerView == null) {
        break missingId;
      }

      id = R.id.sp_increase_fans_SpinnerView;
      // The generic findViewById result is cast to Spinner1View on assignment, so a view of
      // another type under this id throws ClassCastException.
      Spinner1View spIncreaseFansSpinnerView = rootView.findViewById(id);
      if (spIncreaseFansSpinnerView == null) {
        break missingId;
      }

      id = R.id.srl_increase_fans_refresh;
      SmartRefreshLayout srlIncreaseFansRefresh = rootView.findViewById(id);
      if (srlIncreaseFansRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PersonRankFragmentBinding((FrameLayout) rootView, rvIncreaseFansRecyclerView,
          spIncreaseFansSpinnerView, srlIncreaseFansRefresh);
    }
    // This line is reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
