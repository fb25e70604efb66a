/*
 * Binds the lo_view_profit_withdraw layout to typed fields. inflate turns the layout resource into
 * a view tree, then bind looks up thirty-one children by id under that root and hands them to the
 * private constructor. Every child is required: the first one not found ends the lookup, and bind
 * throws a NullPointerException naming that id's resource. The root must be a ConstraintLayout,
 * because bind casts to it. The fields are final and never re-queried, so they keep pointing at
 * the views found at bind time.
 */
package com.zenderix.sport.lottery.databinding;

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

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.widget.VerticalProgress;

/**
 * The class is final and its constructor is private, so instances come only from inflate or bind.
 */
public final class LoViewProfitWithdrawBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, not a child found by id, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted. Each typed field below needs
   * its id to resolve to a view of that exact class.
   */
  @NonNull
  public final View gapStep;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  /**
   * A nested ConstraintLayout distinct from the root; bind finds it by id like any leaf view
   * instead of treating it as the root.
   */
  @NonNull
  public final ConstraintLayout llStep;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvLabelAmount;

  @NonNull
  public final AppCompatTextView tvLabelCreateTime;

  @NonNull
  public final AppCompatTextView tvLabelFee;

  @NonNull
  public final AppCompatTextView tvLabelFinishTime;

  @NonNull
  public final AppCompatTextView tvLabelNumber;

  @NonNull
  public final AppCompatTextView tvLabelProfit;

  @NonNull
  public final AppCompatTextView tvLabelState;

  @NonNull
  public final AppCompatTextView tvLabelType;

  @NonNull
  public final AppCompatTextView tvProfitType;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep1Time;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep2Time;

  @NonNull
  public final AppCompatTextView tvStep3;

  @NonNull
  public final AppCompatTextView tvStep3Time;

  @NonNull
  public final AppCompatTextView tvWithDrawNum;

  @NonNull
  public final AppCompatTextView tvWithDrawTip;

  /**
   * Declared with the app's own VerticalProgress class, so the layout must use that class for this
   * id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VerticalProgress vpStep1;

  @NonNull
  public final VerticalProgress vpStep2;

  /**
   * Only stores references. All lookup and validation happen in bind, which is the only caller.
   */
  private LoViewProfitWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View gapStep,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep2,
      @NonNull AppCompatImageView ivStep3, @NonNull ConstraintLayout llStep,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvContactService, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvLabelAmount,
      @NonNull AppCompatTextView tvLabelCreateTime, @NonNull AppCompatTextView tvLabelFee,
      @NonNull AppCompatTextView tvLabelFinishTime, @NonNull AppCompatTextView tvLabelNumber,
      @NonNull AppCompatTextView tvLabelProfit, @NonNull AppCompatTextView tvLabelState,
      @NonNull AppCompatTextView tvLabelType, @NonNull AppCompatTextView tvProfitType,
      @NonNull AppCompatTextView tvStep1, @NonNull AppCompatTextView tvStep1Time,
      @NonNull AppCompatTextView tvStep2, @NonNull AppCompatTextView tvStep2Time,
      @NonNull AppCompatTextView tvStep3, @NonNull AppCompatTextView tvStep3Time,
      @NonNull AppCompatTextView tvWithDrawNum, @NonNull AppCompatTextView tvWithDrawTip,
      @NonNull VerticalProgress vpStep1, @NonNull VerticalProgress vpStep2) {
    this.rootView = rootView;
    this.gapStep = gapStep;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llStep = llStep;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvContactService = tvContactService;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvFee = tvFee;
    this.tvFinishTime = tvFinishTime;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelCreateTime = tvLabelCreateTime;
    this.tvLabelFee = tvLabelFee;
    this.tvLabelFinishTime = tvLabelFinishTime;
    this.tvLabelNumber = tvLabelNumber;
    this.tvLabelProfit = tvLabelProfit;
    this.tvLabelState = tvLabelState;
    this.tvLabelType = tvLabelType;
    this.tvProfitType = tvProfitType;
    this.tvStep1 = tvStep1;
    this.tvStep1Time = tvStep1Time;
    this.tvStep2 = tvStep2;
    this.tvStep2Time = tvStep2Time;
    this.tvStep3 = tvStep3;
    this.tvStep3Time = tvStep3Time;
    this.tvWithDrawNum = tvWithDrawNum;
    this.tvWithDrawTip = tvWithDrawTip;
    this.vpStep1 = vpStep1;
    this.vpStep2 = vpStep2;
  }

  /**
   * Returns the ConstraintLayout that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not resolved
   * against any container, and the caller must add the root to one.
   */
  @NonNull
  public static LoViewProfitWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout attributes resolve against it;
   * attaching is done by hand afterwards. When attachToParent is true the parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static LoViewProfitWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. With true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.lo_view_profit_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each step stores its id in id before calling findChildViewById, so a break leaves id naming
   * the view that was absent. Lookups run in field order: if both tvCopy and tvFee are absent, the
   * message names tvCopy because it is checked first.
   */
  @NonNull
  public static LoViewProfitWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed check jump to the single throw below instead of
    // repeating it thirty-one times. Control can only fall out of the block by a break, because
    // its last statement returns.
    missingId: {
      id = R.id.gapStep;
      // findChildViewById searches the views beneath rootView rather than rootView itself, so an
      // id placed on the root cannot satisfy these checks.
      View gapStep = ViewBindings.findChildViewById(rootView, id);
      if (gapStep == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      // Typed lookups cast on assignment. A view with this id but of another class throws
      // ClassCastException here rather than the missing-view exception.
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.llStep;
      ConstraintLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      AppCompatTextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelCreateTime;
      AppCompatTextView tvLabelCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCreateTime == null) {
        break missingId;
      }

      id = R.id.tvLabelFee;
      AppCompatTextView tvLabelFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFee == null) {
        break missingId;
      }

      id = R.id.tvLabelFinishTime;
      AppCompatTextView tvLabelFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFinishTime == null) {
        break missingId;
      }

      id = R.id.tvLabelNumber;
      AppCompatTextView tvLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelProfit;
      AppCompatTextView tvLabelProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProfit == null) {
        break missingId;
      }

      id = R.id.tvLabelState;
      AppCompatTextView tvLabelState = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelState == null) {
        break missingId;
      }

      id = R.id.tvLabelType;
      AppCompatTextView tvLabelType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tvProfitType;
      AppCompatTextView tvProfitType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitType == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      AppCompatTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Time;
      AppCompatTextView tvStep1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Time == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      AppCompatTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Time;
      AppCompatTextView tvStep2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Time == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      AppCompatTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Time;
      AppCompatTextView tvStep3Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Time == null) {
        break missingId;
      }

      id = R.id.tvWithDrawNum;
      AppCompatTextView tvWithDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawNum == null) {
        break missingId;
      }

      id = R.id.tvWithDrawTip;
      AppCompatTextView tvWithDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawTip == null) {
        break missingId;
      }

      id = R.id.vpStep1;
      VerticalProgress vpStep1 = ViewBindings.findChildViewById(rootView, id);
      if (vpStep1 == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local is non-null, which the @NonNull fields
      // rely on.
      id = R.id.vpStep2;
      VerticalProgress vpStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vpStep2 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed. The cast requires the layout root to be
      // a ConstraintLayout, so binding some other view throws ClassCastException even if all the
      // ids match.
      return new LoViewProfitWithdrawBinding((ConstraintLayout) rootView, gapStep, ivStep1, ivStep2,
          ivStep3, llStep, tvAmount, tvBalance, tvContactService, tvCopy, tvCreateTime, tvFee,
          tvFinishTime, tvLabelAmount, tvLabelCreateTime, tvLabelFee, tvLabelFinishTime,
          tvLabelNumber, tvLabelProfit, tvLabelState, tvLabelType, tvProfitType, tvStep1,
          tvStep1Time, tvStep2, tvStep2Time, tvStep3, tvStep3Time, tvWithDrawNum, tvWithDrawTip,
          vpStep1, vpStep2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name; for example, the
    // message ends in id/tvCopy when tvCopy is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
