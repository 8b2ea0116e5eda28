/*
 * Wraps a layout whose root is itself the only view exposed, so bind needs no ID lookups and
 * cannot report a missing view. It only rejects a null argument and requires the root to be a
 * LinearLayout.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOneKeyRoot;

  private ActivityOneKeyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOneKeyRoot) {
    this.rootView = rootView;
    this.llOneKeyRoot = llOneKeyRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null from a Java caller fails here with the
    // message "rootView" instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as llOneKeyRoot, so both fields reference the same LinearLayout.
    LinearLayout llOneKeyRoot = (LinearLayout) rootView;

    return new ActivityOneKeyLoginBinding((LinearLayout) rootView, llOneKeyRoot);
  }
}
