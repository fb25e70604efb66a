/*
 * Binds the match day header item: a day text view and a bottom line under a ConstraintLayout
 * root. inflate inflates the layout and delegates to bind. bind returns a binding only when both
 * children are present, and otherwise throws with the missing resource name.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtItemMatchDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMatchDay;

  @NonNull
  public final View vBottomLine;

  private MtItemMatchDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMatchDay, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.tvMatchDay = tvMatchDay;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time, and a true attachToParent is handled after
    // inflation with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // tvMatchDay is checked before vBottomLine, so when both are missing the message names
    // tvMatchDay only.
    missingId: {
      id = R.id.tvMatchDay;
      AppCompatTextView tvMatchDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDay == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Both children are known non-null here. The cast needs the root to be a ConstraintLayout.
      return new MtItemMatchDayBinding((ConstraintLayout) rootView, tvMatchDay, vBottomLine);
    }
    // The message carries the full resource name of the id, in package:id/name form, and comes
    // from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
