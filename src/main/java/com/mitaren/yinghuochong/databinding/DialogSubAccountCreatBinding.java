/*
 * Gives typed access to the create control, the name and phone inputs and the close image of the
 * dialog_sub_account_creat layout. Both inflate overloads end in bind, which checks the four child
 * IDs in order under the LinearLayout root and builds the binding only when every one is found. A
 * missing child stops the lookups and raises an exception naming that view's resource ID.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogSubAccountCreatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as TextView although named as a button, so the layout may use a TextView or any subclass
   * such as Button for this ID.
   */
  @NonNull
  public final TextView btnSubAccountDialogCreat;

  @NonNull
  public final EditText etInputSubAccountDialogName;

  @NonNull
  public final EditText etInputSubAccountDialogPhone;

  @NonNull
  public final ImageView ivSubAccountDialogClose;

  private DialogSubAccountCreatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubAccountDialogCreat, @NonNull EditText etInputSubAccountDialogName,
      @NonNull EditText etInputSubAccountDialogPhone, @NonNull ImageView ivSubAccountDialogClose) {
    this.rootView = rootView;
    this.btnSubAccountDialogCreat = btnSubAccountDialogCreat;
    this.etInputSubAccountDialogName = etInputSubAccountDialogName;
    this.etInputSubAccountDialogPhone = etInputSubAccountDialogPhone;
    this.ivSubAccountDialogClose = ivSubAccountDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubAccountCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubAccountCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent gives layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sub_account_creat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubAccountCreatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports the earliest missing view; e.g.
    // with only ivSubAccountDialogClose absent, three lookups succeed and the fourth breaks with
    // that ID.
    missingId: {
      // The resource IDs here are camelCase and match the field names exactly, unlike the
      // snake_case IDs of the sign-in dialogs.
      id = R.id.btnSubAccountDialogCreat;
      TextView btnSubAccountDialogCreat = rootView.findViewById(id);
      if (btnSubAccountDialogCreat == null) {
        break missingId;
      }

      id = R.id.etInputSubAccountDialogName;
      EditText etInputSubAccountDialogName = rootView.findViewById(id);
      if (etInputSubAccountDialogName == null) {
        break missingId;
      }

      id = R.id.etInputSubAccountDialogPhone;
      EditText etInputSubAccountDialogPhone = rootView.findViewById(id);
      if (etInputSubAccountDialogPhone == null) {
        break missingId;
      }

      id = R.id.ivSubAccountDialogClose;
      ImageView ivSubAccountDialogClose = rootView.findViewById(id);
      if (ivSubAccountDialogClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogSubAccountCreatBinding((LinearLayout) rootView, btnSubAccountDialogCreat,
          etInputSubAccountDialogName, etInputSubAccountDialogPhone, ivSubAccountDialogClose);
    }
    // Turns the ID left in id into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
