/*
 * Binds the dialog_bind_weixin layout, a FrameLayout root with a ProgressBar and two TextViews.
 * bind finds the progress bar, then the confirm text, then the content text. The first absent view
 * ends the search and raises a NullPointerException naming its ID; otherwise all three go into
 * final fields of a new binding.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogBindWeixinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as android.widget.ProgressBar, so only ProgressBar and View methods are available on it.
   */
  @NonNull
  public final ProgressBar gifDialogBindWeiXinLoading;

  @NonNull
  public final TextView tvDialogBindWeiXinConfirm;

  @NonNull
  public final TextView tvDialogBindWeiXinContent;

  private DialogBindWeixinBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar gifDialogBindWeiXinLoading,
      @NonNull TextView tvDialogBindWeiXinConfirm, @NonNull TextView tvDialogBindWeiXinContent) {
    this.rootView = rootView;
    this.gifDialogBindWeiXinLoading = gifDialogBindWeiXinLoading;
    this.tvDialogBindWeiXinConfirm = tvDialogBindWeiXinConfirm;
    this.tvDialogBindWeiXinContent = tvDialogBindWeiXinContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false so the returned view is
    // the FrameLayout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.dialog_bind_weixin, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching after inflation keeps root as the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWeixinBinding bind(@NonNull View rootView) {


      int id;
      // Each failed lookup breaks to the shared throw below, while id keeps the ID that failed.
      // For example, it holds R.id.tvDialogBindWeiXinConfirm when the confirm text is absent.
      missingId: {
          id = R.id.gifDialogBindWeiXinLoading;
          ProgressBar gifDialogBindWeiXinLoading = rootView.findViewById(id);
      if (gifDialogBindWeiXinLoading == null) {
        break missingId;
      }

          id = R.id.tvDialogBindWeiXinConfirm;
          TextView tvDialogBindWeiXinConfirm = rootView.findViewById(id);
      if (tvDialogBindWeiXinConfirm == null) {
        break missingId;
      }

          id = R.id.tvDialogBindWeiXinContent;
          TextView tvDialogBindWeiXinContent = rootView.findViewById(id);
      if (tvDialogBindWeiXinContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass; another root type throws
      // ClassCastException here.
      return new DialogBindWeixinBinding((FrameLayout) rootView, gifDialogBindWeiXinLoading,
          tvDialogBindWeiXinConfirm, tvDialogBindWeiXinContent);
    }
    // getResourceName expands the numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
