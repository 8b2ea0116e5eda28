/*
 * Gives typed, final-field access to the views of the dialog_share layout: one ImageView, eight
 * TextViews and two plain Views. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up every required id in a fixed order and calls the private constructor only
 * when all eleven are found. A missing id stops the lookups at once and raises
 * NullPointerException naming that id, so a caller never gets a partly filled instance.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareDialogImage;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareUrlWechatIntegral;

  @NonNull
  public final TextView tvShareUrlWechatMomentsIntegral;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatMoments;

  @NonNull
  public final TextView tvShareWeibo;

  @NonNull
  public final View vCenter1;

  @NonNull
  public final View vCenter2;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareDialogImage,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareQq, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareUrlWechatIntegral, @NonNull TextView tvShareUrlWechatMomentsIntegral,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatMoments,
      @NonNull TextView tvShareWeibo, @NonNull View vCenter1, @NonNull View vCenter2) {
    this.rootView = rootView;
    this.ivShareDialogImage = ivShareDialogImage;
    this.tvShareCancel = tvShareCancel;
    this.tvShareQq = tvShareQq;
    this.tvShareSave = tvShareSave;
    this.tvShareUrlWechatIntegral = tvShareUrlWechatIntegral;
    this.tvShareUrlWechatMomentsIntegral = tvShareUrlWechatMomentsIntegral;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.tvShareWeibo = tvShareWeibo;
    this.vCenter1 = vCenter1;
    this.vCenter2 = vCenter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies layout params and the
    // inflater returns the layout's own root; passing true would return the parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the id
    // that failed.
    missingId: {
      // id is set before each lookup so the error names the exact view; when several views are
      // missing, the order of these blocks decides which id is reported.
      id = R.id.iv_ShareDialog_image;
      ImageView ivShareDialogImage = rootView.findViewById(id);
      if (ivShareDialogImage == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = rootView.findViewById(id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_url_wechat_integral;
      TextView tvShareUrlWechatIntegral = rootView.findViewById(id);
      if (tvShareUrlWechatIntegral == null) {
        break missingId;
      }

      id = R.id.tv_share_url_wechat_moments_integral;
      TextView tvShareUrlWechatMomentsIntegral = rootView.findViewById(id);
      if (tvShareUrlWechatMomentsIntegral == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_moments;
      TextView tvShareWechatMoments = rootView.findViewById(id);
      if (tvShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = rootView.findViewById(id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.v_center1;
      View vCenter1 = rootView.findViewById(id);
      if (vCenter1 == null) {
        break missingId;
      }

      id = R.id.v_center2;
      View vCenter2 = rootView.findViewById(id);
      if (vCenter2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, ivShareDialogImage, tvShareCancel,
          tvShareQq, tvShareSave, tvShareUrlWechatIntegral, tvShareUrlWechatMomentsIntegral,
          tvShareWechat, tvShareWechatMoments, tvShareWeibo, vCenter1, vCenter2);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if the image and
    // cancel views exist but tv_share_qq does not, the third block breaks with id still
    // R.id.tv_share_qq, the message ends in id/tv_share_qq, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
