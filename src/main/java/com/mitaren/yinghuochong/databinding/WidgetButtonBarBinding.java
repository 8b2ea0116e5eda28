/*
 * Binds the widget_button_bar layout: a LinearLayout root whose seventeen child views are exposed
 * as final typed fields. Five groups each pair a container with an ImageView and a TextView; four
 * containers are LinearLayouts and the fifth is a RelativeLayout. There are also one more
 * LinearLayout and a FrameLayout. Both inflate methods inflate the layout and pass its root to
 * bind, which can also bind a tree obtained elsewhere. bind resolves the ids one by one and throws
 * a NullPointerException naming the first absent one; otherwise it passes all seventeen views to
 * the private constructor, so every field is non-null once an instance exists.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class WidgetButtonBarBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind fills it by casting its argument, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBarCommodity;

  @NonNull
  public final ImageView buttonBarCommodityImg;

  @NonNull
  public final TextView buttonBarCommodityText;

  @NonNull
  public final LinearLayout buttonBarHome;

  @NonNull
  public final ImageView buttonBarHomeImg;

  @NonNull
  public final TextView buttonBarHomeText;

  @NonNull
  public final LinearLayout buttonBarRanking;

  @NonNull
  public final ImageView buttonBarRankingImg;

  @NonNull
  public final TextView buttonBarRankingText;

  @NonNull
  public final LinearLayout buttonBarStreaming;

  @NonNull
  public final ImageView buttonBarStreamingImg;

  @NonNull
  public final TextView buttonBarStreamingText;

  /**
   * The only one of the five containers typed RelativeLayout. If its element type changes in the
   * layout, change this field, the constructor parameter and the cast in bind together, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout buttonBarUser;

  @NonNull
  public final ImageView buttonBarUserImg;

  @NonNull
  public final TextView buttonBarUserText;

  @NonNull
  public final LinearLayout llButtonBarUser;

  @NonNull
  public final FrameLayout updateNoneRedPoint;

  /**
   * The argument order must match the call in bind position for position. Many neighbouring
   * parameters share a type, so a swapped pair would still compile and bind the wrong view to a
   * field.
   */
  private WidgetButtonBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBarCommodity, @NonNull ImageView buttonBarCommodityImg,
      @NonNull TextView buttonBarCommodityText, @NonNull LinearLayout buttonBarHome,
      @NonNull ImageView buttonBarHomeImg, @NonNull TextView buttonBarHomeText,
      @NonNull LinearLayout buttonBarRanking, @NonNull ImageView buttonBarRankingImg,
      @NonNull TextView buttonBarRankingText, @NonNull LinearLayout buttonBarStreaming,
      @NonNull ImageView buttonBarStreamingImg, @NonNull TextView buttonBarStreamingText,
      @NonNull RelativeLayout buttonBarUser, @NonNull ImageView buttonBarUserImg,
      @NonNull TextView buttonBarUserText, @NonNull LinearLayout llButtonBarUser,
      @NonNull FrameLayout updateNoneRedPoint) {
    this.rootView = rootView;
    this.buttonBarCommodity = buttonBarCommodity;
    this.buttonBarCommodityImg = buttonBarCommodityImg;
    this.buttonBarCommodityText = buttonBarCommodityText;
    this.buttonBarHome = buttonBarHome;
    this.buttonBarHomeImg = buttonBarHomeImg;
    this.buttonBarHomeText = buttonBarHomeText;
    this.buttonBarRanking = buttonBarRanking;
    this.buttonBarRankingImg = buttonBarRankingImg;
    this.buttonBarRankingText = buttonBarRankingText;
    this.buttonBarStreaming = buttonBarStreaming;
    this.buttonBarStreamingImg = buttonBarStreamingImg;
    this.buttonBarStreamingText = buttonBarStreamingText;
    this.buttonBarUser = buttonBarUser;
    this.buttonBarUserImg = buttonBarUserImg;
    this.buttonBarUserText = buttonBarUserText;
    this.llButtonBarUser = llButtonBarUser;
    this.updateNoneRedPoint = updateNoneRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params, while
    // the return value stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.widget_button_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. Before each findViewById the id is written to the shared
    // variable, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.button_bar_commodity;
      LinearLayout buttonBarCommodity = (LinearLayout) rootView.findViewById(id);
      if (buttonBarCommodity == null) {
        break missingId;
      }

      id = R.id.button_bar_commodity_img;
      ImageView buttonBarCommodityImg = (ImageView) rootView.findViewById(id);
      if (buttonBarCommodityImg == null) {
        break missingId;
      }

      id = R.id.button_bar_commodity_text;
      TextView buttonBarCommodityText = (TextView) rootView.findViewById(id);
      if (buttonBarCommodityText == null) {
        break missingId;
      }

      id = R.id.button_bar_home;
      LinearLayout buttonBarHome = (LinearLayout) rootView.findViewById(id);
      if (buttonBarHome == null) {
        break missingId;
      }

      id = R.id.button_bar_home_img;
      ImageView buttonBarHomeImg = (ImageView) rootView.findViewById(id);
      if (buttonBarHomeImg == null) {
        break missingId;
      }

      id = R.id.button_bar_home_text;
      TextView buttonBarHomeText = (TextView) rootView.findViewById(id);
      if (buttonBarHomeText == null) {
        break missingId;
      }

      id = R.id.button_bar_ranking;
      LinearLayout buttonBarRanking = (LinearLayout) rootView.findViewById(id);
      if (buttonBarRanking == null) {
        break missingId;
      }

      id = R.id.button_bar_ranking_img;
      ImageView buttonBarRankingImg = (ImageView) rootView.findViewById(id);
      if (buttonBarRankingImg == null) {
        break missingId;
      }

      id = R.id.button_bar_ranking_text;
      TextView buttonBarRankingText = (TextView) rootView.findViewById(id);
      if (buttonBarRankingText == null) {
        break missingId;
      }

      id = R.id.button_bar_streaming;
      LinearLayout buttonBarStreaming = (LinearLayout) rootView.findViewById(id);
      if (buttonBarStreaming == null) {
        break missingId;
      }

      id = R.id.button_bar_streaming_img;
      ImageView buttonBarStreamingImg = (ImageView) rootView.findViewById(id);
      if (buttonBarStreamingImg == null) {
        break missingId;
      }

      id = R.id.button_bar_streaming_text;
      TextView buttonBarStreamingText = (TextView) rootView.findViewById(id);
      if (buttonBarStreamingText == null) {
        break missingId;
      }

      // Example: with button_bar_user missing, the twelve earlier lookups succeed and the break
      // fires here with id equal to R.id.button_bar_user. The last four lookups are skipped.
      id = R.id.button_bar_user;
      RelativeLayout buttonBarUser = (RelativeLayout) rootView.findViewById(id);
      if (buttonBarUser == null) {
        break missingId;
      }

      id = R.id.button_bar_user_img;
      ImageView buttonBarUserImg = (ImageView) rootView.findViewById(id);
      if (buttonBarUserImg == null) {
        break missingId;
      }

      id = R.id.button_bar_user_text;
      TextView buttonBarUserText = (TextView) rootView.findViewById(id);
      if (buttonBarUserText == null) {
        break missingId;
      }

      id = R.id.ll_button_bar_user;
      LinearLayout llButtonBarUser = (LinearLayout) rootView.findViewById(id);
      if (llButtonBarUser == null) {
        break missingId;
      }

      id = R.id.update_none_red_point;
      FrameLayout updateNoneRedPoint = (FrameLayout) rootView.findViewById(id);
      if (updateNoneRedPoint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views of the expected types.
      return new WidgetButtonBarBinding((LinearLayout) rootView, buttonBarCommodity,
          buttonBarCommodityImg, buttonBarCommodityText, buttonBarHome, buttonBarHomeImg,
          buttonBarHomeText, buttonBarRanking, buttonBarRankingImg, buttonBarRankingText,
          buttonBarStreaming, buttonBarStreamingImg, buttonBarStreamingText, buttonBarUser,
          buttonBarUserImg, buttonBarUserText, llButtonBarUser, updateNoneRedPoint);
    }
    // Converts the id left by the break into its resource name for the message. The unchecked
    // exception then propagates to whoever called bind or either inflate method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
