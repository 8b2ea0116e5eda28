/*
 * Wraps the item_drawer_text layout, a FrameLayout root holding one text view, which bind looks up
 * by id after either inflate method creates the layout.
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

public final class ItemDrawerTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemDrawerText;

  private ItemDrawerTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemDrawerText) {
    this.rootView = rootView;
    this.tvItemDrawerText = tvItemDrawerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not the parent, because attachToRoot is false; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_drawer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be tv_item_drawer_text when the break fires.
    missingId: {
      id = R.id.tv_item_drawer_text;
      TextView tvItemDrawerText = rootView.findViewById(id);
      if (tvItemDrawerText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the LinearLayout roots of the other drawer item
      // bindings, so a root of a different type throws ClassCastException.
      return new ItemDrawerTextBinding((FrameLayout) rootView, tvItemDrawerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
