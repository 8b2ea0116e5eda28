/*
 * Maps the dialog_search_talent layout to a Button, an ImageView and a TextView, held with the
 * LinearLayout root. Both inflate overloads end in bind. bind checks the three IDs in order and
 * constructs the binding only if each lookup returns a view.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogSearchTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so if the view at this ID is not a Button, the assignment in bind
   * throws ClassCastException rather than reaching the missing-view path.
   */
  @NonNull
  public final Button btDialogSearchTalentOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogSearchTalentName;

  private DialogSearchTalentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogSearchTalentOpen, @NonNull ImageView ivClose,
      @NonNull TextView tvDialogSearchTalentName) {
    this.rootView = rootView;
    this.btDialogSearchTalentOpen = btDialogSearchTalentOpen;
    this.ivClose = ivClose;
    this.tvDialogSearchTalentName = tvDialogSearchTalentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchTalentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_dialog_search_talent_open;
      Button btDialogSearchTalentOpen = rootView.findViewById(id);
      if (btDialogSearchTalentOpen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_search_talent_name;
      TextView tvDialogSearchTalentName = rootView.findViewById(id);
      if (tvDialogSearchTalentName == null) {
        break missingId;
      }

      return new DialogSearchTalentBinding((LinearLayout) rootView, btDialogSearchTalentOpen,
          ivClose, tvDialogSearchTalentName);
    }
    // Only missing views get here; a view present under a different type fails earlier at the
    // typed assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
