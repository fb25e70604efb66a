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

import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.mine.R;

/**
 * Holds the views of mi_view_user_home_header, included in the user home page. icFocusButton is
 * the included follow button, bound through its own binding.
 */
public final class MiViewUserHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btEditInfo;

  @NonNull
  public final FoCommonFocusButtonBinding icFocusButton;

  @NonNull
  public final AppCompatImageView ivUserBg;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvFocusCount;

  @NonNull
  public final AppCompatTextView tvJoinDay;

  @NonNull
  public final AppCompatTextView tvLabelFans;

  @NonNull
  public final AppCompatTextView tvLabelFocus;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvUserName;

  private MiViewUserHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btEditInfo, @NonNull FoCommonFocusButtonBinding icFocusButton,
      @NonNull AppCompatImageView ivUserBg, @NonNull AppCompatImageView ivUserIcon,
      @NonNull AppCompatTextView tvFansCount, @NonNull AppCompatTextView tvFocusCount,
      @NonNull AppCompatTextView tvJoinDay, @NonNull AppCompatTextView tvLabelFans,
      @NonNull AppCompatTextView tvLabelFocus, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvSignature, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btEditInfo = btEditInfo;
    this.icFocusButton = icFocusButton;
    this.ivUserBg = ivUserBg;
    this.ivUserIcon = ivUserIcon;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvJoinDay = tvJoinDay;
    this.tvLabelFans = tvLabelFans;
    this.tvLabelFocus = tvLabelFocus;
    this.tvLikeCount = tvLikeCount;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiViewUserHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiViewUserHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_view_user_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiViewUserHomeHeaderBinding bind(@NonNull View rootView) {
    // Lookups stop at the first id not found, and that id is named in the exception.
    int id;
    missingId: {
      id = R.id.btEditInfo;
      AppCompatTextView btEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (btEditInfo == null) {
        break missingId;
      }

      id = R.id.icFocusButton;
      View icFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (icFocusButton == null) {
        break missingId;
      }
      FoCommonFocusButtonBinding bindicFocusButton = FoCommonFocusButtonBinding.bind(icFocusButton);

      id = R.id.ivUserBg;
      AppCompatImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFocusCount;
      AppCompatTextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tvJoinDay;
      AppCompatTextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tvLabelFans;
      AppCompatTextView tvLabelFans = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFans == null) {
        break missingId;
      }

      id = R.id.tvLabelFocus;
      AppCompatTextView tvLabelFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFocus == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MiViewUserHomeHeaderBinding((ConstraintLayout) rootView, btEditInfo,
          bindicFocusButton, ivUserBg, ivUserIcon, tvFansCount, tvFocusCount, tvJoinDay,
          tvLabelFans, tvLabelFocus, tvLikeCount, tvSignature, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
