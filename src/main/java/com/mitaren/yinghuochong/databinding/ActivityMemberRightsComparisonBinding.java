/*
 * Wraps the member rights comparison layout: a LinearLayout root with a back ImageView and two
 * RecyclerViews, one for the types and one for the content. inflate builds the tree from
 * R.layout.activity_member_rights_comparison and always ends in bind. bind checks the three
 * children in declaration order and either returns a holder with all of them set or throws a
 * NullPointerException that names the first absent id. The fields are final and public, so callers
 * read the views straight from the holder.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * Holds the views of the member rights comparison layout; bind checks each of them.
 */
public final class ActivityMemberRightsComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberRightsComparisonBack;

  @NonNull
  public final RecyclerView rvMemberRightsComparisonContent;

  @NonNull
  public final RecyclerView rvMemberRightsComparisonType;

  private ActivityMemberRightsComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMemberRightsComparisonBack,
      @NonNull RecyclerView rvMemberRightsComparisonContent,
      @NonNull RecyclerView rvMemberRightsComparisonType) {
    this.rootView = rootView;
    this.ivMemberRightsComparisonBack = ivMemberRightsComparisonBack;
    this.rvMemberRightsComparisonContent = rvMemberRightsComparisonContent;
    this.rvMemberRightsComparisonType = rvMemberRightsComparisonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRightsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRightsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the inflater only sizes the root
    // for parent and the explicit addView below does the attaching. With a null parent and
    // attachToParent true, that addView call throws.
    View root = inflater.inflate(R.layout.activity_member_rights_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRightsComparisonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block allows one shared error path, and any break jumps straight past the return
    // to the message code.
    missingId: {
      id = R.id.ivMemberRightsComparisonBack;
      ImageView ivMemberRightsComparisonBack = rootView.findViewById(id);
      if (ivMemberRightsComparisonBack == null) {
        break missingId;
      }

      // Both lists are looked up by their own ids. Swapping the ids in the layout would swap which
      // list each field points to without any error.
      id = R.id.rvMemberRightsComparisonContent;
      RecyclerView rvMemberRightsComparisonContent = rootView.findViewById(id);
      if (rvMemberRightsComparisonContent == null) {
        break missingId;
      }

      id = R.id.rvMemberRightsComparisonType;
      RecyclerView rvMemberRightsComparisonType = rootView.findViewById(id);
      if (rvMemberRightsComparisonType == null) {
        break missingId;
      }

      // The cast needs the root of this layout, which is a LinearLayout. Any other root view
      // throws ClassCastException here.
      return new ActivityMemberRightsComparisonBinding((LinearLayout) rootView,
          ivMemberRightsComparisonBack, rvMemberRightsComparisonContent,
          rvMemberRightsComparisonType);
    }
    // Reached only by a break, at which point id is the last id assigned, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
