/*
 * Binds the post list header layout, rooted in a ConstraintLayout, to nine children: three image
 * views, a Space, four text views and one plain View. Callers obtain it from inflate, which
 * creates the layout, or from bind on an existing root. bind resolves the children in a fixed
 * order and throws naming the first missing id, so every field of a returned binding is non-null.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoViewPostListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavMore;

  @NonNull
  public final AppCompatImageView ivPrefectureIcon;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * Space draws nothing, so this field is only useful for changing its size or visibility to shift
   * the views laid out around it.
   */
  @NonNull
  public final Space spacePrefecture;

  @NonNull
  public final AppCompatTextView tvCreateAt;

  @NonNull
  public final AppCompatTextView tvLabelPrefecture;

  @NonNull
  public final AppCompatTextView tvPrefectureName;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Typed as plain View, so any widget with this id passes the lookup and callers get only the
   * base View API.
   */
  @NonNull
  public final View vPrefecture;

  private PoViewPostListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNavMore, @NonNull AppCompatImageView ivPrefectureIcon,
      @NonNull AppCompatImageView ivUserIcon, @NonNull Space spacePrefecture,
      @NonNull AppCompatTextView tvCreateAt, @NonNull AppCompatTextView tvLabelPrefecture,
      @NonNull AppCompatTextView tvPrefectureName, @NonNull AppCompatTextView tvUserName,
      @NonNull View vPrefecture) {
    this.rootView = rootView;
    this.ivNavMore = ivNavMore;
    this.ivPrefectureIcon = ivPrefectureIcon;
    this.ivUserIcon = ivUserIcon;
    this.spacePrefecture = spacePrefecture;
    this.tvCreateAt = tvCreateAt;
    this.tvLabelPrefecture = tvLabelPrefecture;
    this.tvPrefectureName = tvPrefectureName;
    this.tvUserName = tvUserName;
    this.vPrefecture = vPrefecture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes stay unapplied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind expects. parent is still used to
    // build layout params for it.
    View root = inflater.inflate(R.layout.po_view_post_list_header, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewPostListHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A break from any of the nine checks skips the return and leaves id set to the failed lookup.
    // For example, if the third check fails, id is R.id.ivUserIcon and the later six children are
    // never searched.
    missingId: {
      id = R.id.ivNavMore;
      AppCompatImageView ivNavMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNavMore == null) {
        break missingId;
      }

      id = R.id.ivPrefectureIcon;
      AppCompatImageView ivPrefectureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefectureIcon == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.spacePrefecture;
      Space spacePrefecture = ViewBindings.findChildViewById(rootView, id);
      if (spacePrefecture == null) {
        break missingId;
      }

      id = R.id.tvCreateAt;
      AppCompatTextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvLabelPrefecture;
      AppCompatTextView tvLabelPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrefecture == null) {
        break missingId;
      }

      id = R.id.tvPrefectureName;
      AppCompatTextView tvPrefectureName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefectureName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vPrefecture;
      View vPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (vPrefecture == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new PoViewPostListHeaderBinding((ConstraintLayout) rootView, ivNavMore,
          ivPrefectureIcon, ivUserIcon, spacePrefecture, tvCreateAt, tvLabelPrefecture,
          tvPrefectureName, tvUserName, vPrefecture);
    }
    // getResourceName resolves the id left by the break into a name, so the exception says which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
