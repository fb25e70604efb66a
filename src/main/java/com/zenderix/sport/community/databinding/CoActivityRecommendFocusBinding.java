/*
 * Inflates co_activity_recommend_focus and binds its title text, DslTabLayout and ViewPager. The
 * inflate overloads end in bind, which looks up each child in a fixed order. It then either builds
 * the binding or throws, naming the first view it could not find.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.sport.community.R;

/**
 * Holds the views of co_activity_recommend_focus. Every field is non-null once bind returns.
 */
public final class CoActivityRecommendFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final DslTabLayout tlTable;

  @NonNull
  public final ViewPager viewpager;

  private CoActivityRecommendFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView navTitle, @NonNull DslTabLayout tlTable,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.navTitle = navTitle;
    this.tlTable = tlTable;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityRecommendFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityRecommendFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the layout root takes parent's layout params, but it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.co_activity_recommend_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityRecommendFocusBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id; for example, if navTitle exists but tlTable does not, the message names tlTable
    // and viewpager is never searched.
    missingId: {
      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tlTable;
      DslTabLayout tlTable = ViewBindings.findChildViewById(rootView, id);
      if (tlTable == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CoActivityRecommendFocusBinding((ConstraintLayout) rootView, navTitle, tlTable,
          viewpager);
    }
    // getResourceName gives the id in package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
