/*
 * Holds typed, final references to the twelve widgets of the activity_phone_login layout under a
 * LinearLayout root, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind can also take a tree that is already inflated. bind resolves every widget by id
 * before it calls the private constructor, so an instance it returns never holds a null field.
 * Each instance stays tied to the one view tree it was bound to.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it as the top of the bound
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPhoneLoginPassword;

  @NonNull
  public final EditText etPhoneLoginPhone;

  @NonNull
  public final ImageView ivChangeNewPassword1Visible;

  @NonNull
  public final ImageView ivPhoneLoginBack;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ImageView ivWechatLoginPhone;

  @NonNull
  public final TextView tvEncounterAProblem;

  @NonNull
  public final TextView tvForgetThePassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnPhoneLogin,
      @NonNull CheckBox cb, @NonNull EditText etPhoneLoginPassword,
      @NonNull EditText etPhoneLoginPhone, @NonNull ImageView ivChangeNewPassword1Visible,
      @NonNull ImageView ivPhoneLoginBack, @NonNull ImageView ivWechatLogin,
      @NonNull ImageView ivWechatLoginPhone, @NonNull TextView tvEncounterAProblem,
      @NonNull TextView tvForgetThePassword, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.cb = cb;
    this.etPhoneLoginPassword = etPhoneLoginPassword;
    this.etPhoneLoginPhone = etPhoneLoginPhone;
    this.ivChangeNewPassword1Visible = ivChangeNewPassword1Visible;
    this.ivPhoneLoginBack = ivPhoneLoginBack;
    this.ivWechatLogin = ivWechatLogin;
    this.ivWechatLoginPhone = ivWechatLoginPhone;
    this.tvEncounterAProblem = tvEncounterAProblem;
    this.tvForgetThePassword = tvForgetThePassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; parent still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each widget under rootView in a fixed order; the first one not found ends the labeled
   * block and becomes an exception, otherwise all twelve go to the constructor. A view of the
   * wrong class fails earlier, with ClassCastException at its cast.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // Example: if both cb and tvUserAgreement are absent, the block breaks at cb and the message
      // names cb's id, never the later one.
      id = R.id.btnPhoneLogin;
      Button btnPhoneLogin = (Button) rootView.findViewById(id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = (CheckBox) rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.etPhoneLoginPassword;
      EditText etPhoneLoginPassword = (EditText) rootView.findViewById(id);
      if (etPhoneLoginPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneLoginPhone;
      EditText etPhoneLoginPhone = (EditText) rootView.findViewById(id);
      if (etPhoneLoginPhone == null) {
        break missingId;
      }

      id = R.id.ivChangeNewPassword1Visible;
      ImageView ivChangeNewPassword1Visible = (ImageView) rootView.findViewById(id);
      if (ivChangeNewPassword1Visible == null) {
        break missingId;
      }

      id = R.id.ivPhoneLoginBack;
      ImageView ivPhoneLoginBack = (ImageView) rootView.findViewById(id);
      if (ivPhoneLoginBack == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = (ImageView) rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ivWechatLoginPhone;
      ImageView ivWechatLoginPhone = (ImageView) rootView.findViewById(id);
      if (ivWechatLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvEncounterAProblem;
      TextView tvEncounterAProblem = (TextView) rootView.findViewById(id);
      if (tvEncounterAProblem == null) {
        break missingId;
      }

      id = R.id.tvForgetThePassword;
      TextView tvForgetThePassword = (TextView) rootView.findViewById(id);
      if (tvForgetThePassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnPhoneLogin, cb,
          etPhoneLoginPassword, etPhoneLoginPhone, ivChangeNewPassword1Visible, ivPhoneLoginBack,
          ivWechatLogin, ivWechatLoginPhone, tvEncounterAProblem, tvForgetThePassword,
          tvPrivacyPolicy, tvUserAgreement);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
