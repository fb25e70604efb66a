/*
 * Wraps the album-permission layout so callers reach its root ConstraintLayout and its hint text
 * view through final fields. Both inflate overloads lead into bind, which finds the child and
 * builds the instance. bind also works on a view inflated elsewhere.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrActivityAlbumPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPermissionHint;

  private LkrActivityAlbumPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPermissionHint) {
    this.rootView = rootView;
    this.tvPermissionHint = tvPermissionHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrActivityAlbumPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrActivityAlbumPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while the false flag keeps
    // the inflated view as the result. Attaching happens in addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lkr_activity_album_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrActivityAlbumPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvPermissionHint;
      AppCompatTextView tvPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LkrActivityAlbumPermissionBinding((ConstraintLayout) rootView, tvPermissionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
