/*
 * Holds typed references to the views of the lo_activity_withdraw_success layout, so callers need
 * no lookups of their own. Both inflate overloads build the tree from that layout and pass its top
 * view to bind. bind fetches each required child by id and throws on the first one that is absent;
 * otherwise it passes all of them to the private constructor. As a result, every public field of a
 * returned instance is non-null, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

/**
 * Every field is final and set once in the constructor, so an instance describes one inflated tree
 * for its whole life.
 */
public final class LoActivityWithdrawSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which meets the ViewBinding contract by returning this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gapAmount;

  @NonNull
  public final View gapCard;

  @NonNull
  public final View gapFee;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvLabelAmount;

  @NonNull
  public final AppCompatTextView tvLabelCard;

  @NonNull
  public final AppCompatTextView tvLabelFee;

  @NonNull
  public final AppCompatTextView tvWithDrawSuccess;

  @NonNull
  public final AppCompatTextView tvWithDrawSuccessTip;

  /**
   * Private, so bind is the only way to get an instance. Parameters follow the lookup order in
   * bind, and most neighbours share a type, so a swapped pair would still compile yet bind fields
   * to the wrong views.
   */
  private LoActivityWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gapAmount, @NonNull View gapCard, @NonNull View gapFee,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvCard, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvFinish, @NonNull AppCompatTextView tvLabelAmount,
      @NonNull AppCompatTextView tvLabelCard, @NonNull AppCompatTextView tvLabelFee,
      @NonNull AppCompatTextView tvWithDrawSuccess,
      @NonNull AppCompatTextView tvWithDrawSuccessTip) {
    this.rootView = rootView;
    this.gapAmount = gapAmount;
    this.gapCard = gapCard;
    this.gapFee = gapFee;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvCard = tvCard;
    this.tvFee = tvFee;
    this.tvFinish = tvFinish;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelCard = tvLabelCard;
    this.tvLabelFee = tvLabelFee;
    this.tvWithDrawSuccess = tvWithDrawSuccess;
    this.tvWithDrawSuccessTip = tvWithDrawSuccessTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached anywhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the new view, so
    // attaching is always off here and done by hand below. The parent is still passed so the
    // inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.lo_activity_withdraw_success, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, leaving id set to the
    // failing resource. Lookups run in the order written, so if tvBack and tvFee were both absent,
    // only tvBack would be named.
    missingId: {
      id = R.id.gapAmount;
      View gapAmount = ViewBindings.findChildViewById(rootView, id);
      if (gapAmount == null) {
        break missingId;
      }

      id = R.id.gapCard;
      View gapCard = ViewBindings.findChildViewById(rootView, id);
      if (gapCard == null) {
        break missingId;
      }

      id = R.id.gapFee;
      View gapFee = ViewBindings.findChildViewById(rootView, id);
      if (gapFee == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // The result type comes from the variable, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException here instead of being reported as missing.
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCard;
      AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvFee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      AppCompatTextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelCard;
      AppCompatTextView tvLabelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCard == null) {
        break missingId;
      }

      id = R.id.tvLabelFee;
      AppCompatTextView tvLabelFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFee == null) {
        break missingId;
      }

      id = R.id.tvWithDrawSuccess;
      AppCompatTextView tvWithDrawSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawSuccess == null) {
        break missingId;
      }

      id = R.id.tvWithDrawSuccessTip;
      AppCompatTextView tvWithDrawSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawSuccessTip == null) {
        break missingId;
      }

      // Assumes the top view is a ConstraintLayout; any other root type throws ClassCastException,
      // and only after all children were found.
      return new LoActivityWithdrawSuccessBinding((ConstraintLayout) rootView, gapAmount, gapCard,
          gapFee, tvAmount, tvBack, tvCard, tvFee, tvFinish, tvLabelAmount, tvLabelCard, tvLabelFee,
          tvWithDrawSuccess, tvWithDrawSuccessTip);
    }
    // Reached only through a break, so id holds the view that was not found; getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
