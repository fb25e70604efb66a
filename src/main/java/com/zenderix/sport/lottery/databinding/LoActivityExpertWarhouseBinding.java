/*
 * Binds the lo_activity_expert_warhouse layout to four typed views: a top image, a title, a tab
 * layout and a ViewPager. inflate creates the layout and passes its root to bind, which resolves
 * those four ids in order. bind throws a NullPointerException naming the first id it cannot find.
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

import com.briravia.app.component.widget.LkrTabLayout;
import com.zenderix.sport.lottery.R;

public final class LoActivityExpertWarhouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final LkrTabLayout tlChannel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls this, after every lookup has succeeded.
   */
  private LoActivityExpertWarhouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopBg, @NonNull AppCompatTextView navTitle,
      @NonNull LkrTabLayout tlChannel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.navTitle = navTitle;
    this.tlChannel = tlChannel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityExpertWarhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityExpertWarhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.lo_activity_expert_warhouse, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityExpertWarhouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each of the four lookups; if viewPager alone were missing, three lookups
      // succeed and the message names viewPager.
      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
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

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new LoActivityExpertWarhouseBinding((ConstraintLayout) rootView, ivTopBg, navTitle,
          tlChannel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
