/*
 * Binds view_spinner2: a LinearLayout root with ten required children, namely a FrameLayout, three
 * LinearLayouts, two RecyclerViews, a SecondClassifyView and three TextViews. It reuses the IDs
 * that ViewSpinner1Binding looks up, except that ll_spinner_filtrate, rv_spinner1_all_filtrate and
 * tv_spinner_filtrate are not searched for. Any extra views in the layout are simply ignored. Both
 * inflate overloads build the tree and delegate to bind. bind resolves the children in declaration
 * order and either returns a fully populated instance or throws naming the first absent ID.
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
import com.mitaren.yinghuochong.widget.classify.SecondClassifyView;

public final class ViewSpinner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSpinnerListContainer;

  @NonNull
  public final LinearLayout llSpinner1SecondLevel;

  @NonNull
  public final LinearLayout llSpinnerAllClassify1;

  @NonNull
  public final LinearLayout llSpinnerAllClassify2;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify1;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify2;

  /**
   * Looked up under rv_spinner_all_classify3 but assigned as SecondClassifyView. The view_spinner2
   * layout must therefore place a view of that type at this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final SecondClassifyView rvSpinnerAllClassify3;

  @NonNull
  public final TextView tvSpinner1SecondLevel;

  @NonNull
  public final TextView tvSpinnerAllClassify1;

  @NonNull
  public final TextView tvSpinnerAllClassify2;

  /**
   * Only stores references; all null checking has already happened in bind, the sole caller.
   */
  private ViewSpinner2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSpinnerListContainer, @NonNull LinearLayout llSpinner1SecondLevel,
      @NonNull LinearLayout llSpinnerAllClassify1, @NonNull LinearLayout llSpinnerAllClassify2,
      @NonNull RecyclerView rvSpinnerAllClassify1, @NonNull RecyclerView rvSpinnerAllClassify2,
      @NonNull SecondClassifyView rvSpinnerAllClassify3, @NonNull TextView tvSpinner1SecondLevel,
      @NonNull TextView tvSpinnerAllClassify1, @NonNull TextView tvSpinnerAllClassify2) {
    this.rootView = rootView;
    this.flSpinnerListContainer = flSpinnerListContainer;
    this.llSpinner1SecondLevel = llSpinner1SecondLevel;
    this.llSpinnerAllClassify1 = llSpinnerAllClassify1;
    this.llSpinnerAllClassify2 = llSpinnerAllClassify2;
    this.rvSpinnerAllClassify1 = rvSpinnerAllClassify1;
    this.rvSpinnerAllClassify2 = rvSpinnerAllClassify2;
    this.rvSpinnerAllClassify3 = rvSpinnerAllClassify3;
    this.tvSpinner1SecondLevel = tvSpinner1SecondLevel;
    this.tvSpinnerAllClassify1 = tvSpinnerAllClassify1;
    this.tvSpinnerAllClassify2 = tvSpinnerAllClassify2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinner2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from inflation, so its XML layout_ sizes
    // are not kept until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the layout's own LinearLayout; with
    // attachToRoot true, inflate would hand back parent instead. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_spinner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinner2Binding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the error message.
    int id;
    // Each step writes the next ID into id before searching. A break therefore carries exactly the
    // ID that failed. For example, a layout lacking only tv_spinner_all_classify1 passes the first
    // eight lookups, then breaks with id set to that TextView's ID, and tv_spinner_all_classify2
    // is never searched.
    missingId: {
      id = R.id.fl_spinner_list_container;
      // findViewById searches the root and all its descendants. A match of the wrong class throws
      // ClassCastException here rather than reaching the missing-view path.
      FrameLayout flSpinnerListContainer = rootView.findViewById(id);
      if (flSpinnerListContainer == null) {
        break missingId;
      }

      id = R.id.ll_spinner1_second_level;
      LinearLayout llSpinner1SecondLevel = rootView.findViewById(id);
      if (llSpinner1SecondLevel == null) {
        break missingId;
      }

      id = R.id.ll_spinner_all_classify1;
      LinearLayout llSpinnerAllClassify1 = rootView.findViewById(id);
      if (llSpinnerAllClassify1 == null) {
        break missingId;
      }

      id = R.id.ll_spinner_all_classify2;
      LinearLayout llSpinnerAllClassify2 = rootView.findViewById(id);
      if (llSpinnerAllClassify2 == null) {
        break missingId;
      }

      id = R.id.rv_spinner_all_classify1;
      RecyclerView rvSpinnerAllClassify1 = rootView.findViewById(id);
      if (rvSpinnerAllClassify1 == null) {
        break missingId;
      }

      id = R.id.rv_spinner_all_classify2;
      RecyclerView rvSpinnerAllClassify2 = rootView.findViewById(id);
      if (rvSpinnerAllClassify2 == null) {
        break missingId;
      }

      id = R.id.rv_spinner_all_classify3;
      SecondClassifyView rvSpinnerAllClassify3 = rootView.findViewById(id);
      if (rvSpinnerAllClassify3 == null) {
        break missingId;
      }

      id = R.id.tv_spinner1_second_level;
      TextView tvSpinner1SecondLevel = rootView.findViewById(id);
      if (tvSpinner1SecondLevel == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_classify1;
      TextView tvSpinnerAllClassify1 = rootView.findViewById(id);
      if (tvSpinnerAllClassify1 == null) {
        break missingId;
      }

      id = R.id.tv_spinner_all_classify2;
      TextView tvSpinnerAllClassify2 = rootView.findViewById(id);
      if (tvSpinnerAllClassify2 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout, regardless of
      // whether all children were found.
      return new ViewSpinner2Binding((LinearLayout) rootView, flSpinnerListContainer,
          llSpinner1SecondLevel, llSpinnerAllClassify1, llSpinnerAllClassify2, rvSpinnerAllClassify1,
          rvSpinnerAllClassify2, rvSpinnerAllClassify3, tvSpinner1SecondLevel, tvSpinnerAllClassify1,
          tvSpinnerAllClassify2);
    }
    // Only a break reaches this point; the numeric ID is turned into its resource name so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
