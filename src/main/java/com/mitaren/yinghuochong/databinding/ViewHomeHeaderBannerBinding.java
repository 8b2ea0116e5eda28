/*
 * Binds the view_home_header_banner layout: a FrameLayout root whose one required child is a
 * Banner from the com.youth.banner library, found by id br_home_banner. inflate builds the tree
 * and delegates to bind; bind either returns a binding holding root and banner or throws naming
 * the missing id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.youth.banner.Banner;

public final class ViewHomeHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner brHomeBanner;

  private ViewHomeHeaderBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner brHomeBanner) {
    this.rootView = rootView;
    this.brHomeBanner = brHomeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attaching, if asked, happens through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_home_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      Banner brHomeBanner = rootView.findViewById(R.id.br_home_banner);
      if (brHomeBanner == null) {
        id = R.id.br_home_banner;
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type fails here with
      // ClassCastException.
      return new ViewHomeHeaderBannerBinding((FrameLayout) rootView, brHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
