/*
 * Gives typed, final-field access to one row of the dialog_share_list_item layout: a photo
 * ImageView, five TextViews, and the root LinearLayout exposed a second time as llRoot. inflate
 * builds the row and passes it to bind, which looks up the six child ids in order. It returns an
 * instance only when all of them are found, and otherwise throws NullPointerException naming the
 * missing id.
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

public final class DialogShareListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemShareListPhoto;

  /**
   * The same object as rootView and getRoot(); it is never looked up by id, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvItemShareListAccount;

  @NonNull
  public final TextView tvItemShareListFans;

  @NonNull
  public final TextView tvItemShareListName;

  @NonNull
  public final TextView tvItemShareListPosition;

  @NonNull
  public final TextView tvItemShareListSales;

  private DialogShareListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemShareListPhoto, @NonNull LinearLayout llRoot,
      @NonNull TextView tvItemShareListAccount, @NonNull TextView tvItemShareListFans,
      @NonNull TextView tvItemShareListName, @NonNull TextView tvItemShareListPosition,
      @NonNull TextView tvItemShareListSales) {
    this.rootView = rootView;
    this.ivItemShareListPhoto = ivItemShareListPhoto;
    this.llRoot = llRoot;
    this.tvItemShareListAccount = tvItemShareListAccount;
    this.tvItemShareListFans = tvItemShareListFans;
    this.tvItemShareListName = tvItemShareListName;
    this.tvItemShareListPosition = tvItemShareListPosition;
    this.tvItemShareListSales = tvItemShareListSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout_width and layout_height are not applied until a
    // container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so the inflater returns the row's own root rather than the
    // parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_share_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_share_list_photo;
      ImageView ivItemShareListPhoto = rootView.findViewById(id);
      if (ivItemShareListPhoto == null) {
        break missingId;
      }

      // Taken from the root itself rather than by findViewById, so no null check follows. The cast
      // runs after the photo check, so a root that is not a LinearLayout fails here with
      // ClassCastException when the photo exists.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_item_share_list_account;
      TextView tvItemShareListAccount = rootView.findViewById(id);
      if (tvItemShareListAccount == null) {
        break missingId;
      }

      id = R.id.tv_item_share_list_fans;
      TextView tvItemShareListFans = rootView.findViewById(id);
      if (tvItemShareListFans == null) {
        break missingId;
      }

      id = R.id.tv_item_share_list_name;
      TextView tvItemShareListName = rootView.findViewById(id);
      if (tvItemShareListName == null) {
        break missingId;
      }

      id = R.id.tv_item_share_list_position;
      TextView tvItemShareListPosition = rootView.findViewById(id);
      if (tvItemShareListPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_share_list_sales;
      TextView tvItemShareListSales = rootView.findViewById(id);
      if (tvItemShareListSales == null) {
        break missingId;
      }

      return new DialogShareListItemBinding((LinearLayout) rootView, ivItemShareListPhoto, llRoot,
          tvItemShareListAccount, tvItemShareListFans, tvItemShareListName, tvItemShareListPosition,
          tvItemShareListSales);
    }
    // For example, with the photo present but tv_item_share_list_account absent, the second lookup
    // breaks, the message ends with id/tv_item_share_list_account, and the fans, name, position
    // and sales lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
