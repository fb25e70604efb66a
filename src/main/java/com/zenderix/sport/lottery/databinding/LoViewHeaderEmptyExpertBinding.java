/*
 * Binds the empty-expert header layout to typed references for its empty-state container, its
 * message text and the text view named tvShowExpert. inflate builds the tree from
 * lo_view_header_empty_expert and passes it to bind. bind returns a binding only when all three
 * ids resolve, and otherwise throws with the first missing one.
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

public final class LoViewHeaderEmptyExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvShowExpert;

  private LoViewHeaderEmptyExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvShowExpert) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.tvEmpty = tvEmpty;
    this.tvShowExpert = tvShowExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewHeaderEmptyExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the header detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewHeaderEmptyExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attaching is done separately so bind gets the
    // header root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_view_header_empty_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewHeaderEmptyExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.clEmpty;
      // clEmpty is a ConstraintLayout found among the root's descendants, separate from rootView
      // itself.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvShowExpert;
      AppCompatTextView tvShowExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExpert == null) {
        break missingId;
      }

      return new LoViewHeaderEmptyExpertBinding((ConstraintLayout) rootView, clEmpty, tvEmpty,
          tvShowExpert);
    }
    // Only reached through a break; if clEmpty and tvEmpty exist but tvShowExpert does not, the
    // message names tvShowExpert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
