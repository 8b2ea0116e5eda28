/*
 * Gives typed access to the views of the dialog_ordinary_users_time_limit_purchase layout. Either
 * inflate overload creates the tree from that layout and passes it to bind. bind finds the
 * ImageView and the two TextViews by ID and stops at the first one it cannot find. Otherwise it
 * stores all three with the root in a new instance. The fields are final and set once in the
 * private constructor, so a binding keeps referring to the views of the tree it was built from.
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

/**
 * 普通用户限时购买
 */
public final class DialogOrdinaryUsersTimeLimitPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogOrdinaryUsersFirstPurchaseClose;

  @NonNull
  public final TextView tvDialogOrdinaryUsersFirstPurchaseBuy;

  @NonNull
  public final TextView tvDialogOrdinaryUsersFirstPurchaseContent;

  private DialogOrdinaryUsersTimeLimitPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogOrdinaryUsersFirstPurchaseClose,
      @NonNull TextView tvDialogOrdinaryUsersFirstPurchaseBuy,
      @NonNull TextView tvDialogOrdinaryUsersFirstPurchaseContent) {
    this.rootView = rootView;
    this.ivDialogOrdinaryUsersFirstPurchaseClose = ivDialogOrdinaryUsersFirstPurchaseClose;
    this.tvDialogOrdinaryUsersFirstPurchaseBuy = tvDialogOrdinaryUsersFirstPurchaseBuy;
    this.tvDialogOrdinaryUsersFirstPurchaseContent = tvDialogOrdinaryUsersFirstPurchaseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached. The caller places getRoot itself.
   */
  @NonNull
  public static DialogOrdinaryUsersTimeLimitPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdinaryUsersTimeLimitPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ordinary_users_time_limit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdinaryUsersTimeLimitPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. A null result skips the constructor call and leaves id
    // on the failing ID, which the code after the block turns into a resource name for the
    // exception message.
    missingId: {
      id = R.id.iv_dialog_ordinary_users_first_purchase_close;
      ImageView ivDialogOrdinaryUsersFirstPurchaseClose = rootView.findViewById(id);
      if (ivDialogOrdinaryUsersFirstPurchaseClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ordinary_users_first_purchase_buy;
      TextView tvDialogOrdinaryUsersFirstPurchaseBuy = rootView.findViewById(id);
      if (tvDialogOrdinaryUsersFirstPurchaseBuy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ordinary_users_first_purchase_content;
      TextView tvDialogOrdinaryUsersFirstPurchaseContent = rootView.findViewById(id);
      if (tvDialogOrdinaryUsersFirstPurchaseContent == null) {
        break missingId;
      }

      return new DialogOrdinaryUsersTimeLimitPurchaseBinding((LinearLayout) rootView,
          ivDialogOrdinaryUsersFirstPurchaseClose, tvDialogOrdinaryUsersFirstPurchaseBuy,
          tvDialogOrdinaryUsersFirstPurchaseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated or passed-in tree lacks one of the three IDs,
    // not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
