/*
 * Wraps one row of the item_debug_list layout: a LinearLayout root and a single TextView. inflate
 * creates the row and optionally adds it to a parent. bind then checks that item_log_url exists
 * and returns the holder, or throws an error naming that id.
 */
package com.mitaren.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.library_debug.R;

public final class ItemDebugListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLogUrl;

  private ItemDebugListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLogUrl) {
    this.rootView = rootView;
    this.itemLogUrl = itemLogUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater, so a true value needs a non-null
    // parent. Otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_debug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_log_url;
      TextView itemLogUrl = rootView.findViewById(id);
      // With only one lookup, a missing view always reports item_log_url.
      if (itemLogUrl == null) {
        break missingId;
      }

      return new ItemDebugListBinding((LinearLayout) rootView, itemLogUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
