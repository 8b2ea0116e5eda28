/*
 * Binds the two text views of the item_sign_in_address layout, inflating that layout or wrapping
 * an existing tree, and throws a NullPointerException naming the first id not found.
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

/**
 * This class is a convenience wrapper around the {@code R.layout.item_sign_in_address} layout file.
 *
 * @see ItemSignInAddressBinding#inflate(LayoutInflater)
 * @see ItemSignInAddressBinding#bind(View)
 * @see ItemSignInAddressBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemSignInAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSignInAddressName;

  @NonNull
  public final TextView tvItemSignInAddressZm;

  /**
   * Reached only through bind, after both text views were found.
   */
  private ItemSignInAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSignInAddressName, @NonNull TextView tvItemSignInAddressZm) {
    this.rootView = rootView;
    this.tvItemSignInAddressName = tvItemSignInAddressName;
    this.tvItemSignInAddressZm = tvItemSignInAddressZm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if requested,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_in_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If this view is missing, its id is reported and the second lookup is skipped.
      id = R.id.tv_item_sign_in_address_name;
      TextView tvItemSignInAddressName = rootView.findViewById(id);
      if (tvItemSignInAddressName == null) {
        break missingId;
      }

      id = R.id.tv_item_sign_in_address_zm;
      TextView tvItemSignInAddressZm = rootView.findViewById(id);
      if (tvItemSignInAddressZm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ItemSignInAddressBinding((LinearLayout) rootView, tvItemSignInAddressName,
          tvItemSignInAddressZm);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
