/*
 * Binds item_hot_live: a LinearLayout root holding one GifImageView, two ImageViews and three
 * TextViews, all located by id. inflate builds the tree and always returns through bind. bind
 * checks the six ids in declaration order and builds the binding only when each one is present.
 * The root is kept privately and returned by getRoot.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemHotLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a GifImageView in the layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifItemHotLiveLive;

  @NonNull
  public final ImageView ivItemHotLiveImage;

  @NonNull
  public final ImageView ivItemHotLiveUserHead;

  @NonNull
  public final TextView tvItemHotLiveName;

  @NonNull
  public final TextView tvItemHotLiveNumber;

  @NonNull
  public final TextView tvItemHotLiveSale;

  /**
   * Private so a binding exists only once bind has checked every view for null.
   */
  private ItemHotLiveBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifItemHotLiveLive, @NonNull ImageView ivItemHotLiveImage,
      @NonNull ImageView ivItemHotLiveUserHead, @NonNull TextView tvItemHotLiveName,
      @NonNull TextView tvItemHotLiveNumber, @NonNull TextView tvItemHotLiveSale) {
    this.rootView = rootView;
    this.gifItemHotLiveLive = gifItemHotLiveLive;
    this.ivItemHotLiveImage = ivItemHotLiveImage;
    this.ivItemHotLiveUserHead = ivItemHotLiveUserHead;
    this.tvItemHotLiveName = tvItemHotLiveName;
    this.tvItemHotLiveNumber = tvItemHotLiveNumber;
    this.tvItemHotLiveSale = tvItemHotLiveSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the result the inflated item rather than parent, while still
    // letting parent decide its LayoutParams.
    View root = inflater.inflate(R.layout.item_hot_live, parent, false);
    if (attachToParent) {
      // parent is required here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    // Only the first absent id is reported: if both gif_item_hot_live_live and
    // tv_item_hot_live_sale are missing, the error names only gif_item_hot_live_live.
    missingId: {
      id = R.id.gif_item_hot_live_live;
      GifImageView gifItemHotLiveLive = rootView.findViewById(id);
      if (gifItemHotLiveLive == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_live_image;
      ImageView ivItemHotLiveImage = rootView.findViewById(id);
      if (ivItemHotLiveImage == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_live_user_head;
      ImageView ivItemHotLiveUserHead = rootView.findViewById(id);
      if (ivItemHotLiveUserHead == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_live_name;
      TextView tvItemHotLiveName = rootView.findViewById(id);
      if (tvItemHotLiveName == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_live_number;
      TextView tvItemHotLiveNumber = rootView.findViewById(id);
      if (tvItemHotLiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_live_sale;
      TextView tvItemHotLiveSale = rootView.findViewById(id);
      if (tvItemHotLiveSale == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-LinearLayout root fails after every id check
      // has passed.
      return new ItemHotLiveBinding((LinearLayout) rootView, gifItemHotLiveLive, ivItemHotLiveImage,
          ivItemHotLiveUserHead, tvItemHotLiveName, tvItemHotLiveNumber, tvItemHotLiveSale);
    }
    // Reached only through a break; id still holds the failed lookup's value, which
    // getResourceName renders as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
