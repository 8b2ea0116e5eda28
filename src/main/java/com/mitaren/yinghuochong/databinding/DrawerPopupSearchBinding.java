/*
 * Holds typed references to the drawer_popup_search layout: a LinearLayout root, a RecyclerView
 * and two TextViews. inflate builds the layout and hands its root to bind. bind looks up the three
 * child views by id and builds the binding through the private constructor. If one is missing,
 * bind throws a NullPointerException naming it. One field refers to the root itself rather than to
 * a child.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * A view binding for {@link com.mitaren.yinghuochong.R.layout#drawer_popup_search} XML resources.
 */
public final class DrawerPopupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns it by casting the root instead of
   * looking it up. Changing it therefore changes the root view.
   */
  @NonNull
  public final LinearLayout llEmptyHomeNoLogin;

  @NonNull
  public final RecyclerView rlDrawerRecycler;

  @NonNull
  public final TextView tvDrawerConfirm;

  @NonNull
  public final TextView tvDrawerReset;

  private DrawerPopupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyHomeNoLogin, @NonNull RecyclerView rlDrawerRecycler,
      @NonNull TextView tvDrawerConfirm, @NonNull TextView tvDrawerReset) {
    this.rootView = rootView;
    this.llEmptyHomeNoLogin = llEmptyHomeNoLogin;
    this.rlDrawerRecycler = rlDrawerRecycler;
    this.tvDrawerConfirm = tvDrawerConfirm;
    this.tvDrawerReset = tvDrawerReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPopupSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No findViewById call and no null check are needed here, because the root is the view. The
      // cast throws a ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout llEmptyHomeNoLogin = (LinearLayout) rootView;

      id = R.id.rl_drawer_recycler;
      RecyclerView rlDrawerRecycler = rootView.findViewById(id);
      if (rlDrawerRecycler == null) {
        break missingId;
      }

      id = R.id.tv_drawer_confirm;
      TextView tvDrawerConfirm = rootView.findViewById(id);
      if (tvDrawerConfirm == null) {
        break missingId;
      }

      id = R.id.tv_drawer_reset;
      TextView tvDrawerReset = rootView.findViewById(id);
      if (tvDrawerReset == null) {
        break missingId;
      }

      // rootView and llEmptyHomeNoLogin are passed the same object.
      return new DrawerPopupSearchBinding((LinearLayout) rootView, llEmptyHomeNoLogin,
          rlDrawerRecycler, tvDrawerConfirm, tvDrawerReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
