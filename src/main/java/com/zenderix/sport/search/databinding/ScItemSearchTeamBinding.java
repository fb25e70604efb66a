/*
 * Gives typed access to the sc_item_search_team layout: a root ConstraintLayout, four child views
 * and a nested FoCommonFocusButtonBinding. The inflate overloads build the view tree and hand it
 * to bind. bind checks five ids in a fixed order and wraps the focus button view in its own
 * binding first. It builds the instance through the private constructor only when every id is
 * found.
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

public final class ScItemSearchTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the view under R.id.icBarFocusButton rather than that view itself.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icBarFocusButton;

  @NonNull
  public final AppCompatImageView ivTeamIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvTeamName;

  private ScItemSearchTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoCommonFocusButtonBinding icBarFocusButton, @NonNull AppCompatImageView ivTeamIcon,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvMatch,
      @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.icBarFocusButton = icBarFocusButton;
    this.ivTeamIcon = ivTeamIcon;
    this.spaceBottom = spaceBottom;
    this.tvMatch = tvMatch;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The root is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_search_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icBarFocusButton;
      // Looked up as a plain View, since its field stores a wrapping binding rather than a widget
      // type.
      View icBarFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (icBarFocusButton == null) {
        break missingId;
      }
      // This runs before ivTeamIcon and the later ids are checked, so the nested bind is called
      // even when a later lookup fails.
      FoCommonFocusButtonBinding binding_icBarFocusButton = FoCommonFocusButtonBinding.bind(icBarFocusButton);

      id = R.id.ivTeamIcon;
      AppCompatImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      AppCompatTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ScItemSearchTeamBinding((ConstraintLayout) rootView, binding_icBarFocusButton,
          ivTeamIcon, spaceBottom, tvMatch, tvTeamName);
    }
    // Only the first missing id is reported. With tvMatch and tvTeamName both absent, id holds
    // R.id.tvMatch when the block exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
