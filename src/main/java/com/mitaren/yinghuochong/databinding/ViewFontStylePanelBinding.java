/*
 * Binds the view_font_style_panel layout, a ConstraintLayout holding a button and three custom
 * selector views for font color, size and style. inflate builds the tree and passes it to bind,
 * which fetches the four children by id in a fixed order and stores them with the root in final
 * fields. If any one is absent, bind stops at that id and throws, so a returned binding always
 * holds all four views.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.rich.view.FontSizeSelectView;
import com.mitaren.yinghuochong.widget.rich.view.FontStyleSelectView;
import com.mitaren.yinghuochong.widget.rich.view.FontsColorSelectView;

public final class ViewFontStylePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImg;

  @NonNull
  public final FontsColorSelectView fontColorSelectView;

  @NonNull
  public final FontSizeSelectView fontSizeSelectView;

  @NonNull
  public final FontStyleSelectView fontStyleSelectView;

  private ViewFontStylePanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnImg,
      @NonNull FontsColorSelectView fontColorSelectView,
      @NonNull FontSizeSelectView fontSizeSelectView,
      @NonNull FontStyleSelectView fontStyleSelectView) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.fontColorSelectView = fontColorSelectView;
    this.fontSizeSelectView = fontSizeSelectView;
    this.fontStyleSelectView = fontStyleSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontStylePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontStylePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_font_style_panel, parent, false);
    // attachToParent true adds the root as the last child of parent; with a null parent this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontStylePanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order; when two views are missing, only the first one checked,
      // btn_img before fontColorSelectView and so on, is reported.
      Button btnImg = rootView.findViewById(R.id.btn_img);
      if (btnImg == null) {
        id = R.id.btn_img;
        break missingId;
      }

      FontsColorSelectView fontColorSelectView = rootView.findViewById(R.id.fontColorSelectView);
      if (fontColorSelectView == null) {
        id = R.id.fontColorSelectView;
        break missingId;
      }

      FontSizeSelectView fontSizeSelectView = rootView.findViewById(R.id.fontSizeSelectView);
      if (fontSizeSelectView == null) {
        id = R.id.fontSizeSelectView;
        break missingId;
      }

      FontStyleSelectView fontStyleSelectView = rootView.findViewById(R.id.fontStyleSelectView);
      if (fontStyleSelectView == null) {
        id = R.id.fontStyleSelectView;
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new ViewFontStylePanelBinding((ConstraintLayout) rootView, btnImg,
          fontColorSelectView, fontSizeSelectView, fontStyleSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
