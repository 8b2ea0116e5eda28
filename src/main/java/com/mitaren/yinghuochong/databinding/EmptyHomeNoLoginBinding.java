/*
 * Holds typed references to the empty_home_no_login layout: a LinearLayout root and one Button.
 * inflate builds the layout and passes its root to bind. bind finds the button by id, reuses the
 * root for the llEmptyHomeNoLogin field, and builds the binding through the private constructor.
 * If the button is missing, bind throws a NullPointerException naming its id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * A view binding for {@link com.mitaren.yinghuochong.R.layout#empty_home_no_login} XML resources.
 */
public final class EmptyHomeNoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmptyHomeNoLogin;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llEmptyHomeNoLogin;

  private EmptyHomeNoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmptyHomeNoLogin, @NonNull LinearLayout llEmptyHomeNoLogin) {
    this.rootView = rootView;
    this.btnEmptyHomeNoLogin = btnEmptyHomeNoLogin;
    this.llEmptyHomeNoLogin = llEmptyHomeNoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_home_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeNoLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_empty_home_no_login;
      Button btnEmptyHomeNoLogin = rootView.findViewById(id);
      if (btnEmptyHomeNoLogin == null) {
        break missingId;
      }

      // The root is cast only after the button lookup, so a missing button raises the
      // NullPointerException before a wrong root type could raise a ClassCastException.
      LinearLayout llEmptyHomeNoLogin = (LinearLayout) rootView;

      return new EmptyHomeNoLoginBinding((LinearLayout) rootView, btnEmptyHomeNoLogin,
          llEmptyHomeNoLogin);
    }
    // With only one lookup in the block, id here is always the button's id, so the message names
    // btn_empty_home_no_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
