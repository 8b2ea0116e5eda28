/*
 * Binds the item_classify_left layout: a FrameLayout root holding a text view and an indicator
 * view. inflate creates the hierarchy and calls bind, which looks up both children by id and
 * throws with the resource name of the first one it cannot find.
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

public final class ItemClassifyLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemClassifyLeftContent;

  /**
   * Typed as plain View, so any view type works for v_item_classify_left_indicator and no cast can
   * fail for it.
   */
  @NonNull
  public final View vItemClassifyLeftIndicator;

  private ItemClassifyLeftBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemClassifyLeftContent, @NonNull View vItemClassifyLeftIndicator) {
    this.rootView = rootView;
    this.tvItemClassifyLeftContent = tvItemClassifyLeftContent;
    this.vItemClassifyLeftIndicator = vItemClassifyLeftIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if asked for, is done separately so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.item_classify_left, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Text first, then indicator; if both are missing, the text view's id is the one reported.
    missingId: {
      id = R.id.tv_item_classify_left_content;
      TextView tvItemClassifyLeftContent = rootView.findViewById(id);
      if (tvItemClassifyLeftContent == null) {
        break missingId;
      }

      id = R.id.v_item_classify_left_indicator;
      View vItemClassifyLeftIndicator = rootView.findViewById(id);
      if (vItemClassifyLeftIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ItemClassifyLeftBinding((FrameLayout) rootView, tvItemClassifyLeftContent,
          vItemClassifyLeftIndicator);
    }
    // Builds the message from the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
