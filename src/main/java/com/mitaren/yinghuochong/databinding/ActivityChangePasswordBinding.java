/*
 * Gives callers direct handles to the views of the activity_change_password layout through final
 * fields, so no repeated lookups are needed. A caller gets an instance in one of two ways: through
 * either inflate overload, which builds the view tree and always finishes in bind, or by handing
 * an already built tree straight to bind. bind searches for eight views by ID under the root, in a
 * fixed order. It builds the object only when every one of them is found; otherwise it throws.
 * Every field is set once in the private constructor, so an instance always refers to a single
 * view tree.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePasswordSubmit;

  @NonNull
  public final EditText etChangeNewPassword1;

  @NonNull
  public final EditText etChangeNewPassword2;

  @NonNull
  public final EditText etChangeOldPassword;

  @NonNull
  public final ImageView ivChangeNewPassword1Visible;

  @NonNull
  public final ImageView ivChangeNewPassword2Visible;

  @NonNull
  public final ImageView ivChangeOldPasswordVisible;

  @NonNull
  public final ImageView ivChangePasswordBack;

  /**
   * Private, so the only way in is bind, which has already checked that every argument is
   * non-null; the arguments must keep this order to land in the matching fields.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePasswordSubmit, @NonNull EditText etChangeNewPassword1,
      @NonNull EditText etChangeNewPassword2, @NonNull EditText etChangeOldPassword,
      @NonNull ImageView ivChangeNewPassword1Visible,
      @NonNull ImageView ivChangeNewPassword2Visible,
      @NonNull ImageView ivChangeOldPasswordVisible, @NonNull ImageView ivChangePasswordBack) {
    this.rootView = rootView;
    this.btnChangePasswordSubmit = btnChangePasswordSubmit;
    this.etChangeNewPassword1 = etChangeNewPassword1;
    this.etChangeNewPassword2 = etChangeNewPassword2;
    this.etChangeOldPassword = etChangeOldPassword;
    this.ivChangeNewPassword1Visible = ivChangeNewPassword1Visible;
    this.ivChangeNewPassword2Visible = ivChangeNewPassword2Visible;
    this.ivChangeOldPasswordVisible = ivChangeOldPasswordVisible;
    this.ivChangePasswordBack = ivChangePasswordBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent, so the root gets no layout params from a
   * parent and is left detached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while leaving the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so a missing ID throws only after
    // attaching.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; for example, if the submit button is found but etChangeNewPassword1 is not, control
    // leaves with id equal to R.id.etChangeNewPassword1 and the later views are never searched.
    missingId: {
      id = R.id.btnChangePasswordSubmit;
      Button btnChangePasswordSubmit = rootView.findViewById(id);
      if (btnChangePasswordSubmit == null) {
        break missingId;
      }

      id = R.id.etChangeNewPassword1;
      EditText etChangeNewPassword1 = rootView.findViewById(id);
      if (etChangeNewPassword1 == null) {
        break missingId;
      }

      id = R.id.etChangeNewPassword2;
      EditText etChangeNewPassword2 = rootView.findViewById(id);
      if (etChangeNewPassword2 == null) {
        break missingId;
      }

      id = R.id.etChangeOldPassword;
      EditText etChangeOldPassword = rootView.findViewById(id);
      if (etChangeOldPassword == null) {
        break missingId;
      }

      id = R.id.ivChangeNewPassword1Visible;
      ImageView ivChangeNewPassword1Visible = rootView.findViewById(id);
      if (ivChangeNewPassword1Visible == null) {
        break missingId;
      }

      id = R.id.ivChangeNewPassword2Visible;
      ImageView ivChangeNewPassword2Visible = rootView.findViewById(id);
      if (ivChangeNewPassword2Visible == null) {
        break missingId;
      }

      id = R.id.ivChangeOldPasswordVisible;
      ImageView ivChangeOldPasswordVisible = rootView.findViewById(id);
      if (ivChangeOldPasswordVisible == null) {
        break missingId;
      }

      id = R.id.ivChangePasswordBack;
      ImageView ivChangePasswordBack = rootView.findViewById(id);
      if (ivChangePasswordBack == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnChangePasswordSubmit,
          etChangeNewPassword1, etChangeNewPassword2, etChangeOldPassword,
          ivChangeNewPassword1Visible, ivChangeNewPassword2Visible, ivChangeOldPasswordVisible,
          ivChangePasswordBack);
    }
    // getResourceName turns the int ID back into a readable name of the form package:id/entryName,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
