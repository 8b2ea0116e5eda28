/*
 * Binds the view_debug layout, a FrameLayout root holding one ImageView. The inflate overloads
 * create the tree and pass it to bind. bind returns a holder only when iv_debug is found and
 * otherwise throws with that id's resource name.
 */
package com.mitaren.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.library_debug.R;

public final class ViewDebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDebug;

  private ViewDebugBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDebug) {
    this.rootView = rootView;
    this.ivDebug = ivDebug;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent for layout params only. The addView call
    // does any attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.view_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebugBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_debug;
      ImageView ivDebug = rootView.findViewById(id);
      if (ivDebug == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a different root type throws ClassCastException.
      return new ViewDebugBinding((FrameLayout) rootView, ivDebug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
