/*
 * Binds the lo_ui_apply_expert_step2 layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up two AppCompatEditText and eleven
 * AppCompatTextView children by id and stores them in public final fields. bind stops with a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * set. Callers use getRoot to place the tree and use the fields to read or change the individual
 * views.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoUiApplyExpertStep2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etIntroduce;

  @NonNull
  public final AppCompatEditText etPlanTest;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvApplySubmit;

  @NonNull
  public final AppCompatTextView tvBasketball;

  @NonNull
  public final AppCompatTextView tvFootball;

  @NonNull
  public final AppCompatTextView tvLabelGoodAt;

  @NonNull
  public final AppCompatTextView tvLabelPlanTest;

  @NonNull
  public final AppCompatTextView tvLabelSelf;

  @NonNull
  public final AppCompatTextView tvMineCount;

  @NonNull
  public final AppCompatTextView tvPlanTestCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it
   * null.
   */
  private LoUiApplyExpertStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etIntroduce, @NonNull AppCompatEditText etPlanTest,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvApplySubmit,
      @NonNull AppCompatTextView tvBasketball, @NonNull AppCompatTextView tvFootball,
      @NonNull AppCompatTextView tvLabelGoodAt, @NonNull AppCompatTextView tvLabelPlanTest,
      @NonNull AppCompatTextView tvLabelSelf, @NonNull AppCompatTextView tvMineCount,
      @NonNull AppCompatTextView tvPlanTestCount) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.etPlanTest = etPlanTest;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvAll = tvAll;
    this.tvApplySubmit = tvApplySubmit;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.tvLabelGoodAt = tvLabelGoodAt;
    this.tvLabelPlanTest = tvLabelPlanTest;
    this.tvLabelSelf = tvLabelSelf;
    this.tvMineCount = tvMineCount;
    this.tvPlanTestCount = tvPlanTestCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LoUiApplyExpertStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it.
   * Attaching is done by addView, so the returned binding always wraps the layout root and never
   * the parent. When attachToParent is true, parent must not be null, since addView is called on
   * it.
   */
  @NonNull
  public static LoUiApplyExpertStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_ui_apply_expert_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first miss. For example, if etIntroduce
   * is found but etPlanTest is not, id still holds R.id.etPlanTest when the block is left, and the
   * exception message names that resource.
   */
  @NonNull
  public static LoUiApplyExpertStep2Binding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.etIntroduce;
      AppCompatEditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.etPlanTest;
      AppCompatEditText etPlanTest = ViewBindings.findChildViewById(rootView, id);
      if (etPlanTest == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvApplySubmit;
      AppCompatTextView tvApplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySubmit == null) {
        break missingId;
      }

      id = R.id.tvBasketball;
      AppCompatTextView tvBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketball == null) {
        break missingId;
      }

      id = R.id.tvFootball;
      AppCompatTextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.tvLabelGoodAt;
      AppCompatTextView tvLabelGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGoodAt == null) {
        break missingId;
      }

      id = R.id.tvLabelPlanTest;
      AppCompatTextView tvLabelPlanTest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlanTest == null) {
        break missingId;
      }

      id = R.id.tvLabelSelf;
      AppCompatTextView tvLabelSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelf == null) {
        break missingId;
      }

      id = R.id.tvMineCount;
      AppCompatTextView tvMineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCount == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirteen children were found.
      id = R.id.tvPlanTestCount;
      AppCompatTextView tvPlanTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTestCount == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root of another type raises
      // ClassCastException here instead of the missing-view exception.
      return new LoUiApplyExpertStep2Binding((ConstraintLayout) rootView, etIntroduce, etPlanTest,
          tvAgree, tvAgreement, tvAll, tvApplySubmit, tvBasketball, tvFootball, tvLabelGoodAt,
          tvLabelPlanTest, tvLabelSelf, tvMineCount, tvPlanTestCount);
    }
    // Turns the numeric id into its full resource name, so the message says which view is absent
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
