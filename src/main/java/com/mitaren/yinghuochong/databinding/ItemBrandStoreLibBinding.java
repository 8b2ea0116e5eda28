/*
 * Holds typed references to the views of the item_brand_store_lib layout, so callers can fill one
 * row without searching the tree again. The two inflate methods create the layout and pass its
 * root to bind; bind can also be called directly on a root the caller already has. bind looks up
 * every required id once, in a fixed order. It then either passes all the found views to the
 * private constructor or throws, naming the first id it could not find. All references are final,
 * so an instance always describes the hierarchy it was built from.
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

public final class ItemBrandStoreLibBinding implements ViewBinding {
  /**
   * Root of the row; bind casts it to LinearLayout, so a layout whose top element is another view
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id but_A, which ItemBrandStoreRankBinding also looks up; findViewById returns the
   * first match in the tree, so a second view with this id in the same row would never be reached.
   */
  @NonNull
  public final LinearLayout butA;

  @NonNull
  public final LinearLayout butB;

  @NonNull
  public final LinearLayout butD;

  /**
   * Found by the id iv_item_BrandStoreRank_img, whereas the rank binding uses
   * ivItemBrandStoreRankImg for its field of the same name, so the two layouts do not share these
   * image ids.
   */
  @NonNull
  public final ImageView ivItemBrandStoreRankImg;

  @NonNull
  public final ImageView ivItemBrandStoreRankPosition;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  @NonNull
  public final TextView tvItemBrandStoreRankAge;

  @NonNull
  public final TextView tvItemBrandStoreRankPosition;

  @NonNull
  public final TextView tvItemBrandStoreRankPraise;

  @NonNull
  public final TextView tvItemBrandStoreRankRelevanceLive;

  @NonNull
  public final TextView tvItemBrandStoreRankRelevanceVideo;

  @NonNull
  public final TextView tvItemBrandStoreRankSex;

  @NonNull
  public final TextView tvItemBrandStoreRankSite;

  @NonNull
  public final TextView tvItemBrandStoreRankSoldTalent;

  @NonNull
  public final TextView tvItemBrandStoreRankTitle;

  /**
   * Typed as LinearLayout, so the element with id tv_spinner_sort must be a LinearLayout or a
   * subclass; any other view type makes bind throw ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout tvSpinnerSort;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and validates nothing.
   */
  private ItemBrandStoreLibBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout butA,
      @NonNull LinearLayout butB, @NonNull LinearLayout butD,
      @NonNull ImageView ivItemBrandStoreRankImg, @NonNull ImageView ivItemBrandStoreRankPosition,
      @NonNull LinearLayout llItemOnLineSales, @NonNull TextView tvItemBrandStoreRankAge,
      @NonNull TextView tvItemBrandStoreRankPosition, @NonNull TextView tvItemBrandStoreRankPraise,
      @NonNull TextView tvItemBrandStoreRankRelevanceLive,
      @NonNull TextView tvItemBrandStoreRankRelevanceVideo,
      @NonNull TextView tvItemBrandStoreRankSex, @NonNull TextView tvItemBrandStoreRankSite,
      @NonNull TextView tvItemBrandStoreRankSoldTalent,
      @NonNull TextView tvItemBrandStoreRankTitle, @NonNull LinearLayout tvSpinnerSort) {
    this.rootView = rootView;
    this.butA = butA;
    this.butB = butB;
    this.butD = butD;
    this.ivItemBrandStoreRankImg = ivItemBrandStoreRankImg;
    this.ivItemBrandStoreRankPosition = ivItemBrandStoreRankPosition;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemBrandStoreRankAge = tvItemBrandStoreRankAge;
    this.tvItemBrandStoreRankPosition = tvItemBrandStoreRankPosition;
    this.tvItemBrandStoreRankPraise = tvItemBrandStoreRankPraise;
    this.tvItemBrandStoreRankRelevanceLive = tvItemBrandStoreRankRelevanceLive;
    this.tvItemBrandStoreRankRelevanceVideo = tvItemBrandStoreRankRelevanceVideo;
    this.tvItemBrandStoreRankSex = tvItemBrandStoreRankSex;
    this.tvItemBrandStoreRankSite = tvItemBrandStoreRankSite;
    this.tvItemBrandStoreRankSoldTalent = tvItemBrandStoreRankSoldTalent;
    this.tvItemBrandStoreRankTitle = tvItemBrandStoreRankTitle;
    this.tvSpinnerSort = tvSpinnerSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same LinearLayout that bind received, and the same object as llItemOnLineSales.
    return rootView;
  }

  @NonNull
  public static ItemBrandStoreLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // for any container, and the caller gets a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandStoreLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated for that container, but never
    // attaches here; inflate with false returns the inflated root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_brand_store_lib, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent reaches addView
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if an id is missing the exception comes after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBrandStoreLibBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // failed; for example, if but_A and but_B are found but but_D is not, id holds R.id.but_D.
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

      id = R.id.iv_item_BrandStoreRank_img;
      ImageView ivItemBrandStoreRankImg = rootView.findViewById(id);
      if (ivItemBrandStoreRankImg == null) {
        break missingId;
      }

      id = R.id.iv_item_BrandStoreRank_position;
      ImageView ivItemBrandStoreRankPosition = rootView.findViewById(id);
      if (ivItemBrandStoreRankPosition == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root cannot be null at this point; a later
      // failure still reports its own id.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      id = R.id.tv_item_BrandStoreRank_age;
      TextView tvItemBrandStoreRankAge = rootView.findViewById(id);
      if (tvItemBrandStoreRankAge == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_position;
      TextView tvItemBrandStoreRankPosition = rootView.findViewById(id);
      if (tvItemBrandStoreRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_praise;
      TextView tvItemBrandStoreRankPraise = rootView.findViewById(id);
      if (tvItemBrandStoreRankPraise == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_relevance_live;
      TextView tvItemBrandStoreRankRelevanceLive = rootView.findViewById(id);
      if (tvItemBrandStoreRankRelevanceLive == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_relevance_video;
      TextView tvItemBrandStoreRankRelevanceVideo = rootView.findViewById(id);
      if (tvItemBrandStoreRankRelevanceVideo == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_sex;
      TextView tvItemBrandStoreRankSex = rootView.findViewById(id);
      if (tvItemBrandStoreRankSex == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_site;
      TextView tvItemBrandStoreRankSite = rootView.findViewById(id);
      if (tvItemBrandStoreRankSite == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_sold_talent;
      TextView tvItemBrandStoreRankSoldTalent = rootView.findViewById(id);
      if (tvItemBrandStoreRankSoldTalent == null) {
        break missingId;
      }

      id = R.id.tv_item_BrandStoreRank_title;
      TextView tvItemBrandStoreRankTitle = rootView.findViewById(id);
      if (tvItemBrandStoreRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort;
      LinearLayout tvSpinnerSort = rootView.findViewById(id);
      if (tvSpinnerSort == null) {
        break missingId;
      }

      return new ItemBrandStoreLibBinding((LinearLayout) rootView, butA, butB, butD,
          ivItemBrandStoreRankImg, ivItemBrandStoreRankPosition, llItemOnLineSales,
          tvItemBrandStoreRankAge, tvItemBrandStoreRankPosition, tvItemBrandStoreRankPraise,
          tvItemBrandStoreRankRelevanceLive, tvItemBrandStoreRankRelevanceVideo,
          tvItemBrandStoreRankSex, tvItemBrandStoreRankSite, tvItemBrandStoreRankSoldTalent,
          tvItemBrandStoreRankTitle, tvSpinnerSort);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows the entry name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a layout that drops or renames one of
    // these ids fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
