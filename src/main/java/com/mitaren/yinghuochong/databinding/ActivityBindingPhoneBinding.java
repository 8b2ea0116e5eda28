/*
 * Inflates or binds the phone-binding layout and exposes its phone and code inputs, the get-code
 * text, the next button and the back image as typed fields. Each inflate overload ends in bind,
 * which finds every view by id under the root and builds the binding through the private
 * constructor only when all five are present.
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

/**
 * Holds the views of the binding-phone layout. Every field is non-null, because
 * instances come only from bind, which checks each view.
 */
public final class ActivityBindingPhoneBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindingPhoneNext;

  @NonNull
  public final EditText etBindingPhoneCode;

  @NonNull
  public final TextView etBindingPhoneGetCode;

  @NonNull
  public final EditText etBindingPhonePhone;

  @NonNull
  public final ImageView ivBindingPhoneBack;

  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindingPhoneNext,
      @NonNull EditText etBindingPhoneCode,
      @NonNull TextView etBindingPhoneGetCode,
      @NonNull EditText etBindingPhonePhone,
      @NonNull ImageView ivBindingPhoneBack) {
    this.rootView = rootView;
    this.btnBindingPhoneNext = btnBindingPhoneNext;
    this.etBindingPhoneCode = etBindingPhoneCode;
    this.etBindingPhoneGetCode = etBindingPhoneGetCode;
    this.etBindingPhonePhone = etBindingPhonePhone;
    this.ivBindingPhoneBack = ivBindingPhoneBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is attached afterwards by addView
    // when requested, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run in field order, so if both etBindingPhoneCode and ivBindingPhoneBack are absent,
    // only etBindingPhoneCode is reported, because the break leaves id at the first failed lookup.
    missingId: {
      id = R.id.btnBindingPhoneNext;
      Button btnBindingPhoneNext = rootView.findViewById(id);
      if (btnBindingPhoneNext == null) {
        break missingId;
      }

      id = R.id.etBindingPhoneCode;
      EditText etBindingPhoneCode = rootView.findViewById(id);
      if (etBindingPhoneCode == null) {
        break missingId;
      }

      id = R.id.etBindingPhoneGetCode;
      // Assigning to TextView casts the found view; a view of an unrelated class under this id
      // throws ClassCastException.
      TextView etBindingPhoneGetCode = rootView.findViewById(id);
      if (etBindingPhoneGetCode == null) {
        break missingId;
      }

      id = R.id.etBindingPhonePhone;
      EditText etBindingPhonePhone = rootView.findViewById(id);
      if (etBindingPhonePhone == null) {
        break missingId;
      }

      id = R.id.ivBindingPhoneBack;
      ImageView ivBindingPhoneBack = rootView.findViewById(id);
      if (ivBindingPhoneBack == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws ClassCastException.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView,
          btnBindingPhoneNext, etBindingPhoneCode, etBindingPhoneGetCode, etBindingPhonePhone, ivBindingPhoneBack);
    }
    // Formats the id in package:id/name form, using the name the layout file gives the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
