/*
 * Binds the item_classify_right_content layout, whose FrameLayout root holds one required text
 * view. inflate creates the hierarchy and passes its root to bind, which looks up that one id and
 * either builds the binding or throws with the id's resource name.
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

public final class ItemClassifyRightContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding exposes; bind fails unless the layout contains
   * tv_item_classify_right_third_level_content.
   */
  @NonNull
  public final TextView tvItemClassifyRightThirdLevelContent;

  private ItemClassifyRightContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemClassifyRightThirdLevelContent) {
    this.rootView = rootView;
    this.tvItemClassifyRightThirdLevelContent = tvItemClassifyRightThirdLevelContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyRightContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root; attaching to parent,
    // when requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_classify_right_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRightContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, any break out of this block means
    // tv_item_classify_right_third_level_content is absent.
    missingId: {
      id = R.id.tv_item_classify_right_third_level_content;
      TextView tvItemClassifyRightThirdLevelContent = rootView.findViewById(id);
      if (tvItemClassifyRightThirdLevelContent == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose top element is another view type throws
      // ClassCastException here.
      return new ItemClassifyRightContentBinding((FrameLayout) rootView,
          tvItemClassifyRightThirdLevelContent);
    }
    // Resolves the id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
