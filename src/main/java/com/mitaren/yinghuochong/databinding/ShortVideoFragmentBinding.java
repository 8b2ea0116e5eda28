/*
 * Inflates or wraps the short_video_fragment layout and finds its six required child views once: a
 * top FrameLayout, two images, two tab labels and a ViewPager. Both inflate overloads end in bind,
 * which checks the ids in field order. It constructs the object only when every view is found, so
 * a returned binding has all fields set. Otherwise it throws a NullPointerException naming the
 * first missing view's resource.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitaren.yinghuochong.R;

public final class ShortVideoFragmentBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiveTop;

  @NonNull
  public final ImageView ivShortVideoBack;

  @NonNull
  public final ImageView ivShortVideoTopLogo;

  @NonNull
  public final TextView tvShortVideoTab1;

  @NonNull
  public final TextView tvShortVideoTab2;

  @NonNull
  public final ViewPager vpShortVideoViewpager;

  /**
   * Private; bind is the only caller, after all six lookups have succeeded.
   */
  private ShortVideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiveTop, @NonNull ImageView ivShortVideoBack,
      @NonNull ImageView ivShortVideoTopLogo, @NonNull TextView tvShortVideoTab1,
      @NonNull TextView tvShortVideoTab2, @NonNull ViewPager vpShortVideoViewpager) {
    this.rootView = rootView;
    this.flLiveTop = flLiveTop;
    this.ivShortVideoBack = ivShortVideoBack;
    this.ivShortVideoTopLogo = ivShortVideoTopLogo;
    this.tvShortVideoTab1 = tvShortVideoTab1;
    this.tvShortVideoTab2 = tvShortVideoTab2;
    this.vpShortVideoViewpager = vpShortVideoViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.short_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: if tv_ShortVideo_tab2 is absent, the four earlier lookups succeed, id holds the
      // tab2 id at the break, and the message names that resource.
      id = R.id.fl_live_top;
      FrameLayout flLiveTop = rootView.findViewById(id);
      if (flLiveTop == null) {
        break missingId;
      }

      id = R.id.iv_ShortVideo_back;
      ImageView ivShortVideoBack = rootView.findViewById(id);
      if (ivShortVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_ShortVideo_top_logo;
      ImageView ivShortVideoTopLogo = rootView.findViewById(id);
      if (ivShortVideoTopLogo == null) {
        break missingId;
      }

      id = R.id.tv_ShortVideo_tab1;
      TextView tvShortVideoTab1 = rootView.findViewById(id);
      if (tvShortVideoTab1 == null) {
        break missingId;
      }

      id = R.id.tv_ShortVideo_tab2;
      TextView tvShortVideoTab2 = rootView.findViewById(id);
      if (tvShortVideoTab2 == null) {
        break missingId;
      }

      id = R.id.vp_ShortVideo_viewpager;
      // The assignment casts the found view, so a view with this id that is not a ViewPager throws
      // ClassCastException instead of the missing-view error.
      ViewPager vpShortVideoViewpager = rootView.findViewById(id);
      if (vpShortVideoViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ShortVideoFragmentBinding((LinearLayout) rootView, flLiveTop, ivShortVideoBack,
          ivShortVideoTopLogo, tvShortVideoTab1, tvShortVideoTab2, vpShortVideoViewpager);
    }
    // getResourceName converts the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
