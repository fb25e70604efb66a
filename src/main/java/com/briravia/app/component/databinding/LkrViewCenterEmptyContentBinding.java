/*
 * Gives typed access to the centred empty-content layout: a ConstraintLayout root with one image
 * view and one text view. Both inflate overloads inflate the layout and pass its root to bind.
 * bind can also be called on a view that was inflated elsewhere. It looks up each child by id,
 * throws if one is absent, and otherwise builds a holder whose fields never change after
 * construction.
 */
package com.briravia.app.component.databinding;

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

import com.briravia.app.component.R;

public final class LkrViewCenterEmptyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private LkrViewCenterEmptyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewCenterEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewCenterEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left false and done by hand below. That way bind always receives the inflated layout and
    // not the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.lkr_view_center_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewCenterEmptyContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in order and search the root's descendants, not the root itself. If both
    // views are absent, the message names ivEmpty, for example "Missing required view with ID:
    // <package>:id/ivEmpty".
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LkrViewCenterEmptyContentBinding((ConstraintLayout) rootView, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
