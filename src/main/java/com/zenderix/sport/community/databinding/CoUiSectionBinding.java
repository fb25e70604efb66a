/*
 * Holds typed references for the co_ui_section layout: a constraint Group, a Lottie progress
 * animation, a refresh header and SmartRefreshLayout, two RecyclerViews, an empty-state text and a
 * background view. inflate creates the tree from XML and hands its root to bind, which finds all
 * eight children in one pass and stops at the first absent one. Every field is final and set once
 * in the private constructor, so a binding is never partly filled: callers get either all views or
 * an exception.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CoUiSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gSection;

  @NonNull
  public final LottieAnimationView pbSection;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final RecyclerView rvTopSection;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Typed only as View, so whatever view class the layout uses under the vBg id is accepted.
   */
  @NonNull
  public final View vBg;

  private CoUiSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Group gSection,
      @NonNull LottieAnimationView pbSection, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSection,
      @NonNull RecyclerView rvTopSection, @NonNull AppCompatTextView tvEmpty, @NonNull View vBg) {
    this.rootView = rootView;
    this.gSection = gSection;
    this.pbSection = pbSection;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvSection = rvSection;
    this.rvTopSection = rvTopSection;
    this.tvEmpty = tvEmpty;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoUiSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when there is no parent: layout params come only from the XML and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoUiSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root while still letting parent
    // shape its layout params.
    View root = inflater.inflate(R.layout.co_ui_section, parent, false);
    // Attaching by hand needs a non-null parent; a null one with a true flag throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoUiSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Ids are checked in field order, gSection through vBg, and id always holds the one being
    // searched. If both rvSection and tvEmpty are absent, the break happens at rvSection, so the
    // exception names only rvSection and tvEmpty is never checked.
    missingId: {
      id = R.id.gSection;
      // findChildViewById searches the children of rootView and their subtrees, so views nested
      // inside refreshLayout are still found.
      Group gSection = ViewBindings.findChildViewById(rootView, id);
      if (gSection == null) {
        break missingId;
      }

      id = R.id.pbSection;
      LottieAnimationView pbSection = ViewBindings.findChildViewById(rootView, id);
      if (pbSection == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      SportRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.rvTopSection;
      RecyclerView rvTopSection = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSection == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CoUiSectionBinding((ConstraintLayout) rootView, gSection, pbSection, refreshHeader,
          refreshLayout, rvSection, rvTopSection, tvEmpty, vBg);
    }
    // Reached only through a break; converts the numeric id into its package:id/name form for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
