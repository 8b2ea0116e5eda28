/*
 * Binds the footer_permission layout to a typed holder for its LinearLayout root, an inner
 * LinearLayout and two text views. Both inflate overloads end in bind, which looks up the three
 * children by id in order and throws a NullPointerException naming the first absent one.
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

public final class FooterPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFooterPermissionContent;

  @NonNull
  public final TextView tvFooterPermissionContent;

  @NonNull
  public final TextView tvFooterUpdate;

  private FooterPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFooterPermissionContent,
      @NonNull TextView tvFooterPermissionContent, @NonNull TextView tvFooterUpdate) {
    this.rootView = rootView;
    this.llFooterPermissionContent = llFooterPermissionContent;
    this.tvFooterPermissionContent = tvFooterPermissionContent;
    this.tvFooterUpdate = tvFooterUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.footer_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPermissionBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be reported by name.
    int id;
    // Each break keeps id at the failed lookup so the message after the block can name it, while a
    // successful pass returns first.
    missingId: {
      id = R.id.ll_footer_permission_content;
      // Unlike the root-backed ll fields of the empty-state holders, llFooterPermissionContent is
      // looked up by id, so it is a separate view that must exist in the layout.
      LinearLayout llFooterPermissionContent = rootView.findViewById(id);
      if (llFooterPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_footer_permission_content;
      TextView tvFooterPermissionContent = rootView.findViewById(id);
      if (tvFooterPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_footer_update;
      TextView tvFooterUpdate = rootView.findViewById(id);
      if (tvFooterUpdate == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new FooterPermissionBinding((LinearLayout) rootView, llFooterPermissionContent,
          tvFooterPermissionContent, tvFooterUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
