/*
 * Inflates or wraps lo_header_mine_expert_income, whose root is an ExpertIncomeHeaderView, and
 * holds it with two LinearLayout containers and a balance text view as final fields. Both inflate
 * overloads hand the inflated view to bind. bind resolves the three children by id in a fixed
 * order and throws a NullPointerException naming the first absent one.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.ExpertIncomeHeaderView;

/**
 * The root is the ExpertIncomeHeaderView itself: the income entry with its balance and the
 * plan-order entry.
 */
public final class LoHeaderMineExpertIncomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ExpertIncomeHeaderView, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ExpertIncomeHeaderView rootView;

  /**
   * A LinearLayout container, so it is presumably an entry area rather than a single text view.
   */
  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llMineOrder;

  @NonNull
  public final AppCompatTextView tvBalance;

  /**
   * Private, so bind is the only caller, after all three lookups return views.
   */
  private LoHeaderMineExpertIncomeBinding(@NonNull ExpertIncomeHeaderView rootView,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llMineOrder,
      @NonNull AppCompatTextView tvBalance) {
    this.rootView = rootView;
    this.llIncome = llIncome;
    this.llMineOrder = llMineOrder;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ExpertIncomeHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoHeaderMineExpertIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoHeaderMineExpertIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies matching LayoutParams, and the addView
    // below attaches by hand.
    View root = inflater.inflate(R.layout.lo_header_mine_expert_income, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoHeaderMineExpertIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // The order decides what is reported. Missing llIncome and tvBalance together name only
      // llIncome.
      id = R.id.llIncome;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.llMineOrder;
      LinearLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Reached only when all three children exist, with the root cast as the last step.
      return new LoHeaderMineExpertIncomeBinding((ExpertIncomeHeaderView) rootView, llIncome,
          llMineOrder, tvBalance);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName renders the failed id as package:type/name, which is appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
