/*
 * Gives typed, final-field access to the dialog_share_url layout, whose root is a RelativeLayout
 * holding eight TextViews and two plain Views. inflate builds the tree and passes it to bind,
 * which looks up all ten ids in declaration order. Only when every id is found does bind call the
 * private constructor. The first absent id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogShareUrlBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns it without a cast; bind casts the root to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShareUrlCancel;

  @NonNull
  public final TextView tvShareUrlQq;

  @NonNull
  public final TextView tvShareUrlSave;

  @NonNull
  public final TextView tvShareUrlWechat;

  /**
   * This id and tv_share_url_wechat_moments_integral are also read by DialogShareBinding and
   * DialogShareListImageBinding, so each of those layouts must keep both ids for its own bind to
   * succeed.
   */
  @NonNull
  public final TextView tvShareUrlWechatIntegral;

  @NonNull
  public final TextView tvShareUrlWechatMoments;

  @NonNull
  public final TextView tvShareUrlWechatMomentsIntegral;

  @NonNull
  public final TextView tvShareUrlWeibo;

  /**
   * v_center1 and v_center2 are required here and in the other two share bindings; removing either
   * from any of those layouts makes that binding's bind throw.
   */
  @NonNull
  public final View vCenter1;

  @NonNull
  public final View vCenter2;

  /**
   * Only bind calls this, after all ten views have passed their null checks; since eight arguments
   * are TextViews, the order must match the fields or views land in the wrong field without a
   * compile error.
   */
  private DialogShareUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvShareUrlCancel, @NonNull TextView tvShareUrlQq,
      @NonNull TextView tvShareUrlSave, @NonNull TextView tvShareUrlWechat,
      @NonNull TextView tvShareUrlWechatIntegral, @NonNull TextView tvShareUrlWechatMoments,
      @NonNull TextView tvShareUrlWechatMomentsIntegral, @NonNull TextView tvShareUrlWeibo,
      @NonNull View vCenter1, @NonNull View vCenter2) {
    this.rootView = rootView;
    this.tvShareUrlCancel = tvShareUrlCancel;
    this.tvShareUrlQq = tvShareUrlQq;
    this.tvShareUrlSave = tvShareUrlSave;
    this.tvShareUrlWechat = tvShareUrlWechat;
    this.tvShareUrlWechatIntegral = tvShareUrlWechatIntegral;
    this.tvShareUrlWechatMoments = tvShareUrlWechatMoments;
    this.tvShareUrlWechatMomentsIntegral = tvShareUrlWechatMomentsIntegral;
    this.tvShareUrlWeibo = tvShareUrlWeibo;
    this.vCenter1 = vCenter1;
    this.vCenter2 = vCenter2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params, so its layout size attributes wait for
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so this returns the RelativeLayout root itself; with true the
    // inflater would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.dialog_share_url, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.tv_share_url_cancel;
      TextView tvShareUrlCancel = rootView.findViewById(id);
      if (tvShareUrlCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_url_qq;
      TextView tvShareUrlQq = rootView.findViewById(id);
      if (tvShareUrlQq == null) {
        break missingId;
      }

      id = R.id.tv_share_url_save;
      TextView tvShareUrlSave = rootView.findViewById(id);
      if (tvShareUrlSave == null) {
        break missingId;
      }

      id = R.id.tv_share_url_wechat;
      TextView tvShareUrlWechat = rootView.findViewById(id);
      if (tvShareUrlWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_url_wechat_integral;
      TextView tvShareUrlWechatIntegral = rootView.findViewById(id);
      if (tvShareUrlWechatIntegral == null) {
        break missingId;
      }

      id = R.id.tv_share_url_wechat_moments;
      TextView tvShareUrlWechatMoments = rootView.findViewById(id);
      if (tvShareUrlWechatMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_url_wechat_moments_integral;
      TextView tvShareUrlWechatMomentsIntegral = rootView.findViewById(id);
      if (tvShareUrlWechatMomentsIntegral == null) {
        break missingId;
      }

      id = R.id.tv_share_url_weibo;
      TextView tvShareUrlWeibo = rootView.findViewById(id);
      if (tvShareUrlWeibo == null) {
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though every
      // lookup passed.
      return new DialogShareUrlBinding((RelativeLayout) rootView, tvShareUrlCancel, tvShareUrlQq,
          tvShareUrlSave, tvShareUrlWechat, tvShareUrlWechatIntegral, tvShareUrlWechatMoments,
          tvShareUrlWechatMomentsIntegral, tvShareUrlWeibo, vCenter1, vCenter2);
    }
    // For example, if cancel, qq and save are found but tv_share_url_wechat is not, the fourth
    // lookup breaks with that id, getResourceName gives its package:id/name form, and the message
    // ends with id/tv_share_url_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
