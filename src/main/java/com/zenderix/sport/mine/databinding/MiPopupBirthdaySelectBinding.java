/*
 * Exposes the mi_popup_birthday_select layout as a LinearLayout root holding a btConfirm text view
 * and three WheelView fields: wvDay, wvMonth and wvYear. inflate builds the tree and hands it to
 * bind, which resolves the four views in that order and wraps them in a holder with final fields.
 * If any view is absent, binding ends with an exception instead of leaving a null field, which is
 * what allows every public field to be non-null.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calnomex.picker.view.WheelView;

import com.zenderix.sport.mine.R;

public final class MiPopupBirthdaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private MiPopupBirthdaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btConfirm, @NonNull WheelView wvDay, @NonNull WheelView wvMonth,
      @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiPopupBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiPopupBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through the explicit
    // addView when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.mi_popup_birthday_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiPopupBirthdaySelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is btConfirm, wvDay, wvMonth, wvYear. If wvMonth is missing, btConfirm and
    // wvDay are found first, and the exception names wvMonth; wvYear is never checked.
    missingId: {
      id = R.id.btConfirm;
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.wvDay;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout, matching the type returned by
      // getRoot.
      return new MiPopupBirthdaySelectBinding((LinearLayout) rootView, btConfirm, wvDay, wvMonth,
          wvYear);
    }
    // This line is reached only after a break, with id holding the view whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
