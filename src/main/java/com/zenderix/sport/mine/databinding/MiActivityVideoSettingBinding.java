/*
 * Holds typed references to the nine required views of the mi_activity_video_setting layout,
 * rooted at a ConstraintLayout. Both inflate methods inflate that layout without attaching during
 * inflation, optionally add the root to a parent, and then call bind. bind looks up each view by
 * id in declaration order, stops at the first one not found and throws a NullPointerException
 * carrying that view's resource name. When all nine are present, it hands them to the private
 * constructor, whose fields never change afterwards.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMuteCheckBox;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView stAllNet;

  @NonNull
  public final AppCompatTextView stNoting;

  @NonNull
  public final AppCompatTextView stWiFiNet;

  @NonNull
  public final AppCompatTextView tvMuteSet;

  @NonNull
  public final AppCompatTextView tvMuteSetTip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMuteMask;

  /**
   * Private so instances come only from bind, which has already rejected any null view.
   */
  private MiActivityVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMuteCheckBox, @NonNull AppCompatTextView navTitle,
      @NonNull AppCompatTextView stAllNet, @NonNull AppCompatTextView stNoting,
      @NonNull AppCompatTextView stWiFiNet, @NonNull AppCompatTextView tvMuteSet,
      @NonNull AppCompatTextView tvMuteSetTip, @NonNull View vLine, @NonNull View vMuteMask) {
    this.rootView = rootView;
    this.ivMuteCheckBox = ivMuteCheckBox;
    this.navTitle = navTitle;
    this.stAllNet = stAllNet;
    this.stNoting = stNoting;
    this.stWiFiNet = stWiFiNet;
    this.tvMuteSet = tvMuteSet;
    this.tvMuteSetTip = tvMuteSetTip;
    this.vLine = vLine;
    this.vMuteMask = vMuteMask;
  }

  /**
   * Returns the ConstraintLayout that bind was given, typed more narrowly than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes from XML have no parent to
    // turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; passing true would return
    // parent instead, and bind would then receive parent rather than this layout's root.
    View root = inflater.inflate(R.layout.mi_activity_video_setting, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind throws, the root is already a child of parent; a
      // null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityVideoSettingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // With all nine views present, id ends as R.id.vMuteMask and is not read again; it only
    // matters after an early break.
    missingId: {
      id = R.id.ivMuteCheckBox;
      AppCompatImageView ivMuteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteCheckBox == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.stAllNet;
      AppCompatTextView stAllNet = ViewBindings.findChildViewById(rootView, id);
      if (stAllNet == null) {
        break missingId;
      }

      id = R.id.stNoting;
      AppCompatTextView stNoting = ViewBindings.findChildViewById(rootView, id);
      if (stNoting == null) {
        break missingId;
      }

      id = R.id.stWiFiNet;
      AppCompatTextView stWiFiNet = ViewBindings.findChildViewById(rootView, id);
      if (stWiFiNet == null) {
        break missingId;
      }

      id = R.id.tvMuteSet;
      AppCompatTextView tvMuteSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteSet == null) {
        break missingId;
      }

      id = R.id.tvMuteSetTip;
      AppCompatTextView tvMuteSetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteSetTip == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vMuteMask;
      View vMuteMask = ViewBindings.findChildViewById(rootView, id);
      if (vMuteMask == null) {
        break missingId;
      }

      // ClassCastException if rootView is any type other than ConstraintLayout.
      return new MiActivityVideoSettingBinding((ConstraintLayout) rootView, ivMuteCheckBox, navTitle,
          stAllNet, stNoting, stWiFiNet, tvMuteSet, tvMuteSetTip, vLine, vMuteMask);
    }
    // For a missing stWiFiNet, the four earlier lookups succeeded, id is R.id.stWiFiNet, and the
    // name resolved here ends with id/stWiFiNet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
