/*
 * Binds the activity_change_verification_code layout into an object whose final fields point at
 * five of its views. A caller either goes through an inflate overload, which inflates the layout
 * and then calls bind, or passes an existing tree to bind. bind resolves the five views one after
 * another under the root. It builds the instance only when all of them exist, and otherwise it
 * throws with the name of the first absent ID. One field uses the app's own PhoneCode type, so the
 * layout must place a view of that type under its ID.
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

public final class ActivityChangeVerificationCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangeVerificationCode;

  @NonNull
  public final ImageView ivChangeVerificationCodeBack;

  /**
   * The view under this ID must be a PhoneCode or a subclass; any other type makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final PhoneCode pcChangeVerificationCodeInput;

  @NonNull
  public final TextView tvChangeVerificationCodePhone;

  @NonNull
  public final TextView tvChangeVerificationCodeTime;

  /**
   * Private; bind is the only caller and passes the views in this exact order.
   */
  private ActivityChangeVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChangeVerificationCode, @NonNull ImageView ivChangeVerificationCodeBack,
      @NonNull PhoneCode pcChangeVerificationCodeInput,
      @NonNull TextView tvChangeVerificationCodePhone,
      @NonNull TextView tvChangeVerificationCodeTime) {
    this.rootView = rootView;
    this.btChangeVerificationCode = btChangeVerificationCode;
    this.ivChangeVerificationCodeBack = ivChangeVerificationCodeBack;
    this.pcChangeVerificationCodeInput = pcChangeVerificationCodeInput;
    this.tvChangeVerificationCodePhone = tvChangeVerificationCodePhone;
    this.tvChangeVerificationCodeTime = tvChangeVerificationCodeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is handled separately just
    // below.
    View root = inflater.inflate(R.layout.activity_change_verification_code, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVerificationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If btChangeVerificationCode and ivChangeVerificationCodeBack are found but
    // pcChangeVerificationCodeInput is not, the break leaves id at
    // R.id.pcChangeVerificationCodeInput and the two TextViews are never looked up.
    missingId: {
      id = R.id.btChangeVerificationCode;
      Button btChangeVerificationCode = rootView.findViewById(id);
      if (btChangeVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivChangeVerificationCodeBack;
      ImageView ivChangeVerificationCodeBack = rootView.findViewById(id);
      if (ivChangeVerificationCodeBack == null) {
        break missingId;
      }

      id = R.id.pcChangeVerificationCodeInput;
      PhoneCode pcChangeVerificationCodeInput = rootView.findViewById(id);
      if (pcChangeVerificationCodeInput == null) {
        break missingId;
      }

      id = R.id.tvChangeVerificationCodePhone;
      TextView tvChangeVerificationCodePhone = rootView.findViewById(id);
      if (tvChangeVerificationCodePhone == null) {
        break missingId;
      }

      id = R.id.tvChangeVerificationCodeTime;
      TextView tvChangeVerificationCodeTime = rootView.findViewById(id);
      if (tvChangeVerificationCodeTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must itself be a LinearLayout for
      // this cast to pass.
      return new ActivityChangeVerificationCodeBinding((LinearLayout) rootView,
          btChangeVerificationCode, ivChangeVerificationCodeBack, pcChangeVerificationCodeInput,
          tvChangeVerificationCodePhone, tvChangeVerificationCodeTime);
    }
    // The message carries the resource name, not the int, so it reads as package:id/entryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
