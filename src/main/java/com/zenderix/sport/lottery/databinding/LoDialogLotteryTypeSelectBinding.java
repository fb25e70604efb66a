/*
 * Holds tvAll, tvBd, tvJl and tvJz of the lo_dialog_lottery_type_select layout under a
 * LinearLayout root. inflate builds the tree and defers to bind, which fetches the four in that
 * order, stops at the first missing one and throws with its resource name; otherwise it passes all
 * four to the private constructor.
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

public final class LoDialogLotteryTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvBd;

  @NonNull
  public final AppCompatTextView tvJl;

  @NonNull
  public final AppCompatTextView tvJz;

  /**
   * Parameters follow the order of the lookups in bind; since all four share one type, the
   * compiler cannot catch a swapped pair.
   */
  private LoDialogLotteryTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvBd,
      @NonNull AppCompatTextView tvJl, @NonNull AppCompatTextView tvJz) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvBd = tvBd;
    this.tvJl = tvJl;
    this.tvJz = tvJz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogLotteryTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogLotteryTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so the attach happens
    // before bind runs.
    View root = inflater.inflate(R.layout.lo_dialog_lottery_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoDialogLotteryTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    // A complete pass returns from inside the block; only a break reaches the throw.
    missingId: {
      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBd;
      AppCompatTextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tvJl;
      AppCompatTextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tvJz;
      AppCompatTextView tvJz = ViewBindings.findChildViewById(rootView, id);
      if (tvJz == null) {
        break missingId;
      }

      return new LoDialogLotteryTypeSelectBinding((LinearLayout) rootView, tvAll, tvBd, tvJl, tvJz);
    }
    // Example: with tvJl missing, tvAll and tvBd are found, id is left at R.id.tvJl, and tvJz is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
