/*
 * Holds typed references to seven children of one inflated ranking item under a LinearLayout root:
 * an image view, five text views and a plain divider view. Callers inflate through either
 * overload, which ends in bind, or call bind on a root they already have. bind checks the ids in a
 * fixed order, stops at the first one that is absent, and reports it in a NullPointerException.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rivRankingHead;

  @NonNull
  public final TextView tvRankingContent;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvRankingTag;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final TextView tvRankingTypeNum;

  @NonNull
  public final View viewDivider;

  private ItemRankingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView rivRankingHead,
      @NonNull TextView tvRankingContent, @NonNull TextView tvRankingName,
      @NonNull TextView tvRankingTag, @NonNull TextView tvRankingType,
      @NonNull TextView tvRankingTypeNum, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rivRankingHead = rivRankingHead;
    this.tvRankingContent = tvRankingContent;
    this.tvRankingName = tvRankingName;
    this.tvRankingTag = tvRankingTag;
    this.tvRankingType = tvRankingType;
    this.tvRankingTypeNum = tvRankingTypeNum;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, not parent, so bind gets
    // the view it casts. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. When, say, tv_ranking_name is missing, id holds
    // R.id.tv_ranking_name at the break, and the Tag, type, type-num and divider ids are never
    // checked.
    missingId: {
      id = R.id.riv_ranking_head;
      ImageView rivRankingHead = rootView.findViewById(id);
      if (rivRankingHead == null) {
        break missingId;
      }

      id = R.id.tv_ranking_content;
      TextView tvRankingContent = rootView.findViewById(id);
      if (tvRankingContent == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name;
      TextView tvRankingName = rootView.findViewById(id);
      if (tvRankingName == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this lookup matches only the layout id spelled
      // tv_ranking_Tag with the capital T.
      id = R.id.tv_ranking_Tag;
      TextView tvRankingTag = rootView.findViewById(id);
      if (tvRankingTag == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type;
      TextView tvRankingType = rootView.findViewById(id);
      if (tvRankingType == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type_num;
      TextView tvRankingTypeNum = rootView.findViewById(id);
      if (tvRankingTypeNum == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as a plain View, so any view class carrying this id passes; only its absence fails.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemRankingListBinding((LinearLayout) rootView, rivRankingHead, tvRankingContent,
          tvRankingName, tvRankingTag, tvRankingType, tvRankingTypeNum, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
