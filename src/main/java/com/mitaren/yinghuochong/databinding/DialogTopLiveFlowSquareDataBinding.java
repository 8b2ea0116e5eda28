/*
 * Holds typed references to the views of the dialog_top_live_flow_square_data layout: twelve
 * TextViews and one close ImageView under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, and bind may also be called directly on an existing root. bind looks
 * each view up by id in a fixed order and passes the results to the private constructor, which
 * stores them in final public fields. If a lookup fails, bind throws a NullPointerException naming
 * that id. As a result, a binding object exists only when all thirteen views were found.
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
 * A view binding for {@link com.mitaren.yinghuochong.R.layout#dialog_top_live_flow_square_data} XML resources.
 */
public final class DialogTopLiveFlowSquareDataBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * any other root type fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve TextViews form three groups of four, named base, commerce and comprehensive. Each
   * group has live, live goods, looking and user entries, each matching one id that bind looks up.
   */
  @NonNull
  public final TextView dialogFlowSquareDataBaseLive;

  @NonNull
  public final TextView dialogFlowSquareDataBaseLiveGoods;

  @NonNull
  public final TextView dialogFlowSquareDataBaseLooking;

  @NonNull
  public final TextView dialogFlowSquareDataBaseUser;

  @NonNull
  public final TextView dialogFlowSquareDataCommerceLive;

  @NonNull
  public final TextView dialogFlowSquareDataCommerceLiveGoods;

  @NonNull
  public final TextView dialogFlowSquareDataCommerceLooking;

  @NonNull
  public final TextView dialogFlowSquareDataCommerceUser;

  @NonNull
  public final TextView dialogFlowSquareDataComprehensiveLive;

  @NonNull
  public final TextView dialogFlowSquareDataComprehensiveLiveGoods;

  @NonNull
  public final TextView dialogFlowSquareDataComprehensiveLooking;

  @NonNull
  public final TextView dialogFlowSquareDataComprehensiveUser;

  /**
   * Declared and looked up last, after the twelve TextViews, so it is reported missing only when
   * every TextView was found.
   */
  @NonNull
  public final ImageView ivDialogTopLiveFlowSquareDataClose;

  /**
   * The constructor is called only from bind, after every lookup has succeeded. Its twelve
   * TextView parameters share one type, so the arguments in bind must stay in this exact order.
   * Swapped arguments would still compile but would put views in the wrong fields.
   */
  private DialogTopLiveFlowSquareDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogFlowSquareDataBaseLive,
      @NonNull TextView dialogFlowSquareDataBaseLiveGoods,
      @NonNull TextView dialogFlowSquareDataBaseLooking,
      @NonNull TextView dialogFlowSquareDataBaseUser,
      @NonNull TextView dialogFlowSquareDataCommerceLive,
      @NonNull TextView dialogFlowSquareDataCommerceLiveGoods,
      @NonNull TextView dialogFlowSquareDataCommerceLooking,
      @NonNull TextView dialogFlowSquareDataCommerceUser,
      @NonNull TextView dialogFlowSquareDataComprehensiveLive,
      @NonNull TextView dialogFlowSquareDataComprehensiveLiveGoods,
      @NonNull TextView dialogFlowSquareDataComprehensiveLooking,
      @NonNull TextView dialogFlowSquareDataComprehensiveUser,
      @NonNull ImageView ivDialogTopLiveFlowSquareDataClose) {
    this.rootView = rootView;
    this.dialogFlowSquareDataBaseLive = dialogFlowSquareDataBaseLive;
    this.dialogFlowSquareDataBaseLiveGoods = dialogFlowSquareDataBaseLiveGoods;
    this.dialogFlowSquareDataBaseLooking = dialogFlowSquareDataBaseLooking;
    this.dialogFlowSquareDataBaseUser = dialogFlowSquareDataBaseUser;
    this.dialogFlowSquareDataCommerceLive = dialogFlowSquareDataCommerceLive;
    this.dialogFlowSquareDataCommerceLiveGoods = dialogFlowSquareDataCommerceLiveGoods;
    this.dialogFlowSquareDataCommerceLooking = dialogFlowSquareDataCommerceLooking;
    this.dialogFlowSquareDataCommerceUser = dialogFlowSquareDataCommerceUser;
    this.dialogFlowSquareDataComprehensiveLive = dialogFlowSquareDataComprehensiveLive;
    this.dialogFlowSquareDataComprehensiveLiveGoods = dialogFlowSquareDataComprehensiveLiveGoods;
    this.dialogFlowSquareDataComprehensiveLooking = dialogFlowSquareDataComprehensiveLooking;
    this.dialogFlowSquareDataComprehensiveUser = dialogFlowSquareDataComprehensiveUser;
    this.ivDialogTopLiveFlowSquareDataClose = ivDialogTopLiveFlowSquareDataClose;
  }

  /**
   * Returns the same object that bind received, cast to LinearLayout. This is the view to set as a
   * dialog's content or to add to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * stays detached until the caller places it.
   */
  @NonNull
  public static DialogTopLiveFlowSquareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root itself rather than the parent.
   * The root is then added by hand when attachToParent is true, which requires a non-null parent,
   * or addView throws.
   */
  @NonNull
  public static DialogTopLiveFlowSquareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_live_flow_square_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopLiveFlowSquareDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any null lookup break out to the error code after it; the only other
    // exit is the return at its end. Because id is updated before each lookup, it still holds the
    // failing view's id when control breaks out. For example, if only
    // dialog_flow_square_data_commerce_user is absent, four base and three commerce lookups
    // succeed first and that id is reported.
    missingId: {
      // findViewById searches the root and all its descendants, so a matching id nested at any
      // depth is found.
      id = R.id.dialog_flow_square_data_base_live;
      TextView dialogFlowSquareDataBaseLive = rootView.findViewById(id);
      if (dialogFlowSquareDataBaseLive == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_base_live_goods;
      TextView dialogFlowSquareDataBaseLiveGoods = rootView.findViewById(id);
      if (dialogFlowSquareDataBaseLiveGoods == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_base_looking;
      TextView dialogFlowSquareDataBaseLooking = rootView.findViewById(id);
      if (dialogFlowSquareDataBaseLooking == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_base_user;
      TextView dialogFlowSquareDataBaseUser = rootView.findViewById(id);
      if (dialogFlowSquareDataBaseUser == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_commerce_live;
      TextView dialogFlowSquareDataCommerceLive = rootView.findViewById(id);
      if (dialogFlowSquareDataCommerceLive == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_commerce_live_goods;
      TextView dialogFlowSquareDataCommerceLiveGoods = rootView.findViewById(id);
      if (dialogFlowSquareDataCommerceLiveGoods == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_commerce_looking;
      TextView dialogFlowSquareDataCommerceLooking = rootView.findViewById(id);
      if (dialogFlowSquareDataCommerceLooking == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_commerce_user;
      TextView dialogFlowSquareDataCommerceUser = rootView.findViewById(id);
      if (dialogFlowSquareDataCommerceUser == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_comprehensive_live;
      TextView dialogFlowSquareDataComprehensiveLive = rootView.findViewById(id);
      if (dialogFlowSquareDataComprehensiveLive == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_comprehensive_live_goods;
      TextView dialogFlowSquareDataComprehensiveLiveGoods = rootView.findViewById(id);
      if (dialogFlowSquareDataComprehensiveLiveGoods == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_comprehensive_looking;
      TextView dialogFlowSquareDataComprehensiveLooking = rootView.findViewById(id);
      if (dialogFlowSquareDataComprehensiveLooking == null) {
        break missingId;
      }

      id = R.id.dialog_flow_square_data_comprehensive_user;
      TextView dialogFlowSquareDataComprehensiveUser = rootView.findViewById(id);
      if (dialogFlowSquareDataComprehensiveUser == null) {
        break missingId;
      }

      id = R.id.iv_dialog_top_live_flow_square_data_close;
      ImageView ivDialogTopLiveFlowSquareDataClose = rootView.findViewById(id);
      if (ivDialogTopLiveFlowSquareDataClose == null) {
        break missingId;
      }

      // The cast is reached only when all thirteen lookups succeeded.
      return new DialogTopLiveFlowSquareDataBinding((LinearLayout) rootView,
          dialogFlowSquareDataBaseLive, dialogFlowSquareDataBaseLiveGoods,
          dialogFlowSquareDataBaseLooking, dialogFlowSquareDataBaseUser,
          dialogFlowSquareDataCommerceLive, dialogFlowSquareDataCommerceLiveGoods,
          dialogFlowSquareDataCommerceLooking, dialogFlowSquareDataCommerceUser,
          dialogFlowSquareDataComprehensiveLive, dialogFlowSquareDataComprehensiveLiveGoods,
          dialogFlowSquareDataComprehensiveLooking, dialogFlowSquareDataComprehensiveUser,
          ivDialogTopLiveFlowSquareDataClose);
    }
    // Turns the integer id into its resource name so the exception text names the XML id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
