/*
 * Holds typed references to the views of the mi_activity_user_home layout, whose root is a
 * CoordinatorLayout. Both inflate methods build that layout's view tree and pass its root to bind.
 * bind looks up each required child by id, wraps icBarFocusButton and userHeader in their own
 * binding classes, and hands everything to the private constructor. If any required view is
 * absent, bind throws a NullPointerException naming the first id it could not find, so an instance
 * exists only with every field filled. getRoot returns the same root view that bind was given.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.mine.R;

public final class MiActivityUserHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as CoordinatorLayout because bind casts it to that type before
   * construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Group gSpareView;

  /**
   * Binding over the child view with id icBarFocusButton; the views inside it are resolved by
   * FoCommonFocusButtonBinding.bind, not by this class.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icBarFocusButton;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final AppCompatImageView ivToolbarUserIcon;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCommentChannel;

  @NonNull
  public final AppCompatTextView tvCommentChannelCount;

  @NonNull
  public final AppCompatTextView tvPostChannel;

  @NonNull
  public final AppCompatTextView tvPostChannelCount;

  @NonNull
  public final AppCompatTextView tvToolbarUserName;

  /**
   * Same pattern as icBarFocusButton: bind wraps the userHeader child with
   * MiViewUserHomeHeaderBinding.bind.
   */
  @NonNull
  public final MiViewUserHomeHeaderBinding userHeader;

  @NonNull
  public final View vChannelBg;

  @NonNull
  public final View vChannelShadowBg;

  @NonNull
  public final View vCommentIndicator;

  @NonNull
  public final View vFullLine;

  @NonNull
  public final View vPostIndicator;

  /**
   * Private so that only bind creates instances, after it has checked every argument for null;
   * each field is assigned once and never changes.
   */
  private MiActivityUserHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull Group gSpareView, @NonNull FoCommonFocusButtonBinding icBarFocusButton,
      @NonNull AppCompatImageView ivMore, @NonNull ImageView ivToolbarBack,
      @NonNull AppCompatImageView ivToolbarUserIcon, @NonNull ViewPager mViewPager,
      @NonNull Space spaceBottom, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCommentChannel, @NonNull AppCompatTextView tvCommentChannelCount,
      @NonNull AppCompatTextView tvPostChannel, @NonNull AppCompatTextView tvPostChannelCount,
      @NonNull AppCompatTextView tvToolbarUserName, @NonNull MiViewUserHomeHeaderBinding userHeader,
      @NonNull View vChannelBg, @NonNull View vChannelShadowBg, @NonNull View vCommentIndicator,
      @NonNull View vFullLine, @NonNull View vPostIndicator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.gSpareView = gSpareView;
    this.icBarFocusButton = icBarFocusButton;
    this.ivMore = ivMore;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarUserIcon = ivToolbarUserIcon;
    this.mViewPager = mViewPager;
    this.spaceBottom = spaceBottom;
    this.toolbar = toolbar;
    this.tvCommentChannel = tvCommentChannel;
    this.tvCommentChannelCount = tvCommentChannelCount;
    this.tvPostChannel = tvPostChannel;
    this.tvPostChannelCount = tvPostChannelCount;
    this.tvToolbarUserName = tvToolbarUserName;
    this.userHeader = userHeader;
    this.vChannelBg = vChannelBg;
    this.vChannelShadowBg = vChannelShadowBg;
    this.vCommentIndicator = vCommentIndicator;
    this.vFullLine = vFullLine;
    this.vPostIndicator = vPostIndicator;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to turn the root's layout_ attributes
   * from XML into LayoutParams; the three-argument form supplies one when a parent is known.
   */
  @NonNull
  public static MiActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static MiActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than
    // parent, while parent still supplies LayoutParams for it; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.mi_activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the root has already
    // been added to parent when bind throws.
    return bind(root);
  }

  /**
   * Expects a view inflated from mi_activity_user_home: the lookups below search beneath rootView,
   * and rootView itself must be a CoordinatorLayout or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static MiActivityUserHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and id always holds the last id tried, so the reported id is the
    // first one missing; e.g. if appBarLayout through icBarFocusButton are found but ivMore is
    // not, id is R.id.ivMore when the block is left.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.gSpareView;
      Group gSpareView = ViewBindings.findChildViewById(rootView, id);
      if (gSpareView == null) {
        break missingId;
      }

      // Looked up as a plain View because only its binding, not the view itself, is stored.
      id = R.id.icBarFocusButton;
      View icBarFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (icBarFocusButton == null) {
        break missingId;
      }
      // Wrapped at once, so any error thrown by FoCommonFocusButtonBinding.bind surfaces before
      // the remaining ids are checked.
      FoCommonFocusButtonBinding binicBarFocusButton = FoCommonFocusButtonBinding.bind(icBarFocusButton);

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ivToolbarUserIcon;
      AppCompatImageView ivToolbarUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarUserIcon == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommentChannel;
      AppCompatTextView tvCommentChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentChannel == null) {
        break missingId;
      }

      id = R.id.tvCommentChannelCount;
      AppCompatTextView tvCommentChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentChannelCount == null) {
        break missingId;
      }

      id = R.id.tvPostChannel;
      AppCompatTextView tvPostChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostChannel == null) {
        break missingId;
      }

      id = R.id.tvPostChannelCount;
      AppCompatTextView tvPostChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostChannelCount == null) {
        break missingId;
      }

      id = R.id.tvToolbarUserName;
      AppCompatTextView tvToolbarUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarUserName == null) {
        break missingId;
      }

      id = R.id.userHeader;
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      // As with icBarFocusButton, only the wrapping binding is kept; a failure inside
      // MiViewUserHomeHeaderBinding.bind stops this method before vChannelBg is looked up.
      MiViewUserHomeHeaderBinding binduserHeader = MiViewUserHomeHeaderBinding.bind(userHeader);

      id = R.id.vChannelBg;
      View vChannelBg = ViewBindings.findChildViewById(rootView, id);
      if (vChannelBg == null) {
        break missingId;
      }

      id = R.id.vChannelShadowBg;
      View vChannelShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (vChannelShadowBg == null) {
        break missingId;
      }

      id = R.id.vCommentIndicator;
      View vCommentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCommentIndicator == null) {
        break missingId;
      }

      id = R.id.vFullLine;
      View vFullLine = ViewBindings.findChildViewById(rootView, id);
      if (vFullLine == null) {
        break missingId;
      }

      id = R.id.vPostIndicator;
      View vPostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPostIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast depends on rootView being a
      // CoordinatorLayout.
      return new MiActivityUserHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, gSpareView, binicBarFocusButton, ivMore, ivToolbarBack,
          ivToolbarUserIcon, mViewPager, spaceBottom, toolbar, tvCommentChannel,
          tvCommentChannelCount, tvPostChannel, tvPostChannelCount, tvToolbarUserName, binduserHeader,
          vChannelBg, vChannelShadowBg, vCommentIndicator, vFullLine, vPostIndicator);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing ivMore gives a message ending in id/ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
