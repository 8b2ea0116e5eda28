/*
 * Holds typed references to the views of the activity_debug_detail layout: a LinearLayout root
 * with one ImageView and two TextViews. Inflating goes through bind, which checks the three ids in
 * turn and throws on the first one not found. A returned holder therefore has every field set.
 */
package com.mitaren.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.library_debug.R;

public final class ActivityDebugDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDebugBack;

  @NonNull
  public final TextView tvDebugCopy;

  @NonNull
  public final TextView tvLogResponseBody;

  private ActivityDebugDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDebugBack,
      @NonNull TextView tvDebugCopy, @NonNull TextView tvLogResponseBody) {
    this.rootView = rootView;
    this.ivDebugBack = ivDebugBack;
    this.tvDebugCopy = tvDebugCopy;
    this.tvLogResponseBody = tvLogResponseBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and addView
    // below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_debug_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below, leaving id at the missing view. For example, if
    // tv_debug_copy is absent, iv_debug_back has already passed and tv_log_response_body is never
    // looked up.
    missingId: {
      id = R.id.iv_debug_back;
      ImageView ivDebugBack = rootView.findViewById(id);
      if (ivDebugBack == null) {
        break missingId;
      }

      id = R.id.tv_debug_copy;
      TextView tvDebugCopy = rootView.findViewById(id);
      if (tvDebugCopy == null) {
        break missingId;
      }

      id = R.id.tv_log_response_body;
      TextView tvLogResponseBody = rootView.findViewById(id);
      if (tvLogResponseBody == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDebugDetailBinding((LinearLayout) rootView, ivDebugBack, tvDebugCopy,
          tvLogResponseBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
