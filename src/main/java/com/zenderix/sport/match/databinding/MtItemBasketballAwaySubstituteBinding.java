/*
 * Binds the mt_item_basketball_away_substitute layout and exposes one image view and three text
 * views next to its ConstraintLayout root. Inflation passes the new root to bind, which resolves
 * the four children in declaration order. It constructs the binding only when each child is found;
 * otherwise it throws, naming the first absent id. The fields are final, so each instance stays
 * tied to the one tree it was bound from.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtItemBasketballAwaySubstituteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlayerIcon;

  @NonNull
  public final AppCompatTextView tvOnLineTime;

  @NonNull
  public final AppCompatTextView tvPlayerName;

  @NonNull
  public final AppCompatTextView tvPlayerNumber;

  /**
   * The constructor is private, so instances exist only after bind has confirmed all four
   * children.
   */
  private MtItemBasketballAwaySubstituteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlayerIcon, @NonNull AppCompatTextView tvOnLineTime,
      @NonNull AppCompatTextView tvPlayerName, @NonNull AppCompatTextView tvPlayerNumber) {
    this.rootView = rootView;
    this.ivPlayerIcon = ivPlayerIcon;
    this.tvOnLineTime = tvOnLineTime;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNumber = tvPlayerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemBasketballAwaySubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemBasketballAwaySubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build LayoutParams. Attachment is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_item_basketball_away_substitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemBasketballAwaySubstituteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.ivPlayerIcon;
      // findChildViewById searches rootView's descendants for this id and returns null when none
      // matches, which sends control to the error path.
      AppCompatImageView ivPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.tvOnLineTime;
      AppCompatTextView tvOnLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineTime == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      AppCompatTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerNumber;
      AppCompatTextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      return new MtItemBasketballAwaySubstituteBinding((ConstraintLayout) rootView, ivPlayerIcon,
          tvOnLineTime, tvPlayerName, tvPlayerNumber);
    }
    // With tvPlayerName missing, the ivPlayerIcon and tvOnLineTime checks pass and id holds
    // R.id.tvPlayerName. tvPlayerNumber is never looked up, and the message ends in
    // id/tvPlayerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
