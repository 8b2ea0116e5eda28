/*
 * Gives typed access to the cancel and confirm text views of the dialog_subscription_purchase
 * layout. Both inflate overloads end in bind, which finds the two children under the LinearLayout
 * root and builds the binding only if both exist. If either is missing, bind throws with that
 * view's resource name.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogSubscriptionPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSubscriptionPurchaseCancel;

  @NonNull
  public final TextView tvDialogSubscriptionPurchaseConfirm;

  private DialogSubscriptionPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogSubscriptionPurchaseCancel,
      @NonNull TextView tvDialogSubscriptionPurchaseConfirm) {
    this.rootView = rootView;
    this.tvDialogSubscriptionPurchaseCancel = tvDialogSubscriptionPurchaseCancel;
    this.tvDialogSubscriptionPurchaseConfirm = tvDialogSubscriptionPurchaseConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; parent provides layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_subscription_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The cancel view is checked first, so if both are missing the exception names the cancel ID
    // and the confirm lookup never runs.
    missingId: {
      // The resource IDs mix lowercase and camel-case parts; the field names are derived from
      // them.
      id = R.id.tv_dialog_SubscriptionPurchase_cancel;
      TextView tvDialogSubscriptionPurchaseCancel = rootView.findViewById(id);
      if (tvDialogSubscriptionPurchaseCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_SubscriptionPurchase_confirm;
      TextView tvDialogSubscriptionPurchaseConfirm = rootView.findViewById(id);
      if (tvDialogSubscriptionPurchaseConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogSubscriptionPurchaseBinding((LinearLayout) rootView,
          tvDialogSubscriptionPurchaseCancel, tvDialogSubscriptionPurchaseConfirm);
    }
    // Turns the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
