/*
 * Inflates ho_ui_home and binds its channel tabs, pager, search and channel-manager icons, loading
 * views and retry text. Control runs from either inflate overload into bind, which searches eight
 * ids in field order and builds a nested HoHomeListLoadingBinding for the included skeleton. The
 * binding is returned only when every lookup finds its view; otherwise bind throws, naming the
 * first missing id.
 */
package com.zenderix.sport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.app.component.widget.LkrTabLayout;
import com.zenderix.sport.home.R;

/**
 * Holds the views of ho_ui_home, the home tab. icSkeleton is the included ho_home_list_loading,
 * held as its own binding.
 */
public final class HoUiHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found by id icSkeleton; it exposes only that
   * LinearLayout through getRoot.
   */
  @NonNull
  public final HoHomeListLoadingBinding icSkeleton;

  @NonNull
  public final AppCompatImageView ivChannelBg;

  @NonNull
  public final AppCompatImageView ivChannelManager;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar pbChannelLoading;

  @NonNull
  public final LkrTabLayout tlChannel;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final ViewPager viewPager;

  private HoUiHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoHomeListLoadingBinding icSkeleton, @NonNull AppCompatImageView ivChannelBg,
      @NonNull AppCompatImageView ivChannelManager, @NonNull AppCompatImageView ivSearch,
      @NonNull ProgressBar pbChannelLoading, @NonNull LkrTabLayout tlChannel,
      @NonNull AppCompatTextView tvRetry, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.icSkeleton = icSkeleton;
    this.ivChannelBg = ivChannelBg;
    this.ivChannelManager = ivChannelManager;
    this.ivSearch = ivSearch;
    this.pbChannelLoading = pbChannelLoading;
    this.tlChannel = tlChannel;
    this.tvRetry = tvRetry;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoUiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoUiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params during inflation only; when attachToParent is true the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.ho_ui_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoUiHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is assigned before each search, so a break leaves it on the first absent view; for
    // example, if tvRetry is missing, every earlier view has been found and the message names
    // tvRetry.
    missingId: {
      id = R.id.icSkeleton;
      // Fetched as a plain View because HoHomeListLoadingBinding.bind does its own null check and
      // LinearLayout cast on it.
      View icSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (icSkeleton == null) {
        break missingId;
      }
      // This nested bind has no children to search, so with null already ruled out it fails only
      // with ClassCastException when the included root is not a LinearLayout.
      HoHomeListLoadingBinding binding_icSkeleton = HoHomeListLoadingBinding.bind(icSkeleton);

      id = R.id.ivChannelBg;
      AppCompatImageView ivChannelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelBg == null) {
        break missingId;
      }

      id = R.id.ivChannelManager;
      AppCompatImageView ivChannelManager = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelManager == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pbChannelLoading;
      ProgressBar pbChannelLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbChannelLoading == null) {
        break missingId;
      }

      id = R.id.tlChannel;
      LkrTabLayout tlChannel = ViewBindings.findChildViewById(rootView, id);
      if (tlChannel == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new HoUiHomeBinding((ConstraintLayout) rootView, binding_icSkeleton, ivChannelBg,
          ivChannelManager, ivSearch, pbChannelLoading, tlChannel, tvRetry, viewPager);
    }
    // Turns the id left by the break into package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
