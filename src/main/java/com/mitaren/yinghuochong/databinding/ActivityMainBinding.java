/*
 * Inflates or binds the main screen layout and exposes the ButtonBar and the ViewPager2 as typed
 * fields; bind requires both under the root and throws NullPointerException naming the first one
 * missing.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.widget.ButtonBar;

/**
 * Binding for activity_main: the page pager above the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBar mainTab;

  @NonNull
  public final ViewPager2 vp2Main;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ButtonBar mainTab,
      @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.mainTab = mainTab;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no parent-generated layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // mainTab is looked up before vp2Main, so a layout missing both reports mainTab.
    missingId: {
      id = R.id.mainTab;
      ButtonBar mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.vp2Main;
      ViewPager2 vp2Main = rootView.findViewById(id);
      if (vp2Main == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ActivityMainBinding((LinearLayout) rootView, mainTab, vp2Main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
