/*
 * Inflates co_ui_community_main and binds its LkrTabLayout and ViewPager, which
 * CommunityMainFragment links together and fills with its four pages. Both inflate overloads end
 * in bind. bind either returns a binding holding both views or throws, naming the one that was
 * missing.
 */
package com.zenderix.sport.community.databinding;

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
import com.zenderix.sport.community.R;

/**
 * Holds the views of co_ui_community_main, the community tab. Every field is non-null once bind
 * returns.
 */
public final class CoUiCommunityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LkrTabLayout tlChannel;

  @NonNull
  public final ViewPager viewPager;

  private CoUiCommunityMainBinding(@NonNull ConstraintLayout rootView,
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
  public static CoUiCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoUiCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // CommunityMainFragment uses the one-argument overload, so parent is null there and the root
    // gets no parent layout params; the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.co_ui_community_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoUiCommunityMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // tlChannel is searched before viewPager, so if both are absent the message names tlChannel.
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

      // Casting the root fails with ClassCastException unless the root of co_ui_community_main is
      // a ConstraintLayout.
      return new CoUiCommunityMainBinding((ConstraintLayout) rootView, tlChannel, viewPager);
    }
    // The id left by the break becomes the package:id/name text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
