/*
 * Binds the empty_real_live_no_content layout to a typed holder for its LinearLayout root, one
 * image view and two text views. Its bind looks up the same child ids as the rank no-content
 * holder, so that layout must define iv_empty_rank_no_content, tv_empty_rank_no_content and
 * tv_empty_rank_no_content_add. Both inflate overloads inflate and pass the root to bind, which
 * throws a NullPointerException naming the first absent child.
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

public final class EmptyRealLiveNoContentBinding implements ViewBinding {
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

  private EmptyRealLiveNoContentBinding(@NonNull LinearLayout rootView,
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
  public static EmptyRealLiveNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRealLiveNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and addView below needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_real_live_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRealLiveNoContentBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be reported by name.
    int id;
    // A failed check breaks out of this labelled block to the error code below, while a complete
    // pass returns from inside and never reaches it.
    missingId: {
      id = R.id.iv_empty_rank_no_content;
      ImageView ivEmptyRankNoContent = rootView.findViewById(id);
      if (ivEmptyRankNoContent == null) {
        break missingId;
      }

      // This field is the root cast to LinearLayout, not a looked-up child, so it and rootView are
      // the same view.
      LinearLayout llEmptyRankNoContent = (LinearLayout) rootView;

      id = R.id.tv_empty_rank_no_content;
      TextView tvEmptyRankNoContent = rootView.findViewById(id);
      if (tvEmptyRankNoContent == null) {
        break missingId;
      }

      // If this last lookup fails, id is still tv_empty_rank_no_content_add when the break lands,
      // so the message names that view.
      id = R.id.tv_empty_rank_no_content_add;
      TextView tvEmptyRankNoContentAdd = rootView.findViewById(id);
      if (tvEmptyRankNoContentAdd == null) {
        break missingId;
      }

      return new EmptyRealLiveNoContentBinding((LinearLayout) rootView, ivEmptyRankNoContent,
          llEmptyRankNoContent, tvEmptyRankNoContent, tvEmptyRankNoContentAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
