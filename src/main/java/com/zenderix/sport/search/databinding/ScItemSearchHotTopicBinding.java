/*
 * Gives typed access to the sc_item_search_hot_topic layout: a root ConstraintLayout, five child
 * views and a nested FoCommonFocusButtonBinding for the focus button. The inflate overloads build
 * the view tree and hand it to bind. bind checks six ids in a fixed order, wraps the button view
 * in its own binding, and only then calls the private constructor. All fields are final and set
 * once there.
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

public final class ScItemSearchHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view, built from the view found under R.id.icBarFocusButton.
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

  private ScItemSearchHotTopicBinding(@NonNull ConstraintLayout rootView,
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
  public static ScItemSearchHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false here. The
    // add to the parent is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_search_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchHotTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The focus button is fetched as a plain View, since its field type is a nested binding
      // rather than a widget.
      id = R.id.icBarFocusButton;
      View icBarFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (icBarFocusButton == null) {
        break missingId;
      }
      // The wrapping runs before the remaining lookups, so FoCommonFocusButtonBinding.bind is
      // called even when a later id is missing and the method then throws.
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
      return new ScItemSearchHotTopicBinding((ConstraintLayout) rootView, binding_icBarFocusButton,
          ivTopicIcon, spaceBottom, tvRanking, tvTopicHotCount, tvTopicName);
    }
    // Lookups run in field order, so only the first missing view is reported: with tvRanking and
    // tvTopicName both absent, id still holds R.id.tvRanking and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
