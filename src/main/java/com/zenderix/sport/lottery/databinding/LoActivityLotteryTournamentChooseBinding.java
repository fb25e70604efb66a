/*
 * Binds the lo_activity_lottery_tournament_choose layout to seven required views. These include a
 * plain spacer view and an included letter-indicator layout, which is exposed as its own nested
 * binding. inflate creates the layout and passes its root to bind. bind looks up footer, gapTop,
 * icLetter, navTitle, recyclerView, refreshHeader and refreshLayout in that order. Any missing id
 * ends the process with a NullPointerException carrying that id's resource name.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.databinding.LkrViewLetterSelectIndicatorBinding;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only via inflate or bind, so all seven public fields are always non-null.
 */
public final class LoActivityLotteryTournamentChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Typed as a plain View, so callers get only generic View methods without a cast.
   */
  @NonNull
  public final View gapTop;

  /**
   * Wraps the included letter-indicator layout; its children are reached through this nested
   * binding, and its root through icLetter.getRoot().
   */
  @NonNull
  public final LkrViewLetterSelectIndicatorBinding icLetter;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LoActivityLotteryTournamentChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull View gapTop,
      @NonNull LkrViewLetterSelectIndicatorBinding icLetter, @NonNull AppCompatTextView navTitle,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.gapTop = gapTop;
    this.icLetter = icLetter;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityLotteryTournamentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityLotteryTournamentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.lo_activity_lottery_tournament_choose, parent, false);
    // A null parent with attachToParent true throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast in the constructor call fails after
   * all lookups pass.
   */
  @NonNull
  public static LoActivityLotteryTournamentChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break leaves id naming the absent view; for
      // example, if recyclerView were missing, four lookups succeed, and the refresh views are
      // never checked.
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gapTop;
      View gapTop = ViewBindings.findChildViewById(rootView, id);
      if (gapTop == null) {
        break missingId;
      }

      id = R.id.icLetter;
      // Only the included layout's root carries this id; if it is absent, the break happens before
      // the nested bind below is ever called.
      View icLetter = ViewBindings.findChildViewById(rootView, id);
      if (icLetter == null) {
        break missingId;
      }
      // Exceptions thrown while binding the included layout's own children leave this method
      // directly and do not go through the missingId message below.
      LkrViewLetterSelectIndicatorBinding binding_icLetter = LkrViewLetterSelectIndicatorBinding.bind(icLetter);

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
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

      // Reached only when all seven lookups have returned views.
      return new LoActivityLotteryTournamentChooseBinding((ConstraintLayout) rootView, footer,
          gapTop, binding_icLetter, navTitle, recyclerView, refreshHeader, refreshLayout);
    }
    // The numeric id becomes a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
