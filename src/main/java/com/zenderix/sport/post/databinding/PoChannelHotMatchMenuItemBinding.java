/*
 * Binds one menu entry of the hot match header, an image and a text under a ConstraintLayout root.
 * Inflate creates the root and defers to bind, which looks up the image and then the text beneath
 * it. The first absent id is turned into its resource name for the error, and otherwise both views
 * are kept in final fields next to the root.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoChannelHotMatchMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvMenu;

  private PoChannelHotMatchMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenu, @NonNull AppCompatTextView tvMenu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoChannelHotMatchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoChannelHotMatchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so this returns the entry itself even when addView
    // below places it in parent.
    View root = inflater.inflate(R.layout.po_channel_hot_match_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoChannelHotMatchMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.ivMenu;
      // The field is a plain ImageView, so any ImageView subclass with this id, such as
      // AppCompatImageView, is accepted.
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      AppCompatTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after both lookups have passed.
      return new PoChannelHotMatchMenuItemBinding((ConstraintLayout) rootView, ivMenu, tvMenu);
    }
    // If the image and the text are both absent, only ivMenu is reported, because its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
