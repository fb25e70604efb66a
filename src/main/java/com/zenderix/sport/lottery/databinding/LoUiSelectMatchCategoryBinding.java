/*
 * Binds the match-category layout (a category-select icon, a channel tab strip and a ViewPager) to
 * typed references. inflate builds the tree from lo_ui_select_match_category and defers to bind.
 * bind returns a binding only when all three ids resolve under the root, and otherwise throws with
 * the first missing id's name.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.app.component.widget.LkrTabLayout;
import com.zenderix.sport.lottery.R;

public final class LoUiSelectMatchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategorySelect;

  @NonNull
  public final LkrTabLayout tlChannel;

  @NonNull
  public final ViewPager viewPager;

  private LoUiSelectMatchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCategorySelect, @NonNull LkrTabLayout tlChannel,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCategorySelect = ivCategorySelect;
    this.tlChannel = tlChannel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiSelectMatchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoUiSelectMatchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps bind's input as the layout's own
    // root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.lo_ui_select_match_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoUiSelectMatchCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing.
      id = R.id.ivCategorySelect;
      AppCompatImageView ivCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect == null) {
        break missingId;
      }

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

      return new LoUiSelectMatchCategoryBinding((ConstraintLayout) rootView, ivCategorySelect,
          tlChannel, viewPager);
    }
    // Turns the int id into its resource name, for example the tlChannel entry when the tab layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
