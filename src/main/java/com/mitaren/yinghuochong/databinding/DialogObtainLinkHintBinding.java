/*
 * Wraps the dialog_obtain_link_hint layout so callers get its views as typed fields. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up the two
 * ImageViews and the TextView by ID and stores them, with the root, in final fields. Callers then
 * read these fields instead of searching the tree again, and getRoot returns the LinearLayout a
 * dialog can show.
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

/**
 * 弹窗领取链接提示
 */
public final class DialogObtainLinkHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivObtainLinkClose;

  @NonNull
  public final ImageView ivObtainLinkImage;

  @NonNull
  public final TextView tvObtainLinkTitle;

  private DialogObtainLinkHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivObtainLinkClose, @NonNull ImageView ivObtainLinkImage,
      @NonNull TextView tvObtainLinkTitle) {
    this.rootView = rootView;
    this.ivObtainLinkClose = ivObtainLinkClose;
    this.ivObtainLinkImage = ivObtainLinkImage;
    this.tvObtainLinkTitle = tvObtainLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObtainLinkHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObtainLinkHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. The addView below adds it only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_obtain_link_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObtainLinkHintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, so the exception below names the first missing view. For example, if
    // iv_obtain_link_close is found but iv_obtain_link_image is not, the message carries the
    // iv_obtain_link_image resource name.
    missingId: {
      id = R.id.iv_obtain_link_close;
      ImageView ivObtainLinkClose = rootView.findViewById(id);
      if (ivObtainLinkClose == null) {
        break missingId;
      }

      id = R.id.iv_obtain_link_image;
      ImageView ivObtainLinkImage = rootView.findViewById(id);
      if (ivObtainLinkImage == null) {
        break missingId;
      }

      id = R.id.tv_obtain_link_title;
      TextView tvObtainLinkTitle = rootView.findViewById(id);
      if (tvObtainLinkTitle == null) {
        break missingId;
      }

      return new DialogObtainLinkHintBinding((LinearLayout) rootView, ivObtainLinkClose,
          ivObtainLinkImage, tvObtainLinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
