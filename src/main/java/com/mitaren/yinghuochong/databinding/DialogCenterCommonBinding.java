/*
 * Binds the dialog_center_common layout, a LinearLayout root with four TextViews for cancel,
 * confirm, content and title. bind resolves them in that order and throws a NullPointerException
 * naming the first missing one; only a full set yields a binding. The fields are public and final,
 * so callers read them directly and cannot replace them.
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

public final class DialogCenterCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private DialogCenterCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonDialogCancel, @NonNull TextView tvCommonDialogConfirm,
      @NonNull TextView tvCommonDialogContent, @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    // attachToParent false keeps addView from being called on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_center_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterCommonBinding bind(@NonNull View rootView) {


      // Each lookup writes its ID here first, so after a break the error path reports the failing
      // view. With the content view missing, the message names tv_common_dialog_content and the
      // title lookup never runs.
      int id;
      missingId: {
          id = R.id.tv_common_dialog_cancel;
          TextView tvCommonDialogCancel = rootView.findViewById(id);
      if (tvCommonDialogCancel == null) {
        break missingId;
      }

          id = R.id.tv_common_dialog_confirm;
          TextView tvCommonDialogConfirm = rootView.findViewById(id);
      if (tvCommonDialogConfirm == null) {
        break missingId;
      }

          id = R.id.tv_common_dialog_content;
          TextView tvCommonDialogContent = rootView.findViewById(id);
      if (tvCommonDialogContent == null) {
        break missingId;
      }

          id = R.id.tv_common_dialog_title;
          TextView tvCommonDialogTitle = rootView.findViewById(id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // The cast happens last, so a non-LinearLayout root passes the lookups and then throws
      // ClassCastException.
      return new DialogCenterCommonBinding((LinearLayout) rootView, tvCommonDialogCancel,
          tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle);
    }
    // getResourceName turns the stored numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
