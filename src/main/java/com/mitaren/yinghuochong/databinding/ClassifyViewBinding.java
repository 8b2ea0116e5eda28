/*
 * Binds the classify_view layout, a ConstraintLayout root with two RecyclerViews looked up as the
 * left and right lists. bind finds both by ID, left first, and throws a NullPointerException
 * naming the first absent one. Otherwise it returns a binding whose fields are all non-null.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ClassifyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightList;

  private ClassifyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeftList, @NonNull RecyclerView rvRightList) {
    this.rootView = rootView;
    this.rvLeftList = rvLeftList;
    this.rvRightList = rvRightList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyViewBinding bind(@NonNull View rootView) {


      // id is assigned before each lookup so the throw after the labeled block can name whichever
      // RecyclerView was missing. If rv_left_list is absent, the right list is never searched.
      int id;
      missingId: {
          id = R.id.rv_left_list;
          RecyclerView rvLeftList = rootView.findViewById(id);
      if (rvLeftList == null) {
        break missingId;
      }

          id = R.id.rv_right_list;
          RecyclerView rvRightList = rootView.findViewById(id);
      if (rvRightList == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type passes both lookups
      // and then fails with ClassCastException.
      return new ClassifyViewBinding((ConstraintLayout) rootView, rvLeftList, rvRightList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
