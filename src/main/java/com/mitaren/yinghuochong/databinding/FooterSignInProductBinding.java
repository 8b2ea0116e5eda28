/*
 * Binds the footer_sign_in_product layout to a typed holder for its LinearLayout root and one text
 * view. Both inflate overloads end in bind, which requires tv_footer_permission_content and names
 * it in a NullPointerException when it is absent.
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

public final class FooterSignInProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFooterPermissionContent;

  private FooterSignInProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFooterPermissionContent) {
    this.rootView = rootView;
    this.tvFooterPermissionContent = tvFooterPermissionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSignInProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSignInProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_sign_in_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSignInProductBinding bind(@NonNull View rootView) {
    // With a single child to find, the id is used directly instead of being tracked in a variable;
    // it is the same id footer_permission also looks up.
    TextView tvFooterPermissionContent = rootView.findViewById(R.id.tv_footer_permission_content);
    if (tvFooterPermissionContent == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_footer_permission_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a non-LinearLayout root that holds the text view still
    // throws ClassCastException.
    return new FooterSignInProductBinding((LinearLayout) rootView, tvFooterPermissionContent);
  }
}
