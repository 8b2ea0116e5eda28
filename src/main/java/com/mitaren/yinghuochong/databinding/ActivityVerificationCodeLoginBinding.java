/*
 * Gives typed access to the views of the verification-code login layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind looks up eleven required children by ID and passes them, with the root, to the private
 * constructor. The children are a Button, a CheckBox, two EditTexts, two ImageViews and five
 * TextViews. A missing child stops binding with a NullPointerException naming the ID that was not
 * found, so every field of a returned binding is non-null.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * Instances are made only through inflate or bind; all view fields are final and set once from a
 * successful lookup.
 */
public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerificationCodeSubmit;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final EditText etVerificationCodePhone;

  /**
   * Declared as a TextView, not an EditText like the two fields above it, so the view under this
   * ID may be any TextView and only TextView methods are available.
   */
  @NonNull
  public final TextView etVerificationGetCode;

  @NonNull
  public final ImageView ivPhoneLoginBack;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final TextView tvEncounterAProblem;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Reached only from bind after all eleven lookups succeed; arguments are passed in field
   * declaration order.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerificationCodeSubmit, @NonNull CheckBox cb,
      @NonNull EditText etVerificationCode, @NonNull EditText etVerificationCodePhone,
      @NonNull TextView etVerificationGetCode, @NonNull ImageView ivPhoneLoginBack,
      @NonNull ImageView ivWechatLogin, @NonNull TextView tvEncounterAProblem,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnVerificationCodeSubmit = btnVerificationCodeSubmit;
    this.cb = cb;
    this.etVerificationCode = etVerificationCode;
    this.etVerificationCodePhone = etVerificationCodePhone;
    this.etVerificationGetCode = etVerificationGetCode;
    this.ivPhoneLoginBack = ivPhoneLoginBack;
    this.ivWechatLogin = ivWechatLogin;
    this.tvEncounterAProblem = tvEncounterAProblem;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only lends layout params, and attaching happens
    // through the addView call.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the code after the labeled block can report which ID was
    // missing.
    int id;
    // Any null lookup breaks out here and skips construction; all eleven must succeed for the
    // return to run.
    missingId: {
      // findViewById searches the root and its descendants; a view found under this ID but of
      // another class fails the assignment with a ClassCastException.
      id = R.id.btnVerificationCodeSubmit;
      Button btnVerificationCodeSubmit = rootView.findViewById(id);
      if (btnVerificationCodeSubmit == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.etVerificationCodePhone;
      EditText etVerificationCodePhone = rootView.findViewById(id);
      if (etVerificationCodePhone == null) {
        break missingId;
      }

      id = R.id.etVerificationGetCode;
      TextView etVerificationGetCode = rootView.findViewById(id);
      if (etVerificationGetCode == null) {
        break missingId;
      }

      id = R.id.ivPhoneLoginBack;
      ImageView ivPhoneLoginBack = rootView.findViewById(id);
      if (ivPhoneLoginBack == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.tvEncounterAProblem;
      TextView tvEncounterAProblem = rootView.findViewById(id);
      if (tvEncounterAProblem == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // rather than at a lookup.
      return new ActivityVerificationCodeLoginBinding((LinearLayout) rootView,
          btnVerificationCodeSubmit, cb, etVerificationCode, etVerificationCodePhone,
          etVerificationGetCode, ivPhoneLoginBack, ivWechatLogin, tvEncounterAProblem, tvPhoneLogin,
          tvPrivacyPolicy, tvUserAgreement);
    }
    // For example, if the submit button is absent, id is R.id.btnVerificationCodeSubmit and its
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
