/*
 * Inflates or wraps lo_activity_apply_expert and holds its ConstraintLayout root with thirteen
 * child views as final fields. The two inflate overloads differ only in how the root is parented,
 * and both hand the inflated view to bind. bind walks the ids one at a time in a fixed order,
 * builds the binding only if all of them are found, and otherwise throws with the name of the
 * first id that failed. Each reference stays fixed for the binding's lifetime.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

/**
 * Views of the apply-expert screen: the intro panel, the three-step indicator and the container
 * of the step fragments.
 */
public final class LoActivityApplyExpertBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id below the root. It is a separate object from rootView
   * even though it shares its type.
   */
  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivApplyTopIcon;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep2Name;

  @NonNull
  public final AppCompatTextView tvStep3;

  @NonNull
  public final AppCompatTextView tvStep3Name;

  /**
   * Plain View, like vProgress2 and vProgress3, so without a cast only View methods are available
   * on it.
   */
  @NonNull
  public final View vProgress1;

  @NonNull
  public final View vProgress2;

  @NonNull
  public final View vProgress3;

  /**
   * Private, so the only caller is bind, after all thirteen lookups have produced non-null views.
   */
  private LoActivityApplyExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApply, @NonNull ConstraintLayout clStep,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivApplyTopIcon,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvStep2, @NonNull AppCompatTextView tvStep2Name,
      @NonNull AppCompatTextView tvStep3, @NonNull AppCompatTextView tvStep3Name,
      @NonNull View vProgress1, @NonNull View vProgress2, @NonNull View vProgress3) {
    this.rootView = rootView;
    this.clApply = clApply;
    this.clStep = clStep;
    this.flContent = flContent;
    this.ivApplyTopIcon = ivApplyTopIcon;
    this.tvApply = tvApply;
    this.tvBack = tvBack;
    this.tvStep2 = tvStep2;
    this.tvStep2Name = tvStep2Name;
    this.tvStep3 = tvStep3;
    this.tvStep3Name = tvStep3Name;
    this.vProgress1 = vProgress1;
    this.vProgress2 = vProgress2;
    this.vProgress3 = vProgress3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityApplyExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the caller gets an unattached root whose
    // layout_ attributes are not yet applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityApplyExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is passed only so the root's LayoutParams match that
    // container, and attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.lo_activity_apply_expert, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityApplyExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // The order here fixes which view is named when several are missing. Absent clStep and
      // vProgress3 together report clStep, the earlier lookup.
      id = R.id.clApply;
      ConstraintLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.clStep;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivApplyTopIcon;
      AppCompatImageView ivApplyTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyTopIcon == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      AppCompatTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Name;
      AppCompatTextView tvStep2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Name == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      AppCompatTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Name;
      AppCompatTextView tvStep3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Name == null) {
        break missingId;
      }

      id = R.id.vProgress1;
      View vProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress1 == null) {
        break missingId;
      }

      id = R.id.vProgress2;
      View vProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress2 == null) {
        break missingId;
      }

      id = R.id.vProgress3;
      View vProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (vProgress3 == null) {
        break missingId;
      }

      // All lookups passed. The cast to ConstraintLayout throws ClassCastException if the layout's
      // root is of another type, and since it runs last, missing children are reported first.
      return new LoActivityApplyExpertBinding((ConstraintLayout) rootView, clApply, clStep,
          flContent, ivApplyTopIcon, tvApply, tvBack, tvStep2, tvStep2Name, tvStep3, tvStep3Name,
          vProgress1, vProgress2, vProgress3);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to getResourceName's package:type/name form
    // of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
