/*
 * Binds the dialog_active_image layout: a LinearLayout root with a FrameLayout and two ImageViews
 * inside it. inflate produces the tree, and bind resolves the three children by ID in order,
 * throwing a NullPointerException with the resource name of the first missing one. The root is
 * exposed twice, through getRoot and as the public dialogActiveRoot.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogActiveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child; bind assigns it by casting the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout dialogActiveRoot;

  @NonNull
  public final FrameLayout flDialogActiveImage;

  @NonNull
  public final ImageView ivDialogActiveClose;

  @NonNull
  public final ImageView ivDialogActiveImage;

  private DialogActiveImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogActiveRoot, @NonNull FrameLayout flDialogActiveImage,
      @NonNull ImageView ivDialogActiveClose, @NonNull ImageView ivDialogActiveImage) {
    this.rootView = rootView;
    this.dialogActiveRoot = dialogActiveRoot;
    this.flDialogActiveImage = flDialogActiveImage;
    this.ivDialogActiveClose = ivDialogActiveClose;
    this.ivDialogActiveImage = ivDialogActiveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_active_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check. No null check is needed because this is
      // the root view itself.
      LinearLayout dialogActiveRoot = (LinearLayout) rootView;

      id = R.id.fl_dialog_active_image;
      FrameLayout flDialogActiveImage = rootView.findViewById(id);
      if (flDialogActiveImage == null) {
        break missingId;
      }

      id = R.id.iv_dialog_active_close;
      ImageView ivDialogActiveClose = rootView.findViewById(id);
      if (ivDialogActiveClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_active_image;
      ImageView ivDialogActiveImage = rootView.findViewById(id);
      if (ivDialogActiveImage == null) {
        break missingId;
      }

      return new DialogActiveImageBinding((LinearLayout) rootView, dialogActiveRoot,
          flDialogActiveImage, ivDialogActiveClose, ivDialogActiveImage);
    }
    // Reached only through a break, when id holds the ID of the first absent child. For example,
    // it is R.id.iv_dialog_active_close if the close image is missing, even when the later image
    // view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
