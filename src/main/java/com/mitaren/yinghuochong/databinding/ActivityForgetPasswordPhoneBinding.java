/*
 * Inflates or binds the first forget-password screen and exposes the phone input, the next button
 * and the back image. inflate hands its new view to bind, and bind returns a binding only after
 * all three lookups succeed; otherwise it throws NullPointerException naming the missing id.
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

/**
 * Holds the views of the forget-password-phone layout. Every field is non-null, because
 * instances come only from bind, which checks each view.
 */
public final class ActivityForgetPasswordPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btForgetPasswordPhoneNext;

  @NonNull
  public final EditText etForgetPasswordPhone;

  @NonNull
  public final ImageView ivForgetPasswordPhoneBack;

  private ActivityForgetPasswordPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btForgetPasswordPhoneNext,
      @NonNull EditText etForgetPasswordPhone,
      @NonNull ImageView ivForgetPasswordPhoneBack) {
    this.rootView = rootView;
    this.btForgetPasswordPhoneNext = btForgetPasswordPhoneNext;
    this.etForgetPasswordPhone = etForgetPasswordPhone;
    this.ivForgetPasswordPhoneBack = ivForgetPasswordPhoneBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent-generated layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return the parent instead, and bind would search that.
    View root = inflater.inflate(R.layout.activity_forget_password_phone, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On a missing view the block is left by break and control falls through to the throw; on
    // success the return inside the block leaves the method.
    missingId: {
      id = R.id.btForgetPasswordPhoneNext;
      Button btForgetPasswordPhoneNext = rootView.findViewById(id);
      if (btForgetPasswordPhoneNext == null) {
        break missingId;
      }

      id = R.id.etForgetPasswordPhone;
      EditText etForgetPasswordPhone = rootView.findViewById(id);
      if (etForgetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.ivForgetPasswordPhoneBack;
      ImageView ivForgetPasswordPhoneBack = rootView.findViewById(id);
      if (ivForgetPasswordPhoneBack == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws ClassCastException.
      return new ActivityForgetPasswordPhoneBinding((LinearLayout) rootView,
          btForgetPasswordPhoneNext, etForgetPasswordPhone, ivForgetPasswordPhoneBack);
    }
    // id still holds the failed lookup, for example R.id.etForgetPasswordPhone when only that
    // input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
