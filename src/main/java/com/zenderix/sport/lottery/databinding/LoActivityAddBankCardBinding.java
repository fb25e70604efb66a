/*
 * Inflates or wraps lo_activity_add_bank_card and exposes its ConstraintLayout root plus nine
 * child views as final fields. Both inflate overloads lead to bind, which resolves the children by
 * id in declaration order. It stops at the first missing one with a NullPointerException that
 * names it. No field changes after bind returns, and each one refers to a view inside the tree
 * whose root getRoot returns.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.lottery.R;

/**
 * Views of the add-bank-card screen: payee name with its loading and error states, the chosen
 * bank and the card number input.
 */
public final class LoActivityAddBankCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final AppCompatEditText etCardNum;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final AppCompatImageView ivNameAlert;

  @NonNull
  public final AppCompatTextView navBack;

  /**
   * Its type is Lottie's LottieAnimationView, so the lookup relies on the layout declaring that
   * class for this id.
   */
  @NonNull
  public final LottieAnimationView pbWithdraw;

  @NonNull
  public final AppCompatTextView tvAddCard;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvSelectBank;

  /**
   * Private, so instances come only from bind, which passes in views it has already found.
   */
  private LoActivityAddBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCardNum, @NonNull AppCompatImageView ivBank,
      @NonNull AppCompatImageView ivNameAlert, @NonNull AppCompatTextView navBack,
      @NonNull LottieAnimationView pbWithdraw, @NonNull AppCompatTextView tvAddCard,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvSelectBank) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.ivBank = ivBank;
    this.ivNameAlert = ivNameAlert;
    this.navBack = navBack;
    this.pbWithdraw = pbWithdraw;
    this.tvAddCard = tvAddCard;
    this.tvError = tvError;
    this.tvRealName = tvRealName;
    this.tvSelectBank = tvSelectBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached. Its own
    // layout_ attributes yield no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only lends LayoutParams here, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.lo_activity_add_bank_card, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // Lookup order decides which view is named when several are absent. If both etCardNum and
      // tvError are missing, only etCardNum is reported.
      id = R.id.etCardNum;
      AppCompatEditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.ivBank;
      AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivNameAlert;
      AppCompatImageView ivNameAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivNameAlert == null) {
        break missingId;
      }

      id = R.id.navBack;
      AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.pbWithdraw;
      LottieAnimationView pbWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      AppCompatTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      AppCompatTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvSelectBank;
      AppCompatTextView tvSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBank == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new LoActivityAddBankCardBinding((ConstraintLayout) rootView, etCardNum, ivBank,
          ivNameAlert, navBack, pbWithdraw, tvAddCard, tvError, tvRealName, tvSelectBank);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than an inflation exception, and its
    // message ends with the id's package:type/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
