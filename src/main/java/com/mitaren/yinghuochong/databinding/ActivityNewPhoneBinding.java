/*
 * Binds an inflated layout that holds a Button, an EditText for a phone number and an ImageView,
 * and exposes each as a final, non-null field. Both inflate overloads end in bind, which throws if
 * any of the three IDs is absent from the tree.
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

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNewPhoneBack;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ImageView ivNewPhoneBack;

  private ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btNewPhoneBack,
      @NonNull EditText etNewPhone, @NonNull ImageView ivNewPhoneBack) {
    this.rootView = rootView;
    this.btNewPhoneBack = btNewPhoneBack;
    this.etNewPhone = etNewPhone;
    this.ivNewPhoneBack = ivNewPhoneBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when asked for, happens afterwards so that the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs here are camelCase and match the field names, unlike the snake_case IDs of the
      // other layouts, so renaming an ID in XML changes the R.id constant used here.
      id = R.id.btNewPhoneBack;
      Button btNewPhoneBack = rootView.findViewById(id);
      if (btNewPhoneBack == null) {
        break missingId;
      }

      id = R.id.etNewPhone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.ivNewPhoneBack;
      ImageView ivNewPhoneBack = rootView.findViewById(id);
      if (ivNewPhoneBack == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityNewPhoneBinding((LinearLayout) rootView, btNewPhoneBack, etNewPhone,
          ivNewPhoneBack);
    }
    // Uses the last assigned id, which belongs to the view that was not found, to build the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
