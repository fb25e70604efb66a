/*
 * Binds a toolbar layout, rooted in a ConstraintLayout, to a ConstraintLayout Group, two image
 * views and a text view. inflate builds the layout and passes its root to bind. bind finds the
 * four children in order and throws on the first one missing, so a returned binding has all fields
 * set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoViewPostToolsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so changing it
   * shows or hides that whole set of toolbar views together.
   */
  @NonNull
  public final Group gToolbarContent;

  @NonNull
  public final AppCompatImageView ivPostMore;

  @NonNull
  public final AppCompatImageView navBack;

  @NonNull
  public final AppCompatTextView tvPostSectionName;

  private PoViewPostToolsBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gToolbarContent, @NonNull AppCompatImageView ivPostMore,
      @NonNull AppCompatImageView navBack, @NonNull AppCompatTextView tvPostSectionName) {
    this.rootView = rootView;
    this.gToolbarContent = gToolbarContent;
    this.ivPostMore = ivPostMore;
    this.navBack = navBack;
    this.tvPostSectionName = tvPostSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewPostToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewPostToolsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root for bind; parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.po_view_post_tools_bar, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewPostToolsBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to that child. For example, if gToolbarContent
    // and ivPostMore are found but navBack is not, id is R.id.navBack.
    missingId: {
      id = R.id.gToolbarContent;
      Group gToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (gToolbarContent == null) {
        break missingId;
      }

      id = R.id.ivPostMore;
      AppCompatImageView ivPostMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPostMore == null) {
        break missingId;
      }

      id = R.id.navBack;
      AppCompatImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.tvPostSectionName;
      AppCompatTextView tvPostSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSectionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new PoViewPostToolsBarBinding((ConstraintLayout) rootView, gToolbarContent, ivPostMore,
          navBack, tvPostSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
