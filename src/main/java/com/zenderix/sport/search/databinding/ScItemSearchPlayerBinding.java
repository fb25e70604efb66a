/*
 * Gives typed access to the sc_item_search_player layout: a root ConstraintLayout, six child views
 * and a nested FoCommonFocusButtonBinding. Each inflate overload builds the view tree and calls
 * bind. bind looks up seven ids in a fixed order, stops at the first missing one, and otherwise
 * passes every found view to the private constructor. The fields are final and set only there.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.search.R;

public final class ScItemSearchPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoCommonFocusButtonBinding icBarFocusButton;

  @NonNull
  public final AppCompatImageView ivPlayerIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPlayerName;

  /**
   * Declared as an AppCompatImageView, so the view under R.id.tvPoint must be an image view, and
   * only ImageView methods are reachable through this field.
   */
  @NonNull
  public final AppCompatImageView tvPoint;

  @NonNull
  public final AppCompatTextView tvTeamName;

  private ScItemSearchPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoCommonFocusButtonBinding icBarFocusButton,
      @NonNull AppCompatImageView ivPlayerIcon, @NonNull Space spaceBottom,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvPlayerName,
      @NonNull AppCompatImageView tvPoint, @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.icBarFocusButton = icBarFocusButton;
    this.ivPlayerIcon = ivPlayerIcon;
    this.spaceBottom = spaceBottom;
    this.tvLocation = tvLocation;
    this.tvPlayerName = tvPlayerName;
    this.tvPoint = tvPoint;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params for the root. The
    // one-argument overload passes a null parent, so no params come from one there.
    View root = inflater.inflate(R.layout.sc_item_search_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icBarFocusButton;
      // Fetched as a plain View because the field keeps a FoCommonFocusButtonBinding wrapped
      // around it, not the view itself.
      View icBarFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (icBarFocusButton == null) {
        break missingId;
      }
      // This nested bind runs before the six later lookups, so it is invoked even if one of them
      // then fails.
      FoCommonFocusButtonBinding binding_icBarFocusButton = FoCommonFocusButtonBinding.bind(icBarFocusButton);

      id = R.id.ivPlayerIcon;
      AppCompatImageView ivPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      AppCompatTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      // The generic lookup result is cast to AppCompatImageView on assignment. A view of another
      // type under this id throws ClassCastException, not the missing-view error.
      AppCompatImageView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new ScItemSearchPlayerBinding((ConstraintLayout) rootView, binding_icBarFocusButton,
          ivPlayerIcon, spaceBottom, tvLocation, tvPlayerName, tvPoint, tvTeamName);
    }
    // id still holds the id that failed. For example, if every view up to tvPlayerName is present
    // but tvPoint is absent, the message names R.id.tvPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
