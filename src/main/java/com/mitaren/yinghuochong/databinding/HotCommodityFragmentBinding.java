/*
 * Gives typed access to the tab strip and pager of the hot_commodity_fragment layout. inflate
 * builds the tree and calls bind, which looks up the SlidingTabLayout and then the ViewPager. The
 * binding is constructed only when both are found; otherwise bind throws with the missing view's
 * name. getRoot returns the LinearLayout that was bound.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitaren.yinghuochong.R;

public final class HotCommodityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class links this tab strip to vpBusinessViewpager; that is left to the code
   * using the binding.
   */
  @NonNull
  public final SlidingTabLayout stlBusinessIndicator;

  @NonNull
  public final ViewPager vpBusinessViewpager;

  private HotCommodityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlBusinessIndicator, @NonNull ViewPager vpBusinessViewpager) {
    this.rootView = rootView;
    this.stlBusinessIndicator = stlBusinessIndicator;
    this.vpBusinessViewpager = vpBusinessViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCommodityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCommodityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_commodity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCommodityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stl_business_indicator;
      // If a view with this id has another type, the cast throws ClassCastException instead of
      // reaching the missing-view message.
      SlidingTabLayout stlBusinessIndicator = (SlidingTabLayout) rootView.findViewById(id);
      if (stlBusinessIndicator == null) {
        break missingId;
      }

      id = R.id.vp_business_viewpager;
      ViewPager vpBusinessViewpager = (ViewPager) rootView.findViewById(id);
      if (vpBusinessViewpager == null) {
        break missingId;
      }

      return new HotCommodityFragmentBinding((LinearLayout) rootView, stlBusinessIndicator,
          vpBusinessViewpager);
    }
    // id still holds the lookup that failed, so the message names that view. If only the pager is
    // missing, it ends in "com.mitaren.yinghuochong:id/vp_business_viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
