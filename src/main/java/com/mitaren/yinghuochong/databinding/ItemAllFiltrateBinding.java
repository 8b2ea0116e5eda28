/*
 * Binds the item_all_filtrate layout, a FrameLayout root with one required TextView. inflate
 * builds the tree and passes it to bind. bind returns the binding only if the TextView is found;
 * otherwise it throws a NullPointerException naming that id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemAllFiltrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemAllFiltrateContent;

  private ItemAllFiltrateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemAllFiltrateContent) {
    this.rootView = rootView;
    this.tvItemAllFiltrateContent = tvItemAllFiltrateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_all_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFiltrateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_item_all_filtrate_content;
      // If a view with this id is not a TextView, the cast throws ClassCastException rather than
      // the missing-view exception.
      TextView tvItemAllFiltrateContent = (TextView) rootView.findViewById(id);
      if (tvItemAllFiltrateContent == null) {
        break missingId;
      }

      // Because the root is cast to FrameLayout, binding a root of another type throws here.
      return new ItemAllFiltrateBinding((FrameLayout) rootView, tvItemAllFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
