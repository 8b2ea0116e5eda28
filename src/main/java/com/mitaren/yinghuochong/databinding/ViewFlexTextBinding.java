/*
 * Wraps the view_flex_text layout: inflate turns the layout into a FrameLayout tree and hands it
 * to bind, which looks up the single TextView by id and keeps both the root and that TextView in
 * final fields, so callers reach the text view without their own lookups.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ViewFlexTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFlexText;

  private ViewFlexTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFlexText) {
    this.rootView = rootView;
    this.tvFlexText = tvFlexText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlexTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attaching to the step below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_flex_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlexTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView tvFlexText = rootView.findViewById(R.id.tv_flex_text);
      if (tvFlexText == null) {
        id = R.id.tv_flex_text;
        break missingId;
      }

      return new ViewFlexTextBinding((FrameLayout) rootView, tvFlexText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
