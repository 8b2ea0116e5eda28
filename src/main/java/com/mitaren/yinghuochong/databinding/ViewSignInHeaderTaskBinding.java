/*
 * Holds typed references to the root LinearLayout of view_sign_in_header_task and six views inside
 * it: two LinearLayouts, a RecyclerView and three TextViews. bind resolves each one by ID in a
 * fixed order and builds the instance only when all six are found. The inflate overloads create
 * the layout and then delegate to bind. Callers read the public final fields directly, and none of
 * them can be reassigned after construction.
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

public final class ViewSignInHeaderTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flSignInInvite;

  @NonNull
  public final LinearLayout llSignInTaskInvite;

  @NonNull
  public final RecyclerView rvSignInTaskRecyclerView;

  @NonNull
  public final TextView tvSignInInvite;

  @NonNull
  public final TextView tvSignInInviteProgress;

  @NonNull
  public final TextView tvSignInInviteReward;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewSignInHeaderTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flSignInInvite, @NonNull LinearLayout llSignInTaskInvite,
      @NonNull RecyclerView rvSignInTaskRecyclerView, @NonNull TextView tvSignInInvite,
      @NonNull TextView tvSignInInviteProgress, @NonNull TextView tvSignInInviteReward) {
    this.rootView = rootView;
    this.flSignInInvite = flSignInInvite;
    this.llSignInTaskInvite = llSignInTaskInvite;
    this.rvSignInTaskRecyclerView = rvSignInTaskRecyclerView;
    this.tvSignInInvite = tvSignInInvite;
    this.tvSignInInviteProgress = tvSignInInviteProgress;
    this.tvSignInInviteReward = tvSignInInviteReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignInHeaderTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignInHeaderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the layout's own root.
    // Passing false and calling addView afterwards means bind always receives the inflated layout
    // root.
    View root = inflater.inflate(R.layout.view_sign_in_header_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignInHeaderTaskBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id still holds the
    // ID that failed: if fl_sign_in_invite is found but ll_sign_in_task_invite is not, the message
    // names ll_sign_in_task_invite and the later four views are never searched.
    missingId: {
      id = R.id.fl_sign_in_invite;
      // findViewById also checks the root itself and then its whole subtree. A view of the wrong
      // type under this ID throws ClassCastException on assignment instead of breaking out.
      LinearLayout flSignInInvite = rootView.findViewById(id);
      if (flSignInInvite == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_task_invite;
      LinearLayout llSignInTaskInvite = rootView.findViewById(id);
      if (llSignInTaskInvite == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_task_recyclerView;
      RecyclerView rvSignInTaskRecyclerView = rootView.findViewById(id);
      if (rvSignInTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_invite;
      TextView tvSignInInvite = rootView.findViewById(id);
      if (tvSignInInvite == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_invite_progress;
      TextView tvSignInInviteProgress = rootView.findViewById(id);
      if (tvSignInInviteProgress == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_invite_reward;
      TextView tvSignInInviteReward = rootView.findViewById(id);
      if (tvSignInInviteReward == null) {
        break missingId;
      }

      return new ViewSignInHeaderTaskBinding((LinearLayout) rootView, flSignInInvite,
          llSignInTaskInvite, rvSignInTaskRecyclerView, tvSignInInvite, tvSignInInviteProgress,
          tvSignInInviteReward);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
