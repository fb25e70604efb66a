/*
 * Wraps the lo_ui_all_match_category layout and exposes its LkrTabLayout and ViewPager as typed
 * fields. The inflate overloads build the tree, and bind resolves the two children by id,
 * tlChannel first and viewPager second. The binding is created only when both are found.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.app.component.widget.LkrTabLayout;
import com.zenderix.sport.lottery.R;

public final class LoUiAllMatchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LkrTabLayout tlChannel;

  @NonNull
  public final ViewPager viewPager;

  private LoUiAllMatchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LkrTabLayout tlChannel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tlChannel = tlChannel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiAllMatchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoUiAllMatchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the added view goes through
    // parent.addView rather than through the inflater.
    View root = inflater.inflate(R.layout.lo_ui_all_match_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoUiAllMatchCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tlChannel;
      LkrTabLayout tlChannel = ViewBindings.findChildViewById(rootView, id);
      if (tlChannel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException, not the missing-view exception below.
      return new LoUiAllMatchCategoryBinding((ConstraintLayout) rootView, tlChannel, viewPager);
    }
    // If tlChannel is missing, the exception names tlChannel even when viewPager is also absent,
    // because the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
