/*
 * Holds typed references to the views of the lo_activity_select_withdraw_card layout: a
 * ConstraintLayout root and twelve required children, among them a SmartRefreshLayout, a
 * SportRefreshHeader, a ClassicsFooter, a RecyclerView and several text views. Instances come only
 * from inflate or bind. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id and either returns a fully populated binding or throws, naming the
 * first id it could not find. Beyond these final references the object keeps no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 卡 列表
 */
public final class LoActivitySelectWithdrawCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final Space gapTitle;

  @NonNull
  public final LottieAnimationView pbWithdraw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAddCard;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLabelMyCard;

  @NonNull
  public final AppCompatTextView tvMyCardCount;

  @NonNull
  public final View vTitleBg;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null before calling here; the constructor only stores them.
   */
  private LoActivitySelectWithdrawCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull Space gapTitle,
      @NonNull LottieAnimationView pbWithdraw, @NonNull RecyclerView recyclerView,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvAddCard, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvLabelMyCard,
      @NonNull AppCompatTextView tvMyCardCount, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.footer = footer;
    this.gapTitle = gapTitle;
    this.pbWithdraw = pbWithdraw;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvAddCard = tvAddCard;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvLabelMyCard = tvLabelMyCard;
    this.tvMyCardCount = tvMyCardCount;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivitySelectWithdrawCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root, and the
    // new tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivitySelectWithdrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take LayoutParams from parent while
    // attachment is left to the explicit addView below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lo_activity_select_withdraw_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivitySelectWithdrawCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, alphabetical by field name, so when several views are absent
    // only the first is reported. For example, if only tvBack is missing, footer through tvAddCard
    // resolve, id is left at R.id.tvBack, and the message ends with a name of the form
    // <package>:id/tvBack.
    missingId: {
      id = R.id.footer;
      // findChildViewById is generic, so a view with the right id but another class fails here
      // with ClassCastException rather than with the missing-view message.
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gapTitle;
      Space gapTitle = ViewBindings.findChildViewById(rootView, id);
      if (gapTitle == null) {
        break missingId;
      }

      id = R.id.pbWithdraw;
      LottieAnimationView pbWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdraw == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      SportRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      AppCompatTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabelMyCard;
      AppCompatTextView tvLabelMyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMyCard == null) {
        break missingId;
      }

      id = R.id.tvMyCardCount;
      AppCompatTextView tvMyCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardCount == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // This cast runs only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LoActivitySelectWithdrawCardBinding((ConstraintLayout) rootView, footer, gapTitle,
          pbWithdraw, recyclerView, refreshHeader, refreshLayout, tvAddCard, tvBack, tvError,
          tvLabelMyCard, tvMyCardCount, vTitleBg);
    }
    // Reached only through a break, so id still holds the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
