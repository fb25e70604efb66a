/*
 * Inflates or binds the row layout mt_item_basketball_home_substitute and exposes one
 * AppCompatImageView and three AppCompatTextView children as final fields, next to the private
 * ConstraintLayout root that getRoot returns. inflate always delegates to bind. bind fills the
 * fields only after every lookup has returned a view; otherwise it throws a NullPointerException
 * carrying the resource name of the failing id.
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

public final class MtItemBasketballHomeSubstituteBinding implements ViewBinding {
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

  private MtItemBasketballHomeSubstituteBinding(@NonNull ConstraintLayout rootView,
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
  public static MtItemBasketballHomeSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: the row gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemBasketballHomeSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the row, not parent; attaching happens
    // in the next step, and only on request.
    @NonNull View root = inflater.inflate(R.layout.mt_item_basketball_home_substitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemBasketballHomeSubstituteBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup stops; id then holds that child's id.
    int id;
    missingId: {
      // Lookups run in constructor order and stop at the first gap: with ivPlayerIcon present but
      // tvOnLineTime and tvPlayerName both absent, only tvOnLineTime is named in the exception.
      id = R.id.ivPlayerIcon;
      // The view type is inferred from this variable, so a child that has this id but is not an
      // AppCompatImageView makes the assignment throw ClassCastException.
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

      return new MtItemBasketballHomeSubstituteBinding((ConstraintLayout) rootView, ivPlayerIcon,
          tvOnLineTime, tvPlayerName, tvPlayerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
