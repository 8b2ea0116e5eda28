/*
 * Binds the lib_view_spinner layout, a LinearLayout root holding one TextView with id
 * spinner_content. Either inflate overload builds the tree and hands it to bind. bind returns a
 * binding only when that TextView is found, and otherwise throws an exception naming the missing
 * id.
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

public final class LibViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerContent;

  private LibViewSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView spinnerContent) {
    this.rootView = rootView;
    this.spinnerContent = spinnerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent; any parent still supplies
    // layout params, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.lib_view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibViewSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextView spinnerContent = rootView.findViewById(R.id.spinner_content);
      if (spinnerContent == null) {
        id = R.id.spinner_content;
        break missingId;
      }

      // Calling bind directly on a view whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new LibViewSpinnerBinding((LinearLayout) rootView, spinnerContent);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
