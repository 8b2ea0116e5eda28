/*
 * Gives typed access to the views of the activity_debug layout: a LinearLayout root holding a
 * RecyclerView and four TextViews. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child by id and either builds the holder or throws an error naming
 * the first missing id. The fields are final and set only through the private constructor, so a
 * holder exists only when all five views were found.
 */
package com.mitaren.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.library_debug.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAdministratorRecyclerview;

  @NonNull
  public final TextView tvAdministratorForm;

  @NonNull
  public final TextView tvAdministratorTest;

  @NonNull
  public final TextView tvDebugClear;

  @NonNull
  public final TextView tvDebugWeb;

  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdministratorRecyclerview, @NonNull TextView tvAdministratorForm,
      @NonNull TextView tvAdministratorTest, @NonNull TextView tvDebugClear,
      @NonNull TextView tvDebugWeb) {
    this.rootView = rootView;
    this.rvAdministratorRecyclerview = rvAdministratorRecyclerview;
    this.tvAdministratorForm = tvAdministratorForm;
    this.tvAdministratorTest = tvAdministratorTest;
    this.tvDebugClear = tvDebugClear;
    this.tvDebugWeb = tvDebugWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done below by addView, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and falls to the throw below,
    // with id still holding the id whose lookup returned null. The lookups run in this order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.rv_administrator_recyclerview;
      RecyclerView rvAdministratorRecyclerview = rootView.findViewById(id);
      if (rvAdministratorRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_administrator_form;
      TextView tvAdministratorForm = rootView.findViewById(id);
      if (tvAdministratorForm == null) {
        break missingId;
      }

      id = R.id.tv_administrator_test;
      TextView tvAdministratorTest = rootView.findViewById(id);
      if (tvAdministratorTest == null) {
        break missingId;
      }

      id = R.id.tv_debug_clear;
      TextView tvDebugClear = rootView.findViewById(id);
      if (tvDebugClear == null) {
        break missingId;
      }

      id = R.id.tv_debug_web;
      TextView tvDebugWeb = rootView.findViewById(id);
      if (tvDebugWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDebugBinding((LinearLayout) rootView, rvAdministratorRecyclerview,
          tvAdministratorForm, tvAdministratorTest, tvDebugClear, tvDebugWeb);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
