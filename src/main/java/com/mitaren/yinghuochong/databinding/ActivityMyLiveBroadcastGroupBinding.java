/*
 * Ties an inflated layout with a back button, a sliding tab strip, an add action and a ViewPager
 * to typed fields. Both inflate overloads delegate to bind, which requires all four views to be
 * present and throws an exception naming the first one it cannot find. None of the views is a
 * nested binding here, so the lookup is a flat chain of findViewById calls.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitaren.yinghuochong.R;

public final class ActivityMyLiveBroadcastGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyLiveBroadcastGroupBack;

  /**
   * Tab strip from the flyco SlidingTabLayout library; this class only stores it and does not
   * connect it to the ViewPager.
   */
  @NonNull
  public final SlidingTabLayout stlMyLiveBroadcastGroupIndicator;

  @NonNull
  public final TextView tvMyLiveBroadcastGroupAdd;

  @NonNull
  public final ViewPager vpMyLiveBroadcastGroupViewpager;

  private ActivityMyLiveBroadcastGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyLiveBroadcastGroupBack,
      @NonNull SlidingTabLayout stlMyLiveBroadcastGroupIndicator,
      @NonNull TextView tvMyLiveBroadcastGroupAdd,
      @NonNull ViewPager vpMyLiveBroadcastGroupViewpager) {
    this.rootView = rootView;
    this.ivMyLiveBroadcastGroupBack = ivMyLiveBroadcastGroupBack;
    this.stlMyLiveBroadcastGroupIndicator = stlMyLiveBroadcastGroupIndicator;
    this.tvMyLiveBroadcastGroupAdd = tvMyLiveBroadcastGroupAdd;
    this.vpMyLiveBroadcastGroupViewpager = vpMyLiveBroadcastGroupViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBroadcastGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBroadcastGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attachment happens below so
    // that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_live_broadcast_group, parent, false);
    // Calling with true and a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported when several are absent: if both the tab
   * strip and the ViewPager are missing, only stl_my_live_broadcast_group_indicator is named.
   */
  @NonNull
  public static ActivityMyLiveBroadcastGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_my_live_broadcast_group_back;
      ImageView ivMyLiveBroadcastGroupBack = rootView.findViewById(id);
      if (ivMyLiveBroadcastGroupBack == null) {
        break missingId;
      }

      id = R.id.stl_my_live_broadcast_group_indicator;
      SlidingTabLayout stlMyLiveBroadcastGroupIndicator = rootView.findViewById(id);
      if (stlMyLiveBroadcastGroupIndicator == null) {
        break missingId;
      }

      id = R.id.tv_my_live_broadcast_group_add;
      TextView tvMyLiveBroadcastGroupAdd = rootView.findViewById(id);
      if (tvMyLiveBroadcastGroupAdd == null) {
        break missingId;
      }

      id = R.id.vp_my_live_broadcast_group_viewpager;
      ViewPager vpMyLiveBroadcastGroupViewpager = rootView.findViewById(id);
      if (vpMyLiveBroadcastGroupViewpager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout.
      return new ActivityMyLiveBroadcastGroupBinding((LinearLayout) rootView,
          ivMyLiveBroadcastGroupBack, stlMyLiveBroadcastGroupIndicator, tvMyLiveBroadcastGroupAdd,
          vpMyLiveBroadcastGroupViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
