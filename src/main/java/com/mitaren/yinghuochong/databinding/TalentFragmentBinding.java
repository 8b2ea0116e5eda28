/*
 * Holds typed references to the views of the talent_fragment layout. The two inflate methods build
 * the tree from R.layout.talent_fragment and pass its root to bind, which looks up six child views
 * by id and stores them, with the root, in one object whose fields never change. bind can also be
 * called directly on a tree that already exists. If a required id is not found, construction stops
 * with a NullPointerException naming that id, so a returned holder always has every field
 * non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.mitaren.yinghuochong.R;

public final class TalentFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding result to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankTopLogo;

  @NonNull
  public final LinearLayout llRankSearch;

  @NonNull
  public final TextView tvRankSearch;

  @NonNull
  public final TextView tvRankTab1;

  @NonNull
  public final TextView tvRankTab2;

  @NonNull
  public final ViewPager vpTalentViewpager;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private TalentFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankTopLogo,
      @NonNull LinearLayout llRankSearch, @NonNull TextView tvRankSearch,
      @NonNull TextView tvRankTab1, @NonNull TextView tvRankTab2,
      @NonNull ViewPager vpTalentViewpager) {
    this.rootView = rootView;
    this.ivRankTopLogo = ivRankTopLogo;
    this.llRankSearch = llRankSearch;
    this.tvRankSearch = tvRankSearch;
    this.tvRankTab1 = tvRankTab1;
    this.tvRankTab2 = tvRankTab2;
    this.vpTalentViewpager = vpTalentViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate returns the parent instead of
    // the layout root and bind would search the wrong view. The parent is still passed so the root
    // gets LayoutParams built from its layout_ attributes.
    View root = inflater.inflate(R.layout.talent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalentFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_rank_top_logo;
      // findViewById checks rootView and all of its descendants, so each id may sit at any depth
      // of the tree.
      ImageView ivRankTopLogo = rootView.findViewById(id);
      if (ivRankTopLogo == null) {
        break missingId;
      }

      id = R.id.ll_rank_search;
      LinearLayout llRankSearch = rootView.findViewById(id);
      if (llRankSearch == null) {
        break missingId;
      }

      id = R.id.tv_rank_search;
      TextView tvRankSearch = rootView.findViewById(id);
      if (tvRankSearch == null) {
        break missingId;
      }

      id = R.id.tv_rank_tab1;
      TextView tvRankTab1 = rootView.findViewById(id);
      if (tvRankTab1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_tab2;
      TextView tvRankTab2 = rootView.findViewById(id);
      if (tvRankTab2 == null) {
        break missingId;
      }

      id = R.id.vp_talent_viewpager;
      ViewPager vpTalentViewpager = rootView.findViewById(id);
      if (vpTalentViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new TalentFragmentBinding((LinearLayout) rootView, ivRankTopLogo, llRankSearch,
          tvRankSearch, tvRankTab1, tvRankTab2, vpTalentViewpager);
    }
    // This line is reached only through a break, so id is the first lookup that failed in the
    // order above. For example, if both tabs are missing, only tv_rank_tab1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
