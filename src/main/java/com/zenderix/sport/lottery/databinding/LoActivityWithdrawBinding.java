/*
 * Holds typed references to the views of the lo_activity_withdraw layout: a ConstraintLayout root
 * and twenty-three required children, among them an amount input, image views, two LinearLayouts,
 * a FrameLayout, a LottieAnimationView and many text views. inflate builds the tree from that
 * layout and always delegates to bind, which checks every child by id. bind either returns a
 * binding in which each field is non-null or throws, naming the first id that has no view. The
 * object holds nothing but these final references, fixed at construction.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Instances are immutable after bind returns; each public field always refers to the view found
 * for its id at bind time.
 */
public final class LoActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout with its own id, held separately from rootView, which is exposed
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clWithdraw;

  /**
   * The only editable view in the binding; its type must stay AppCompatEditText, or the lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final FrameLayout flBankCard;

  @NonNull
  public final View gapBalance;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llWithdrawCard;

  @NonNull
  public final LottieAnimationView pbWithdraw;

  @NonNull
  public final AppCompatTextView tvApplyWithdraw;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields, so the lookup in bind
   * accepts any TextView for this id.
   */
  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvHintBalance;

  @NonNull
  public final AppCompatTextView tvLabelAmount;

  @NonNull
  public final AppCompatTextView tvLabelBalance;

  @NonNull
  public final AppCompatTextView tvLabelBankCard;

  @NonNull
  public final AppCompatTextView tvRmb;

  @NonNull
  public final AppCompatTextView tvWithDrawAll;

  @NonNull
  public final AppCompatTextView tvWithDrawBalance;

  @NonNull
  public final AppCompatTextView tvWithDrawRules;

  @NonNull
  public final AppCompatTextView tvWithDrawTip;

  /**
   * Takes the twenty-four views in the same order as the fields. Adding a view to the layout means
   * changing this signature, the lookup list in bind, and the constructor call there together;
   * otherwise the class does not compile or the new field is never set.
   */
  private LoActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWithdraw, @NonNull AppCompatEditText etAmount,
      @NonNull FrameLayout flBankCard, @NonNull View gapBalance,
      @NonNull AppCompatImageView ivBank, @NonNull AppCompatImageView ivClearInput,
      @NonNull LinearLayout llAddCard, @NonNull LinearLayout llWithdrawCard,
      @NonNull LottieAnimationView pbWithdraw, @NonNull AppCompatTextView tvApplyWithdraw,
      @NonNull AppCompatTextView tvBack, @NonNull TextView tvCardNumber,
      @NonNull AppCompatTextView tvContactService, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvHintBalance, @NonNull AppCompatTextView tvLabelAmount,
      @NonNull AppCompatTextView tvLabelBalance, @NonNull AppCompatTextView tvLabelBankCard,
      @NonNull AppCompatTextView tvRmb, @NonNull AppCompatTextView tvWithDrawAll,
      @NonNull AppCompatTextView tvWithDrawBalance, @NonNull AppCompatTextView tvWithDrawRules,
      @NonNull AppCompatTextView tvWithDrawTip) {
    this.rootView = rootView;
    this.clWithdraw = clWithdraw;
    this.etAmount = etAmount;
    this.flBankCard = flBankCard;
    this.gapBalance = gapBalance;
    this.ivBank = ivBank;
    this.ivClearInput = ivClearInput;
    this.llAddCard = llAddCard;
    this.llWithdrawCard = llWithdrawCard;
    this.pbWithdraw = pbWithdraw;
    this.tvApplyWithdraw = tvApplyWithdraw;
    this.tvBack = tvBack;
    this.tvCardNumber = tvCardNumber;
    this.tvContactService = tvContactService;
    this.tvError = tvError;
    this.tvHintBalance = tvHintBalance;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelBalance = tvLabelBalance;
    this.tvLabelBankCard = tvLabelBankCard;
    this.tvRmb = tvRmb;
    this.tvWithDrawAll = tvWithDrawAll;
    this.tvWithDrawBalance = tvWithDrawBalance;
    this.tvWithDrawRules = tvWithDrawRules;
    this.tvWithDrawTip = tvWithDrawTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; adding the
    // view is done by the explicit addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lo_activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a view throws after
    // addView has already added the root to parent.
    return bind(root);
  }

  @NonNull
  public static LoActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Twenty-three lookups run in alphabetical field order, and the first null stops the rest. For
    // example, a layout lacking both etAmount and tvRmb reports etAmount, and tvRmb is never
    // checked.
    missingId: {
      id = R.id.clWithdraw;
      ConstraintLayout clWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // The generic lookup casts on assignment, so a view with this id but another class fails
      // here with ClassCastException rather than with the missing-view message.
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.flBankCard;
      FrameLayout flBankCard = ViewBindings.findChildViewById(rootView, id);
      if (flBankCard == null) {
        break missingId;
      }

      id = R.id.gapBalance;
      View gapBalance = ViewBindings.findChildViewById(rootView, id);
      if (gapBalance == null) {
        break missingId;
      }

      id = R.id.ivBank;
      AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.llAddCard;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.llWithdrawCard;
      LinearLayout llWithdrawCard = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCard == null) {
        break missingId;
      }

      id = R.id.pbWithdraw;
      LottieAnimationView pbWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdraw == null) {
        break missingId;
      }

      id = R.id.tvApplyWithdraw;
      AppCompatTextView tvApplyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWithdraw == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      // A TextView lookup, so an AppCompatTextView under this id is also accepted.
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHintBalance;
      AppCompatTextView tvHintBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      AppCompatTextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelBalance;
      AppCompatTextView tvLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelBankCard;
      AppCompatTextView tvLabelBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBankCard == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      AppCompatTextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvWithDrawAll;
      AppCompatTextView tvWithDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawAll == null) {
        break missingId;
      }

      id = R.id.tvWithDrawBalance;
      AppCompatTextView tvWithDrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawBalance == null) {
        break missingId;
      }

      id = R.id.tvWithDrawRules;
      AppCompatTextView tvWithDrawRules = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawRules == null) {
        break missingId;
      }

      id = R.id.tvWithDrawTip;
      AppCompatTextView tvWithDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawTip == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups are non-null. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LoActivityWithdrawBinding((ConstraintLayout) rootView, clWithdraw, etAmount,
          flBankCard, gapBalance, ivBank, ivClearInput, llAddCard, llWithdrawCard, pbWithdraw,
          tvApplyWithdraw, tvBack, tvCardNumber, tvContactService, tvError, tvHintBalance,
          tvLabelAmount, tvLabelBalance, tvLabelBankCard, tvRmb, tvWithDrawAll, tvWithDrawBalance,
          tvWithDrawRules, tvWithDrawTip);
    }
    // Only a break leads here, leaving id set to the first lookup that returned null;
    // getResourceName turns it into a name of the form <package>:id/<entry> for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
