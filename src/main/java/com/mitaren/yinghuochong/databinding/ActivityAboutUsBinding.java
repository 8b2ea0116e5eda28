/*
 * Inflates or binds the about-us layout and exposes its back image, version text, update row, hint
 * text and agreement and privacy texts as typed fields. Both inflate overloads end in bind, which
 * looks up each view by id under the given root and builds the binding through the private
 * constructor only when all of them are found.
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
 * Holds the views of the about-us layout. Every field is non-null, because
 * instances come only from bind, which checks each view.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutUsBack;

  @NonNull
  public final TextView ivVersion;

  @NonNull
  public final LinearLayout llAboutUsCheckUpdate;

  @NonNull
  public final TextView tvAboutUsPrivacyPolicy;

  @NonNull
  public final TextView tvAboutUsUpdateHint;

  @NonNull
  public final TextView tvAboutUsUserAgreement;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAboutUsBack,
      @NonNull TextView ivVersion,
      @NonNull LinearLayout llAboutUsCheckUpdate,
      @NonNull TextView tvAboutUsPrivacyPolicy,
      @NonNull TextView tvAboutUsUpdateHint,
      @NonNull TextView tvAboutUsUserAgreement) {
    this.rootView = rootView;
    this.ivAboutUsBack = ivAboutUsBack;
    this.ivVersion = ivVersion;
    this.llAboutUsCheckUpdate = llAboutUsCheckUpdate;
    this.tvAboutUsPrivacyPolicy = tvAboutUsPrivacyPolicy;
    this.tvAboutUsUpdateHint = tvAboutUsUpdateHint;
    this.tvAboutUsUserAgreement = tvAboutUsUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's own layout params from the XML, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params, because false is passed; attaching happens
    // afterwards through addView, and only when requested.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById searches rootView and all its descendants; if llAboutUsCheckUpdate is absent,
    // id still holds R.id.llAboutUsCheckUpdate after the break, and the two later lookups never
    // run.
    missingId: {
      id = R.id.ivAboutUsBack;
      ImageView ivAboutUsBack = rootView.findViewById(id);
      if (ivAboutUsBack == null) {
        break missingId;
      }

      id = R.id.ivVersion;
      TextView ivVersion = rootView.findViewById(id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.llAboutUsCheckUpdate;
      LinearLayout llAboutUsCheckUpdate = rootView.findViewById(id);
      if (llAboutUsCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tvAboutUsPrivacyPolicy;
      TextView tvAboutUsPrivacyPolicy = rootView.findViewById(id);
      if (tvAboutUsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvAboutUsUpdateHint;
      TextView tvAboutUsUpdateHint = rootView.findViewById(id);
      if (tvAboutUsUpdateHint == null) {
        break missingId;
      }

      id = R.id.tvAboutUsUserAgreement;
      TextView tvAboutUsUserAgreement = rootView.findViewById(id);
      if (tvAboutUsUserAgreement == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView,
          ivAboutUsBack, ivVersion, llAboutUsCheckUpdate, tvAboutUsPrivacyPolicy, tvAboutUsUpdateHint, tvAboutUsUserAgreement);
    }
    // getResourceName gives the name in package:id/name form and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
