/*
 * Binds the empty_rank_no_content layout to a typed holder for its LinearLayout root, one image
 * view and two text views. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each child by id and fails fast if any is absent, so a returned holder never
 * carries a null view. The one-argument inflate uses no parent and does not attach.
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

public final class EmptyRankNoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyRankNoContent;

  @NonNull
  public final LinearLayout llEmptyRankNoContent;

  @NonNull
  public final TextView tvEmptyRankNoContent;

  @NonNull
  public final TextView tvEmptyRankNoContentAdd;

  private EmptyRankNoContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyRankNoContent, @NonNull LinearLayout llEmptyRankNoContent,
      @NonNull TextView tvEmptyRankNoContent, @NonNull TextView tvEmptyRankNoContentAdd) {
    this.rootView = rootView;
    this.ivEmptyRankNoContent = ivEmptyRankNoContent;
    this.llEmptyRankNoContent = llEmptyRankNoContent;
    this.tvEmptyRankNoContent = tvEmptyRankNoContent;
    this.tvEmptyRankNoContentAdd = tvEmptyRankNoContentAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and a true attachToParent needs it
    // non-null for addView.
    View root = inflater.inflate(R.layout.empty_rank_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoContentBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block to the error code below it, while a full
    // pass returns from inside, so that code runs only on failure.
    missingId: {
      id = R.id.iv_empty_rank_no_content;
      ImageView ivEmptyRankNoContent = rootView.findViewById(id);
      if (ivEmptyRankNoContent == null) {
        break missingId;
      }

      // llEmptyRankNoContent is the root itself rather than a child found by id, so the root must
      // be a LinearLayout or this cast throws.
      LinearLayout llEmptyRankNoContent = (LinearLayout) rootView;

      id = R.id.tv_empty_rank_no_content;
      TextView tvEmptyRankNoContent = rootView.findViewById(id);
      if (tvEmptyRankNoContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_rank_no_content_add;
      TextView tvEmptyRankNoContentAdd = rootView.findViewById(id);
      if (tvEmptyRankNoContentAdd == null) {
        break missingId;
      }

      return new EmptyRankNoContentBinding((LinearLayout) rootView, ivEmptyRankNoContent,
          llEmptyRankNoContent, tvEmptyRankNoContent, tvEmptyRankNoContentAdd);
    }
    // For example, if tv_empty_rank_no_content is absent, id still holds that id here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
