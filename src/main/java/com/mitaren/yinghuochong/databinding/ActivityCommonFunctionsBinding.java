/*
 * Binds the activity_common_functions layout to an object holding six of its views plus a
 * FrameLayout root. Either inflate overload builds the tree and passes it to bind; bind can also
 * take a tree built elsewhere. bind checks the views in declaration order and creates the instance
 * only if all six are present. A missing view causes a NullPointerException naming the first
 * missing ID. The two list views are typed as the app's FunctionsListView, so the layout must
 * declare that type under both IDs.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.assembly.FunctionsListView;

public final class ActivityCommonFunctionsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and functionHomeView share the FunctionsListView type and are the first two lookups
   * in bind, so a layout lacking either fails before any other view is searched.
   */
  @NonNull
  public final FunctionsListView functionAllView;

  @NonNull
  public final FunctionsListView functionHomeView;

  /**
   * Declared as ProgressBar, so the view under this ID must be a ProgressBar or subclass.
   */
  @NonNull
  public final ProgressBar gifEditFunctionLoading;

  @NonNull
  public final FrameLayout gifEditFunctionLoadingFl;

  @NonNull
  public final ImageView ivFunctionBack;

  @NonNull
  public final TextView tvFunctionEditFinish;

  /**
   * Private; bind supplies the arguments in this order, and the two FunctionsListView parameters
   * sit side by side, so their order decides which field gets which view.
   */
  private ActivityCommonFunctionsBinding(@NonNull FrameLayout rootView,
      @NonNull FunctionsListView functionAllView, @NonNull FunctionsListView functionHomeView,
      @NonNull ProgressBar gifEditFunctionLoading, @NonNull FrameLayout gifEditFunctionLoadingFl,
      @NonNull ImageView ivFunctionBack, @NonNull TextView tvFunctionEditFinish) {
    this.rootView = rootView;
    this.functionAllView = functionAllView;
    this.functionHomeView = functionHomeView;
    this.gifEditFunctionLoading = gifEditFunctionLoading;
    this.gifEditFunctionLoadingFl = gifEditFunctionLoadingFl;
    this.ivFunctionBack = ivFunctionBack;
    this.tvFunctionEditFinish = tvFunctionEditFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent, when non-null, for layout params,
    // and the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.activity_common_functions, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFunctionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block sends every null lookup to the error path below with id holding the
    // failing ID; for example, a missing ivFunctionBack exits with id equal to
    // R.id.ivFunctionBack, after the four earlier views were found.
    missingId: {
      id = R.id.functionAllView;
      FunctionsListView functionAllView = rootView.findViewById(id);
      if (functionAllView == null) {
        break missingId;
      }

      id = R.id.functionHomeView;
      FunctionsListView functionHomeView = rootView.findViewById(id);
      if (functionHomeView == null) {
        break missingId;
      }

      id = R.id.gifEditFunctionLoading;
      ProgressBar gifEditFunctionLoading = rootView.findViewById(id);
      if (gifEditFunctionLoading == null) {
        break missingId;
      }

      id = R.id.gifEditFunctionLoadingFl;
      FrameLayout gifEditFunctionLoadingFl = rootView.findViewById(id);
      if (gifEditFunctionLoadingFl == null) {
        break missingId;
      }

      id = R.id.ivFunctionBack;
      ImageView ivFunctionBack = rootView.findViewById(id);
      if (ivFunctionBack == null) {
        break missingId;
      }

      id = R.id.tvFunctionEditFinish;
      TextView tvFunctionEditFinish = rootView.findViewById(id);
      if (tvFunctionEditFinish == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ActivityCommonFunctionsBinding((FrameLayout) rootView, functionAllView,
          functionHomeView, gifEditFunctionLoading, gifEditFunctionLoadingFl, ivFunctionBack,
          tvFunctionEditFinish);
    }
    // Converts the failed int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
