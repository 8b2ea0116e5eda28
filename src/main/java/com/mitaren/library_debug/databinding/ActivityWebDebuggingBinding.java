/*
 * Binds the activity_web_debugging layout, whose FrameLayout root holds an EditText, three
 * ImageViews, a TextView, a ProgressBar and an X5WebView. Both inflate overloads build the view
 * tree and hand it to bind. bind resolves the seven children in a fixed order. It either returns a
 * holder with every field non-null or throws an error naming the first id it could not find.
 */
package com.mitaren.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.library_debug.R;
import com.mitaren.library_debug.X5WebView;

public final class ActivityWebDebuggingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edDebugEdit;

  @NonNull
  public final ImageView ivDebugBack;

  @NonNull
  public final ImageView ivDebugClose;

  @NonNull
  public final ImageView ivDebugForward;

  /**
   * Declared as a TextView, not an ImageView, matching the type the lookup in bind assigns to it.
   */
  @NonNull
  public final TextView ivDebugStart;

  @NonNull
  public final ProgressBar pbDebugProgress;

  @NonNull
  public final X5WebView x5DebugWeb;

  private ActivityWebDebuggingBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edDebugEdit, @NonNull ImageView ivDebugBack,
      @NonNull ImageView ivDebugClose, @NonNull ImageView ivDebugForward,
      @NonNull TextView ivDebugStart, @NonNull ProgressBar pbDebugProgress,
      @NonNull X5WebView x5DebugWeb) {
    this.rootView = rootView;
    this.edDebugEdit = edDebugEdit;
    this.ivDebugBack = ivDebugBack;
    this.ivDebugClose = ivDebugClose;
    this.ivDebugForward = ivDebugForward;
    this.ivDebugStart = ivDebugStart;
    this.pbDebugProgress = pbDebugProgress;
    this.x5DebugWeb = x5DebugWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root. Any attaching is
    // done by addView, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_web_debugging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDebuggingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The seven lookups run in order. The first one that returns null breaks out of this block to
    // the throw, so later ids are not checked and id names the missing view.
    missingId: {
      id = R.id.ed_debug_edit;
      EditText edDebugEdit = rootView.findViewById(id);
      if (edDebugEdit == null) {
        break missingId;
      }

      id = R.id.iv_debug_back;
      ImageView ivDebugBack = rootView.findViewById(id);
      if (ivDebugBack == null) {
        break missingId;
      }

      id = R.id.iv_debug_close;
      ImageView ivDebugClose = rootView.findViewById(id);
      if (ivDebugClose == null) {
        break missingId;
      }

      id = R.id.iv_debug_forward;
      ImageView ivDebugForward = rootView.findViewById(id);
      if (ivDebugForward == null) {
        break missingId;
      }

      id = R.id.iv_debug_start;
      // findViewById is generic, so each assignment also casts the found view. If iv_debug_start
      // exists but is not a TextView, a ClassCastException is thrown here rather than the
      // missing-view error.
      TextView ivDebugStart = rootView.findViewById(id);
      if (ivDebugStart == null) {
        break missingId;
      }

      id = R.id.pb_debug_progress;
      ProgressBar pbDebugProgress = rootView.findViewById(id);
      if (pbDebugProgress == null) {
        break missingId;
      }

      id = R.id.x5_debug_web;
      X5WebView x5DebugWeb = rootView.findViewById(id);
      if (x5DebugWeb == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityWebDebuggingBinding((FrameLayout) rootView, edDebugEdit, ivDebugBack,
          ivDebugClose, ivDebugForward, ivDebugStart, pbDebugProgress, x5DebugWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
