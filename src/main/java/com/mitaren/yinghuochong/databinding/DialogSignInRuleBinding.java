/*
 * Gives typed access to the close image and the text view of the dialog_sign_in_rule layout. Both
 * inflate overloads end in bind, which finds the two children under the FrameLayout root and
 * throws with the missing view's resource name when either lookup fails.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogSignInRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the ID iv_sign_in_dialog_rule_close, which the address dialog binding also looks up;
   * findViewById searches only below the given root, so the two layouts do not conflict.
   */
  @NonNull
  public final ImageView ivSignInDialogRuleClose;

  @NonNull
  public final TextView tvSignInDialogRule;

  private DialogSignInRuleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSignInDialogRuleClose, @NonNull TextView tvSignInDialogRule) {
    this.rootView = rootView;
    this.ivSignInDialogRuleClose = ivSignInDialogRuleClose;
    this.tvSignInDialogRule = tvSignInDialogRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies layout
    // parameters, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.dialog_sign_in_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInRuleBinding bind(@NonNull View rootView) {
    int id;
    // The close image is checked first, so if both children are missing the exception names
    // iv_sign_in_dialog_rule_close.
    missingId: {
      id = R.id.iv_sign_in_dialog_rule_close;
      ImageView ivSignInDialogRuleClose = rootView.findViewById(id);
      if (ivSignInDialogRuleClose == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_dialog_rule;
      TextView tvSignInDialogRule = rootView.findViewById(id);
      if (tvSignInDialogRule == null) {
        break missingId;
      }

      return new DialogSignInRuleBinding((FrameLayout) rootView, ivSignInDialogRuleClose,
          tvSignInDialogRule);
    }
    // Converts the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
