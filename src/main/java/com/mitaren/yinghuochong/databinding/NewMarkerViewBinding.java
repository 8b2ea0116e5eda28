/*
 * Binds the new_marker_view layout, whose LinearLayout root holds a RecyclerView and a TextView
 * found by id. inflate creates the root and hands it to bind. bind resolves both children in order
 * and throws with the name of the first one that is absent.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class NewMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlexText;

  @NonNull
  public final TextView tvFlexText;

  private NewMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFlexText,
      @NonNull TextView tvFlexText) {
    this.rootView = rootView;
    this.rvFlexText = rvFlexText;
    this.tvFlexText = tvFlexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.new_marker_view, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If rv_flex_text is missing, the text view is never looked up and the message names
    // rv_flex_text. If only tv_flex_text is missing, id has moved on, so that id is reported.
    missingId: {
      id = R.id.rv_flex_text;
      RecyclerView rvFlexText = rootView.findViewById(id);
      if (rvFlexText == null) {
        break missingId;
      }

      id = R.id.tv_flex_text;
      TextView tvFlexText = rootView.findViewById(id);
      if (tvFlexText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new NewMarkerViewBinding((LinearLayout) rootView, rvFlexText, tvFlexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
