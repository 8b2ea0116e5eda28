/*
 * Gives typed access to the submit button, the three address inputs, the close image and the
 * choose text of the dialog_sign_in_address layout. Both inflate overloads end in bind, which
 * looks up every required child under the root before it calls the private constructor. An
 * instance is therefore built only when all six children were found, and the caller never receives
 * a partly filled binding.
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

public final class DialogSignInAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogAddressSubmit;

  @NonNull
  public final EditText etDialogAddressDetail;

  @NonNull
  public final EditText etDialogAddressName;

  @NonNull
  public final EditText etDialogAddressPhone;

  @NonNull
  public final ImageView ivSignInDialogRuleClose;

  @NonNull
  public final TextView tvDialogAddressChoose;

  private DialogSignInAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogAddressSubmit, @NonNull EditText etDialogAddressDetail,
      @NonNull EditText etDialogAddressName, @NonNull EditText etDialogAddressPhone,
      @NonNull ImageView ivSignInDialogRuleClose, @NonNull TextView tvDialogAddressChoose) {
    this.rootView = rootView;
    this.btDialogAddressSubmit = btDialogAddressSubmit;
    this.etDialogAddressDetail = etDialogAddressDetail;
    this.etDialogAddressName = etDialogAddressName;
    this.etDialogAddressPhone = etDialogAddressPhone;
    this.ivSignInDialogRuleClose = ivSignInDialogRuleClose;
    this.tvDialogAddressChoose = tvDialogAddressChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a container; use the
    // three-argument overload when sizing must come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view stays the layout root; any attaching is done just below.
    View root = inflater.inflate(R.layout.dialog_sign_in_address, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view in lookup order; e.g. with only et_dialog_address_name absent, the first two
    // lookups succeed and the third breaks with that ID.
    missingId: {
      id = R.id.bt_dialog_address_submit;
      Button btDialogAddressSubmit = rootView.findViewById(id);
      if (btDialogAddressSubmit == null) {
        break missingId;
      }

      id = R.id.et_dialog_address_detail;
      EditText etDialogAddressDetail = rootView.findViewById(id);
      if (etDialogAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_dialog_address_name;
      EditText etDialogAddressName = rootView.findViewById(id);
      if (etDialogAddressName == null) {
        break missingId;
      }

      id = R.id.et_dialog_address_phone;
      EditText etDialogAddressPhone = rootView.findViewById(id);
      if (etDialogAddressPhone == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_dialog_rule_close;
      ImageView ivSignInDialogRuleClose = rootView.findViewById(id);
      if (ivSignInDialogRuleClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_address_choose;
      TextView tvDialogAddressChoose = rootView.findViewById(id);
      if (tvDialogAddressChoose == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogSignInAddressBinding((LinearLayout) rootView, btDialogAddressSubmit,
          etDialogAddressDetail, etDialogAddressName, etDialogAddressPhone, ivSignInDialogRuleClose,
          tvDialogAddressChoose);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
