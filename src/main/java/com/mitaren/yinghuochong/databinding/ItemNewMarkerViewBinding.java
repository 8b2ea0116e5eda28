/*
 * Binds the item_new_marker_view layout: inflate builds it, bind looks up a TextView and a plain
 * View by id under a LinearLayout root, and the private constructor keeps them in final fields.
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

public final class ItemNewMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlexText;

  /**
   * Declared as View, so any view type under v_flex_text satisfies the lookup in bind.
   */
  @NonNull
  public final View vFlexText;

  private ItemNewMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlexText,
      @NonNull View vFlexText) {
    this.rootView = rootView;
    this.tvFlexText = tvFlexText;
    this.vFlexText = vFlexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so layout params come from parent without attaching the view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_flex_text;
      TextView tvFlexText = rootView.findViewById(id);
      if (tvFlexText == null) {
        break missingId;
      }

      id = R.id.v_flex_text;
      // Checked after tv_flex_text, so if both are missing the error names tv_flex_text.
      View vFlexText = rootView.findViewById(id);
      if (vFlexText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemNewMarkerViewBinding((LinearLayout) rootView, tvFlexText, vFlexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
