/*
 * Binds the activity_search layout: eight widgets, among them a ViewPager and three tab TextViews,
 * held as final fields under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind resolves each id in turn, then either constructs the binding with every view present or
 * throws, naming the first absent id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitaren.yinghuochong.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchEdit;

  /**
   * Typed LinearLayout, and bind casts the view with id fl_search_show to that class, so changing
   * its type in the layout needs a matching change here and in bind.
   */
  @NonNull
  public final LinearLayout flSearchShow;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchTab1;

  @NonNull
  public final TextView tvSearchTab2;

  @NonNull
  public final TextView tvSearchTab3;

  /**
   * This is the androidx ViewPager, not a platform class; the layout's element must be this class
   * or a subclass for the cast in bind to hold.
   */
  @NonNull
  public final ViewPager vpSearchViewpager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchEdit,
      @NonNull LinearLayout flSearchShow, @NonNull ImageView ivSearchClear,
      @NonNull TextView tvSearchCancel, @NonNull TextView tvSearchTab1,
      @NonNull TextView tvSearchTab2, @NonNull TextView tvSearchTab3,
      @NonNull ViewPager vpSearchViewpager) {
    this.rootView = rootView;
    this.etSearchEdit = etSearchEdit;
    this.flSearchShow = flSearchShow;
    this.ivSearchClear = ivSearchClear;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchTab1 = tvSearchTab1;
    this.tvSearchTab2 = tvSearchTab2;
    this.tvSearchTab3 = tvSearchTab3;
    this.vpSearchViewpager = vpSearchViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException before bind
   * runs.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and each uses the id exactly as the layout declares it, so the
   * first absent id in that order is the one reported.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearchEdit;
      EditText etSearchEdit = (EditText) rootView.findViewById(id);
      if (etSearchEdit == null) {
        break missingId;
      }

      // Example: with fl_search_show absent, etSearchEdit is found, this lookup returns null, and
      // the message names fl_search_show rather than any later missing id.
      id = R.id.fl_search_show;
      LinearLayout flSearchShow = (LinearLayout) rootView.findViewById(id);
      if (flSearchShow == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      ImageView ivSearchClear = (ImageView) rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.tvSearchCancel;
      TextView tvSearchCancel = (TextView) rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_tab1;
      TextView tvSearchTab1 = (TextView) rootView.findViewById(id);
      if (tvSearchTab1 == null) {
        break missingId;
      }

      id = R.id.tv_search_tab2;
      TextView tvSearchTab2 = (TextView) rootView.findViewById(id);
      if (tvSearchTab2 == null) {
        break missingId;
      }

      id = R.id.tv_search_tab3;
      TextView tvSearchTab3 = (TextView) rootView.findViewById(id);
      if (tvSearchTab3 == null) {
        break missingId;
      }

      id = R.id.vpSearchViewpager;
      ViewPager vpSearchViewpager = (ViewPager) rootView.findViewById(id);
      if (vpSearchViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups; a different root class
      // throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearchEdit, flSearchShow,
          ivSearchClear, tvSearchCancel, tvSearchTab1, tvSearchTab2, tvSearchTab3,
          vpSearchViewpager);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
