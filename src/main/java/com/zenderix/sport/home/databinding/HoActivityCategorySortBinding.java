/*
 * Inflates ho_activity_category_sort and binds its DragGridView, GridLayoutView, the two edit
 * texts and the close image. Control runs from either inflate overload into bind, which searches
 * the five ids in a fixed order. bind either builds the binding or stops at the first absent view
 * and throws with its resource name. The fields are final, so the binding keeps the same views for
 * its whole life.
 */
package com.zenderix.sport.home.databinding;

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

import com.briravia.app.component.widget.GridLayoutView;
import com.briravia.app.component.widget.drag2.DragGridView;
import com.zenderix.sport.home.R;

/**
 * Holds the views of ho_activity_category_sort. Every field is non-null once bind returns.
 */
public final class HoActivityCategorySortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragGridView dragView;

  @NonNull
  public final GridLayoutView glRecommendChannel;

  @NonNull
  public final AppCompatTextView tvEditHint;

  @NonNull
  public final AppCompatTextView tvEditOrFinish;

  @NonNull
  public final AppCompatImageView vCloseView;

  private HoActivityCategorySortBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragGridView dragView, @NonNull GridLayoutView glRecommendChannel,
      @NonNull AppCompatTextView tvEditHint, @NonNull AppCompatTextView tvEditOrFinish,
      @NonNull AppCompatImageView vCloseView) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.glRecommendChannel = glRecommendChannel;
    this.tvEditHint = tvEditHint;
    this.tvEditOrFinish = tvEditOrFinish;
    this.vCloseView = vCloseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoActivityCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoActivityCategorySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params for the root; addView attaches the root
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ho_activity_category_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoActivityCategorySortBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The search order is dragView, glRecommendChannel, tvEditHint, tvEditOrFinish, vCloseView;
    // because id is set before each search, if tvEditHint and vCloseView are both absent the
    // exception names tvEditHint and vCloseView is never searched.
    missingId: {
      id = R.id.dragView;
      DragGridView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.glRecommendChannel;
      GridLayoutView glRecommendChannel = ViewBindings.findChildViewById(rootView, id);
      if (glRecommendChannel == null) {
        break missingId;
      }

      id = R.id.tvEditHint;
      AppCompatTextView tvEditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHint == null) {
        break missingId;
      }

      id = R.id.tvEditOrFinish;
      AppCompatTextView tvEditOrFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOrFinish == null) {
        break missingId;
      }

      id = R.id.vCloseView;
      AppCompatImageView vCloseView = ViewBindings.findChildViewById(rootView, id);
      if (vCloseView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new HoActivityCategorySortBinding((ConstraintLayout) rootView, dragView,
          glRecommendChannel, tvEditHint, tvEditOrFinish, vCloseView);
    }
    // The leftover id becomes package:id/name text in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
