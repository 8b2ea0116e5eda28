/*
 * Binds the item_notice layout, whose root is itself the TextView, so bind looks nothing up and
 * both fields refer to the same view.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemNotice;

  private ItemNoticeBinding(@NonNull TextView rootView, @NonNull TextView tvItemNotice) {
    this.rootView = rootView;
    this.tvItemNotice = tvItemNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path; a null root is the only case rejected
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView; otherwise a ClassCastException is thrown here.
    TextView tvItemNotice = (TextView) rootView;

    return new ItemNoticeBinding((TextView) rootView, tvItemNotice);
  }
}
