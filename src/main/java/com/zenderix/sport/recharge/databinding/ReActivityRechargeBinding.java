package com.zenderix.sport.recharge.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.recharge.R;

/**
 * Views of the recharge screen: balance, preset amounts, custom amount and the agreements.
 */
public final class ReActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etRecharge;

  @NonNull
  public final GridLayoutView glRechargeItem;

  @NonNull
  public final AppCompatTextView navBack;

  @NonNull
  public final LottieAnimationView pbItem;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBuyDoc;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final AppCompatTextView tvDetailed;

  @NonNull
  public final AppCompatTextView tvPolicyDoc;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvRetry;

  private ReActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etRecharge, @NonNull GridLayoutView glRechargeItem,
      @NonNull AppCompatTextView navBack, @NonNull LottieAnimationView pbItem,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBuyDoc,
      @NonNull AppCompatTextView tvContactService, @NonNull AppCompatTextView tvDetailed,
      @NonNull AppCompatTextView tvPolicyDoc, @NonNull AppCompatTextView tvRecharge,
      @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.etRecharge = etRecharge;
    this.glRechargeItem = glRechargeItem;
    this.navBack = navBack;
    this.pbItem = pbItem;
    this.tvBalance = tvBalance;
    this.tvBuyDoc = tvBuyDoc;
    this.tvContactService = tvContactService;
    this.tvDetailed = tvDetailed;
    this.tvPolicyDoc = tvPolicyDoc;
    this.tvRecharge = tvRecharge;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_activity_recharge, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.etRecharge;
      AppCompatEditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.glRechargeItem;
      GridLayoutView glRechargeItem = ViewBindings.findChildViewById(rootView, id);
      if (glRechargeItem == null) {
        break missingId;
      }

      id = R.id.navBack;
      AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.pbItem;
      LottieAnimationView pbItem = ViewBindings.findChildViewById(rootView, id);
      if (pbItem == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBuyDoc;
      AppCompatTextView tvBuyDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDoc == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvDetailed;
      AppCompatTextView tvDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tvPolicyDoc;
      AppCompatTextView tvPolicyDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDoc == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      AppCompatTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ReActivityRechargeBinding((ConstraintLayout) rootView, etRecharge, glRechargeItem,
          navBack, pbItem, tvBalance, tvBuyDoc, tvContactService, tvDetailed, tvPolicyDoc,
          tvRecharge, tvRetry);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
