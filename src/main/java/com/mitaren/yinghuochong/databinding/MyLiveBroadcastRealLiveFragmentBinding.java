/*
 * Inflates or wraps the real-live fragment layout and exposes its sliding tab strip and view pager
 * as typed final fields. Both inflate overloads end in bind, which searches the root's subtree by
 * id for each required child. The binding is built only when every lookup succeeds; otherwise bind
 * throws, naming the first id that was not found.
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

public final class MyLiveBroadcastRealLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlRealLiveIndicator;

  @NonNull
  public final ViewPager vpRealLiveViewpager;

  private MyLiveBroadcastRealLiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlRealLiveIndicator, @NonNull ViewPager vpRealLiveViewpager) {
    this.rootView = rootView;
    this.stlRealLiveIndicator = stlRealLiveIndicator;
    this.vpRealLiveViewpager = vpRealLiveViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLiveBroadcastRealLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLiveBroadcastRealLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view, so the view is attached only once, below.
    View root = inflater.inflate(R.layout.my_live_broadcast_real_live_fragment, parent, false);
    // attachToParent may be true only when parent is non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLiveBroadcastRealLiveFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if the
    // tab layout is found but the pager is not, id is R.id.vp_RealLive_viewpager and the error
    // names that id.
    missingId: {
      id = R.id.stl_RealLive_indicator;
      SlidingTabLayout stlRealLiveIndicator = rootView.findViewById(id);
      if (stlRealLiveIndicator == null) {
        break missingId;
      }

      id = R.id.vp_RealLive_viewpager;
      ViewPager vpRealLiveViewpager = rootView.findViewById(id);
      if (vpRealLiveViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyLiveBroadcastRealLiveFragmentBinding((LinearLayout) rootView,
          stlRealLiveIndicator, vpRealLiveViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
