/*
 * Collects the views of the lo_activity_profit_detail layout into final, typed fields. inflate
 * inflates the layout and optionally attaches it, then bind finds each of the 10 child views by id
 * and builds the object only when all of them are present. Three of the fields are ViewStub
 * references, so the layouts they stand for are not part of the hierarchy until a caller inflates
 * them.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.lottery.R;

public final class LoActivityProfitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final View gapAmount;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRetry;

  /**
   * ViewStub.inflate replaces the stub in its parent with the inflated layout. After that call
   * this field still refers to the detached stub, and calling inflate on it again fails because it
   * has no parent.
   */
  @NonNull
  public final ViewStub vsFee;

  @NonNull
  public final ViewStub vsPlan;

  @NonNull
  public final ViewStub vsWithDraw;

  private LoActivityProfitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull View gapAmount,
      @NonNull LottieAnimationView pbLoading, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRetry, @NonNull ViewStub vsFee, @NonNull ViewStub vsPlan,
      @NonNull ViewStub vsWithDraw) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.gapAmount = gapAmount;
    this.pbLoading = pbLoading;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvName = tvName;
    this.tvRetry = tvRetry;
    this.vsFee = vsFee;
    this.vsPlan = vsPlan;
    this.vsWithDraw = vsWithDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the one-argument form, plus attaching: attachToParent true needs a non-null
   * parent. The root is added before bind runs, so a missing view throws after the root is already
   * in parent.
   */
  @NonNull
  public static LoActivityProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_activity_profit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 10 ids are checked in field order, clDetail first and vsWithDraw last; if vsFee and vsPlan
   * are both absent, the exception names vsFee.
   */
  @NonNull
  public static LoActivityProfitDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.gapAmount;
      View gapAmount = ViewBindings.findChildViewById(rootView, id);
      if (gapAmount == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.vsFee;
      // bind expects the stub itself, so it must run before the stub is inflated; a view with this
      // id that is not a ViewStub fails the cast at this assignment.
      ViewStub vsFee = ViewBindings.findChildViewById(rootView, id);
      if (vsFee == null) {
        break missingId;
      }

      id = R.id.vsPlan;
      ViewStub vsPlan = ViewBindings.findChildViewById(rootView, id);
      if (vsPlan == null) {
        break missingId;
      }

      id = R.id.vsWithDraw;
      ViewStub vsWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (vsWithDraw == null) {
        break missingId;
      }

      // Reached only after all 10 lookups succeed; the root itself must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new LoActivityProfitDetailBinding((ConstraintLayout) rootView, clDetail, gapAmount,
          pbLoading, tvAmount, tvBack, tvName, tvRetry, vsFee, vsPlan, vsWithDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
