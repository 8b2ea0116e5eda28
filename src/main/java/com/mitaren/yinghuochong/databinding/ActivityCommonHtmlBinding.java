/*
 * Binds the activity_common_html layout, whose root is a ConstraintLayout, to an object with six
 * typed view fields. Both inflate overloads inflate the layout and finish in bind, and bind also
 * accepts a tree built elsewhere. bind looks the views up in a fixed order and returns an instance
 * only when every one is found. Otherwise it throws naming the first missing ID, so a returned
 * instance never holds a null field.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ActivityCommonHtmlBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First lookup in bind, so a tree without this ID fails before any other view is searched.
   */
  @NonNull
  public final FrameLayout flX5Container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar givHtmlLoading;

  @NonNull
  public final ImageView ivHtmlBack;

  /**
   * Typed as ImageView, so the layout must hold an ImageView or subclass under R.id.tvHtmlShare.
   */
  @NonNull
  public final ImageView tvHtmlShare;

  @NonNull
  public final TextView tvHtmlTitle;

  /**
   * Only bind calls this; the two FrameLayout and two ImageView parameters are adjacent, so their
   * order alone decides which field gets which view.
   */
  private ActivityCommonHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flX5Container, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar givHtmlLoading, @NonNull ImageView ivHtmlBack,
      @NonNull ImageView tvHtmlShare, @NonNull TextView tvHtmlTitle) {
    this.rootView = rootView;
    this.flX5Container = flX5Container;
    this.frameLayout = frameLayout;
    this.givHtmlLoading = givHtmlLoading;
    this.ivHtmlBack = ivHtmlBack;
    this.tvHtmlShare = tvHtmlShare;
    this.tvHtmlTitle = tvHtmlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag keeps the inflater from attaching, which
    // is done explicitly below.
    View root = inflater.inflate(R.layout.activity_common_html, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonHtmlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup exits this block with id naming the view that was not found; for example,
    // if the three views before it exist but ivHtmlBack does not, id is R.id.ivHtmlBack on exit.
    missingId: {
      id = R.id.flX5Container;
      FrameLayout flX5Container = rootView.findViewById(id);
      if (flX5Container == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityCommonHtmlBinding((ConstraintLayout) rootView, flX5Container, frameLayout,
          givHtmlLoading, ivHtmlBack, tvHtmlShare, tvHtmlTitle);
    }
    // getResourceName gives the readable package:id/entryName form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
