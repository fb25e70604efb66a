/*
 * Holds typed references to the views of the fo_item_focus_user layout: a user icon, a name text,
 * post and fan count texts, a bottom space, and an included focus button that has its own binding.
 * Both inflate overloads end in bind. bind looks up each child under the root in a fixed order and
 * throws as soon as one is absent, so a returned object has every field filled. Callers place the
 * row through getRoot and fill it through the public fields.
 */
package com.zenderix.sport.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.R;

/**
 * All fields are final and set only through the private constructor, and only bind calls that
 * constructor.
 */
public final class FoItemFocusUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoCommonFocusButtonBinding icBarFocusButton;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvPostCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  private FoItemFocusUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoCommonFocusButtonBinding icBarFocusButton,
      @NonNull AppCompatImageView ivUserIcon, @NonNull Space spaceBottom,
      @NonNull AppCompatTextView tvFansCount, @NonNull AppCompatTextView tvPostCount,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.icBarFocusButton = icBarFocusButton;
    this.ivUserIcon = ivUserIcon;
    this.spaceBottom = spaceBottom;
    this.tvFansCount = tvFansCount;
    this.tvPostCount = tvPostCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoItemFocusUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root's layout params are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoItemFocusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params for that parent, while
    // adding it stays a separate step. Because that step calls parent.addView, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fo_item_focus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoItemFocusUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.icBarFocusButton;
      View icBarFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (icBarFocusButton == null) {
        break missingId;
      }
      FoCommonFocusButtonBinding binding_icBarFocusButton = FoCommonFocusButtonBinding.bind(icBarFocusButton);

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvPostCount;
      AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FoItemFocusUserBinding((ConstraintLayout) rootView, binding_icBarFocusButton,
          ivUserIcon, spaceBottom, tvFansCount, tvPostCount, tvUserName);
    }
    // Example: if tvFansCount is absent, id still holds R.id.tvFansCount, and the message ends
    // with its full resource name, of the form package:id/tvFansCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
