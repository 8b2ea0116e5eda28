/*
 * Holds the two TextViews of the dialog_pay_retrieve_common layout next to its RelativeLayout
 * root. Inflating goes through bind, which looks both up by ID and throws if either is absent.
 * Otherwise it returns a binding whose getRoot is the view to show.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogPayRetrieveCommonBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other dialog bindings here, to
   * match the cast bind applies to the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogPayRetrieveCommonCancel;

  @NonNull
  public final TextView tvDialogPayRetrieveCommonPay;

  private DialogPayRetrieveCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogPayRetrieveCommonCancel,
      @NonNull TextView tvDialogPayRetrieveCommonPay) {
    this.rootView = rootView;
    this.tvDialogPayRetrieveCommonCancel = tvDialogPayRetrieveCommonCancel;
    this.tvDialogPayRetrieveCommonPay = tvDialogPayRetrieveCommonPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRetrieveCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRetrieveCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_retrieve_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRetrieveCommonBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard the constructor. If the cancel view is present but the pay view is
    // not, id ends as tv_dialog_pay_retrieve_common_pay and that name reaches the exception.
    missingId: {
      id = R.id.tv_dialog_pay_retrieve_common_cancel;
      TextView tvDialogPayRetrieveCommonCancel = rootView.findViewById(id);
      if (tvDialogPayRetrieveCommonCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_common_pay;
      TextView tvDialogPayRetrieveCommonPay = rootView.findViewById(id);
      if (tvDialogPayRetrieveCommonPay == null) {
        break missingId;
      }

      return new DialogPayRetrieveCommonBinding((RelativeLayout) rootView,
          tvDialogPayRetrieveCommonCancel, tvDialogPayRetrieveCommonPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
