/*
 * Binds the item_classify_right_title layout: a LinearLayout root with an arrow image and a title
 * text view. The inflate overloads create the views and hand the root to bind, which looks up the
 * image and then the title. bind either returns the finished binding or throws with the first
 * missing id's resource name. The references are final and tied to that one root.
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

public final class ItemClassifyRightTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by iv_item_classify_right_arrows; it must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivItemClassifyRightArrows;

  @NonNull
  public final TextView tvItemClassifyRightSecondLevelTitle;

  private ItemClassifyRightTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemClassifyRightArrows,
      @NonNull TextView tvItemClassifyRightSecondLevelTitle) {
    this.rootView = rootView;
    this.ivItemClassifyRightArrows = ivItemClassifyRightArrows;
    this.tvItemClassifyRightSecondLevelTitle = tvItemClassifyRightSecondLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, even when parent
    // is given.
    View root = inflater.inflate(R.layout.item_classify_right_title, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRightTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The image is checked before the title, so if both are missing, the message names
    // iv_item_classify_right_arrows.
    missingId: {
      id = R.id.iv_item_classify_right_arrows;
      ImageView ivItemClassifyRightArrows = rootView.findViewById(id);
      if (ivItemClassifyRightArrows == null) {
        break missingId;
      }

      id = R.id.tv_item_classify_right_second_level_title;
      TextView tvItemClassifyRightSecondLevelTitle = rootView.findViewById(id);
      if (tvItemClassifyRightSecondLevelTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException, not as the missing-view error.
      return new ItemClassifyRightTitleBinding((LinearLayout) rootView, ivItemClassifyRightArrows,
          tvItemClassifyRightSecondLevelTitle);
    }
    // id still holds the failed lookup's id, which becomes the package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
