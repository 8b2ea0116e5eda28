/*
 * Collects fourteen views of the activity_setting layout as final fields beside the LinearLayout
 * root; they mix TextView, ImageView, FrameLayout, RelativeLayout and LinearLayout types with one
 * plain View. Construction runs only through bind: the inflate overloads produce a tree and pass
 * it on, and bind checks each id in field order. The private constructor receives only views
 * already found. A failed lookup surfaces as a NullPointerException carrying the resource name of
 * that id.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button; bind casts to TextView, so any TextView subclass in the layout fits.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RelativeLayout flSettingAboutUs;

  @NonNull
  public final FrameLayout flSettingChangePassword;

  @NonNull
  public final FrameLayout flSettingChangePhone;

  @NonNull
  public final FrameLayout flSettingChangeWechat;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final ImageView ivSettingUserHead;

  /**
   * A TextView, unlike the ImageView fields beside it; bind casts it to TextView.
   */
  @NonNull
  public final TextView ivSettingUserName;

  @NonNull
  public final LinearLayout llSettingChange;

  @NonNull
  public final LinearLayout llSettingServiceSwitch;

  @NonNull
  public final TextView tvSettingServiceName;

  @NonNull
  public final TextView tvUserSettingAbout;

  @NonNull
  public final FrameLayout updateNoneRedPoint;

  /**
   * Held as a plain View, so the layout can use any view class here and bind needs no cast for it.
   */
  @NonNull
  public final View vSettingServiceSwitchLine;

  /**
   * Stores the references as given; because it is private, each instance comes from bind and no
   * field is null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull RelativeLayout flSettingAboutUs, @NonNull FrameLayout flSettingChangePassword,
      @NonNull FrameLayout flSettingChangePhone, @NonNull FrameLayout flSettingChangeWechat,
      @NonNull ImageView ivSettingBack, @NonNull ImageView ivSettingUserHead,
      @NonNull TextView ivSettingUserName, @NonNull LinearLayout llSettingChange,
      @NonNull LinearLayout llSettingServiceSwitch, @NonNull TextView tvSettingServiceName,
      @NonNull TextView tvUserSettingAbout, @NonNull FrameLayout updateNoneRedPoint,
      @NonNull View vSettingServiceSwitchLine) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.flSettingAboutUs = flSettingAboutUs;
    this.flSettingChangePassword = flSettingChangePassword;
    this.flSettingChangePhone = flSettingChangePhone;
    this.flSettingChangeWechat = flSettingChangeWechat;
    this.ivSettingBack = ivSettingBack;
    this.ivSettingUserHead = ivSettingUserHead;
    this.ivSettingUserName = ivSettingUserName;
    this.llSettingChange = llSettingChange;
    this.llSettingServiceSwitch = llSettingServiceSwitch;
    this.tvSettingServiceName = tvSettingServiceName;
    this.tvUserSettingAbout = tvUserSettingAbout;
    this.updateNoneRedPoint = updateNoneRedPoint;
    this.vSettingServiceSwitchLine = vSettingServiceSwitchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through addView, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fourteen find-and-check steps inside a labeled block, and any null jumps past the
   * constructor call to the throw. A view of an unexpected class fails earlier, with
   * ClassCastException at its cast.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: when btnLogout is present but flSettingAboutUs is not, id is
      // R.id.flSettingAboutUs at the break, and the exception message names it.
      id = R.id.btnLogout;
      TextView btnLogout = (TextView) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.flSettingAboutUs;
      RelativeLayout flSettingAboutUs = (RelativeLayout) rootView.findViewById(id);
      if (flSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.flSettingChangePassword;
      FrameLayout flSettingChangePassword = (FrameLayout) rootView.findViewById(id);
      if (flSettingChangePassword == null) {
        break missingId;
      }

      id = R.id.flSettingChangePhone;
      FrameLayout flSettingChangePhone = (FrameLayout) rootView.findViewById(id);
      if (flSettingChangePhone == null) {
        break missingId;
      }

      id = R.id.flSettingChangeWechat;
      FrameLayout flSettingChangeWechat = (FrameLayout) rootView.findViewById(id);
      if (flSettingChangeWechat == null) {
        break missingId;
      }

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = (ImageView) rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.ivSettingUserHead;
      ImageView ivSettingUserHead = (ImageView) rootView.findViewById(id);
      if (ivSettingUserHead == null) {
        break missingId;
      }

      id = R.id.ivSettingUserName;
      TextView ivSettingUserName = (TextView) rootView.findViewById(id);
      if (ivSettingUserName == null) {
        break missingId;
      }

      id = R.id.llSettingChange;
      LinearLayout llSettingChange = (LinearLayout) rootView.findViewById(id);
      if (llSettingChange == null) {
        break missingId;
      }

      id = R.id.llSettingServiceSwitch;
      LinearLayout llSettingServiceSwitch = (LinearLayout) rootView.findViewById(id);
      if (llSettingServiceSwitch == null) {
        break missingId;
      }

      id = R.id.tvSettingServiceName;
      TextView tvSettingServiceName = (TextView) rootView.findViewById(id);
      if (tvSettingServiceName == null) {
        break missingId;
      }

      id = R.id.tvUserSettingAbout;
      TextView tvUserSettingAbout = (TextView) rootView.findViewById(id);
      if (tvUserSettingAbout == null) {
        break missingId;
      }

      id = R.id.updateNoneRedPoint;
      FrameLayout updateNoneRedPoint = (FrameLayout) rootView.findViewById(id);
      if (updateNoneRedPoint == null) {
        break missingId;
      }

      id = R.id.vSettingServiceSwitchLine;
      // No cast, because findViewById already returns View; this step can fail only by returning
      // null.
      View vSettingServiceSwitchLine = rootView.findViewById(id);
      if (vSettingServiceSwitchLine == null) {
        break missingId;
      }

      // Every field has been found; only the root cast can still fail, if the top view is not a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, flSettingAboutUs,
          flSettingChangePassword, flSettingChangePhone, flSettingChangeWechat, ivSettingBack,
          ivSettingUserHead, ivSettingUserName, llSettingChange, llSettingServiceSwitch,
          tvSettingServiceName, tvUserSettingAbout, updateNoneRedPoint, vSettingServiceSwitchLine);
    }
    // Resolves id to its name for the message, since the int value alone would not show which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
