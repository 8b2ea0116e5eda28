/*
 * Binds the dialog_pay_retrieve_active layout to ten typed view references: one ImageView and nine
 * TextViews. The inflate overloads create the tree and call bind. bind checks each ID in turn and
 * either builds the binding with all ten views or throws, naming the first ID it could not find.
 * No view is changed beyond the lookup, and getRoot exposes the LinearLayout that holds them all.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogPayRetrieveActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogPayRetrieveActiveCancel;

  @NonNull
  public final TextView tvDialogPayRetrieveActiveDuration;

  @NonNull
  public final TextView tvDialogPayRetrieveActivePay;

  /**
   * The five numbered time TextViews are separate fields, not an array, so code that fills them
   * must address each by name. bind requires all five to exist.
   */
  @NonNull
  public final TextView tvDialogPayRetrieveActiveTime1;

  @NonNull
  public final TextView tvDialogPayRetrieveActiveTime2;

  @NonNull
  public final TextView tvDialogPayRetrieveActiveTime3;

  @NonNull
  public final TextView tvDialogPayRetrieveActiveTime4;

  @NonNull
  public final TextView tvDialogPayRetrieveActiveTime5;

  @NonNull
  public final TextView tvDialogPayRetrieveActiveVipPlatter;

  private DialogPayRetrieveActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDialogPayRetrieveActiveCancel,
      @NonNull TextView tvDialogPayRetrieveActiveDuration,
      @NonNull TextView tvDialogPayRetrieveActivePay,
      @NonNull TextView tvDialogPayRetrieveActiveTime1,
      @NonNull TextView tvDialogPayRetrieveActiveTime2,
      @NonNull TextView tvDialogPayRetrieveActiveTime3,
      @NonNull TextView tvDialogPayRetrieveActiveTime4,
      @NonNull TextView tvDialogPayRetrieveActiveTime5,
      @NonNull TextView tvDialogPayRetrieveActiveVipPlatter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDialogPayRetrieveActiveCancel = tvDialogPayRetrieveActiveCancel;
    this.tvDialogPayRetrieveActiveDuration = tvDialogPayRetrieveActiveDuration;
    this.tvDialogPayRetrieveActivePay = tvDialogPayRetrieveActivePay;
    this.tvDialogPayRetrieveActiveTime1 = tvDialogPayRetrieveActiveTime1;
    this.tvDialogPayRetrieveActiveTime2 = tvDialogPayRetrieveActiveTime2;
    this.tvDialogPayRetrieveActiveTime3 = tvDialogPayRetrieveActiveTime3;
    this.tvDialogPayRetrieveActiveTime4 = tvDialogPayRetrieveActiveTime4;
    this.tvDialogPayRetrieveActiveTime5 = tvDialogPayRetrieveActiveTime5;
    this.tvDialogPayRetrieveActiveVipPlatter = tvDialogPayRetrieveActiveVipPlatter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRetrieveActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRetrieveActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and attaching is done separately. That way bind
    // runs on the inflated root itself rather than on parent, which is what the inflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.dialog_pay_retrieve_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRetrieveActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same iv_close ID is also read by other dialog bindings in this package. findViewById
      // only searches rootView and its descendants, so this lookup finds this layout's view.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_cancel;
      TextView tvDialogPayRetrieveActiveCancel = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_duration;
      TextView tvDialogPayRetrieveActiveDuration = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_pay;
      TextView tvDialogPayRetrieveActivePay = rootView.findViewById(id);
      if (tvDialogPayRetrieveActivePay == null) {
        break missingId;
      }

      // Like every lookup here, a missing time view ends the block at once, so the later IDs are
      // never searched. With time3 absent, the message names tv_dialog_pay_retrieve_active_time3
      // even if time4 and time5 are also missing.
      id = R.id.tv_dialog_pay_retrieve_active_time1;
      TextView tvDialogPayRetrieveActiveTime1 = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveTime1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_time2;
      TextView tvDialogPayRetrieveActiveTime2 = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveTime2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_time3;
      TextView tvDialogPayRetrieveActiveTime3 = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveTime3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_time4;
      TextView tvDialogPayRetrieveActiveTime4 = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveTime4 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_time5;
      TextView tvDialogPayRetrieveActiveTime5 = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveTime5 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_retrieve_active_vip_platter;
      TextView tvDialogPayRetrieveActiveVipPlatter = rootView.findViewById(id);
      if (tvDialogPayRetrieveActiveVipPlatter == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but would store each view in the other's field.
      return new DialogPayRetrieveActiveBinding((LinearLayout) rootView, ivClose,
          tvDialogPayRetrieveActiveCancel, tvDialogPayRetrieveActiveDuration,
          tvDialogPayRetrieveActivePay, tvDialogPayRetrieveActiveTime1,
          tvDialogPayRetrieveActiveTime2, tvDialogPayRetrieveActiveTime3,
          tvDialogPayRetrieveActiveTime4, tvDialogPayRetrieveActiveTime5,
          tvDialogPayRetrieveActiveVipPlatter);
    }
    // This code is reached only through a break, so id is the first ID whose view was null.
    // getResourceName turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
