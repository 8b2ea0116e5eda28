/*
 * Binds the view_video_spinner layout to nine typed fields under a LinearLayout root: a
 * FrameLayout, three LinearLayouts, two RecyclerViews and three TextViews. Control ends in bind
 * whether it starts in one of the inflate methods or in caller code holding a tree inflated
 * elsewhere. bind searches the root's subtree for each id in declaration order, stops at the first
 * one it cannot find and throws a NullPointerException naming it. Only a complete set reaches the
 * private constructor, and every field is final, so the references do not change after
 * construction.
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

public final class ViewVideoSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, so if a view is later replaced in the tree, this field still
   * points to the old one.
   */
  @NonNull
  public final FrameLayout flVideoSpinnerContainer;

  @NonNull
  public final LinearLayout llVideoSpinnerAllFiltrate;

  @NonNull
  public final LinearLayout llVideoSpinnerFiltrate;

  @NonNull
  public final LinearLayout llVideoSpinnerTime;

  @NonNull
  public final RecyclerView rvVideoSpinnerAllFiltrate;

  @NonNull
  public final RecyclerView rvVideoSpinnerDate;

  @NonNull
  public final TextView tvVideoSpinnerAllFiltrate;

  @NonNull
  public final TextView tvVideoSpinnerFiltrate;

  @NonNull
  public final TextView tvVideoSpinnerTime;

  /**
   * Callers cannot reach this; bind supplies the arguments in the same order as the fields, after
   * checking each one.
   */
  private ViewVideoSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoSpinnerContainer, @NonNull LinearLayout llVideoSpinnerAllFiltrate,
      @NonNull LinearLayout llVideoSpinnerFiltrate, @NonNull LinearLayout llVideoSpinnerTime,
      @NonNull RecyclerView rvVideoSpinnerAllFiltrate, @NonNull RecyclerView rvVideoSpinnerDate,
      @NonNull TextView tvVideoSpinnerAllFiltrate, @NonNull TextView tvVideoSpinnerFiltrate,
      @NonNull TextView tvVideoSpinnerTime) {
    this.rootView = rootView;
    this.flVideoSpinnerContainer = flVideoSpinnerContainer;
    this.llVideoSpinnerAllFiltrate = llVideoSpinnerAllFiltrate;
    this.llVideoSpinnerFiltrate = llVideoSpinnerFiltrate;
    this.llVideoSpinnerTime = llVideoSpinnerTime;
    this.rvVideoSpinnerAllFiltrate = rvVideoSpinnerAllFiltrate;
    this.rvVideoSpinnerDate = rvVideoSpinnerDate;
    this.tvVideoSpinnerAllFiltrate = tvVideoSpinnerAllFiltrate;
    this.tvVideoSpinnerFiltrate = tvVideoSpinnerFiltrate;
    this.tvVideoSpinnerTime = tvVideoSpinnerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root. attachToRoot stays false, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_video_spinner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // findViewById checks the root itself and then its descendants. Each cast below throws
    // ClassCastException if the view with that id has a different type.
    missingId: {
      id = R.id.fl_video_spinner_container;
      FrameLayout flVideoSpinnerContainer = (FrameLayout) rootView.findViewById(id);
      if (flVideoSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_spinner_all_filtrate;
      LinearLayout llVideoSpinnerAllFiltrate = (LinearLayout) rootView.findViewById(id);
      if (llVideoSpinnerAllFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_video_spinner_filtrate;
      LinearLayout llVideoSpinnerFiltrate = (LinearLayout) rootView.findViewById(id);
      if (llVideoSpinnerFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_video_spinner_time;
      LinearLayout llVideoSpinnerTime = (LinearLayout) rootView.findViewById(id);
      if (llVideoSpinnerTime == null) {
        break missingId;
      }

      id = R.id.rv_video_spinner_all_filtrate;
      RecyclerView rvVideoSpinnerAllFiltrate = (RecyclerView) rootView.findViewById(id);
      if (rvVideoSpinnerAllFiltrate == null) {
        break missingId;
      }

      // Example: a layout lacking rv_video_spinner_date passes the first five checks and breaks
      // here with id still set to that entry. The three TextView lookups are skipped, and the
      // message ends with its resource name.
      id = R.id.rv_video_spinner_date;
      RecyclerView rvVideoSpinnerDate = (RecyclerView) rootView.findViewById(id);
      if (rvVideoSpinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_video_spinner_all_filtrate;
      TextView tvVideoSpinnerAllFiltrate = (TextView) rootView.findViewById(id);
      if (tvVideoSpinnerAllFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_video_spinner_filtrate;
      TextView tvVideoSpinnerFiltrate = (TextView) rootView.findViewById(id);
      if (tvVideoSpinnerFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_video_spinner_time;
      TextView tvVideoSpinnerTime = (TextView) rootView.findViewById(id);
      if (tvVideoSpinnerTime == null) {
        break missingId;
      }

      // The root cast requires the tree's top view to be a LinearLayout, or ClassCastException is
      // thrown after all nine lookups succeeded.
      return new ViewVideoSpinnerBinding((LinearLayout) rootView, flVideoSpinnerContainer,
          llVideoSpinnerAllFiltrate, llVideoSpinnerFiltrate, llVideoSpinnerTime,
          rvVideoSpinnerAllFiltrate, rvVideoSpinnerDate, tvVideoSpinnerAllFiltrate,
          tvVideoSpinnerFiltrate, tvVideoSpinnerTime);
    }
    // Resolves the id left by the break into its resource name, so the error names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
