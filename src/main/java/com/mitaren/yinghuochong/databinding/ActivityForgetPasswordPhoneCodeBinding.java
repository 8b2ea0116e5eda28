/*
 * Inflates or binds the code-entry step of password recovery, with a PhoneCode input, phone and
 * time texts, a button and a back image. inflate creates the view and passes it to bind. bind
 * looks up the five views by id in declaration order, builds the binding only when all are found
 * and otherwise throws NullPointerException with the missing name.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.PhoneCode;

/**
 * Holds the views of the forget-password-phone-code layout. Every field is non-null, because
 * instances come only from bind, which checks each view.
 */
public final class ActivityForgetPasswordPhoneCodeBinding implements ViewBinding {
  /**
   * Same view as bind received; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btForgetPasswordPhoneCode;

  @NonNull
  public final ImageView ivForgetPasswordPhoneCodeBack;

  /**
   * A PhoneCode view from the app's widget package; the layout must use that class for this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneCode pcForgetPasswordPhoneCodeInput;

  @NonNull
  public final TextView tvForgetPasswordPhoneCodePhone;

  @NonNull
  public final TextView tvForgetPasswordPhoneCodeTime;

  private ActivityForgetPasswordPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btForgetPasswordPhoneCode,
      @NonNull ImageView ivForgetPasswordPhoneCodeBack,
      @NonNull PhoneCode pcForgetPasswordPhoneCodeInput,
      @NonNull TextView tvForgetPasswordPhoneCodePhone,
      @NonNull TextView tvForgetPasswordPhoneCodeTime) {
    this.rootView = rootView;
    this.btForgetPasswordPhoneCode = btForgetPasswordPhoneCode;
    this.ivForgetPasswordPhoneCodeBack = ivForgetPasswordPhoneCodeBack;
    this.pcForgetPasswordPhoneCodeInput = pcForgetPasswordPhoneCodeInput;
    this.tvForgetPasswordPhoneCodePhone = tvForgetPasswordPhoneCodePhone;
    this.tvForgetPasswordPhoneCodeTime = tvForgetPasswordPhoneCodeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root itself; when attachToParent is true,
    // that root is then added to parent as its last child.
    View root = inflater.inflate(R.layout.activity_forget_password_phone_code, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordPhoneCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before the lookup, so a null result leaves id on the view to report;
    // with the button and every later view absent, only btForgetPasswordPhoneCode is named.
    missingId: {
      id = R.id.btForgetPasswordPhoneCode;
      Button btForgetPasswordPhoneCode = rootView.findViewById(id);
      if (btForgetPasswordPhoneCode == null) {
        break missingId;
      }

      id = R.id.ivForgetPasswordPhoneCodeBack;
      ImageView ivForgetPasswordPhoneCodeBack = rootView.findViewById(id);
      if (ivForgetPasswordPhoneCodeBack == null) {
        break missingId;
      }

      id = R.id.pcForgetPasswordPhoneCodeInput;
      // findViewById returns the first view with this id in rootView's subtree, rootView itself
      // included.
      PhoneCode pcForgetPasswordPhoneCodeInput = rootView.findViewById(id);
      if (pcForgetPasswordPhoneCodeInput == null) {
        break missingId;
      }

      id = R.id.tvForgetPasswordPhoneCodePhone;
      TextView tvForgetPasswordPhoneCodePhone = rootView.findViewById(id);
      if (tvForgetPasswordPhoneCodePhone == null) {
        break missingId;
      }

      id = R.id.tvForgetPasswordPhoneCodeTime;
      TextView tvForgetPasswordPhoneCodeTime = rootView.findViewById(id);
      if (tvForgetPasswordPhoneCodeTime == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws ClassCastException.
      return new ActivityForgetPasswordPhoneCodeBinding((LinearLayout) rootView,
          btForgetPasswordPhoneCode, ivForgetPasswordPhoneCodeBack, pcForgetPasswordPhoneCodeInput, tvForgetPasswordPhoneCodePhone, tvForgetPasswordPhoneCodeTime);
    }
    // Only reached after a break; getResourceName throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
