/*
 * Maps the lo_view_plan_analyse_hint layout onto a LotteryMatchHintView root and two text views.
 * inflate creates the tree and may attach it to a parent before calling bind. bind looks up
 * tvAnalyseHint and then tvMatchState, and constructs the object only when both are present, so
 * neither field is null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.LotteryMatchHintView;

public final class LoViewPlanAnalyseHintBinding implements ViewBinding {
  /**
   * Typed as LotteryMatchHintView because bind casts the given root to that class, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LotteryMatchHintView rootView;

  @NonNull
  public final AppCompatTextView tvAnalyseHint;

  @NonNull
  public final AppCompatTextView tvMatchState;

  /**
   * Only bind calls this, once both children were found.
   */
  private LoViewPlanAnalyseHintBinding(@NonNull LotteryMatchHintView rootView,
      @NonNull AppCompatTextView tvAnalyseHint, @NonNull AppCompatTextView tvMatchState) {
    this.rootView = rootView;
    this.tvAnalyseHint = tvAnalyseHint;
    this.tvMatchState = tvMatchState;
  }

  @Override
  @NonNull
  public LotteryMatchHintView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewPlanAnalyseHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewPlanAnalyseHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_plan_analyse_hint, parent, false);
    // A true flag needs a non-null parent, because the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewPlanAnalyseHintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both children are absent, the break happens
      // here and only tvAnalyseHint is named.
      id = R.id.tvAnalyseHint;
      AppCompatTextView tvAnalyseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyseHint == null) {
        break missingId;
      }

      // Reached only if tvAnalyseHint was found; a break here names tvMatchState.
      id = R.id.tvMatchState;
      AppCompatTextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      // Both references are non-null at this point.
      return new LoViewPlanAnalyseHintBinding((LotteryMatchHintView) rootView, tvAnalyseHint,
          tvMatchState);
    }
    // Converts the id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
