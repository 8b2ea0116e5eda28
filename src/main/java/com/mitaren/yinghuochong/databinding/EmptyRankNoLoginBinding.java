/*
 * Binds the empty_rank_no_login layout to a typed holder for its LinearLayout root and one button.
 * Both inflate overloads route to bind, which requires the button by id and throws a
 * NullPointerException naming it when it is absent.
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

public final class EmptyRankNoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmptyRankNoLogin;

  @NonNull
  public final LinearLayout llEmptyRankNoLogin;

  private EmptyRankNoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmptyRankNoLogin, @NonNull LinearLayout llEmptyRankNoLogin) {
    this.rootView = rootView;
    this.btnEmptyRankNoLogin = btnEmptyRankNoLogin;
    this.llEmptyRankNoLogin = llEmptyRankNoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_rank_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoLoginBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be reported by name.
    int id;
    // Only the button is looked up, so a break from this block can only report
    // btn_empty_rank_no_login.
    missingId: {
      id = R.id.btn_empty_rank_no_login;
      Button btnEmptyRankNoLogin = rootView.findViewById(id);
      if (btnEmptyRankNoLogin == null) {
        break missingId;
      }

      // The root doubles as llEmptyRankNoLogin, so both fields point to one LinearLayout, and a
      // root of another type throws ClassCastException.
      LinearLayout llEmptyRankNoLogin = (LinearLayout) rootView;

      return new EmptyRankNoLoginBinding((LinearLayout) rootView, btnEmptyRankNoLogin,
          llEmptyRankNoLogin);
    }
    // Reached only after a break, while id still names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
