/*
 * Holds typed references into the mi_popup_gender_select layout: a ConstraintLayout root and four
 * text views (tvGenderFemale, tvGenderMale, tvGenderS and tvYourGender). Because the constructor
 * is private, instances come only from the static factories. inflate creates the views and passes
 * the root to bind, and bind can also be called on a tree inflated elsewhere. All references are
 * final, so a binding stays tied to the tree it was built from.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiPopupGenderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGenderFemale;

  @NonNull
  public final AppCompatTextView tvGenderMale;

  @NonNull
  public final AppCompatTextView tvGenderS;

  @NonNull
  public final AppCompatTextView tvYourGender;

  private MiPopupGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGenderFemale, @NonNull AppCompatTextView tvGenderMale,
      @NonNull AppCompatTextView tvGenderS, @NonNull AppCompatTextView tvYourGender) {
    this.rootView = rootView;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderS = tvGenderS;
    this.tvYourGender = tvYourGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiPopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiPopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root joins it through
    // addView just when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mi_popup_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiPopupGenderSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The four lookups run female, male, tvGenderS, tvYourGender. If both tvGenderS and
    // tvYourGender are missing, the break happens at tvGenderS, so only that id reaches the
    // message.
    missingId: {
      id = R.id.tvGenderFemale;
      AppCompatTextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tvGenderMale;
      AppCompatTextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tvGenderS;
      AppCompatTextView tvGenderS = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderS == null) {
        break missingId;
      }

      id = R.id.tvYourGender;
      AppCompatTextView tvYourGender = ViewBindings.findChildViewById(rootView, id);
      if (tvYourGender == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown here rather than the missing-view error.
      return new MiPopupGenderSelectBinding((ConstraintLayout) rootView, tvGenderFemale,
          tvGenderMale, tvGenderS, tvYourGender);
    }
    // id still holds the last id assigned before the break, which is the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
