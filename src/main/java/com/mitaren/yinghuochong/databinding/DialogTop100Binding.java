/*
 * Holds typed references to the views of the dialog_top100 layout so callers can reach them
 * without their own id lookups. A caller either calls inflate, which builds the layout and hands
 * its root to bind, or calls bind on a root it already has. bind finds six required views under
 * that root and passes them, with the root, to the private constructor. If any view is missing,
 * bind throws a NullPointerException naming its id, so every field of a returned binding holds a
 * found view.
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
 * A view binding for {@link com.mitaren.yinghuochong.R.layout#dialog_top100} XML resources.
 */
public final class DialogTop100Binding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot. bind casts the given view to LinearLayout,
   * so the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogTop100Close;

  @NonNull
  public final LinearLayout llTop100LiveDataContainer;

  @NonNull
  public final TextView tvCurrentSaleNumber;

  @NonNull
  public final TextView tvCurrentSalesNumber;

  @NonNull
  public final TextView tvTop100CurrentOnLineNumber;

  @NonNull
  public final TextView tvTop100TvCurrentSoundNumber;

  private DialogTop100Binding(@NonNull LinearLayout rootView,
                              @NonNull ImageView ivDialogTop100Close,
                              @NonNull LinearLayout llTop100LiveDataContainer,
                              @NonNull TextView tvCurrentSaleNumber,
                              @NonNull TextView tvCurrentSalesNumber,
                              @NonNull TextView tvTop100CurrentOnLineNumber,
                              @NonNull TextView tvTop100TvCurrentSoundNumber) {
    this.rootView = rootView;
    this.ivDialogTop100Close = ivDialogTop100Close;
    this.llTop100LiveDataContainer = llTop100LiveDataContainer;
    this.tvCurrentSaleNumber = tvCurrentSaleNumber;
    this.tvCurrentSalesNumber = tvCurrentSalesNumber;
    this.tvTop100CurrentOnLineNumber = tvTop100CurrentOnLineNumber;
    this.tvTop100TvCurrentSoundNumber = tvTop100TvCurrentSoundNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTop100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the inflater returns the layout root rather than the
   * parent, then adds that root by hand when asked. A true attachToParent therefore needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTop100Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; success
    // leaves through the return. Lookups run in field order and stop at the first null, so only
    // that view's id is reported. For example, if both number views tv_current_sale_number and
    // tv_current_sales_number are absent, the message names tv_current_sale_number.
    missingId: {
      id = R.id.iv_dialog_top100_close;
      ImageView ivDialogTop100Close = rootView.findViewById(id);
      if (ivDialogTop100Close == null) {
        break missingId;
      }

      id = R.id.ll_top100_live_data_container;
      LinearLayout llTop100LiveDataContainer = rootView.findViewById(id);
      if (llTop100LiveDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_sale_number;
      TextView tvCurrentSaleNumber = rootView.findViewById(id);
      if (tvCurrentSaleNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_sales_number;
      TextView tvCurrentSalesNumber = rootView.findViewById(id);
      if (tvCurrentSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_top100_current_on_line_number;
      TextView tvTop100CurrentOnLineNumber = rootView.findViewById(id);
      if (tvTop100CurrentOnLineNumber == null) {
        break missingId;
      }

      id = R.id.tv_top100_tv_current_sound_number;
      TextView tvTop100TvCurrentSoundNumber = rootView.findViewById(id);
      if (tvTop100TvCurrentSoundNumber == null) {
        break missingId;
      }

      return new DialogTop100Binding((LinearLayout) rootView, ivDialogTop100Close,
          llTop100LiveDataContainer, tvCurrentSaleNumber, tvCurrentSalesNumber,
          tvTop100CurrentOnLineNumber, tvTop100TvCurrentSoundNumber);
    }
    // getResourceName turns the number left in id into its full resource name, so the message
    // shows the XML id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
