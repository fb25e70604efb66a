/*
 * Binds the po_include_post_detail_user layout: an image, two text views and an included focus
 * button whose contents are exposed through a binding from the focus package. inflate builds the
 * tree and calls bind, which finds each child by id in order, wraps the included root with
 * FoCommonFocusButtonBinding.bind, and returns an instance only when every lookup succeeds.
 */
package com.zenderix.sport.post.databinding;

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

import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.post.R;

public final class PoIncludePostDetailUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding from another package built over the included view with id icUserFocus; reach
   * that part's children through it.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icUserFocus;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvCreateAt;

  @NonNull
  public final AppCompatTextView tvUserName;

  private PoIncludePostDetailUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoCommonFocusButtonBinding icUserFocus, @NonNull AppCompatImageView ivUserIcon,
      @NonNull AppCompatTextView tvCreateAt, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.icUserFocus = icUserFocus;
    this.ivUserIcon = ivUserIcon;
    this.tvCreateAt = tvCreateAt;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoIncludePostDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoIncludePostDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.po_include_post_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoIncludePostDetailUserBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.icUserFocus;
      // Fetched as a plain View because its children are resolved by
      // FoCommonFocusButtonBinding.bind on the next statement; a failure there throws before
      // ivUserIcon is looked up.
      View icUserFocus = ViewBindings.findChildViewById(rootView, id);
      if (icUserFocus == null) {
        break missingId;
      }
      FoCommonFocusButtonBinding binding_icUserFocus = FoCommonFocusButtonBinding.bind(icUserFocus);

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvCreateAt;
      AppCompatTextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new PoIncludePostDetailUserBinding((ConstraintLayout) rootView, binding_icUserFocus,
          ivUserIcon, tvCreateAt, tvUserName);
    }
    // With tvCreateAt absent, the break leaves id at R.id.tvCreateAt, so the message ends with
    // id/tvCreateAt and tvUserName is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
