/*
 * Holds typed references to the image view and two text views of one inflated item layout under a
 * FrameLayout root. Both inflate overloads end in bind, which finds each child by id and either
 * builds the holder or throws a NullPointerException naming the first id it did not find.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ItemRankingList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rivVideoSoaringImage;

  @NonNull
  public final TextView tvVideoSoaringNum;

  @NonNull
  public final TextView tvVideoSoaringTime;

  private ItemRankingList2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView rivVideoSoaringImage, @NonNull TextView tvVideoSoaringNum,
      @NonNull TextView tvVideoSoaringTime) {
    this.rootView = rootView;
    this.rivVideoSoaringImage = rivVideoSoaringImage;
    this.tvVideoSoaringNum = tvVideoSoaringNum;
    this.tvVideoSoaringTime = tvVideoSoaringTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs, while parent still supplies layout params. Attaching is then done by hand,
    // and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ranking_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingList2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the failure path, with id left on the lookup that failed.
    // If the image and count views exist but the time view does not, id is
    // R.id.tv_video_soaring_time, and no lookup after it runs.
    missingId: {
      id = R.id.riv_video_soaring_image;
      ImageView rivVideoSoaringImage = rootView.findViewById(id);
      if (rivVideoSoaringImage == null) {
        break missingId;
      }

      id = R.id.tv_video_soaring_num;
      TextView tvVideoSoaringNum = rootView.findViewById(id);
      if (tvVideoSoaringNum == null) {
        break missingId;
      }

      id = R.id.tv_video_soaring_time;
      TextView tvVideoSoaringTime = rootView.findViewById(id);
      if (tvVideoSoaringTime == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a FrameLayout, even if every
      // child was found.
      return new ItemRankingList2Binding((FrameLayout) rootView, rivVideoSoaringImage,
          tvVideoSoaringNum, tvVideoSoaringTime);
    }
    // getResourceName gives the full form, for example
    // "com.mitaren.yinghuochong:id/tv_video_soaring_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
