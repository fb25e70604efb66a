/*
 * Binds the mt_dialog_im_user_option layout and exposes an image view, three text views, a Space
 * and a plain View next to its ConstraintLayout root. Inflation goes through the three-argument
 * inflate, which hands the root to bind. bind resolves the six children in declaration order and
 * constructs the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtDialogImUserOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * A Space draws nothing, yet it is still a required field, so its absence makes bind fail like
   * any other child.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvShutUp;

  @NonNull
  public final AppCompatTextView tvUserHome;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private MtDialogImUserOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserIcon, @NonNull Space spaceBottom,
      @NonNull AppCompatTextView tvShutUp, @NonNull AppCompatTextView tvUserHome,
      @NonNull AppCompatTextView tvUserName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.spaceBottom = spaceBottom;
    this.tvShutUp = tvShutUp;
    this.tvUserHome = tvUserHome;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtDialogImUserOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtDialogImUserOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The root is attached by the addView call below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_dialog_im_user_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtDialogImUserOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvShutUp;
      AppCompatTextView tvShutUp = ViewBindings.findChildViewById(rootView, id);
      if (tvShutUp == null) {
        break missingId;
      }

      id = R.id.tvUserHome;
      AppCompatTextView tvUserHome = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHome == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // vLine is looked up as a plain View, so any view type under this id satisfies it; only the
      // id is checked.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root raises ClassCastException even
      // when all six children exist.
      return new MtDialogImUserOptionBinding((ConstraintLayout) rootView, ivUserIcon, spaceBottom,
          tvShutUp, tvUserHome, tvUserName, vLine);
    }
    // If tvShutUp and vLine are both absent, the tvShutUp check breaks first. id then holds
    // R.id.tvShutUp, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
