/*
 * Wraps the inflated widget_function_division layout, whose root is a LinearLayout holding a
 * YcCardView and twelve TextViews, and exposes those children as final fields. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the object
 * only when all thirteen are found. The first missing child stops the lookup and raises a
 * NullPointerException naming that view's resource. Instances come only from inflate or bind,
 * because the constructor is private.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.zyp.cardview.YcCardView;

public final class WidgetFunctionDivisionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YcCardView cardView;

  @NonNull
  public final TextView tvFunctionDivision1;

  @NonNull
  public final TextView tvFunctionDivision10;

  @NonNull
  public final TextView tvFunctionDivision11;

  @NonNull
  public final TextView tvFunctionDivision12;

  @NonNull
  public final TextView tvFunctionDivision2;

  @NonNull
  public final TextView tvFunctionDivision3;

  @NonNull
  public final TextView tvFunctionDivision4;

  @NonNull
  public final TextView tvFunctionDivision5;

  @NonNull
  public final TextView tvFunctionDivision6;

  @NonNull
  public final TextView tvFunctionDivision7;

  @NonNull
  public final TextView tvFunctionDivision8;

  @NonNull
  public final TextView tvFunctionDivision9;

  private WidgetFunctionDivisionBinding(@NonNull LinearLayout rootView,
      @NonNull YcCardView cardView, @NonNull TextView tvFunctionDivision1,
      @NonNull TextView tvFunctionDivision10, @NonNull TextView tvFunctionDivision11,
      @NonNull TextView tvFunctionDivision12, @NonNull TextView tvFunctionDivision2,
      @NonNull TextView tvFunctionDivision3, @NonNull TextView tvFunctionDivision4,
      @NonNull TextView tvFunctionDivision5, @NonNull TextView tvFunctionDivision6,
      @NonNull TextView tvFunctionDivision7, @NonNull TextView tvFunctionDivision8,
      @NonNull TextView tvFunctionDivision9) {
    // The parameters arrive in the order 1, 10, 11, 12, 2 … 9, not in numeric order, and the call
    // in bind passes them in the same order; keep both in step when adding or removing a view.
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvFunctionDivision1 = tvFunctionDivision1;
    this.tvFunctionDivision10 = tvFunctionDivision10;
    this.tvFunctionDivision11 = tvFunctionDivision11;
    this.tvFunctionDivision12 = tvFunctionDivision12;
    this.tvFunctionDivision2 = tvFunctionDivision2;
    this.tvFunctionDivision3 = tvFunctionDivision3;
    this.tvFunctionDivision4 = tvFunctionDivision4;
    this.tvFunctionDivision5 = tvFunctionDivision5;
    this.tvFunctionDivision6 = tvFunctionDivision6;
    this.tvFunctionDivision7 = tvFunctionDivision7;
    this.tvFunctionDivision8 = tvFunctionDivision8;
    this.tvFunctionDivision9 = tvFunctionDivision9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFunctionDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFunctionDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so the call returns the layout's own root
    // rather than the parent; the parent is used only for layout params. If attachToParent is
    // true, parent must be non-null, because the next step adds the root to it directly.
    View root = inflater.inflate(R.layout.widget_function_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFunctionDivisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break from this labelled block skips the return and falls through to the throw below. At
    // that point id still holds the id whose lookup failed.
    missingId: {
      // findViewById searches the root and all its descendants. The card view is checked first, so
      // if both it and a TextView are missing, the card view's id is the one reported.
      id = R.id.card_view;
      YcCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_function_division1;
      TextView tvFunctionDivision1 = rootView.findViewById(id);
      if (tvFunctionDivision1 == null) {
        break missingId;
      }

      id = R.id.tv_function_division10;
      TextView tvFunctionDivision10 = rootView.findViewById(id);
      if (tvFunctionDivision10 == null) {
        break missingId;
      }

      id = R.id.tv_function_division11;
      TextView tvFunctionDivision11 = rootView.findViewById(id);
      if (tvFunctionDivision11 == null) {
        break missingId;
      }

      id = R.id.tv_function_division12;
      TextView tvFunctionDivision12 = rootView.findViewById(id);
      if (tvFunctionDivision12 == null) {
        break missingId;
      }

      id = R.id.tv_function_division2;
      TextView tvFunctionDivision2 = rootView.findViewById(id);
      if (tvFunctionDivision2 == null) {
        break missingId;
      }

      id = R.id.tv_function_division3;
      TextView tvFunctionDivision3 = rootView.findViewById(id);
      if (tvFunctionDivision3 == null) {
        break missingId;
      }

      id = R.id.tv_function_division4;
      TextView tvFunctionDivision4 = rootView.findViewById(id);
      if (tvFunctionDivision4 == null) {
        break missingId;
      }

      id = R.id.tv_function_division5;
      TextView tvFunctionDivision5 = rootView.findViewById(id);
      if (tvFunctionDivision5 == null) {
        break missingId;
      }

      id = R.id.tv_function_division6;
      TextView tvFunctionDivision6 = rootView.findViewById(id);
      if (tvFunctionDivision6 == null) {
        break missingId;
      }

      id = R.id.tv_function_division7;
      TextView tvFunctionDivision7 = rootView.findViewById(id);
      if (tvFunctionDivision7 == null) {
        break missingId;
      }

      id = R.id.tv_function_division8;
      TextView tvFunctionDivision8 = rootView.findViewById(id);
      if (tvFunctionDivision8 == null) {
        break missingId;
      }

      id = R.id.tv_function_division9;
      TextView tvFunctionDivision9 = rootView.findViewById(id);
      if (tvFunctionDivision9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must stay a
      // LinearLayout or this throws ClassCastException.
      return new WidgetFunctionDivisionBinding((LinearLayout) rootView, cardView,
          tvFunctionDivision1, tvFunctionDivision10, tvFunctionDivision11, tvFunctionDivision12,
          tvFunctionDivision2, tvFunctionDivision3, tvFunctionDivision4, tvFunctionDivision5,
          tvFunctionDivision6, tvFunctionDivision7, tvFunctionDivision8, tvFunctionDivision9);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the view, e.g. "…:id/tv_function_division5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
