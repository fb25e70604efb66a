/*
 * Holds typed references to the views of the lo_activity_tournament_choose layout: a
 * ConstraintLayout root with a SmartRefreshLayout, its header and footer views, a RecyclerView,
 * several text views, and one included view that is wrapped in its own
 * LkrViewLetterSelectIndicatorBinding. Instances come only from inflate or bind. The inflate
 * overloads build the tree and delegate to bind, which resolves each id in turn and either returns
 * a complete binding or throws, naming the first missing id.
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

import com.briravia.app.component.databinding.LkrViewLetterSelectIndicatorBinding;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 赛事 选择
 */
public final class LoActivityTournamentChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final Space gapCheck;

  @NonNull
  public final View gapTop;

  /**
   * Unlike the other fields, this holds a binding rather than a view; bind creates it from the
   * child found under R.id.icLetter.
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

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvInverse;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final View vCheckBg;

  /**
   * Private, so every instance comes from bind after each lookup has returned non-null; the
   * parameters follow the field order.
   */
  private LoActivityTournamentChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull Space gapCheck, @NonNull View gapTop,
      @NonNull LkrViewLetterSelectIndicatorBinding icLetter,
      @NonNull AppCompatTextView navTitle, @NonNull RecyclerView recyclerView,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvInverse,
      @NonNull AppCompatTextView tvSelectAll, @NonNull View vCheckBg) {
    this.rootView = rootView;
    this.footer = footer;
    this.gapCheck = gapCheck;
    this.gapTop = gapTop;
    this.icLetter = icLetter;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvInverse = tvInverse;
    this.tvSelectAll = tvSelectAll;
    this.vCheckBg = vCheckBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityTournamentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root and the tree is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityTournamentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; attaching
    // happens separately, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lo_activity_tournament_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityTournamentChooseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Ids are checked in alphabetical field order, and the first null ends the block. If gapCheck
    // and vCheckBg are both missing, only gapCheck is named, because nothing after it is looked
    // up.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gapCheck;
      Space gapCheck = ViewBindings.findChildViewById(rootView, id);
      if (gapCheck == null) {
        break missingId;
      }

      id = R.id.gapTop;
      View gapTop = ViewBindings.findChildViewById(rootView, id);
      if (gapTop == null) {
        break missingId;
      }

      id = R.id.icLetter;
      // Looked up as a plain View, because only the binding built from it on the next step is
      // stored.
      View icLetter = ViewBindings.findChildViewById(rootView, id);
      if (icLetter == null) {
        break missingId;
      }
      // Runs before navTitle and the later ids are checked, so this nested bind is done even when
      // the outer bind goes on to throw for a later missing view.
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

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInverse;
      AppCompatTextView tvInverse = ViewBindings.findChildViewById(rootView, id);
      if (tvInverse == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.vCheckBg;
      View vCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (vCheckBg == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new LoActivityTournamentChooseBinding((ConstraintLayout) rootView, footer, gapCheck,
          gapTop, binding_icLetter, navTitle, recyclerView, refreshHeader, refreshLayout, tvConfirm,
          tvInverse, tvSelectAll, vCheckBg);
    }
    // Only a break reaches this point, so id is the lookup that returned null. For a missing
    // tvConfirm, the message ends with a name of the form <package>:id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
