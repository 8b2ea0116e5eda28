/*
 * Binds the item_drawer layout, whose LinearLayout root holds a RecyclerView and a title text
 * view, into a holder that bind builds after inflation. Only references are stored; bind sets no
 * adapter or layout manager on the list.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlItemDrawerContent;

  @NonNull
  public final TextView tvItemDrawerTitle;

  private ItemDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlItemDrawerContent, @NonNull TextView tvItemDrawerTitle) {
    this.rootView = rootView;
    this.rlItemDrawerContent = rlItemDrawerContent;
    this.tvItemDrawerTitle = tvItemDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the root is returned; an attach, if requested, then goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the title. Whichever is missing first leaves its id in id and
    // breaks to the throw.
    missingId: {
      id = R.id.rl_item_drawer_content;
      RecyclerView rlItemDrawerContent = rootView.findViewById(id);
      if (rlItemDrawerContent == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_title;
      TextView tvItemDrawerTitle = rootView.findViewById(id);
      if (tvItemDrawerTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ItemDrawerBinding((LinearLayout) rootView, rlItemDrawerContent, tvItemDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
