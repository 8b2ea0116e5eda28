/*
 * Binds the real-live fragment screen. Under a LinearLayout root it exposes a top FrameLayout, two
 * ImageViews, a search row and its TextView, two tab TextViews and a ViewPager. The inflate
 * overloads produce the root and pass it to bind. bind resolves eight children by id in a fixed
 * order and throws on the first one missing. The pager id vp_RealLive_viewpager is also used by
 * MyLiveBroadcastRealLiveFragmentBinding; each binding searches only its own root's subtree.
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

public final class RealLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiveTop;

  @NonNull
  public final ImageView ivLiveTopLogo;

  @NonNull
  public final ImageView ivRealTimeBack;

  /**
   * Typed as LinearLayout by the assignment in bind; the TextView below is looked up separately
   * and may sit inside it or elsewhere in the layout.
   */
  @NonNull
  public final LinearLayout llLiveSearch;

  @NonNull
  public final TextView tvLiveSearch;

  /**
   * The two tab labels are separate TextViews with no shared container field, so callers work with
   * each one directly.
   */
  @NonNull
  public final TextView tvRealTimeTab1;

  @NonNull
  public final TextView tvRealTimeTab2;

  @NonNull
  public final ViewPager vpRealLiveViewpager;

  private RealLiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiveTop, @NonNull ImageView ivLiveTopLogo,
      @NonNull ImageView ivRealTimeBack, @NonNull LinearLayout llLiveSearch,
      @NonNull TextView tvLiveSearch, @NonNull TextView tvRealTimeTab1,
      @NonNull TextView tvRealTimeTab2, @NonNull ViewPager vpRealLiveViewpager) {
    this.rootView = rootView;
    this.flLiveTop = flLiveTop;
    this.ivLiveTopLogo = ivLiveTopLogo;
    this.ivRealTimeBack = ivRealTimeBack;
    this.llLiveSearch = llLiveSearch;
    this.tvLiveSearch = tvLiveSearch;
    this.tvRealTimeTab1 = tvRealTimeTab1;
    this.tvRealTimeTab2 = tvRealTimeTab2;
    this.vpRealLiveViewpager = vpRealLiveViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching; the step below does the
    // attaching.
    View root = inflater.inflate(R.layout.real_live_fragment, parent, false);
    // attachToParent must be false whenever parent is null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealLiveFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the failure. For
    // example, with every view but tv_real_time_tab2 present, the lookups stop there, the pager is
    // never searched, and the message names tv_real_time_tab2.
    missingId: {
      id = R.id.fl_live_top;
      // Each assignment casts the generic findViewById result, so a view of the wrong type under
      // one of these ids throws ClassCastException instead of reaching the missing-id path.
      FrameLayout flLiveTop = rootView.findViewById(id);
      if (flLiveTop == null) {
        break missingId;
      }

      id = R.id.iv_live_top_logo;
      ImageView ivLiveTopLogo = rootView.findViewById(id);
      if (ivLiveTopLogo == null) {
        break missingId;
      }

      id = R.id.iv_real_time_back;
      ImageView ivRealTimeBack = rootView.findViewById(id);
      if (ivRealTimeBack == null) {
        break missingId;
      }

      id = R.id.ll_live_search;
      LinearLayout llLiveSearch = rootView.findViewById(id);
      if (llLiveSearch == null) {
        break missingId;
      }

      id = R.id.tv_live_search;
      TextView tvLiveSearch = rootView.findViewById(id);
      if (tvLiveSearch == null) {
        break missingId;
      }

      id = R.id.tv_real_time_tab1;
      TextView tvRealTimeTab1 = rootView.findViewById(id);
      if (tvRealTimeTab1 == null) {
        break missingId;
      }

      id = R.id.tv_real_time_tab2;
      TextView tvRealTimeTab2 = rootView.findViewById(id);
      if (tvRealTimeTab2 == null) {
        break missingId;
      }

      id = R.id.vp_RealLive_viewpager;
      ViewPager vpRealLiveViewpager = rootView.findViewById(id);
      if (vpRealLiveViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RealLiveFragmentBinding((LinearLayout) rootView, flLiveTop, ivLiveTopLogo,
          ivRealTimeBack, llLiveSearch, tvLiveSearch, tvRealTimeTab1, tvRealTimeTab2,
          vpRealLiveViewpager);
    }
    // getResourceName turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
