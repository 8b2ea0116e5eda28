/*
 * Binds the dialog_service_switch layout, whose only required child is the ListView under ID
 * lvService. inflate builds the tree from the layout, and bind either wraps it with that ListView
 * or throws naming lvService. Callers reach the list through the field and show getRoot.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class DialogServiceSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvService;

  private DialogServiceSwitchBinding(@NonNull LinearLayout rootView, @NonNull ListView lvService) {
    this.rootView = rootView;
    this.lvService = lvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is written in camelCase, unlike the snake_case IDs the other bindings read, so it
      // matches the field name exactly.
      id = R.id.lvService;
      ListView lvService = rootView.findViewById(id);
      if (lvService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here even when
      // lvService is found.
      return new DialogServiceSwitchBinding((LinearLayout) rootView, lvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
