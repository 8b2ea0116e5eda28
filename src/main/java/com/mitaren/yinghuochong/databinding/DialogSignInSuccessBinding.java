/*
 * Gives typed access to the confirm button and the three result text views of the
 * dialog_sign_in_success layout. inflate always ends in bind, which looks up all four children
 * under the FrameLayout root in a fixed order and only then builds the binding. On the first
 * missing child, bind throws with that view's resource name, so an instance never lacks a field.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogSignInSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view carrying this ID must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnSignInDialogKnow;

  @NonNull
  public final TextView tvSignDialogDay;

  @NonNull
  public final TextView tvSignDialogIntegral;

  @NonNull
  public final TextView tvSignDialogVipDay;

  private DialogSignInSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSignInDialogKnow, @NonNull TextView tvSignDialogDay,
      @NonNull TextView tvSignDialogIntegral, @NonNull TextView tvSignDialogVipDay) {
    this.rootView = rootView;
    this.btnSignInDialogKnow = btnSignInDialogKnow;
    this.tvSignDialogDay = tvSignDialogDay;
    this.tvSignDialogIntegral = tvSignDialogIntegral;
    this.tvSignDialogVipDay = tvSignDialogVipDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; parent only gives layout parameters,
    // and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break carries the first missing ID; e.g. if
    // tv_sign_dialog_integral and tv_sign_dialog_vip_day are both absent, the third lookup breaks
    // and only tv_sign_dialog_integral is reported.
    missingId: {
      id = R.id.btn_sign_in_dialog_know;
      Button btnSignInDialogKnow = rootView.findViewById(id);
      if (btnSignInDialogKnow == null) {
        break missingId;
      }

      id = R.id.tv_sign_dialog_day;
      TextView tvSignDialogDay = rootView.findViewById(id);
      if (tvSignDialogDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_dialog_integral;
      TextView tvSignDialogIntegral = rootView.findViewById(id);
      if (tvSignDialogIntegral == null) {
        break missingId;
      }

      id = R.id.tv_sign_dialog_vip_day;
      TextView tvSignDialogVipDay = rootView.findViewById(id);
      if (tvSignDialogVipDay == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new DialogSignInSuccessBinding((FrameLayout) rootView, btnSignInDialogKnow,
          tvSignDialogDay, tvSignDialogIntegral, tvSignDialogVipDay);
    }
    // Turns the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
