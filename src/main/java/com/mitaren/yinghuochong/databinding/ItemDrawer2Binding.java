/*
 * Wraps the item_drawer2 layout, meaning its LinearLayout root and two text views, which bind
 * looks up by id after either inflate method creates the layout. A missing view stops bind with a
 * NullPointerException that names its id.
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

public final class ItemDrawer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDrawerText;

  @NonNull
  public final TextView tvItemDrawerTitle;

  private ItemDrawer2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDrawerText, @NonNull TextView tvItemDrawerTitle) {
    this.rootView = rootView;
    this.tvItemDrawerText = tvItemDrawerText;
    this.tvItemDrawerTitle = tvItemDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, is returned. The parent, if
    // any, only supplies layout params, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_drawer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawer2Binding bind(@NonNull View rootView) {
    int id;
    // The text view is searched first, then the title. A break on either one skips the return, and
    // id then names that view in the message.
    missingId: {
      id = R.id.tv_item_drawer_text;
      TextView tvItemDrawerText = rootView.findViewById(id);
      if (tvItemDrawerText == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_title;
      TextView tvItemDrawerTitle = rootView.findViewById(id);
      if (tvItemDrawerTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_drawer2 has a root that is not a
      // LinearLayout.
      return new ItemDrawer2Binding((LinearLayout) rootView, tvItemDrawerText, tvItemDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
