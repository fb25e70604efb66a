/*
 * Binds layout kl_activity_image_selector, which holds a ViewPager vPager, image views ivBack and
 * ivSelect, text views tvConfirm, tvSelect and tvSelectCount, and two plain views vBSpace and
 * vSelectMaster under a ConstraintLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind checks the eight views one by one
 * in a fixed order. It builds the binding only if every one is found; otherwise it throws with the
 * name of the first missing id.
 */
package com.calnomex.app.album.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.calnomex.app.album.R;

public final class KlActivityImageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSelectCount;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it; the same holds for
   * vSelectMaster.
   */
  @NonNull
  public final View vBSpace;

  @NonNull
  public final ViewPager vPager;

  @NonNull
  public final View vSelectMaster;

  private KlActivityImageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvSelectCount, @NonNull View vBSpace, @NonNull ViewPager vPager,
      @NonNull View vSelectMaster) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.tvConfirm = tvConfirm;
    this.tvSelect = tvSelect;
    this.tvSelectCount = tvSelectCount;
    this.vBSpace = vBSpace;
    this.vPager = vPager;
    this.vSelectMaster = vSelectMaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a non-null parent still shapes the root's layout params,
    // and attaching waits for the check below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.kl_activity_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlActivityImageSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed:
    // if ivBack, ivSelect and tvConfirm are found but tvSelect is not, id is R.id.tvSelect and the
    // later four lookups never run.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      AppCompatTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.vBSpace;
      View vBSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBSpace == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.vSelectMaster;
      View vSelectMaster = ViewBindings.findChildViewById(rootView, id);
      if (vSelectMaster == null) {
        break missingId;
      }

      // Casting the root means bind throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new KlActivityImageSelectorBinding((ConstraintLayout) rootView, ivBack, ivSelect,
          tvConfirm, tvSelect, tvSelectCount, vBSpace, vPager, vSelectMaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
