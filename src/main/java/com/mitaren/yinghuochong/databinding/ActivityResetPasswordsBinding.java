/*
 * Gives callers typed, final references to the nine widgets of the activity_reset_passwords
 * layout, rooted in a LinearLayout. Both inflate overloads funnel into bind, which finds every
 * widget by id before constructing, so a returned instance has no null fields. An absent id ends
 * in a NullPointerException whose message carries that id's resource name.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ActivityResetPasswordsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object bind received, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPasswordComplete;

  @NonNull
  public final EditText etResetPasswordCode;

  /**
   * Typed TextView rather than EditText, so only TextView methods are available without a further
   * cast; the cast in bind also accepts an EditText, since EditText extends TextView.
   */
  @NonNull
  public final TextView etResetPasswordGetCode;

  @NonNull
  public final EditText etResetPasswordPassword1;

  @NonNull
  public final EditText etResetPasswordPassword2;

  @NonNull
  public final EditText etResetPasswordPhone;

  @NonNull
  public final ImageView ivResetPasswordBack;

  @NonNull
  public final ImageView ivResetPasswordPassword1Visible;

  @NonNull
  public final ImageView ivResetPasswordPassword2Visible;

  /**
   * Called only by bind, after every lookup has succeeded; the argument order matches the field
   * order.
   */
  private ActivityResetPasswordsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResetPasswordComplete, @NonNull EditText etResetPasswordCode,
      @NonNull TextView etResetPasswordGetCode, @NonNull EditText etResetPasswordPassword1,
      @NonNull EditText etResetPasswordPassword2, @NonNull EditText etResetPasswordPhone,
      @NonNull ImageView ivResetPasswordBack, @NonNull ImageView ivResetPasswordPassword1Visible,
      @NonNull ImageView ivResetPasswordPassword2Visible) {
    this.rootView = rootView;
    this.btnResetPasswordComplete = btnResetPasswordComplete;
    this.etResetPasswordCode = etResetPasswordCode;
    this.etResetPasswordGetCode = etResetPasswordGetCode;
    this.etResetPasswordPassword1 = etResetPasswordPassword1;
    this.etResetPasswordPassword2 = etResetPasswordPassword2;
    this.etResetPasswordPhone = etResetPasswordPhone;
    this.ivResetPasswordBack = ivResetPasswordBack;
    this.ivResetPasswordPassword1Visible = ivResetPasswordPassword1Visible;
    this.ivResetPasswordPassword2Visible = ivResetPasswordPassword2Visible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityResetPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated root itself; attaching is
    // done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nine ids, and findViewById also matches rootView
   * itself. The lookups stop at the first absent id.
   */
  @NonNull
  public static ActivityResetPasswordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a tree lacking only ivResetPasswordPassword2Visible passes the first eight checks
      // and fails at the last, so the exception names that id.
      id = R.id.btnResetPasswordComplete;
      Button btnResetPasswordComplete = (Button) rootView.findViewById(id);
      if (btnResetPasswordComplete == null) {
        break missingId;
      }

      id = R.id.etResetPasswordCode;
      EditText etResetPasswordCode = (EditText) rootView.findViewById(id);
      if (etResetPasswordCode == null) {
        break missingId;
      }

      id = R.id.etResetPasswordGetCode;
      TextView etResetPasswordGetCode = (TextView) rootView.findViewById(id);
      if (etResetPasswordGetCode == null) {
        break missingId;
      }

      id = R.id.etResetPasswordPassword1;
      EditText etResetPasswordPassword1 = (EditText) rootView.findViewById(id);
      if (etResetPasswordPassword1 == null) {
        break missingId;
      }

      id = R.id.etResetPasswordPassword2;
      EditText etResetPasswordPassword2 = (EditText) rootView.findViewById(id);
      if (etResetPasswordPassword2 == null) {
        break missingId;
      }

      id = R.id.etResetPasswordPhone;
      EditText etResetPasswordPhone = (EditText) rootView.findViewById(id);
      if (etResetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.ivResetPasswordBack;
      ImageView ivResetPasswordBack = (ImageView) rootView.findViewById(id);
      if (ivResetPasswordBack == null) {
        break missingId;
      }

      id = R.id.ivResetPasswordPassword1Visible;
      ImageView ivResetPasswordPassword1Visible = (ImageView) rootView.findViewById(id);
      if (ivResetPasswordPassword1Visible == null) {
        break missingId;
      }

      id = R.id.ivResetPasswordPassword2Visible;
      ImageView ivResetPasswordPassword2Visible = (ImageView) rootView.findViewById(id);
      if (ivResetPasswordPassword2Visible == null) {
        break missingId;
      }

      // Reached only when all nine were found; the root cast throws ClassCastException if the
      // tree's top view is not a LinearLayout.
      return new ActivityResetPasswordsBinding((LinearLayout) rootView, btnResetPasswordComplete,
          etResetPasswordCode, etResetPasswordGetCode, etResetPasswordPassword1,
          etResetPasswordPassword2, etResetPasswordPhone, ivResetPasswordBack,
          ivResetPasswordPassword1Visible, ivResetPasswordPassword2Visible);
    }
    // id holds the value from the last assignment before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
