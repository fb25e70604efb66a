/*
 * Wraps the top-section item layout, a ConstraintLayout, in an object holding typed references to
 * an icon, a name text view and a background view. Either inflate overload inflates the layout and
 * calls bind. bind resolves the three children in order and returns the holder, or throws naming
 * the first id it could not find.
 */
package com.zenderix.sport.community.databinding;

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

import com.zenderix.sport.community.R;

public final class CoItemTopSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopSectionIc;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View vItemBg;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private CoItemTopSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopSectionIc, @NonNull AppCompatTextView tvName,
      @NonNull View vItemBg) {
    this.rootView = rootView;
    this.ivTopSectionIc = ivTopSectionIc;
    this.tvName = tvName;
    this.vItemBg = vItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params in the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and returning the parent, which bind could
    // not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.co_item_top_section, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers passing true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemTopSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // Every failed check jumps past the constructor call to the shared error path below.
    missingId: {
      id = R.id.ivTopSectionIc;
      AppCompatImageView ivTopSectionIc = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSectionIc == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vItemBg;
      View vItemBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed to bind is not a
      // ConstraintLayout.
      return new CoItemTopSectionBinding((ConstraintLayout) rootView, ivTopSectionIc, tvName,
          vItemBg);
    }
    // id holds the last id assigned. If ivTopSectionIc and tvName are found but vItemBg is not,
    // the message names vItemBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
