/*
 * Gives typed access to the co_ui_post_list layout: a LinearLayout publish area, a floating action
 * button and a round channel background image. inflate builds the view tree and attaches it only
 * when asked, then hands the root to bind. bind looks up the three children by id in a fixed order
 * and stores them together with the ConstraintLayout root.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.community.R;
import com.melnykov.fab.FloatingActionButton;

import org.raphets.roundimageview.RoundImageView;

public final class CoUiPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clPublish;

  @NonNull
  public final FloatingActionButton faButton;

  @NonNull
  public final RoundImageView ivChannelBg;

  private CoUiPostListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clPublish,
      @NonNull FloatingActionButton faButton, @NonNull RoundImageView ivChannelBg) {
    this.rootView = rootView;
    this.clPublish = clPublish;
    this.faButton = faButton;
    this.ivChannelBg = ivChannelBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoUiPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoUiPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, when given,
    // only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.co_ui_post_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoUiPostListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookup order is clPublish, faButton, then ivChannelBg, and only the first absent view is
    // reported; with both faButton and ivChannelBg missing, the message names faButton.
    missingId: {
      id = R.id.clPublish;
      LinearLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.faButton;
      FloatingActionButton faButton = ViewBindings.findChildViewById(rootView, id);
      if (faButton == null) {
        break missingId;
      }

      id = R.id.ivChannelBg;
      RoundImageView ivChannelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CoUiPostListBinding((ConstraintLayout) rootView, clPublish, faButton, ivChannelBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
