/*
 * Inflates or wraps lo_activity_choose_match and keeps its ConstraintLayout root and five child
 * views as final fields. Both inflate overloads route the inflated view through bind. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first absent
 * one, so a caller never receives a binding with a null field.
 */
package com.zenderix.sport.lottery.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.zenderix.sport.lottery.R;

/**
 * Views shared by the all-match and choose-match screens: the football and basketball tabs over
 * their pager.
 */
public final class LoActivityChooseMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCategorySelect;

  @NonNull
  public final AppCompatTextView tvBasketball;

  @NonNull
  public final AppCompatTextView tvFootball;

  /**
   * The older androidx.viewpager ViewPager, which takes a PagerAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way in, and it calls this only once every view has been found.
   */
  private LoActivityChooseMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCategorySelect,
      @NonNull AppCompatTextView tvBasketball, @NonNull AppCompatTextView tvFootball,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCategorySelect = ivCategorySelect;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityChooseMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityChooseMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent only supplies LayoutParams, and the
    // addView below attaches by hand.
    View root = inflater.inflate(R.layout.lo_activity_choose_match, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityChooseMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // If both ivBack and viewPager are missing, the message names ivBack, because it is looked
      // up first.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCategorySelect;
      AppCompatImageView ivCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect == null) {
        break missingId;
      }

      id = R.id.tvBasketball;
      AppCompatTextView tvBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketball == null) {
        break missingId;
      }

      id = R.id.tvFootball;
      AppCompatTextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the root cast is the last step.
      return new LoActivityChooseMatchBinding((ConstraintLayout) rootView, ivBack, ivCategorySelect,
          tvBasketball, tvFootball, viewPager);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the failed id as package:type/name, and the result is thrown as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
