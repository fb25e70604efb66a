/*
 * Inflates the lo_activity_my_profit layout and binds fourteen child views by id. They are a
 * SmartRefreshLayout with its SportRefreshHeader and ClassicsFooter, a RecyclerView, an
 * AppCompatImageView and nine AppCompatTextViews. Both inflate overloads end in bind, which
 * resolves every view before calling the private constructor, so a returned binding never holds a
 * null field. A failed lookup stops the sequence and raises a NullPointerException naming the
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoActivityMyProfitBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatTextView navBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SportRefreshHeader, so the view with id refreshHeader must be that class or a
   * subclass, or bind throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvLabelProfit;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final AppCompatTextView tvRmb;

  @NonNull
  public final AppCompatTextView tvSelectMonth;

  @NonNull
  public final AppCompatTextView tvWithDraw;

  /**
   * Private, so instances come only from bind, which forwards each found view unchanged in field
   * order.
   */
  private LoActivityMyProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull AppCompatImageView ivTopBg,
      @NonNull AppCompatTextView navBack, @NonNull RecyclerView recyclerView,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvExpend,
      @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvLabelProfit,
      @NonNull AppCompatTextView tvRemind, @NonNull AppCompatTextView tvRmb,
      @NonNull AppCompatTextView tvSelectMonth, @NonNull AppCompatTextView tvWithDraw) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivTopBg = ivTopBg;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvBalance = tvBalance;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
    this.tvLabelProfit = tvLabelProfit;
    this.tvRemind = tvRemind;
    this.tvRmb = tvRmb;
    this.tvSelectMonth = tvSelectMonth;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while adding nothing. The add happens below only when attachToParent is true; a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lo_activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, so getRoot returns the new view even when it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static LoActivityMyProfitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    // noinspection Simplifiable
    int id;
      missingId:
    {
        // Lookups follow alphabetical order of the id names, so with several views absent only the
        // first in that order is reported. Each assignment to id comes before its lookup, so the
        // failing id survives the break.
        id = R.id.footer;
        // findChildViewById searches the root's descendants rather than the root, and its generic
        // result is cast to the declared type.
        ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
            break missingId;
        }

        id = R.id.ivTopBg;
        AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
        if (ivTopBg == null) {
            break missingId;
        }

        id = R.id.navBack;
        AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
        if (navBack == null) {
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

        id = R.id.tvBalance;
        AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
        if (tvBalance == null) {
            break missingId;
        }

        id = R.id.tvExpend;
        AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
        if (tvExpend == null) {
            break missingId;
        }

        id = R.id.tvIncome;
        AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
        if (tvIncome == null) {
            break missingId;
        }

        id = R.id.tvLabelProfit;
        AppCompatTextView tvLabelProfit = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelProfit == null) {
            break missingId;
        }

        id = R.id.tvRemind;
        AppCompatTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
        if (tvRemind == null) {
            break missingId;
        }

        id = R.id.tvRmb;
        AppCompatTextView tvRmb = ViewBindings.findChildViewById(rootView, id);
        if (tvRmb == null) {
            break missingId;
        }

        id = R.id.tvSelectMonth;
        AppCompatTextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectMonth == null) {
            break missingId;
        }

        id = R.id.tvWithDraw;
        AppCompatTextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
        if (tvWithDraw == null) {
            break missingId;
        }

        // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if
        // the view passed to bind is not a ConstraintLayout.
        return new LoActivityMyProfitBinding((ConstraintLayout) rootView, footer, ivTopBg, navBack,
                recyclerView, refreshHeader, refreshLayout, tvBalance, tvExpend, tvIncome,
                tvLabelProfit, tvRemind, tvRmb, tvSelectMonth, tvWithDraw);
    }
    // Example: if all views through tvRemind are found but tvRmb is absent, id still equals
    // R.id.tvRmb. getResourceName turns it into the full package:type/entry name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
