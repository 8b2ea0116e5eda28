/*
 * Provides typed access to the three TextViews of the item_message layout, title, time and
 * content, under a LinearLayout root. Both inflate overloads end in bind. bind finds each TextView
 * by id and either returns a complete binding or throws, naming the missing view.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMessageContent;

  @NonNull
  public final TextView tvItemMessageTime;

  @NonNull
  public final TextView tvItemMessageTitle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMessageContent, @NonNull TextView tvItemMessageTime,
      @NonNull TextView tvItemMessageTitle) {
    this.rootView = rootView;
    this.tvItemMessageContent = tvItemMessageContent;
    this.tvItemMessageTime = tvItemMessageTime;
    this.tvItemMessageTitle = tvItemMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent serving only as the source of layout params. The addView
    // below is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in the order content, time, title. A layout missing both time and title
      // is reported as missing tv_item_message_time.
      id = R.id.tv_item_message_content;
      TextView tvItemMessageContent = rootView.findViewById(id);
      if (tvItemMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_item_message_time;
      TextView tvItemMessageTime = rootView.findViewById(id);
      if (tvItemMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_item_message_title;
      TextView tvItemMessageTitle = rootView.findViewById(id);
      if (tvItemMessageTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new ItemMessageBinding((LinearLayout) rootView, tvItemMessageContent, tvItemMessageTime,
          tvItemMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
