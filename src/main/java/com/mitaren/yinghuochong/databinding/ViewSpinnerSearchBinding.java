/*
 * Gives typed access to the views of the view_spinner_search layout: a LinearLayout root holding a
 * FrameLayout, three RecyclerViews and four TextViews. Both inflate methods inflate that layout
 * and hand its root to bind, which can also be called on a tree inflated elsewhere. bind resolves
 * the eight ids in a fixed order and constructs the object only after all are found. Otherwise it
 * throws, so no public field is null on a constructed instance.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ViewSpinnerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSpinnerListContainer;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify1;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify2;

  @NonNull
  public final RecyclerView rvSpinnerSort;

  @NonNull
  public final TextView tvSpinnerAllClassify1;

  @NonNull
  public final TextView tvSpinnerAllClassify2;

  @NonNull
  public final TextView tvSpinnerFiltrate;

  @NonNull
  public final TextView tvSpinnerSort;

  /**
   * Reached only from bind, after each of the eight child views has passed its null check.
   */
  private ViewSpinnerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSpinnerListContainer, @NonNull RecyclerView rvSpinnerAllClassify1,
      @NonNull RecyclerView rvSpinnerAllClassify2, @NonNull RecyclerView rvSpinnerSort,
      @NonNull TextView tvSpinnerAllClassify1, @NonNull TextView tvSpinnerAllClassify2,
      @NonNull TextView tvSpinnerFiltrate, @NonNull TextView tvSpinnerSort) {
    this.rootView = rootView;
    this.flSpinnerListContainer = flSpinnerListContainer;
    this.rvSpinnerAllClassify1 = rvSpinnerAllClassify1;
    this.rvSpinnerAllClassify2 = rvSpinnerAllClassify2;
    this.rvSpinnerSort = rvSpinnerSort;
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
  public static ViewSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout's own root rather than the parent,
    // and bind must receive that root.
    View root = inflater.inflate(R.layout.view_spinner_search, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerSearchBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: suppose the first four views are found but no view has the id
    // tv_spinner_all_classify1. Then id holds that id when the break runs, the last three lookups
    // never happen, and the exception names tv_spinner_all_classify1.
    missingId: {
      id = R.id.fl_spinner_list_container;
      // findViewById checks the root and its descendants. If a view with this id has another type,
      // the cast throws ClassCastException, which is a separate failure from the missing-id path.
      FrameLayout flSpinnerListContainer = (FrameLayout) rootView.findViewById(id);
      if (flSpinnerListContainer == null) {
        break missingId;
      }

      id = R.id.rv_spinner_all_classify1;
      RecyclerView rvSpinnerAllClassify1 = (RecyclerView) rootView.findViewById(id);
      if (rvSpinnerAllClassify1 == null) {
        break missingId;
      }

      id = R.id.rv_spinner_all_classify2;
      RecyclerView rvSpinnerAllClassify2 = (RecyclerView) rootView.findViewById(id);
      if (rvSpinnerAllClassify2 == null) {
        break missingId;
      }

      id = R.id.rv_spinner_sort;
      RecyclerView rvSpinnerSort = (RecyclerView) rootView.findViewById(id);
      if (rvSpinnerSort == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_classify1;
      TextView tvSpinnerAllClassify1 = (TextView) rootView.findViewById(id);
      if (tvSpinnerAllClassify1 == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_classify2;
      TextView tvSpinnerAllClassify2 = (TextView) rootView.findViewById(id);
      if (tvSpinnerAllClassify2 == null) {
        break missingId;
      }

      id = R.id.tv_spinner_filtrate;
      TextView tvSpinnerFiltrate = (TextView) rootView.findViewById(id);
      if (tvSpinnerFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort;
      TextView tvSpinnerSort = (TextView) rootView.findViewById(id);
      if (tvSpinnerSort == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a tree whose top view is not
      // a LinearLayout.
      return new ViewSpinnerSearchBinding((LinearLayout) rootView, flSpinnerListContainer,
          rvSpinnerAllClassify1, rvSpinnerAllClassify2, rvSpinnerSort, tvSpinnerAllClassify1,
          tvSpinnerAllClassify2, tvSpinnerFiltrate, tvSpinnerSort);
    }
    // Builds the message from the resource name of the id left by the break, not from its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
