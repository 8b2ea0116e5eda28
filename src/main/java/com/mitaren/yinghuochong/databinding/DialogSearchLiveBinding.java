/*
 * Binds the dialog_search_live layout: a TextView, two ImageViews and a nested LinearLayout, all
 * found under a LinearLayout root. The inflate overloads build the tree and pass it to bind. bind
 * returns a binding only when all four IDs resolve; otherwise it throws with the name of the first
 * one missing.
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

public final class DialogSearchLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named dialogSearch, but bind reads it from R.id.dialog_search_, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final TextView dialogSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogSearchLiveHead;

  @NonNull
  public final LinearLayout llDialogSearchLive;

  private DialogSearchLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivDialogSearchLiveHead,
      @NonNull LinearLayout llDialogSearchLive) {
    this.rootView = rootView;
    this.dialogSearch = dialogSearch;
    this.ivClose = ivClose;
    this.ivDialogSearchLiveHead = ivDialogSearchLiveHead;
    this.llDialogSearchLive = llDialogSearchLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_search_;
      TextView dialogSearch = rootView.findViewById(id);
      if (dialogSearch == null) {
        break missingId;
      }

      // The same iv_close ID is used by other dialog bindings in this package. The search is
      // confined to this rootView, so each binding gets the iv_close view of its own tree.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_search_live_head;
      ImageView ivDialogSearchLiveHead = rootView.findViewById(id);
      if (ivDialogSearchLiveHead == null) {
        break missingId;
      }

      id = R.id.ll_dialog_search_live;
      LinearLayout llDialogSearchLive = rootView.findViewById(id);
      if (llDialogSearchLive == null) {
        break missingId;
      }

      return new DialogSearchLiveBinding((LinearLayout) rootView, dialogSearch, ivClose,
          ivDialogSearchLiveHead, llDialogSearchLive);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
