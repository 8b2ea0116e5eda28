/*
 * Holds typed references to the views of the view_spinner layout: a LinearLayout root plus a
 * FrameLayout, two LinearLayouts, two RecyclerViews and two TextViews, each found by id. Both
 * inflate methods end in bind, and callers may also call bind directly on a tree inflated
 * elsewhere. bind looks up each id in a fixed order and builds the object only when every lookup
 * succeeds, so every public field is non-null once an instance exists.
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

public final class ViewSpinnerBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSpinnerListContainer;

  @NonNull
  public final LinearLayout llSpinner1SecondLevel;

  @NonNull
  public final LinearLayout llSpinnerAllClassify2;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify1;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify2;

  @NonNull
  public final TextView tvSpinner1SecondLevel;

  @NonNull
  public final TextView tvSpinnerAllClassify2;

  /**
   * Private, so bind is the only caller; bind passes views already checked for null, which the
   * non-null field annotations rely on.
   */
  private ViewSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSpinnerListContainer, @NonNull LinearLayout llSpinner1SecondLevel,
      @NonNull LinearLayout llSpinnerAllClassify2, @NonNull RecyclerView rvSpinnerAllClassify1,
      @NonNull RecyclerView rvSpinnerAllClassify2, @NonNull TextView tvSpinner1SecondLevel,
      @NonNull TextView tvSpinnerAllClassify2) {
    this.rootView = rootView;
    this.flSpinnerListContainer = flSpinnerListContainer;
    this.llSpinner1SecondLevel = llSpinner1SecondLevel;
    this.llSpinnerAllClassify2 = llSpinnerAllClassify2;
    this.rvSpinnerAllClassify1 = rvSpinnerAllClassify1;
    this.rvSpinnerAllClassify2 = rvSpinnerAllClassify2;
    this.tvSpinner1SecondLevel = tvSpinner1SecondLevel;
    this.tvSpinnerAllClassify2 = tvSpinnerAllClassify2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent. A given parent only supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_spinner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the first
    // view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.fl_spinner_list_container;
      FrameLayout flSpinnerListContainer = (FrameLayout) rootView.findViewById(id);
      if (flSpinnerListContainer == null) {
        break missingId;
      }

      id = R.id.ll_spinner1_second_level;
      LinearLayout llSpinner1SecondLevel = (LinearLayout) rootView.findViewById(id);
      if (llSpinner1SecondLevel == null) {
        break missingId;
      }

      id = R.id.ll_spinner_all_classify2;
      LinearLayout llSpinnerAllClassify2 = (LinearLayout) rootView.findViewById(id);
      if (llSpinnerAllClassify2 == null) {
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

      id = R.id.tv_spinner1_second_level;
      TextView tvSpinner1SecondLevel = (TextView) rootView.findViewById(id);
      if (tvSpinner1SecondLevel == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_classify2;
      TextView tvSpinnerAllClassify2 = (TextView) rootView.findViewById(id);
      if (tvSpinnerAllClassify2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a LinearLayout, even when all
      // seven child ids were found.
      return new ViewSpinnerBinding((LinearLayout) rootView, flSpinnerListContainer,
          llSpinner1SecondLevel, llSpinnerAllClassify2, rvSpinnerAllClassify1, rvSpinnerAllClassify2,
          tvSpinner1SecondLevel, tvSpinnerAllClassify2);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
