/*
 * Holds typed references to the views of the item_brand_store_rank layout. The inflate overloads
 * create the hierarchy and hand its root to bind, which resolves thirteen ids in a fixed order and
 * passes them, together with the root, to the private constructor. A missing id stops the chain at
 * once, and the method throws with that id's resource name. The finished binding is immutable and
 * tied to the one row it was built from.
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

public final class ItemBrandStoreRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout butA;

  @NonNull
  public final LinearLayout butB;

  @NonNull
  public final LinearLayout butD;

  @NonNull
  public final ImageView ivItemBrandStoreRankImg;

  @NonNull
  public final ImageView ivItemBrandStoreRankPosition;

  /**
   * Alias of the root: bind stores the root view itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  @NonNull
  public final TextView tvItemBrandStoreRankClassify;

  @NonNull
  public final TextView tvItemBrandStoreRankLive;

  @NonNull
  public final TextView tvItemBrandStoreRankPosition;

  /**
   * tvItemBrandStoreRankSale and tvItemBrandStoreRankSales below are separate views with separate
   * ids; writing to one does not change the other.
   */
  @NonNull
  public final TextView tvItemBrandStoreRankSale;

  @NonNull
  public final TextView tvItemBrandStoreRankSales;

  @NonNull
  public final TextView tvItemBrandStoreRankTitle;

  @NonNull
  public final TextView tvItemBrandStoreRankVideo;

  /**
   * Declared as LinearLayout, so the tv_spinner_sort element in this layout must be a LinearLayout
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSpinnerSort;

  private ItemBrandStoreRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout butA,
      @NonNull LinearLayout butB, @NonNull LinearLayout butD,
      @NonNull ImageView ivItemBrandStoreRankImg, @NonNull ImageView ivItemBrandStoreRankPosition,
      @NonNull LinearLayout llItemOnLineSales, @NonNull TextView tvItemBrandStoreRankClassify,
      @NonNull TextView tvItemBrandStoreRankLive, @NonNull TextView tvItemBrandStoreRankPosition,
      @NonNull TextView tvItemBrandStoreRankSale, @NonNull TextView tvItemBrandStoreRankSales,
      @NonNull TextView tvItemBrandStoreRankTitle, @NonNull TextView tvItemBrandStoreRankVideo,
      @NonNull LinearLayout tvSpinnerSort) {
    this.rootView = rootView;
    this.butA = butA;
    this.butB = butB;
    this.butD = butD;
    this.ivItemBrandStoreRankImg = ivItemBrandStoreRankImg;
    this.ivItemBrandStoreRankPosition = ivItemBrandStoreRankPosition;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemBrandStoreRankClassify = tvItemBrandStoreRankClassify;
    this.tvItemBrandStoreRankLive = tvItemBrandStoreRankLive;
    this.tvItemBrandStoreRankPosition = tvItemBrandStoreRankPosition;
    this.tvItemBrandStoreRankSale = tvItemBrandStoreRankSale;
    this.tvItemBrandStoreRankSales = tvItemBrandStoreRankSales;
    this.tvItemBrandStoreRankTitle = tvItemBrandStoreRankTitle;
    this.tvItemBrandStoreRankVideo = tvItemBrandStoreRankVideo;
    this.tvSpinnerSort = tvSpinnerSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandStoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and its layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandStoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the inflated root, not the parent that bind
    // would otherwise receive.
    View root = inflater.inflate(R.layout.item_brand_store_rank, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the view is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static ItemBrandStoreRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup makes the failing id available after a break; for example, if
    // the first five views are found but tvItemBrandStoreRank_classify is not, id equals that id
    // when the block exits.
    missingId: {
      id = R.id.but_A;
      LinearLayout butA = rootView.findViewById(id);
      if (butA == null) {
        break missingId;
      }

      id = R.id.but_B;
      LinearLayout butB = rootView.findViewById(id);
      if (butB == null) {
        break missingId;
      }

      id = R.id.but_D;
      LinearLayout butD = rootView.findViewById(id);
      if (butD == null) {
        break missingId;
      }

      // This layout's ids for the image and text views are camelCase, such as
      // ivItemBrandStoreRankImg, while but_A, but_B, but_D and tv_spinner_sort keep the forms they
      // have in the lib binding.
      id = R.id.ivItemBrandStoreRankImg;
      ImageView ivItemBrandStoreRankImg = rootView.findViewById(id);
      if (ivItemBrandStoreRankImg == null) {
        break missingId;
      }

      id = R.id.ivItemBrandStoreRankPosition;
      ImageView ivItemBrandStoreRankPosition = rootView.findViewById(id);
      if (ivItemBrandStoreRankPosition == null) {
        break missingId;
      }

      // Uses the root directly and leaves id untouched, since this step has no null case.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      // This id alone mixes in an underscore (tvItemBrandStoreRank_classify), so the layout must
      // spell it the same way or bind throws here.
      id = R.id.tvItemBrandStoreRank_classify;
      TextView tvItemBrandStoreRankClassify = rootView.findViewById(id);
      if (tvItemBrandStoreRankClassify == null) {
        break missingId;
      }

      id = R.id.tvItemBrandStoreRankLive;
      TextView tvItemBrandStoreRankLive = rootView.findViewById(id);
      if (tvItemBrandStoreRankLive == null) {
        break missingId;
      }

      id = R.id.tvItemBrandStoreRankPosition;
      TextView tvItemBrandStoreRankPosition = rootView.findViewById(id);
      if (tvItemBrandStoreRankPosition == null) {
        break missingId;
      }

      id = R.id.tvItemBrandStoreRankSale;
      TextView tvItemBrandStoreRankSale = rootView.findViewById(id);
      if (tvItemBrandStoreRankSale == null) {
        break missingId;
      }

      id = R.id.tvItemBrandStoreRankSales;
      TextView tvItemBrandStoreRankSales = rootView.findViewById(id);
      if (tvItemBrandStoreRankSales == null) {
        break missingId;
      }

      id = R.id.tvItemBrandStoreRankTitle;
      TextView tvItemBrandStoreRankTitle = rootView.findViewById(id);
      if (tvItemBrandStoreRankTitle == null) {
        break missingId;
      }

      id = R.id.tvItemBrandStoreRankVideo;
      TextView tvItemBrandStoreRankVideo = rootView.findViewById(id);
      if (tvItemBrandStoreRankVideo == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort;
      LinearLayout tvSpinnerSort = rootView.findViewById(id);
      if (tvSpinnerSort == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the root is passed twice, once as rootView
      // and once as llItemOnLineSales.
      return new ItemBrandStoreRankBinding((LinearLayout) rootView, butA, butB, butD,
          ivItemBrandStoreRankImg, ivItemBrandStoreRankPosition, llItemOnLineSales,
          tvItemBrandStoreRankClassify, tvItemBrandStoreRankLive, tvItemBrandStoreRankPosition,
          tvItemBrandStoreRankSale, tvItemBrandStoreRankSales, tvItemBrandStoreRankTitle,
          tvItemBrandStoreRankVideo, tvSpinnerSort);
    }
    // Turns the stored integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null; there is no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
