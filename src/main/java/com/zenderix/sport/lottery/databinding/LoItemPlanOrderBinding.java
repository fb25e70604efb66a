/*
 * Binds the lo_item_plan_order layout to nine typed child references held under a ConstraintLayout
 * root. Callers can inflate a fresh copy through the inflate overloads or wrap an already inflated
 * view with bind. Both paths end in bind, which resolves each required id in order and builds the
 * instance only if all of them resolve. A missing id stops the lookup at once and becomes a
 * NullPointerException naming that id.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemPlanOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space gapBottom;

  @NonNull
  public final AppCompatTextView tvBuyName;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderState;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvPreferential;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final View vBg;

  /**
   * Reachable only from bind, so every field is known to be non-null once an instance exists.
   */
  private LoItemPlanOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Space gapBottom,
      @NonNull AppCompatTextView tvBuyName, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOrderState, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvPlanTitle, @NonNull AppCompatTextView tvPreferential,
      @NonNull AppCompatTextView tvPrice, @NonNull View vBg) {
    this.rootView = rootView;
    this.gapBottom = gapBottom;
    this.tvBuyName = tvBuyName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemPlanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemPlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root. Passing true would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.lo_item_plan_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemPlanOrderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block that serves as the single exit for failures: each break jumps past the
    // return to the throw below.
    missingId: {
      id = R.id.gapBottom;
      // Searches the views inside rootView. If rootView is not a ViewGroup, nothing is found and
      // gapBottom is reported as missing.
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

      id = R.id.tvBuyName;
      AppCompatTextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      AppCompatTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      AppCompatTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      AppCompatTextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new LoItemPlanOrderBinding((ConstraintLayout) rootView, gapBottom, tvBuyName,
          tvOrderNum, tvOrderState, tvOrderTime, tvPlanTitle, tvPreferential, tvPrice, vBg);
    }
    // Example: a missing tvPreferential leaves id at R.id.tvPreferential, so the message ends in
    // id/tvPreferential.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
