/*
 * Inflates the dialog_new_users_first_purchase layout and keeps typed references to its close and
 * content images, its buy and hint texts, and five numbered text views. Both inflate overloads end
 * in bind, which resolves each id under the root in a fixed order and passes the views to the
 * private constructor together. The root must be a LinearLayout, and the absence of any listed id
 * makes bind throw rather than return a binding.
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

public final class DialogNewUsersFirstPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogNewUsersFirstPurchaseClose;

  @NonNull
  public final ImageView ivDialogNewUsersFirstPurchaseContent;

  @NonNull
  public final TextView tvDialogNewUsersFirstPurchaseBuy;

  @NonNull
  public final TextView tvDialogNewUsersFirstPurchaseHint;

  /**
   * First of five text views bound one by one rather than as a list. Code that needs them in
   * sequence must address Num1 to Num5 by name, and bind fails if any one of them is missing from
   * the layout.
   */
  @NonNull
  public final TextView tvDialogNewUsersFirstPurchaseNum1;

  @NonNull
  public final TextView tvDialogNewUsersFirstPurchaseNum2;

  @NonNull
  public final TextView tvDialogNewUsersFirstPurchaseNum3;

  @NonNull
  public final TextView tvDialogNewUsersFirstPurchaseNum4;

  @NonNull
  public final TextView tvDialogNewUsersFirstPurchaseNum5;

  /**
   * Private, so instances come only from bind. It keeps the references as given without checks,
   * because bind has already confirmed that each one was found.
   */
  private DialogNewUsersFirstPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogNewUsersFirstPurchaseClose,
      @NonNull ImageView ivDialogNewUsersFirstPurchaseContent,
      @NonNull TextView tvDialogNewUsersFirstPurchaseBuy,
      @NonNull TextView tvDialogNewUsersFirstPurchaseHint,
      @NonNull TextView tvDialogNewUsersFirstPurchaseNum1,
      @NonNull TextView tvDialogNewUsersFirstPurchaseNum2,
      @NonNull TextView tvDialogNewUsersFirstPurchaseNum3,
      @NonNull TextView tvDialogNewUsersFirstPurchaseNum4,
      @NonNull TextView tvDialogNewUsersFirstPurchaseNum5) {
    this.rootView = rootView;
    this.ivDialogNewUsersFirstPurchaseClose = ivDialogNewUsersFirstPurchaseClose;
    this.ivDialogNewUsersFirstPurchaseContent = ivDialogNewUsersFirstPurchaseContent;
    this.tvDialogNewUsersFirstPurchaseBuy = tvDialogNewUsersFirstPurchaseBuy;
    this.tvDialogNewUsersFirstPurchaseHint = tvDialogNewUsersFirstPurchaseHint;
    this.tvDialogNewUsersFirstPurchaseNum1 = tvDialogNewUsersFirstPurchaseNum1;
    this.tvDialogNewUsersFirstPurchaseNum2 = tvDialogNewUsersFirstPurchaseNum2;
    this.tvDialogNewUsersFirstPurchaseNum3 = tvDialogNewUsersFirstPurchaseNum3;
    this.tvDialogNewUsersFirstPurchaseNum4 = tvDialogNewUsersFirstPurchaseNum4;
    this.tvDialogNewUsersFirstPurchaseNum5 = tvDialogNewUsersFirstPurchaseNum5;
  }

  /**
   * Returns the LinearLayout root. Every other field is a view found within this tree by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUsersFirstPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to build LayoutParams from the root's layout_
   * attributes, and attachToRoot stays false. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogNewUsersFirstPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_users_first_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order: close, content, buy, hint, then num1 to num5. The first
   * id that findViewById cannot resolve stops the lookups, so only that one is reported even if
   * later ones are missing too.
   */
  @NonNull
  public static DialogNewUsersFirstPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and leads to the
    // single throw below. The id variable still holds the failing lookup's value at that point.
    missingId: {
      id = R.id.iv_dialog_new_users_first_purchase_close;
      ImageView ivDialogNewUsersFirstPurchaseClose = rootView.findViewById(id);
      if (ivDialogNewUsersFirstPurchaseClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_new_users_first_purchase_content;
      ImageView ivDialogNewUsersFirstPurchaseContent = rootView.findViewById(id);
      if (ivDialogNewUsersFirstPurchaseContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_users_first_purchase_buy;
      TextView tvDialogNewUsersFirstPurchaseBuy = rootView.findViewById(id);
      if (tvDialogNewUsersFirstPurchaseBuy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_users_first_purchase_hint;
      TextView tvDialogNewUsersFirstPurchaseHint = rootView.findViewById(id);
      if (tvDialogNewUsersFirstPurchaseHint == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_users_first_purchase_num1;
      TextView tvDialogNewUsersFirstPurchaseNum1 = rootView.findViewById(id);
      if (tvDialogNewUsersFirstPurchaseNum1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_users_first_purchase_num2;
      TextView tvDialogNewUsersFirstPurchaseNum2 = rootView.findViewById(id);
      if (tvDialogNewUsersFirstPurchaseNum2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_users_first_purchase_num3;
      TextView tvDialogNewUsersFirstPurchaseNum3 = rootView.findViewById(id);
      if (tvDialogNewUsersFirstPurchaseNum3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_users_first_purchase_num4;
      TextView tvDialogNewUsersFirstPurchaseNum4 = rootView.findViewById(id);
      if (tvDialogNewUsersFirstPurchaseNum4 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_users_first_purchase_num5;
      TextView tvDialogNewUsersFirstPurchaseNum5 = rootView.findViewById(id);
      if (tvDialogNewUsersFirstPurchaseNum5 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast here, so a wrong root type
      // is detected only once every id has been found.
      return new DialogNewUsersFirstPurchaseBinding((LinearLayout) rootView,
          ivDialogNewUsersFirstPurchaseClose, ivDialogNewUsersFirstPurchaseContent,
          tvDialogNewUsersFirstPurchaseBuy, tvDialogNewUsersFirstPurchaseHint,
          tvDialogNewUsersFirstPurchaseNum1, tvDialogNewUsersFirstPurchaseNum2,
          tvDialogNewUsersFirstPurchaseNum3, tvDialogNewUsersFirstPurchaseNum4,
          tvDialogNewUsersFirstPurchaseNum5);
    }
    // Turns the numeric id into its resource name, for example one ending in
    // id/tv_dialog_new_users_first_purchase_num3 when that view is absent, so the
    // NullPointerException message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
