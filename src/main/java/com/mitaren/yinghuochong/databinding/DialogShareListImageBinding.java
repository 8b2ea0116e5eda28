/*
 * Gives typed, final-field access to the 31 views of the dialog_share_list_image layout, whose
 * root is a FrameLayout. The views are a progress bar, a title image, three LinearLayouts and a
 * ScrollView, then three parallel sets (jin, tong, yin), each with an ImageView and name, fans and
 * sell TextViews. They end with the share-control ids that DialogShareBinding also looks up.
 * inflate builds the tree and calls bind. bind checks every id in the order the fields are
 * declared and either returns a complete instance or throws NullPointerException naming the first
 * missing id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogShareListImageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns it without a cast; bind casts the root to this type
   * before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar gifItemLoading;

  /**
   * ivJin, ivTong and ivYin each pair with tvName, tvFans and tvSell fields of the same suffix.
   * bind requires all twelve, so dropping one set from the layout means changing the field, the
   * constructor argument and the lookup together.
   */
  @NonNull
  public final ImageView ivJin;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTong;

  @NonNull
  public final ImageView ivYin;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llShareListContent;

  /**
   * Despite the ll prefix this field is a ScrollView, and the view with id
   * ll_share_list_scrollview must be a ScrollView for bind to succeed.
   */
  @NonNull
  public final ScrollView llShareListScrollview;

  @NonNull
  public final TextView tvBangdanMiaoshu;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFansJin;

  @NonNull
  public final TextView tvFansTong;

  @NonNull
  public final TextView tvFansYin;

  @NonNull
  public final TextView tvListSize;

  @NonNull
  public final TextView tvNameJin;

  @NonNull
  public final TextView tvNameTong;

  @NonNull
  public final TextView tvNameYin;

  @NonNull
  public final TextView tvSellJin;

  @NonNull
  public final TextView tvSellTong;

  @NonNull
  public final TextView tvSellYin;

  /**
   * tvShareCancel through vCenter2 use the same R.id constants that DialogShareBinding.bind reads,
   * so each of those ids must be present in both layouts for both bindings to succeed.
   */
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

  /**
   * Takes 32 arguments by position, and most of them are TextViews. Swapping two adjacent TextView
   * arguments in bind would still compile but would store the wrong view in a field.
   */
  private DialogShareListImageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar gifItemLoading, @NonNull ImageView ivJin, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTong, @NonNull ImageView ivYin, @NonNull LinearLayout llList,
      @NonNull LinearLayout llShareList, @NonNull LinearLayout llShareListContent,
      @NonNull ScrollView llShareListScrollview, @NonNull TextView tvBangdanMiaoshu,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFansJin, @NonNull TextView tvFansTong,
      @NonNull TextView tvFansYin, @NonNull TextView tvListSize, @NonNull TextView tvNameJin,
      @NonNull TextView tvNameTong, @NonNull TextView tvNameYin, @NonNull TextView tvSellJin,
      @NonNull TextView tvSellTong, @NonNull TextView tvSellYin, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareUrlWechatIntegral, @NonNull TextView tvShareUrlWechatMomentsIntegral,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatMoments,
      @NonNull TextView tvShareWeibo, @NonNull View vCenter1, @NonNull View vCenter2) {
    this.rootView = rootView;
    this.gifItemLoading = gifItemLoading;
    this.ivJin = ivJin;
    this.ivTitle = ivTitle;
    this.ivTong = ivTong;
    this.ivYin = ivYin;
    this.llList = llList;
    this.llShareList = llShareList;
    this.llShareListContent = llShareListContent;
    this.llShareListScrollview = llShareListScrollview;
    this.tvBangdanMiaoshu = tvBangdanMiaoshu;
    this.tvCreateTime = tvCreateTime;
    this.tvFansJin = tvFansJin;
    this.tvFansTong = tvFansTong;
    this.tvFansYin = tvFansYin;
    this.tvListSize = tvListSize;
    this.tvNameJin = tvNameJin;
    this.tvNameTong = tvNameTong;
    this.tvNameYin = tvNameYin;
    this.tvSellJin = tvSellJin;
    this.tvSellTong = tvSellTong;
    this.tvSellYin = tvSellYin;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the call returns the layout's FrameLayout root, which bind
    // requires; with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.dialog_share_list_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareListImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id naming the absent view; a normal exit
    // only happens through the return at its end.
    missingId: {
      // id must be assigned before each findViewById call, or a failure would report the id of the
      // previous, successful lookup.
      id = R.id.gif_item_loading;
      // findViewById returns the first view under the root with this id, searching the root itself
      // too; the assignment throws ClassCastException if that view is not a ProgressBar.
      ProgressBar gifItemLoading = rootView.findViewById(id);
      if (gifItemLoading == null) {
        break missingId;
      }

      id = R.id.iv_jin;
      ImageView ivJin = rootView.findViewById(id);
      if (ivJin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_tong;
      ImageView ivTong = rootView.findViewById(id);
      if (ivTong == null) {
        break missingId;
      }

      id = R.id.iv_yin;
      ImageView ivYin = rootView.findViewById(id);
      if (ivYin == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_share_list;
      LinearLayout llShareList = rootView.findViewById(id);
      if (llShareList == null) {
        break missingId;
      }

      id = R.id.ll_share_list_content;
      LinearLayout llShareListContent = rootView.findViewById(id);
      if (llShareListContent == null) {
        break missingId;
      }

      id = R.id.ll_share_list_scrollview;
      // The assignment throws ClassCastException, not the missing-id error, if a view with this id
      // exists but is not a ScrollView.
      ScrollView llShareListScrollview = rootView.findViewById(id);
      if (llShareListScrollview == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_miaoshu;
      TextView tvBangdanMiaoshu = rootView.findViewById(id);
      if (tvBangdanMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_fans_jin;
      TextView tvFansJin = rootView.findViewById(id);
      if (tvFansJin == null) {
        break missingId;
      }

      id = R.id.tv_fans_tong;
      TextView tvFansTong = rootView.findViewById(id);
      if (tvFansTong == null) {
        break missingId;
      }

      id = R.id.tv_fans_yin;
      TextView tvFansYin = rootView.findViewById(id);
      if (tvFansYin == null) {
        break missingId;
      }

      id = R.id.tv_list_size;
      TextView tvListSize = rootView.findViewById(id);
      if (tvListSize == null) {
        break missingId;
      }

      id = R.id.tv_name_jin;
      TextView tvNameJin = rootView.findViewById(id);
      if (tvNameJin == null) {
        break missingId;
      }

      id = R.id.tv_name_tong;
      TextView tvNameTong = rootView.findViewById(id);
      if (tvNameTong == null) {
        break missingId;
      }

      id = R.id.tv_name_yin;
      TextView tvNameYin = rootView.findViewById(id);
      if (tvNameYin == null) {
        break missingId;
      }

      id = R.id.tv_sell_jin;
      TextView tvSellJin = rootView.findViewById(id);
      if (tvSellJin == null) {
        break missingId;
      }

      id = R.id.tv_sell_tong;
      TextView tvSellTong = rootView.findViewById(id);
      if (tvSellTong == null) {
        break missingId;
      }

      id = R.id.tv_sell_yin;
      TextView tvSellYin = rootView.findViewById(id);
      if (tvSellYin == null) {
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

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // all 31 lookups have passed.
      return new DialogShareListImageBinding((FrameLayout) rootView, gifItemLoading, ivJin, ivTitle,
          ivTong, ivYin, llList, llShareList, llShareListContent, llShareListScrollview,
          tvBangdanMiaoshu, tvCreateTime, tvFansJin, tvFansTong, tvFansYin, tvListSize, tvNameJin,
          tvNameTong, tvNameYin, tvSellJin, tvSellTong, tvSellYin, tvShareCancel, tvShareQq,
          tvShareSave, tvShareUrlWechatIntegral, tvShareUrlWechatMomentsIntegral, tvShareWechat,
          tvShareWechatMoments, tvShareWeibo, vCenter1, vCenter2);
    }
    // If, for example, only tv_sell_yin is absent, the first twenty lookups succeed, the
    // twenty-first breaks with id set to R.id.tv_sell_yin, and the message ends with
    // id/tv_sell_yin; the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
