/*
 * Binds the views of layout kl_activity_album_select to typed fields. Callers either inflate
 * through an inflate overload, which always ends in bind, or hand an already inflated root to
 * bind. bind looks up flContent and tvPermissionHint under that root and builds the binding only
 * when both are found; the first missing one makes it throw.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;

public final class KlActivityAlbumSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatTextView tvPermissionHint;

  private KlActivityAlbumSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatTextView tvPermissionHint) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvPermissionHint = tvPermissionHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params; attaching
    // happens on the next lines, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.kl_activity_album_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlActivityAlbumSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvPermissionHint;
      AppCompatTextView tvPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHint == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new KlActivityAlbumSelectBinding((ConstraintLayout) rootView, flContent,
          tvPermissionHint);
    }
    // id still holds the lookup that failed, e.g. R.id.tvPermissionHint when only flContent was
    // found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
