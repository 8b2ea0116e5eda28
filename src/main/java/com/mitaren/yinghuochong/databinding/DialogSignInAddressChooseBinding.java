/*
 * Gives typed access to the close image, the area, city and sheng rows and labels, the line and
 * point views, and the RecyclerView of the dialog_sign_in_address_choose layout. Inflation always
 * goes through bind, which checks fourteen child IDs in a fixed order under the root and builds
 * the binding only when all of them resolve. When any ID is missing, bind throws with that view's
 * resource name instead of returning a partial binding. The RelativeLayout root is kept private
 * and returned by getRoot.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogSignInAddressChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogAddressClose;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llLinePoint;

  @NonNull
  public final LinearLayout llSheng;

  /**
   * The list inside the dialog; its adapter and layout manager are not set here and must be
   * supplied by the code that shows the dialog.
   */
  @NonNull
  public final RecyclerView rvDialogAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSheng;

  /**
   * The five line and point fields are typed as plain View, so any view class carrying the
   * matching ID satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View vLineCity;

  @NonNull
  public final View vLineSheng;

  @NonNull
  public final View vPointArea;

  @NonNull
  public final View vPointCity;

  @NonNull
  public final View vPointSheng;

  private DialogSignInAddressChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogAddressClose, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llLinePoint, @NonNull LinearLayout llSheng,
      @NonNull RecyclerView rvDialogAddress, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvSheng, @NonNull View vLineCity, @NonNull View vLineSheng,
      @NonNull View vPointArea, @NonNull View vPointCity, @NonNull View vPointSheng) {
    this.rootView = rootView;
    this.ivDialogAddressClose = ivDialogAddressClose;
    this.llArea = llArea;
    this.llCity = llCity;
    this.llLinePoint = llLinePoint;
    this.llSheng = llSheng;
    this.rvDialogAddress = rvDialogAddress;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvSheng = tvSheng;
    this.vLineCity = vLineCity;
    this.vLineSheng = vLineSheng;
    this.vPointArea = vPointArea;
    this.vPointCity = vPointCity;
    this.vPointSheng = vPointSheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without any container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root itself; parent still
    // provides layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.dialog_sign_in_address_choose, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInAddressChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first, so a break reports the earliest
    // missing ID; e.g. if ll_city and tv_tag are both absent, ll_city is reported because it is
    // checked at the third step, before tv_tag is reached.
    missingId: {
      id = R.id.iv_dialog_address_close;
      ImageView ivDialogAddressClose = rootView.findViewById(id);
      if (ivDialogAddressClose == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_line_point;
      LinearLayout llLinePoint = rootView.findViewById(id);
      if (llLinePoint == null) {
        break missingId;
      }

      id = R.id.ll_sheng;
      LinearLayout llSheng = rootView.findViewById(id);
      if (llSheng == null) {
        break missingId;
      }

      id = R.id.rv_dialog_address;
      RecyclerView rvDialogAddress = rootView.findViewById(id);
      if (rvDialogAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sheng;
      TextView tvSheng = rootView.findViewById(id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.v_line_city;
      View vLineCity = rootView.findViewById(id);
      if (vLineCity == null) {
        break missingId;
      }

      id = R.id.v_line_sheng;
      View vLineSheng = rootView.findViewById(id);
      if (vLineSheng == null) {
        break missingId;
      }

      id = R.id.v_point_area;
      View vPointArea = rootView.findViewById(id);
      if (vPointArea == null) {
        break missingId;
      }

      id = R.id.v_point_city;
      View vPointCity = rootView.findViewById(id);
      if (vPointCity == null) {
        break missingId;
      }

      id = R.id.v_point_sheng;
      View vPointSheng = rootView.findViewById(id);
      if (vPointSheng == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogSignInAddressChooseBinding((RelativeLayout) rootView, ivDialogAddressClose,
          llArea, llCity, llLinePoint, llSheng, rvDialogAddress, tvArea, tvCity, tvSheng, vLineCity,
          vLineSheng, vPointArea, vPointCity, vPointSheng);
    }
    // Converts the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
