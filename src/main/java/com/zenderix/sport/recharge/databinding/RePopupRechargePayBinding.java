/*
 * Binds the re_popup_recharge_pay layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only on request, and then hands the root to bind. bind looks
 * up the payment container and the two text views by id under that root. Once all three are found,
 * it wraps them with the ConstraintLayout root in an immutable holder. The first view it cannot
 * find stops binding with a NullPointerException that names its resource.
 */
package com.zenderix.sport.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.recharge.R;

/**
 * Views of the payment popup: the price line and the list of payment channels.
 */
public final class RePopupRechargePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final AppCompatTextView tvKebi;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  private RePopupRechargePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPayment, @NonNull AppCompatTextView tvKebi,
      @NonNull AppCompatTextView tvPayPrice) {
    this.rootView = rootView;
    this.llPayment = llPayment;
    this.tvKebi = tvKebi;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RePopupRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RePopupRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, which is
    // what bind expects; any attaching happens below through addView.
    View root = inflater.inflate(R.layout.re_popup_recharge_pay, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RePopupRechargePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.tvKebi;
      AppCompatTextView tvKebi = ViewBindings.findChildViewById(rootView, id);
      if (tvKebi == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RePopupRechargePayBinding((ConstraintLayout) rootView, llPayment, tvKebi,
          tvPayPrice);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvKebi is absent, id still holds R.id.tvKebi after the break, so getResourceName
    // puts that view's package-qualified name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
