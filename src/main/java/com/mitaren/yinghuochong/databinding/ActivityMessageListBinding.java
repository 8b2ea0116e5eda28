/*
 * Wraps the message-list layout: a back ImageView, a SlidingTabLayout used as the tab indicator,
 * and a ViewPager, all under a LinearLayout root. A caller inflates through one of the two inflate
 * overloads, or binds an existing root directly, and then reads the public final fields. bind
 * looks the views up in the order the fields are declared. Lookups stay inside rootView's subtree,
 * so each view must sit under that root.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitaren.yinghuochong.R;

/**
 * Holds the views of the message-list layout. Every field is non-null, because
 * instances come only from bind, which checks each view.
 */
public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageBack;

  @NonNull
  public final SlidingTabLayout stlMessageIndicator;

  @NonNull
  public final ViewPager vpMessageViewpager;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageBack,
      @NonNull SlidingTabLayout stlMessageIndicator,
      @NonNull ViewPager vpMessageViewpager) {
    this.rootView = rootView;
    this.ivMessageBack = ivMessageBack;
    this.stlMessageIndicator = stlMessageIndicator;
    this.vpMessageViewpager = vpMessageViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params, the usual case for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params for the root come from parent when one is given, and the root is still not
    // added to it here.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each view gets a null check with a break. Only the id written last before the break reaches
    // the error path, so the lookups are checked in order: back icon, tab indicator, pager.
    missingId: {
      id = R.id.ivMessageBack;
      ImageView ivMessageBack = rootView.findViewById(id);
      if (ivMessageBack == null) {
        break missingId;
      }

      // The tab indicator is a third-party view, so the layout must declare that same class under
      // this id, or the assignment fails with a ClassCastException rather than a null.
      id = R.id.stlMessageIndicator;
      SlidingTabLayout stlMessageIndicator = rootView.findViewById(id);
      if (stlMessageIndicator == null) {
        break missingId;
      }

      id = R.id.vpMessageViewpager;
      ViewPager vpMessageViewpager = rootView.findViewById(id);
      if (vpMessageViewpager == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws ClassCastException.
      return new ActivityMessageListBinding((LinearLayout) rootView,
          ivMessageBack, stlMessageIndicator, vpMessageViewpager);
    }
    // getResourceName yields package:type/entry, for example the package's id/vpMessageViewpager
    // when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
