/*
 * Gives typed, final references to the views of the item_live_brand_self_broadcast_rank layout, so
 * callers can fill them without repeated lookups. A caller gets an instance from an inflate
 * method, which builds the view tree from the layout resource, or from bind when the tree already
 * exists; inflate always ends by calling bind. bind resolves each required view by ID in a fixed
 * order. It then either returns a binding with every field set, or throws with the name of the
 * first ID it could not find. Once built, the binding does not change, because every field is
 * final and set only by the private constructor.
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot(). Instances come
 * only from bind, because the constructor is private.
 */
public final class ItemLiveBrandSelfBroadcastRankBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout. It is returned by getRoot and is the same object as
   * llItemOnLineSales.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLiveBrandSelfBroadcastHead;

  @NonNull
  public final ImageView ivItemLiveBrandSelfBroadcastPosition;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llItemLiveBrandSelfBroadcastOpinions;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always equals rootView and
   * needs no null check.
   */
  @NonNull
  public final LinearLayout llItemOnLineSales;

  /**
   * Typed ImageView despite its tv prefix. The assignment from findViewById casts to this type, so
   * the view at this ID in the layout must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvItemLiveBrandSelfBroadcastBlue;

  @NonNull
  public final ImageView tvItemLiveBrandSelfBroadcastBrand;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastCategory;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastDetail;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastFansNumber;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastLookNumber;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastOpinions;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastOpinionsType;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastPosition;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastSalesNumber;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastSalesPrice;

  @NonNull
  public final TextView tvItemLiveBrandSelfBroadcastTitle;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null. The
   * parameter order must match the argument order in that call.
   */
  private ItemLiveBrandSelfBroadcastRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLiveBrandSelfBroadcastHead,
      @NonNull ImageView ivItemLiveBrandSelfBroadcastPosition, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llItemLiveBrandSelfBroadcastOpinions,
      @NonNull LinearLayout llItemOnLineSales, @NonNull ImageView tvItemLiveBrandSelfBroadcastBlue,
      @NonNull ImageView tvItemLiveBrandSelfBroadcastBrand,
      @NonNull TextView tvItemLiveBrandSelfBroadcastCategory,
      @NonNull TextView tvItemLiveBrandSelfBroadcastDetail,
      @NonNull TextView tvItemLiveBrandSelfBroadcastFansNumber,
      @NonNull TextView tvItemLiveBrandSelfBroadcastLookNumber,
      @NonNull TextView tvItemLiveBrandSelfBroadcastOpinions,
      @NonNull TextView tvItemLiveBrandSelfBroadcastOpinionsType,
      @NonNull TextView tvItemLiveBrandSelfBroadcastPosition,
      @NonNull TextView tvItemLiveBrandSelfBroadcastSalesNumber,
      @NonNull TextView tvItemLiveBrandSelfBroadcastSalesPrice,
      @NonNull TextView tvItemLiveBrandSelfBroadcastTitle) {
    this.rootView = rootView;
    this.ivItemLiveBrandSelfBroadcastHead = ivItemLiveBrandSelfBroadcastHead;
    this.ivItemLiveBrandSelfBroadcastPosition = ivItemLiveBrandSelfBroadcastPosition;
    this.ll1 = ll1;
    this.llItemLiveBrandSelfBroadcastOpinions = llItemLiveBrandSelfBroadcastOpinions;
    this.llItemOnLineSales = llItemOnLineSales;
    this.tvItemLiveBrandSelfBroadcastBlue = tvItemLiveBrandSelfBroadcastBlue;
    this.tvItemLiveBrandSelfBroadcastBrand = tvItemLiveBrandSelfBroadcastBrand;
    this.tvItemLiveBrandSelfBroadcastCategory = tvItemLiveBrandSelfBroadcastCategory;
    this.tvItemLiveBrandSelfBroadcastDetail = tvItemLiveBrandSelfBroadcastDetail;
    this.tvItemLiveBrandSelfBroadcastFansNumber = tvItemLiveBrandSelfBroadcastFansNumber;
    this.tvItemLiveBrandSelfBroadcastLookNumber = tvItemLiveBrandSelfBroadcastLookNumber;
    this.tvItemLiveBrandSelfBroadcastOpinions = tvItemLiveBrandSelfBroadcastOpinions;
    this.tvItemLiveBrandSelfBroadcastOpinionsType = tvItemLiveBrandSelfBroadcastOpinionsType;
    this.tvItemLiveBrandSelfBroadcastPosition = tvItemLiveBrandSelfBroadcastPosition;
    this.tvItemLiveBrandSelfBroadcastSalesNumber = tvItemLiveBrandSelfBroadcastSalesNumber;
    this.tvItemLiveBrandSelfBroadcastSalesPrice = tvItemLiveBrandSelfBroadcastSalesPrice;
    this.tvItemLiveBrandSelfBroadcastTitle = tvItemLiveBrandSelfBroadcastTitle;
  }

  /**
   * Returns the LinearLayout that bind received. A root of any other type never gets this far,
   * because the cast in bind would already have thrown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBrandSelfBroadcastRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout_ attributes that need
    // a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBrandSelfBroadcastRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams from it, but attachToRoot is fixed to false
    // so the inflater returns the inflated root rather than parent. Attaching is done separately
    // by addView, and attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_brand_self_broadcast_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same ID checks as a view handed in from outside.
    return bind(root);
  }

  @NonNull
  public static ItemLiveBrandSelfBroadcastRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Reaching the return at its end means all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if the head image
      // is found but the position image is not, id was last set to
      // iv_item_live_brand_self_broadcast_position, so that is the name reported.
      id = R.id.iv_item_live_brand_self_broadcast_head;
      // findViewById searches rootView and its descendants, so the view may sit at any depth in
      // the tree.
      ImageView ivItemLiveBrandSelfBroadcastHead = rootView.findViewById(id);
      if (ivItemLiveBrandSelfBroadcastHead == null) {
        break missingId;
      }

      id = R.id.iv_item_live_brand_self_broadcast_position;
      ImageView ivItemLiveBrandSelfBroadcastPosition = rootView.findViewById(id);
      if (ivItemLiveBrandSelfBroadcastPosition == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_item_live_brand_self_broadcast_opinions;
      LinearLayout llItemLiveBrandSelfBroadcastOpinions = rootView.findViewById(id);
      if (llItemLiveBrandSelfBroadcastOpinions == null) {
        break missingId;
      }

      // The root itself serves as this field, so no ID is checked and id keeps its previous value.
      // The cast throws ClassCastException here if rootView is not a LinearLayout, before the
      // remaining IDs are checked.
      LinearLayout llItemOnLineSales = (LinearLayout) rootView;

      id = R.id.tv_item_live_brand_self_broadcast_blue;
      ImageView tvItemLiveBrandSelfBroadcastBlue = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastBlue == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_brand;
      ImageView tvItemLiveBrandSelfBroadcastBrand = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastBrand == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_category;
      TextView tvItemLiveBrandSelfBroadcastCategory = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_detail;
      TextView tvItemLiveBrandSelfBroadcastDetail = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_fans_number;
      TextView tvItemLiveBrandSelfBroadcastFansNumber = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_look_number;
      TextView tvItemLiveBrandSelfBroadcastLookNumber = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_opinions;
      TextView tvItemLiveBrandSelfBroadcastOpinions = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastOpinions == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_opinions_type;
      TextView tvItemLiveBrandSelfBroadcastOpinionsType = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastOpinionsType == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_position;
      TextView tvItemLiveBrandSelfBroadcastPosition = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_sales_number;
      TextView tvItemLiveBrandSelfBroadcastSalesNumber = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_sales_price;
      TextView tvItemLiveBrandSelfBroadcastSalesPrice = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastSalesPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_live_brand_self_broadcast_title;
      // Last required lookup; once it passes, every field of the binding has a non-null view.
      TextView tvItemLiveBrandSelfBroadcastTitle = rootView.findViewById(id);
      if (tvItemLiveBrandSelfBroadcastTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It refers to the same object already stored
      // in llItemOnLineSales.
      return new ItemLiveBrandSelfBroadcastRankBinding((LinearLayout) rootView,
          ivItemLiveBrandSelfBroadcastHead, ivItemLiveBrandSelfBroadcastPosition, ll1,
          llItemLiveBrandSelfBroadcastOpinions, llItemOnLineSales,
          tvItemLiveBrandSelfBroadcastBlue, tvItemLiveBrandSelfBroadcastBrand,
          tvItemLiveBrandSelfBroadcastCategory, tvItemLiveBrandSelfBroadcastDetail,
          tvItemLiveBrandSelfBroadcastFansNumber, tvItemLiveBrandSelfBroadcastLookNumber,
          tvItemLiveBrandSelfBroadcastOpinions, tvItemLiveBrandSelfBroadcastOpinionsType,
          tvItemLiveBrandSelfBroadcastPosition, tvItemLiveBrandSelfBroadcastSalesNumber,
          tvItemLiveBrandSelfBroadcastSalesPrice, tvItemLiveBrandSelfBroadcastTitle);
    }
    // Only reached through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception, and no binding with null fields is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
