/*
 * Holds typed references to the lib_spinner_content layout: a RelativeLayout root, the
 * spinner_container FrameLayout and the spinner_recycler RecyclerView. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up each child by id and throws at the first
 * one absent; otherwise it calls the private constructor, so every field is set once and none is
 * null.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class LibSpinnerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final RecyclerView spinnerRecycler;

  private LibSpinnerContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout spinnerContainer, @NonNull RecyclerView spinnerRecycler) {
    this.rootView = rootView;
    this.spinnerContainer = spinnerContainer;
    this.spinnerRecycler = spinnerRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSpinnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSpinnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout root itself; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.lib_spinner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSpinnerContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout spinnerContainer = rootView.findViewById(R.id.spinner_container);
      if (spinnerContainer == null) {
        id = R.id.spinner_container;
        break missingId;
      }

      RecyclerView spinnerRecycler = rootView.findViewById(R.id.spinner_recycler);
      if (spinnerRecycler == null) {
        id = R.id.spinner_recycler;
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new LibSpinnerContentBinding((RelativeLayout) rootView, spinnerContainer,
          spinnerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
