/*
 * Wraps the member exchange layout, whose root must be a LinearLayout that holds a Button, an
 * ImageView and an EditText under the ids looked up below. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each child by id and stops with an error at the first
 * one that is absent. Otherwise it returns one holder whose fields never change afterwards.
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
 * Holds the views of the member exchange layout; bind checks each of them.
 */
public final class ActivityMemberExchangeBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMemberExchangeConfirm;

  @NonNull
  public final ImageView etMemberExchangeBack;

  @NonNull
  public final EditText etMemberExchangeNumber;

  private ActivityMemberExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMemberExchangeConfirm, @NonNull ImageView etMemberExchangeBack,
      @NonNull EditText etMemberExchangeNumber) {
    this.rootView = rootView;
    this.btnMemberExchangeConfirm = btnMemberExchangeConfirm;
    this.etMemberExchangeBack = etMemberExchangeBack;
    this.etMemberExchangeNumber = etMemberExchangeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // container without attaching it. addView below attaches it only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_member_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block, so after any break it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.btnMemberExchangeConfirm;
      Button btnMemberExchangeConfirm = rootView.findViewById(id);
      if (btnMemberExchangeConfirm == null) {
        break missingId;
      }

      id = R.id.etMemberExchangeBack;
      ImageView etMemberExchangeBack = rootView.findViewById(id);
      if (etMemberExchangeBack == null) {
        break missingId;
      }

      id = R.id.etMemberExchangeNumber;
      EditText etMemberExchangeNumber = rootView.findViewById(id);
      if (etMemberExchangeNumber == null) {
        break missingId;
      }

      return new ActivityMemberExchangeBinding((LinearLayout) rootView, btnMemberExchangeConfirm,
          etMemberExchangeBack, etMemberExchangeNumber);
    }
    // Turns the id into its full resource name, so the error names the view instead of a bare
    // integer. For example, a layout without the number field is reported as the package's
    // id/etMemberExchangeNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
