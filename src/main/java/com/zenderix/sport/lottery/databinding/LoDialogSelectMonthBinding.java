/*
 * Inflates or wraps lo_dialog_select_month and holds its ConstraintLayout root plus two WheelView
 * instances and a confirm text view. Both inflate overloads go through bind, which finds each
 * child by id in a set order and throws on the first one missing.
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

import cn.calnomex.picker.view.WheelView;
import com.zenderix.sport.lottery.R;

/**
 * Year and month wheels of the month picker and its confirm button.
 */
public final class LoDialogSelectMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatTextView, not a Button, so it shows no button styling unless the layout gives it
   * some.
   */
  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Private, so it is called only from bind, with views already found.
   */
  private LoDialogSelectMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btConfirm, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only lends LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.lo_dialog_select_month, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoDialogSelectMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.btConfirm;
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // wvMonth is looked up before wvYear, so if both are absent only wvMonth appears in the
      // message.
      id = R.id.wvMonth;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wvYear;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // All three lookups succeeded, and the root cast to ConstraintLayout runs last.
      return new LoDialogSelectMonthBinding((ConstraintLayout) rootView, btConfirm, wvMonth,
          wvYear);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failed id appears as package:type/name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
