/*
 * Inflates co_activity_topic_detail and binds its toolbar, app bar and header views, building
 * nested bindings for the two included layouts. Control passes from either inflate overload into
 * bind. bind searches the nine child ids in field order and hands each include's root to that
 * include's own bind. Construction succeeds only when every lookup, including those inside the
 * includes, finds its view.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenderix.sport.community.R;
import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;

/**
 * Holds the views of co_activity_topic_detail. icToolbarFocus and topicHeader are included layouts,
 * held as their own bindings.
 */
public final class CoActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Group gSpareView;

  /**
   * Binding of the included focus button; its root is the view with id icToolbarFocus in this
   * layout.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icToolbarFocus;

  @NonNull
  public final AppCompatImageView ivToolBarIcon;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  /**
   * Binding built by CoViewTopicOrSectionHeaderLayoutBinding.bind from the view with id
   * topicHeader.
   */
  @NonNull
  public final CoViewTopicOrSectionHeaderLayoutBinding topicHeader;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vToolbarBg;

  @NonNull
  public final View vToolbarShadowBg;

  private CoActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group gSpareView,
      @NonNull FoCommonFocusButtonBinding icToolbarFocus, @NonNull AppCompatImageView ivToolBarIcon,
      @NonNull AppCompatImageView ivToolbarBack,
      @NonNull CoViewTopicOrSectionHeaderLayoutBinding topicHeader,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vToolbarBg,
      @NonNull View vToolbarShadowBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gSpareView = gSpareView;
    this.icToolbarFocus = icToolbarFocus;
    this.ivToolBarIcon = ivToolBarIcon;
    this.ivToolbarBack = ivToolbarBack;
    this.topicHeader = topicHeader;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vToolbarBg = vToolbarBg;
    this.vToolbarShadowBg = vToolbarShadowBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the CoordinatorLayout root parent's layout
    // params; addView runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.co_activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityTopicDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each lookup first stores its id, so a break leaves id on the first child, in this order,
    // that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gSpareView;
      Group gSpareView = ViewBindings.findChildViewById(rootView, id);
      if (gSpareView == null) {
        break missingId;
      }

      id = R.id.icToolbarFocus;
      // Fetched as a plain View and passed to FoCommonFocusButtonBinding.bind, which casts it to
      // ListFocusButton and looks up btFollow and pbFollow under it.
      View icToolbarFocus = ViewBindings.findChildViewById(rootView, id);
      if (icToolbarFocus == null) {
        break missingId;
      }
      // If the include lacks btFollow or pbFollow, this nested bind throws its own
      // NullPointerException naming that id, and the lookups after it here never run.
      FoCommonFocusButtonBinding binding_icToolbarFocus = FoCommonFocusButtonBinding.bind(icToolbarFocus);

      id = R.id.ivToolBarIcon;
      AppCompatImageView ivToolBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.topicHeader;
      View topicHeader = ViewBindings.findChildViewById(rootView, id);
      if (topicHeader == null) {
        break missingId;
      }
      // A failure inside the header's bind propagates from here in the same way, before
      // tvToolbarTitle and the two background views are searched.
      CoViewTopicOrSectionHeaderLayoutBinding binding_topicHeader = CoViewTopicOrSectionHeaderLayoutBinding.bind(topicHeader);

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vToolbarBg;
      View vToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBg == null) {
        break missingId;
      }

      id = R.id.vToolbarShadowBg;
      View vToolbarShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarShadowBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups and both nested binds succeeded; the root must be a
      // CoordinatorLayout or the cast throws.
      return new CoActivityTopicDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          gSpareView, binding_icToolbarFocus, ivToolBarIcon, ivToolbarBack, binding_topicHeader,
          tvToolbarTitle, vToolbarBg, vToolbarShadowBg);
    }
    // Builds the error text from the id left by the break, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
