/*
 * Binds layout kl_folder_pop_view, whose ConstraintLayout root holds a single RecyclerView
 * rvAlbum. inflate inflates the layout, adds it to a parent only when asked, and passes the root
 * to bind, which returns the binding if rvAlbum is found and otherwise throws.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;

public final class KlFolderPopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAlbum;

  private KlFolderPopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlFolderPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlFolderPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards lets bind run on the root
    // in both cases; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.kl_folder_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlFolderPopViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KlFolderPopViewBinding((ConstraintLayout) rootView, rvAlbum);
    }
    // Only one lookup exists, so a failure here always names R.id.rvAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
