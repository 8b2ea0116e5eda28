/*
 * Wraps the dialog_sub_account_explain layout and exposes only its LinearLayout root, since no
 * child views are looked up. inflate ends in bind, which only checks for null and casts.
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

public final class DialogSubAccountExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSubAccountExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubAccountExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubAccountExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sub_account_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubAccountExplainBinding bind(@NonNull View rootView) {
    // Casting null never fails, so this check is the only thing that stops a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new DialogSubAccountExplainBinding((LinearLayout) rootView);
  }
}
