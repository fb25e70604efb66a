/*
 * Binds the lo_item_mine_profit layout, a ConstraintLayout holding four required text views, to
 * typed fields. The inflate overloads inflate the layout and delegate to bind. bind looks up each
 * id in turn and either builds the immutable instance or throws an exception naming the first id
 * it could not find.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemMineProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvProfitName;

  private LoItemMineProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvProfitName) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvNum = tvNum;
    this.tvProfitName = tvProfitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemMineProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemMineProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout itself. Attaching
    // happens just below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lo_item_mine_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemMineProfitBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out here and skips the constructor, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.id.tvBalance;
      // Lookups run in declaration order, so only the first missing view is reported. For example,
      // if tvBalance and tvNum are both absent, the error names tvBalance.
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvProfitName;
      AppCompatTextView tvProfitName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoItemMineProfitBinding((ConstraintLayout) rootView, tvBalance, tvCreateTime,
          tvNum, tvProfitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
