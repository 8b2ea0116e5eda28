/*
 * Binds view_spinner3: a LinearLayout root with thirteen required children, namely a FrameLayout,
 * four LinearLayouts, three RecyclerViews, four TextViews and one plain View. Its lookups match
 * those of ViewSpinner1Binding, except that rv_spinner_all_classify3 is not searched for and
 * v_is_end is added last. bind walks the IDs in declaration order and builds the instance only
 * when every child exists. The inflate overloads create the tree and delegate to bind, so callers
 * receive either a fully populated binding or a NullPointerException naming the first absent ID.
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

public final class ViewSpinner3Binding implements ViewBinding {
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
  public final LinearLayout llSpinnerFiltrate;

  @NonNull
  public final RecyclerView rvSpinner1AllFiltrate;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify1;

  @NonNull
  public final RecyclerView rvSpinnerAllClassify2;

  @NonNull
  public final TextView tvSpinner1SecondLevel;

  @NonNull
  public final TextView tvSpinnerAllClassify1;

  @NonNull
  public final TextView tvSpinnerAllClassify2;

  @NonNull
  public final TextView tvSpinnerFiltrate;

  /**
   * Typed as plain View, so any widget placed under v_is_end satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View vIsEnd;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only non-null views.
   */
  private ViewSpinner3Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSpinnerListContainer, @NonNull LinearLayout llSpinner1SecondLevel,
      @NonNull LinearLayout llSpinnerAllClassify1, @NonNull LinearLayout llSpinnerAllClassify2,
      @NonNull LinearLayout llSpinnerFiltrate, @NonNull RecyclerView rvSpinner1AllFiltrate,
      @NonNull RecyclerView rvSpinnerAllClassify1, @NonNull RecyclerView rvSpinnerAllClassify2,
      @NonNull TextView tvSpinner1SecondLevel, @NonNull TextView tvSpinnerAllClassify1,
      @NonNull TextView tvSpinnerAllClassify2, @NonNull TextView tvSpinnerFiltrate,
      @NonNull View vIsEnd) {
    this.rootView = rootView;
    this.flSpinnerListContainer = flSpinnerListContainer;
    this.llSpinner1SecondLevel = llSpinner1SecondLevel;
    this.llSpinnerAllClassify1 = llSpinnerAllClassify1;
    this.llSpinnerAllClassify2 = llSpinnerAllClassify2;
    this.llSpinnerFiltrate = llSpinnerFiltrate;
    this.rvSpinner1AllFiltrate = rvSpinner1AllFiltrate;
    this.rvSpinnerAllClassify1 = rvSpinnerAllClassify1;
    this.rvSpinnerAllClassify2 = rvSpinnerAllClassify2;
    this.tvSpinner1SecondLevel = tvSpinner1SecondLevel;
    this.tvSpinnerAllClassify1 = tvSpinnerAllClassify1;
    this.tvSpinnerAllClassify2 = tvSpinnerAllClassify2;
    this.tvSpinnerFiltrate = tvSpinnerFiltrate;
    this.vIsEnd = vIsEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinner3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have nothing to be resolved against and
    // are dropped; pass a container through the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards, not during inflation, keeps root as the layout's own LinearLayout,
    // because inflate with attachToRoot true returns parent. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_spinner3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinner3Binding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the error message.
    int id;
    // id is set before each search, so a break leaves it at the failing view. Because v_is_end is
    // looked up last, a layout missing only that view still performs all twelve earlier lookups
    // before failing, and the message names v_is_end. A layout missing only ll_spinner_filtrate
    // stops after four successful lookups instead.
    missingId: {
      id = R.id.fl_spinner_list_container;
      // findViewById checks the root and its whole subtree. A view of the wrong type under this ID
      // throws ClassCastException on assignment rather than taking the break path.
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

      id = R.id.ll_spinner_filtrate;
      LinearLayout llSpinnerFiltrate = rootView.findViewById(id);
      if (llSpinnerFiltrate == null) {
        break missingId;
      }

      id = R.id.rv_spinner1_all_filtrate;
      RecyclerView rvSpinner1AllFiltrate = rootView.findViewById(id);
      if (rvSpinner1AllFiltrate == null) {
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

      id = R.id.tv_spinner_filtrate;
      TextView tvSpinnerFiltrate = rootView.findViewById(id);
      if (tvSpinnerFiltrate == null) {
        break missingId;
      }

      id = R.id.v_is_end;
      View vIsEnd = rootView.findViewById(id);
      if (vIsEnd == null) {
        break missingId;
      }

      // The cast demands that the layout's top view be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSpinner3Binding((LinearLayout) rootView, flSpinnerListContainer,
          llSpinner1SecondLevel, llSpinnerAllClassify1, llSpinnerAllClassify2, llSpinnerFiltrate,
          rvSpinner1AllFiltrate, rvSpinnerAllClassify1, rvSpinnerAllClassify2, tvSpinner1SecondLevel,
          tvSpinnerAllClassify1, tvSpinnerAllClassify2, tvSpinnerFiltrate, vIsEnd);
    }
    // getResourceName converts the stored numeric ID into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
