/*
 * Wraps the mi_item_banner_mine layout, whose root view is itself the only bound image, so binding
 * needs no child lookup.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.mine.R;

public final class MiItemBannerMineBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView mineBannerImage;

  private MiItemBannerMineBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView mineBannerImage) {
    this.rootView = rootView;
    this.mineBannerImage = mineBannerImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemBannerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemBannerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_item_banner_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemBannerMineBinding bind(@NonNull View rootView) {
    // No lookup exists here that could fail on a null root, so the null check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself, so this field and rootView refer to the same object. A
    // root of any other class throws ClassCastException here.
    AppCompatImageView mineBannerImage = (AppCompatImageView) rootView;

    return new MiItemBannerMineBinding((AppCompatImageView) rootView, mineBannerImage);
  }
}
