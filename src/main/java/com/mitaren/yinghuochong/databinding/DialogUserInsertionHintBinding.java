/*
 * Holds typed references to the dialog_user_insertion_hint layout: a LinearLayout root with two
 * ImageViews and one TextView. inflate builds the layout and calls bind on its root. bind finds
 * the three views by id and stores them through the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * A view binding for {@link com.mitaren.yinghuochong.R.layout#dialog_user_insertion_hint} XML resources.
 */
public final class DialogUserInsertionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final ImageView ivHintImage;

  @NonNull
  public final TextView tvHintTitle;

  /**
   * Called only by bind after all three lookups succeed. Both ImageView parameters share a type,
   * so their order in the bind call decides which field gets which view.
   */
  private DialogUserInsertionHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHintClose, @NonNull ImageView ivHintImage, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.ivHintClose = ivHintClose;
    this.ivHintImage = ivHintImage;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInsertionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInsertionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned, then attaches it manually.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_insertion_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInsertionHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run close, image, then title; a null at any step breaks out with id naming that
    // view, so only the first missing one is reported.
    missingId: {
      id = R.id.iv_hint_close;
      ImageView ivHintClose = rootView.findViewById(id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.iv_hint_image;
      ImageView ivHintImage = rootView.findViewById(id);
      if (ivHintImage == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      return new DialogUserInsertionHintBinding((LinearLayout) rootView, ivHintClose, ivHintImage,
          tvHintTitle);
    }
    // The resource name makes the message name the missing XML id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
