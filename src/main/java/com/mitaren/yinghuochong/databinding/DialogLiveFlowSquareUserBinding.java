/*
 * Inflates the dialog_live_flow_square_user layout and keeps a typed reference to each view the
 * dialog code needs, so callers fill and wire the dialog without repeated id lookups. Both inflate
 * overloads end in bind, which finds every required view by id under the given root and passes
 * them all to the private constructor in one call. Every field is final and points into the single
 * view tree returned by getRoot(); llDialogLiveFlowSquareUser is that root itself rather than a
 * child. If any required id is absent, bind throws instead of returning a partial binding.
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

import pl.droidsonroids.gif.GifImageView;

public final class DialogLiveFlowSquareUserBinding implements ViewBinding {
  /**
   * Same object as llDialogLiveFlowSquareUser; it stays private and is exposed only through
   * getRoot(), as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GifImageView from pl.droidsonroids.gif, so the layout must declare this id with that
   * class or a subclass. Otherwise the assignment from the generic findViewById in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final GifImageView gifDialogLiveFlowSquareState;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogLiveFlowSquareFd;

  @NonNull
  public final ImageView ivDialogLiveFlowSquarePhoto;

  @NonNull
  public final LinearLayout llDialogLiveFlowSquareDhnl;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llDialogLiveFlowSquareUser;

  @NonNull
  public final TextView tvDialogFlowSquareKeepType;

  @NonNull
  public final TextView tvDialogFlowSquareLc;

  @NonNull
  public final TextView tvDialogFlowSquareMore;

  @NonNull
  public final TextView tvDialogFlowSquarePercentageLc;

  @NonNull
  public final TextView tvDialogFlowSquareSellMoney;

  @NonNull
  public final TextView tvDialogFlowSquareSellNum;

  @NonNull
  public final TextView tvDialogLiveFlowSquareAccount;

  @NonNull
  public final TextView tvDialogLiveFlowSquareDhnl;

  @NonNull
  public final TextView tvDialogLiveFlowSquareDj;

  @NonNull
  public final TextView tvDialogLiveFlowSquareFlowGrade;

  @NonNull
  public final TextView tvDialogLiveFlowSquareLiveNum;

  @NonNull
  public final TextView tvDialogLiveFlowSquareLiveStartTime;

  @NonNull
  public final TextView tvDialogLiveFlowSquareLiveTime;

  @NonNull
  public final TextView tvDialogLiveFlowSquareLiveTitle;

  @NonNull
  public final TextView tvDialogLiveFlowSquareRetainedGrade;

  @NonNull
  public final TextView tvDialogLiveFlowSquareTitle;

  @NonNull
  public final TextView tvDialogLiveFlowSquareUserOnline;

  @NonNull
  public final TextView tvDialogLiveFlowSquareUserSite;

  @NonNull
  public final TextView tvDialogLiveFlowSquareWorkNum;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references and does
   * no null checks of its own, because bind has already rejected any missing view before calling
   * it.
   */
  private DialogLiveFlowSquareUserBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifDialogLiveFlowSquareState, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogLiveFlowSquareFd, @NonNull ImageView ivDialogLiveFlowSquarePhoto,
      @NonNull LinearLayout llDialogLiveFlowSquareDhnl, @NonNull LinearLayout llDialogLiveFlowSquareUser,
      @NonNull TextView tvDialogFlowSquareKeepType, @NonNull TextView tvDialogFlowSquareLc,
      @NonNull TextView tvDialogFlowSquareMore, @NonNull TextView tvDialogFlowSquarePercentageLc,
      @NonNull TextView tvDialogFlowSquareSellMoney, @NonNull TextView tvDialogFlowSquareSellNum,
      @NonNull TextView tvDialogLiveFlowSquareAccount, @NonNull TextView tvDialogLiveFlowSquareDhnl,
      @NonNull TextView tvDialogLiveFlowSquareDj, @NonNull TextView tvDialogLiveFlowSquareFlowGrade,
      @NonNull TextView tvDialogLiveFlowSquareLiveNum,
      @NonNull TextView tvDialogLiveFlowSquareLiveStartTime,
      @NonNull TextView tvDialogLiveFlowSquareLiveTime,
      @NonNull TextView tvDialogLiveFlowSquareLiveTitle,
      @NonNull TextView tvDialogLiveFlowSquareRetainedGrade,
      @NonNull TextView tvDialogLiveFlowSquareTitle,
      @NonNull TextView tvDialogLiveFlowSquareUserOnline,
      @NonNull TextView tvDialogLiveFlowSquareUserSite,
      @NonNull TextView tvDialogLiveFlowSquareWorkNum) {
    this.rootView = rootView;
    this.gifDialogLiveFlowSquareState = gifDialogLiveFlowSquareState;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogLiveFlowSquareFd = ivDialogLiveFlowSquareFd;
    this.ivDialogLiveFlowSquarePhoto = ivDialogLiveFlowSquarePhoto;
    this.llDialogLiveFlowSquareDhnl = llDialogLiveFlowSquareDhnl;
    this.llDialogLiveFlowSquareUser = llDialogLiveFlowSquareUser;
    this.tvDialogFlowSquareKeepType = tvDialogFlowSquareKeepType;
    this.tvDialogFlowSquareLc = tvDialogFlowSquareLc;
    this.tvDialogFlowSquareMore = tvDialogFlowSquareMore;
    this.tvDialogFlowSquarePercentageLc = tvDialogFlowSquarePercentageLc;
    this.tvDialogFlowSquareSellMoney = tvDialogFlowSquareSellMoney;
    this.tvDialogFlowSquareSellNum = tvDialogFlowSquareSellNum;
    this.tvDialogLiveFlowSquareAccount = tvDialogLiveFlowSquareAccount;
    this.tvDialogLiveFlowSquareDhnl = tvDialogLiveFlowSquareDhnl;
    this.tvDialogLiveFlowSquareDj = tvDialogLiveFlowSquareDj;
    this.tvDialogLiveFlowSquareFlowGrade = tvDialogLiveFlowSquareFlowGrade;
    this.tvDialogLiveFlowSquareLiveNum = tvDialogLiveFlowSquareLiveNum;
    this.tvDialogLiveFlowSquareLiveStartTime = tvDialogLiveFlowSquareLiveStartTime;
    this.tvDialogLiveFlowSquareLiveTime = tvDialogLiveFlowSquareLiveTime;
    this.tvDialogLiveFlowSquareLiveTitle = tvDialogLiveFlowSquareLiveTitle;
    this.tvDialogLiveFlowSquareRetainedGrade = tvDialogLiveFlowSquareRetainedGrade;
    this.tvDialogLiveFlowSquareTitle = tvDialogLiveFlowSquareTitle;
    this.tvDialogLiveFlowSquareUserOnline = tvDialogLiveFlowSquareUserOnline;
    this.tvDialogLiveFlowSquareUserSite = tvDialogLiveFlowSquareUserSite;
    this.tvDialogLiveFlowSquareWorkNum = tvDialogLiveFlowSquareWorkNum;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to. This
   * is the view to put on screen; every public field is this view or a descendant of it, because
   * all lookups search only this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has nothing to build LayoutParams from, so the
   * root tag's layout_ attributes are not applied to the returned view.
   */
  @NonNull
  public static DialogLiveFlowSquareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams from the root's
   * layout_ attributes, and attachToRoot is always false. Attaching is done separately through
   * addView, and only when attachToParent is true. In that case parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static DialogLiveFlowSquareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_flow_square_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required id is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all the required ids, not only
   * one inflated by this class. Lookups run in a fixed order, and the first id that findViewById
   * cannot resolve ends the search. That means a layout missing several views reports only the
   * earliest one in this order.
   */
  @NonNull
  public static DialogLiveFlowSquareUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves through this labeled block. A break skips the return at the end
    // and falls through to the throw below, so there is one error path instead of one per view.
    missingId: {
      id = R.id.gif_dialog_live_flow_square_state;
      GifImageView gifDialogLiveFlowSquareState = rootView.findViewById(id);
      if (gifDialogLiveFlowSquareState == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_live_flow_square_fd;
      ImageView ivDialogLiveFlowSquareFd = rootView.findViewById(id);
      if (ivDialogLiveFlowSquareFd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_live_flow_square_photo;
      ImageView ivDialogLiveFlowSquarePhoto = rootView.findViewById(id);
      if (ivDialogLiveFlowSquarePhoto == null) {
        break missingId;
      }

      id = R.id.ll_dialog_live_flow_square_dhnl;
      LinearLayout llDialogLiveFlowSquareDhnl = rootView.findViewById(id);
      if (llDialogLiveFlowSquareDhnl == null) {
        break missingId;
      }

      // The root is the llDialogLiveFlowSquareUser view, so it is cast rather than searched for.
      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException even if text views further down are also missing.
      LinearLayout llDialogLiveFlowSquareUser = (LinearLayout) rootView;

      id = R.id.tv_dialog_flow_square_keep_type;
      TextView tvDialogFlowSquareKeepType = rootView.findViewById(id);
      if (tvDialogFlowSquareKeepType == null) {
        break missingId;
      }

      id = R.id.tv_dialog_flow_square_lc;
      TextView tvDialogFlowSquareLc = rootView.findViewById(id);
      if (tvDialogFlowSquareLc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_flow_square_more;
      TextView tvDialogFlowSquareMore = rootView.findViewById(id);
      if (tvDialogFlowSquareMore == null) {
        break missingId;
      }

      id = R.id.tv_dialog_flow_square_percentage_lc;
      TextView tvDialogFlowSquarePercentageLc = rootView.findViewById(id);
      if (tvDialogFlowSquarePercentageLc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_flow_square_sell_money;
      TextView tvDialogFlowSquareSellMoney = rootView.findViewById(id);
      if (tvDialogFlowSquareSellMoney == null) {
        break missingId;
      }

      id = R.id.tv_dialog_flow_square_sell_num;
      TextView tvDialogFlowSquareSellNum = rootView.findViewById(id);
      if (tvDialogFlowSquareSellNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_account;
      TextView tvDialogLiveFlowSquareAccount = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareAccount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_dhnl;
      TextView tvDialogLiveFlowSquareDhnl = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareDhnl == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_dj;
      TextView tvDialogLiveFlowSquareDj = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareDj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_flow_grade;
      TextView tvDialogLiveFlowSquareFlowGrade = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareFlowGrade == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_live_num;
      TextView tvDialogLiveFlowSquareLiveNum = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_live_start_time;
      TextView tvDialogLiveFlowSquareLiveStartTime = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_live_time;
      TextView tvDialogLiveFlowSquareLiveTime = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_live_title;
      TextView tvDialogLiveFlowSquareLiveTitle = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_retained_grade;
      TextView tvDialogLiveFlowSquareRetainedGrade = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareRetainedGrade == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_title;
      TextView tvDialogLiveFlowSquareTitle = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_user_online;
      TextView tvDialogLiveFlowSquareUserOnline = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareUserOnline == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_user_site;
      TextView tvDialogLiveFlowSquareUserSite = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareUserSite == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_flow_square_work_num;
      TextView tvDialogLiveFlowSquareWorkNum = rootView.findViewById(id);
      if (tvDialogLiveFlowSquareWorkNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast repeats the earlier one on the
      // same object, so it cannot fail at this point.
      return new DialogLiveFlowSquareUserBinding((LinearLayout) rootView,
          gifDialogLiveFlowSquareState, ivDialogClose, ivDialogLiveFlowSquareFd,
          ivDialogLiveFlowSquarePhoto, llDialogLiveFlowSquareDhnl, llDialogLiveFlowSquareUser,
          tvDialogFlowSquareKeepType, tvDialogFlowSquareLc, tvDialogFlowSquareMore,
          tvDialogFlowSquarePercentageLc, tvDialogFlowSquareSellMoney, tvDialogFlowSquareSellNum,
          tvDialogLiveFlowSquareAccount, tvDialogLiveFlowSquareDhnl, tvDialogLiveFlowSquareDj,
          tvDialogLiveFlowSquareFlowGrade, tvDialogLiveFlowSquareLiveNum,
          tvDialogLiveFlowSquareLiveStartTime, tvDialogLiveFlowSquareLiveTime,
          tvDialogLiveFlowSquareLiveTitle, tvDialogLiveFlowSquareRetainedGrade,
          tvDialogLiveFlowSquareTitle, tvDialogLiveFlowSquareUserOnline,
          tvDialogLiveFlowSquareUserSite, tvDialogLiveFlowSquareWorkNum);
    }
    // getResourceName turns the numeric id back into its resource name. For example, a missing
    // close icon gives a name ending in id/iv_dialog_close, which is far easier to match against
    // the layout file than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, so a caller that catches that type
    // also catches this case. The message carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
