/*
 * Binds the dialog_agreement layout: a LinearLayout root holding four TextViews found by their
 * cancel, confirm, content and title IDs. Both inflate overloads end in bind, which checks the
 * four views in that order and returns a binding only when all exist. Each public field is
 * therefore non-null for the binding's lifetime. A missing view produces a NullPointerException
 * whose message ends with the absent view's resource name.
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

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAgreementCancel;

  @NonNull
  public final TextView tvDialogAgreementConfirm;

  @NonNull
  public final TextView tvDialogAgreementContent;

  @NonNull
  public final TextView tvDialogAgreementTitle;

  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAgreementCancel, @NonNull TextView tvDialogAgreementConfirm,
      @NonNull TextView tvDialogAgreementContent, @NonNull TextView tvDialogAgreementTitle) {
    this.rootView = rootView;
    this.tvDialogAgreementCancel = tvDialogAgreementCancel;
    this.tvDialogAgreementConfirm = tvDialogAgreementConfirm;
    this.tvDialogAgreementContent = tvDialogAgreementContent;
    this.tvDialogAgreementTitle = tvDialogAgreementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the LinearLayout root rather than the parent;
    // attaching happens below, after inflation.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Updated just before each lookup; its value when control leaves the labeled block is the ID
    // reported in the error.
    int id;
    missingId: {
      // Cancel is checked first, then confirm, content and title. If both content and title were
      // missing, the error would name only tv_dialog_agreement_content.
      id = R.id.tv_dialog_agreement_cancel;
      TextView tvDialogAgreementCancel = rootView.findViewById(id);
      if (tvDialogAgreementCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_confirm;
      TextView tvDialogAgreementConfirm = rootView.findViewById(id);
      if (tvDialogAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_content;
      TextView tvDialogAgreementContent = rootView.findViewById(id);
      if (tvDialogAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_title;
      TextView tvDialogAgreementTitle = rootView.findViewById(id);
      if (tvDialogAgreementTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all four lookups succeed; a root of another type
      // throws ClassCastException here.
      return new DialogAgreementBinding((LinearLayout) rootView, tvDialogAgreementCancel,
          tvDialogAgreementConfirm, tvDialogAgreementContent, tvDialogAgreementTitle);
    }
    // getResourceName expands the numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
