/*
 * Binds layout kl_fragment_album: a RecyclerView rvAlbum, a ProgressBar pbLoad, the image view
 * ivBack and the text views tvAlbum, tvConfirm and tvSelectCount, all found under a
 * ConstraintLayout root. Either inflate overload inflates the layout and ends in bind, and bind
 * can also be called on a root inflated elsewhere. The binding exists only when all six views are
 * present; otherwise bind throws, naming the first missing id in its lookup order.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;

public final class KlFragmentAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSelectCount;

  private KlFragmentAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressBar pbLoad,
      @NonNull RecyclerView rvAlbum, @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvSelectCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbLoad = pbLoad;
    this.rvAlbum = rvAlbum;
    this.tvAlbum = tvAlbum;
    this.tvConfirm = tvConfirm;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so bind always receives the
    // layout's own root view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.kl_fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlFragmentAlbumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in the order ivBack, pbLoad, rvAlbum, tvAlbum, tvConfirm, tvSelectCount; with
    // pbLoad absent, for example, id is left as R.id.pbLoad and the rest are skipped.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      AppCompatTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else ClassCastException.
      return new KlFragmentAlbumBinding((ConstraintLayout) rootView, ivBack, pbLoad, rvAlbum,
          tvAlbum, tvConfirm, tvSelectCount);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
