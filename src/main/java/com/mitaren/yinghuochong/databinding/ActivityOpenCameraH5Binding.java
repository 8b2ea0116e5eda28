/*
 * Exposes the views of a web page screen: a container frame, a progress bar, two images, a title
 * and a WebView from the com.tencent.smtt.sdk package rather than the platform android.webkit one.
 * inflate always goes through bind, which fails with the resource name of the first missing view.
 * Nothing here loads content or wires listeners; the class only hands view references to the
 * caller.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityOpenCameraH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar givHtmlLoading;

  @NonNull
  public final ImageView ivHtmlBack;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, so the layout must declare that class for this ID; a
   * platform WebView there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WebView mWeb;

  /**
   * Declared as ImageView, so the view with this ID must be an ImageView or a subclass, otherwise
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvHtmlShare;

  @NonNull
  public final TextView tvHtmlTitle;

  private ActivityOpenCameraH5Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar givHtmlLoading,
      @NonNull ImageView ivHtmlBack, @NonNull WebView mWeb, @NonNull ImageView tvHtmlShare,
      @NonNull TextView tvHtmlTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.givHtmlLoading = givHtmlLoading;
    this.ivHtmlBack = ivHtmlBack;
    this.mWeb = mWeb;
    this.tvHtmlShare = tvHtmlShare;
    this.tvHtmlTitle = tvHtmlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCameraH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCameraH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by hand below so that bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_open_camera_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six IDs in declaration order. For example, if mWeb is missing, the frame, progress bar
   * and back image have already been found and are dropped, and the thrown message names mWeb.
   */
  @NonNull
  public static ActivityOpenCameraH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.givHtmlLoading;
      ProgressBar givHtmlLoading = rootView.findViewById(id);
      if (givHtmlLoading == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = rootView.findViewById(id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.mWeb;
      WebView mWeb = rootView.findViewById(id);
      if (mWeb == null) {
        break missingId;
      }

      id = R.id.tvHtmlShare;
      ImageView tvHtmlShare = rootView.findViewById(id);
      if (tvHtmlShare == null) {
        break missingId;
      }

      id = R.id.tvHtmlTitle;
      TextView tvHtmlTitle = rootView.findViewById(id);
      if (tvHtmlTitle == null) {
        break missingId;
      }

      return new ActivityOpenCameraH5Binding((LinearLayout) rootView, frameLayout, givHtmlLoading,
          ivHtmlBack, mWeb, tvHtmlShare, tvHtmlTitle);
    }
    // id still holds the failing lookup's ID, because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
