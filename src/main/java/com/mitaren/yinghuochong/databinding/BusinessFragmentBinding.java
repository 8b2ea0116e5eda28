/*
 * Binds the business_fragment layout, a LinearLayout root holding two FrameLayouts, a
 * HorizontalScrollView, four ImageViews, a search LinearLayout, five TextViews and a ViewPager.
 * inflate builds the view tree and hands it to bind, which resolves all fourteen child views in a
 * fixed order. bind either returns a binding with every field set or throws, naming the first ID
 * it could not find. Callers read the public final fields directly, and nothing is reassigned
 * after construction.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitaren.yinghuochong.R;

public final class BusinessFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBusinessSecondPageTop;

  @NonNull
  public final FrameLayout flBusinessTop;

  @NonNull
  public final HorizontalScrollView hsvBusiness;

  @NonNull
  public final ImageView ivBusinessSecondPageTopBack;

  @NonNull
  public final ImageView ivBusinessSecondPageTopHead;

  @NonNull
  public final ImageView ivBusinessShare;

  @NonNull
  public final ImageView ivBusinessTopLogo;

  @NonNull
  public final LinearLayout llBusinessSearch;

  @NonNull
  public final TextView tvBusinessSearch;

  @NonNull
  public final TextView tvBusinessTab1;

  @NonNull
  public final TextView tvBusinessTab2;

  @NonNull
  public final TextView tvBusinessTab3;

  @NonNull
  public final TextView tvBusinessTab4;

  /**
   * Declared as androidx.viewpager.widget.ViewPager, so adapters and listeners set on it must use
   * that class's API, not ViewPager2's.
   */
  @NonNull
  public final ViewPager vp2BusinessViewpager;

  /**
   * Private, so bind is the only way to create a binding; that is what lets every field be marked
   * NonNull.
   */
  private BusinessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBusinessSecondPageTop, @NonNull FrameLayout flBusinessTop,
      @NonNull HorizontalScrollView hsvBusiness, @NonNull ImageView ivBusinessSecondPageTopBack,
      @NonNull ImageView ivBusinessSecondPageTopHead, @NonNull ImageView ivBusinessShare,
      @NonNull ImageView ivBusinessTopLogo, @NonNull LinearLayout llBusinessSearch,
      @NonNull TextView tvBusinessSearch, @NonNull TextView tvBusinessTab1,
      @NonNull TextView tvBusinessTab2, @NonNull TextView tvBusinessTab3,
      @NonNull TextView tvBusinessTab4, @NonNull ViewPager vp2BusinessViewpager) {
    this.rootView = rootView;
    this.flBusinessSecondPageTop = flBusinessSecondPageTop;
    this.flBusinessTop = flBusinessTop;
    this.hsvBusiness = hsvBusiness;
    this.ivBusinessSecondPageTopBack = ivBusinessSecondPageTopBack;
    this.ivBusinessSecondPageTopHead = ivBusinessSecondPageTopHead;
    this.ivBusinessShare = ivBusinessShare;
    this.ivBusinessTopLogo = ivBusinessTopLogo;
    this.llBusinessSearch = llBusinessSearch;
    this.tvBusinessSearch = tvBusinessSearch;
    this.tvBusinessTab1 = tvBusinessTab1;
    this.tvBusinessTab2 = tvBusinessTab2;
    this.tvBusinessTab3 = tvBusinessTab3;
    this.tvBusinessTab4 = tvBusinessTab4;
    this.vp2BusinessViewpager = vp2BusinessViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and attachToParent
    // false keeps the null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent, and bind would then search and cast the wrong view. parent is still passed so the
    // root's layout params are generated for it.
    View root = inflater.inflate(R.layout.business_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added after
      // inflation so the returned view is still the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentBinding bind(@NonNull View rootView) {


      // Holds the ID of the lookup in progress, so after a break the code below the block knows
      // which view was absent.
      int id;
      // A labeled block replaces fourteen separate throws: any failed lookup breaks out to the
      // shared error path. Only a run where every lookup succeeds reaches the return inside the
      // block.
      missingId: {
          // Lookups run in declaration order and stop at the first miss, and findViewById searches
          // rootView and all its descendants. For example, if tv_business_tab2 and
          // vp2_business_viewpager were both absent, only tv_business_tab2 would be reported.
          id = R.id.fl_business_second_page_top;
          FrameLayout flBusinessSecondPageTop = rootView.findViewById(id);
      if (flBusinessSecondPageTop == null) {
        break missingId;
      }

          id = R.id.fl_business_top;
          FrameLayout flBusinessTop = rootView.findViewById(id);
      if (flBusinessTop == null) {
        break missingId;
      }

          id = R.id.hsv_business;
          HorizontalScrollView hsvBusiness = rootView.findViewById(id);
      if (hsvBusiness == null) {
        break missingId;
      }

          id = R.id.iv_business_second_page_top_back;
          ImageView ivBusinessSecondPageTopBack = rootView.findViewById(id);
      if (ivBusinessSecondPageTopBack == null) {
        break missingId;
      }

          id = R.id.iv_business_second_page_top_head;
          ImageView ivBusinessSecondPageTopHead = rootView.findViewById(id);
      if (ivBusinessSecondPageTopHead == null) {
        break missingId;
      }

          id = R.id.iv_business_share;
          ImageView ivBusinessShare = rootView.findViewById(id);
      if (ivBusinessShare == null) {
        break missingId;
      }

          id = R.id.iv_business_top_logo;
          ImageView ivBusinessTopLogo = rootView.findViewById(id);
      if (ivBusinessTopLogo == null) {
        break missingId;
      }

          id = R.id.ll_business_search;
          LinearLayout llBusinessSearch = rootView.findViewById(id);
      if (llBusinessSearch == null) {
        break missingId;
      }

          id = R.id.tv_business_search;
          TextView tvBusinessSearch = rootView.findViewById(id);
      if (tvBusinessSearch == null) {
        break missingId;
      }

          id = R.id.tv_business_tab1;
          TextView tvBusinessTab1 = rootView.findViewById(id);
      if (tvBusinessTab1 == null) {
        break missingId;
      }

          id = R.id.tv_business_tab2;
          TextView tvBusinessTab2 = rootView.findViewById(id);
      if (tvBusinessTab2 == null) {
        break missingId;
      }

          id = R.id.tv_business_tab3;
          TextView tvBusinessTab3 = rootView.findViewById(id);
      if (tvBusinessTab3 == null) {
        break missingId;
      }

          id = R.id.tv_business_tab4;
          TextView tvBusinessTab4 = rootView.findViewById(id);
      if (tvBusinessTab4 == null) {
        break missingId;
      }

          id = R.id.vp2_business_viewpager;
          ViewPager vp2BusinessViewpager = rootView.findViewById(id);
      if (vp2BusinessViewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass. A root of another type fails
      // here with ClassCastException rather than the missing-view error.
      return new BusinessFragmentBinding((LinearLayout) rootView, flBusinessSecondPageTop,
          flBusinessTop, hsvBusiness, ivBusinessSecondPageTopBack, ivBusinessSecondPageTopHead,
          ivBusinessShare, ivBusinessTopLogo, llBusinessSearch, tvBusinessSearch, tvBusinessTab1,
          tvBusinessTab2, tvBusinessTab3, tvBusinessTab4, vp2BusinessViewpager);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message reads like "Missing required view with ID: <package>:id/tv_business_tab2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
