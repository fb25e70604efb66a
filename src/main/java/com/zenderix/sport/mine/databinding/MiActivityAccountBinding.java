package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

/**
 * Holds the views of mi_activity_account: one row per editable profile field, each with its
 * value view.
 */
public final class MiActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSign;

  private MiActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llSign, @NonNull AppCompatTextView navTitle,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvSign) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.llAddress = llAddress;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llHeader = llHeader;
    this.llNickName = llNickName;
    this.llSign = llSign;
    this.navTitle = navTitle;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityAccountBinding bind(@NonNull View rootView) {
    // Lookups stop at the first id not found, and that id is named in the exception.
    int id;
    missingId: {
      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new MiActivityAccountBinding((ConstraintLayout) rootView, ivUserIcon, llAddress,
          llBirthday, llGender, llHeader, llNickName, llSign, navTitle, tvAddress, tvBirthday,
          tvGender, tvNickName, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
