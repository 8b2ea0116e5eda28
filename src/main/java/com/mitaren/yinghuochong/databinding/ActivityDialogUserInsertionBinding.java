/*
 * Binds the activity_dialog_user_insertion layout, with a FrameLayout root, to an object holding
 * nineteen of its views. Callers either inflate through one of the two inflate overloads, both of
 * which end in bind, or pass an existing tree to bind. bind searches for every view in declaration
 * order and constructs the object only when all nineteen are found. Otherwise it throws with the
 * resource name of the first missing ID. Several field prefixes do not match the declared types,
 * so the declared type is what the layout must provide under each ID.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ActivityDialogUserInsertionBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only EditText here and the first lookup in bind, so a tree without it fails before
   * anything else is checked.
   */
  @NonNull
  public final EditText etDialogUserInsertionEdit;

  @NonNull
  public final ImageView ivDialogUserInsertionClear;

  /**
   * bind finds this view through R.id.iv_dialog_user_insertion_close, whose spelling differs from
   * the field name, so renaming either one must keep that lookup pointing at the same layout ID.
   */
  @NonNull
  public final ImageView ivDialogUserInsertionClose;

  @NonNull
  public final ImageView ivDialogUserInsertionHead;

  /**
   * This field and the two after it are TextViews, so the layout must declare TextViews or
   * subclasses under their IDs, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivDialogUserInsertionInfo;

  @NonNull
  public final TextView ivDialogUserInsertionTiktokNum;

  @NonNull
  public final TextView ivDialogUserInsertionTitle;

  /**
   * One of four ImageView fields; like the others it must be an ImageView or subclass in the
   * layout.
   */
  @NonNull
  public final ImageView ivInsertionUpdate;

  /**
   * This field and llDialogMistakeContainer are LinearLayouts, while llDialogUserContainer below
   * is a FrameLayout; each lookup casts to its own declared type.
   */
  @NonNull
  public final LinearLayout llDialogLoadingContainer;

  @NonNull
  public final LinearLayout llDialogMistakeContainer;

  /**
   * Typed as FrameLayout, so a LinearLayout under this ID would fail the cast in bind.
   */
  @NonNull
  public final FrameLayout llDialogUserContainer;

  @NonNull
  public final TextView tvDialogLoadingMessage;

  @NonNull
  public final TextView tvDialogMistakeMessage;

  @NonNull
  public final TextView tvDialogUserInsertionAgainConfirm;

  @NonNull
  public final TextView tvDialogUserInsertionConfirm;

  /**
   * Typed as LinearLayout even though it sits among the TextView fields; the layout must hold a
   * LinearLayout or subclass under this ID.
   */
  @NonNull
  public final LinearLayout tvDialogUserInsertionContainer;

  @NonNull
  public final TextView tvDialogUserInsertionHint1;

  @NonNull
  public final TextView tvDialogUserInsertionHint2;

  @NonNull
  public final TextView tvDialogUserInsertionLookDetails;

  /**
   * Private; bind is the only caller. With ten TextView parameters in the list, two same-typed
   * arguments swapped in the call below would still compile, so the argument order must match this
   * parameter order exactly.
   */
  private ActivityDialogUserInsertionBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etDialogUserInsertionEdit, @NonNull ImageView ivDialogUserInsertionClear,
      @NonNull ImageView ivDialogUserInsertionClose, @NonNull ImageView ivDialogUserInsertionHead,
      @NonNull TextView ivDialogUserInsertionInfo, @NonNull TextView ivDialogUserInsertionTiktokNum,
      @NonNull TextView ivDialogUserInsertionTitle, @NonNull ImageView ivInsertionUpdate,
      @NonNull LinearLayout llDialogLoadingContainer,
      @NonNull LinearLayout llDialogMistakeContainer,
      @NonNull FrameLayout llDialogUserContainer, @NonNull TextView tvDialogLoadingMessage,
      @NonNull TextView tvDialogMistakeMessage,
      @NonNull TextView tvDialogUserInsertionAgainConfirm,
      @NonNull TextView tvDialogUserInsertionConfirm,
      @NonNull LinearLayout tvDialogUserInsertionContainer,
      @NonNull TextView tvDialogUserInsertionHint1, @NonNull TextView tvDialogUserInsertionHint2,
      @NonNull TextView tvDialogUserInsertionLookDetails) {
    this.rootView = rootView;
    this.etDialogUserInsertionEdit = etDialogUserInsertionEdit;
    this.ivDialogUserInsertionClear = ivDialogUserInsertionClear;
    this.ivDialogUserInsertionClose = ivDialogUserInsertionClose;
    this.ivDialogUserInsertionHead = ivDialogUserInsertionHead;
    this.ivDialogUserInsertionInfo = ivDialogUserInsertionInfo;
    this.ivDialogUserInsertionTiktokNum = ivDialogUserInsertionTiktokNum;
    this.ivDialogUserInsertionTitle = ivDialogUserInsertionTitle;
    this.ivInsertionUpdate = ivInsertionUpdate;
    this.llDialogLoadingContainer = llDialogLoadingContainer;
    this.llDialogMistakeContainer = llDialogMistakeContainer;
    this.llDialogUserContainer = llDialogUserContainer;
    this.tvDialogLoadingMessage = tvDialogLoadingMessage;
    this.tvDialogMistakeMessage = tvDialogMistakeMessage;
    this.tvDialogUserInsertionAgainConfirm = tvDialogUserInsertionAgainConfirm;
    this.tvDialogUserInsertionConfirm = tvDialogUserInsertionConfirm;
    this.tvDialogUserInsertionContainer = tvDialogUserInsertionContainer;
    this.tvDialogUserInsertionHint1 = tvDialogUserInsertionHint1;
    this.tvDialogUserInsertionHint2 = tvDialogUserInsertionHint2;
    this.tvDialogUserInsertionLookDetails = tvDialogUserInsertionLookDetails;
  }

  /**
   * Returns the FrameLayout that bind received and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogUserInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogUserInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; false keeps
    // attaching out of the inflater's hands.
    View root = inflater.inflate(R.layout.activity_dialog_user_insertion, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check, and it
    // runs before bind, so a bind failure happens after the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogUserInsertionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block turns every failed lookup into a break with id still set to the failing
    // ID; for example, if the first ten views are found but llDialogUserContainer is not, id is
    // R.id.llDialogUserContainer on exit and the last eight are never searched.
    missingId: {
      id = R.id.etDialogUserInsertionEdit;
      EditText etDialogUserInsertionEdit = rootView.findViewById(id);
      if (etDialogUserInsertionEdit == null) {
        break missingId;
      }

      id = R.id.ivDialogUserInsertionClear;
      ImageView ivDialogUserInsertionClear = rootView.findViewById(id);
      if (ivDialogUserInsertionClear == null) {
        break missingId;
      }

      // Uses the underscore-style ID, the one lookup here whose ID name differs from its local and
      // field name.
      id = R.id.iv_dialog_user_insertion_close;
      ImageView ivDialogUserInsertionClose = rootView.findViewById(id);
      if (ivDialogUserInsertionClose == null) {
        break missingId;
      }

      id = R.id.ivDialogUserInsertionHead;
      ImageView ivDialogUserInsertionHead = rootView.findViewById(id);
      if (ivDialogUserInsertionHead == null) {
        break missingId;
      }

      id = R.id.ivDialogUserInsertionInfo;
      TextView ivDialogUserInsertionInfo = rootView.findViewById(id);
      if (ivDialogUserInsertionInfo == null) {
        break missingId;
      }

      id = R.id.ivDialogUserInsertionTiktokNum;
      TextView ivDialogUserInsertionTiktokNum = rootView.findViewById(id);
      if (ivDialogUserInsertionTiktokNum == null) {
        break missingId;
      }

      id = R.id.ivDialogUserInsertionTitle;
      TextView ivDialogUserInsertionTitle = rootView.findViewById(id);
      if (ivDialogUserInsertionTitle == null) {
        break missingId;
      }

      id = R.id.ivInsertionUpdate;
      ImageView ivInsertionUpdate = rootView.findViewById(id);
      if (ivInsertionUpdate == null) {
        break missingId;
      }

      id = R.id.llDialogLoadingContainer;
      LinearLayout llDialogLoadingContainer = rootView.findViewById(id);
      if (llDialogLoadingContainer == null) {
        break missingId;
      }

      id = R.id.llDialogMistakeContainer;
      LinearLayout llDialogMistakeContainer = rootView.findViewById(id);
      if (llDialogMistakeContainer == null) {
        break missingId;
      }

      // A FrameLayout lookup placed between LinearLayout lookups; a wrong type under this ID
      // throws ClassCastException rather than breaking to the error path.
      id = R.id.llDialogUserContainer;
      FrameLayout llDialogUserContainer = rootView.findViewById(id);
      if (llDialogUserContainer == null) {
        break missingId;
      }

      id = R.id.tvDialogLoadingMessage;
      TextView tvDialogLoadingMessage = rootView.findViewById(id);
      if (tvDialogLoadingMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogMistakeMessage;
      TextView tvDialogMistakeMessage = rootView.findViewById(id);
      if (tvDialogMistakeMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogUserInsertionAgainConfirm;
      TextView tvDialogUserInsertionAgainConfirm = rootView.findViewById(id);
      if (tvDialogUserInsertionAgainConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogUserInsertionConfirm;
      TextView tvDialogUserInsertionConfirm = rootView.findViewById(id);
      if (tvDialogUserInsertionConfirm == null) {
        break missingId;
      }

      // Cast to LinearLayout; the null check below catches only an absent view, not a view of the
      // wrong type.
      id = R.id.tvDialogUserInsertionContainer;
      LinearLayout tvDialogUserInsertionContainer = rootView.findViewById(id);
      if (tvDialogUserInsertionContainer == null) {
        break missingId;
      }

      id = R.id.tvDialogUserInsertionHint1;
      TextView tvDialogUserInsertionHint1 = rootView.findViewById(id);
      if (tvDialogUserInsertionHint1 == null) {
        break missingId;
      }

      id = R.id.tvDialogUserInsertionHint2;
      TextView tvDialogUserInsertionHint2 = rootView.findViewById(id);
      if (tvDialogUserInsertionHint2 == null) {
        break missingId;
      }

      id = R.id.tvDialogUserInsertionLookDetails;
      TextView tvDialogUserInsertionLookDetails = rootView.findViewById(id);
      if (tvDialogUserInsertionLookDetails == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root must be a FrameLayout,
      // or this cast throws ClassCastException.
      return new ActivityDialogUserInsertionBinding((FrameLayout) rootView, etDialogUserInsertionEdit,
          ivDialogUserInsertionClear, ivDialogUserInsertionClose, ivDialogUserInsertionHead,
          ivDialogUserInsertionInfo, ivDialogUserInsertionTiktokNum, ivDialogUserInsertionTitle,
          ivInsertionUpdate, llDialogLoadingContainer, llDialogMistakeContainer,
          llDialogUserContainer, tvDialogLoadingMessage, tvDialogMistakeMessage,
          tvDialogUserInsertionAgainConfirm, tvDialogUserInsertionConfirm,
          tvDialogUserInsertionContainer, tvDialogUserInsertionHint1, tvDialogUserInsertionHint2,
          tvDialogUserInsertionLookDetails);
    }
    // getResourceName maps the failed int ID back to its package:id/entryName form, so the message
    // names the view, for example the underscore-style entry when the close view is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
