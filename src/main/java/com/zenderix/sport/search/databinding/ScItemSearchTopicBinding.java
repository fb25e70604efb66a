/*
 * Gives typed access to the sc_item_search_topic layout: a root ConstraintLayout, five child views
 * and a nested FoCommonFocusButtonBinding. It has the same field set and lookup order as
 * ScItemSearchHotTopicBinding but inflates a different layout. The inflate overloads pass the new
 * tree to bind. bind checks six ids in order and stops at the first absent one, otherwise calling
 * the private constructor that sets the final fields once.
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

public final class ScItemSearchTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built from the view found under R.id.icBarFocusButton, not the view
   * itself.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icBarFocusButton;

  @NonNull
  public final AppCompatImageView ivTopicIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvTopicHotCount;

  @NonNull
  public final AppCompatTextView tvTopicName;

  private ScItemSearchTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoCommonFocusButtonBinding icBarFocusButton,
      @NonNull AppCompatImageView ivTopicIcon, @NonNull Space spaceBottom,
      @NonNull AppCompatTextView tvRanking, @NonNull AppCompatTextView tvTopicHotCount,
      @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.icBarFocusButton = icBarFocusButton;
    this.ivTopicIcon = ivTopicIcon;
    this.spaceBottom = spaceBottom;
    this.tvRanking = tvRanking;
    this.tvTopicHotCount = tvTopicHotCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. The
    // one-argument overload passes null here, so no params come from a parent.
    View root = inflater.inflate(R.layout.sc_item_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icBarFocusButton;
      // The focus button is fetched as a plain View because its field is a nested binding type.
      View icBarFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (icBarFocusButton == null) {
        break missingId;
      }
      // The nested bind runs before the five later lookups, so it is called even when one of them
      // is missing and the method then throws.
      FoCommonFocusButtonBinding binding_icBarFocusButton = FoCommonFocusButtonBinding.bind(icBarFocusButton);

      id = R.id.ivTopicIcon;
      AppCompatImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTopicHotCount;
      AppCompatTextView tvTopicHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHotCount == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ScItemSearchTopicBinding((ConstraintLayout) rootView, binding_icBarFocusButton,
          ivTopicIcon, spaceBottom, tvRanking, tvTopicHotCount, tvTopicName);
    }
    // Lookups run in field order, so several absent views report only the first. If ivTopicIcon
    // and tvTopicHotCount are both missing, the message names R.id.ivTopicIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
