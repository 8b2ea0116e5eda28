/*
 * Binds the tiktok_store_fragment layout, a LinearLayout that holds a SlidingTabLayout and a
 * ViewPager. inflate creates the tree from the layout resource and hands its root to bind. bind
 * resolves the two ids in order and either returns a holder with both views or throws a
 * NullPointerException naming the first view that is missing.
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

public final class TiktokStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTikTokStoreIndicator;

  @NonNull
  public final ViewPager vpTikTokStoreViewpager;

  /**
   * Private, so a holder exists only after bind has found both views.
   */
  private TiktokStoreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlTikTokStoreIndicator,
      @NonNull ViewPager vpTikTokStoreViewpager) {
    this.rootView = rootView;
    this.stlTikTokStoreIndicator = stlTikTokStoreIndicator;
    this.vpTikTokStoreViewpager = vpTikTokStoreViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which is what bind expects; the
    // parent only supplies LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.tiktok_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokStoreFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The tab strip is checked first, so if both ids are missing the error names
      // stlTikTokStoreIndicator.
      id = R.id.stlTikTokStoreIndicator;
      SlidingTabLayout stlTikTokStoreIndicator = rootView.findViewById(id);
      if (stlTikTokStoreIndicator == null) {
        break missingId;
      }

      id = R.id.vpTikTokStoreViewpager;
      ViewPager vpTikTokStoreViewpager = rootView.findViewById(id);
      if (vpTikTokStoreViewpager == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new TiktokStoreFragmentBinding((LinearLayout) rootView, stlTikTokStoreIndicator,
          vpTikTokStoreViewpager);
    }
    // Reached only by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
