/*
 * Binds the dialog_add_customer_service layout, whose LinearLayout root holds two ImageViews and a
 * title TextView. bind resolves ivCustomerDialogClose, ivServiceDialog and tvServiceDialogTitle in
 * that order through findViewById on the root and its descendants. The binding is built only when
 * all three are present; on the first miss bind throws a NullPointerException carrying that view's
 * full resource name.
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

public final class DialogAddCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomerDialogClose;

  @NonNull
  public final ImageView ivServiceDialog;

  @NonNull
  public final TextView tvServiceDialogTitle;

  private DialogAddCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomerDialogClose, @NonNull ImageView ivServiceDialog,
      @NonNull TextView tvServiceDialogTitle) {
    this.rootView = rootView;
    this.ivCustomerDialogClose = ivCustomerDialogClose;
    this.ivServiceDialog = ivServiceDialog;
    this.tvServiceDialogTitle = tvServiceDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout's own LinearLayout
    // root, which bind casts. A parent, when given, only supplies layout params until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_add_customer_service, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {

      // Checked first, so if several views are absent the close image is the one named in the
      // error.
      id = R.id.ivCustomerDialogClose;
      ImageView ivCustomerDialogClose = rootView.findViewById(id);
      if (ivCustomerDialogClose == null) {
        break missingId;
      }

      id = R.id.ivServiceDialog;
      ImageView ivServiceDialog = rootView.findViewById(id);
      if (ivServiceDialog == null) {
        break missingId;
      }

      id = R.id.tvServiceDialogTitle;
      TextView tvServiceDialogTitle = rootView.findViewById(id);
      if (tvServiceDialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups; a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new DialogAddCustomerServiceBinding((LinearLayout) rootView, ivCustomerDialogClose,
          ivServiceDialog, tvServiceDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
