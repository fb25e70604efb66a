/*
 * Wraps the skeleton loading item layout, a ConstraintLayout, in an object holding typed
 * references to eleven children: six image views, a LinearLayout, three Space spacers and a
 * background view. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves the eleven ids one by one, in the order declared below, and builds the holder only when
 * all are present; otherwise it throws with the first absent id. The fields are public and final,
 * so callers can read them directly but cannot reassign them.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.community.R;

public final class CoSkeletonViewItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * iv1 through iv6 are all AppCompatImageView and are resolved in numeric order in bind.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  /**
   * Declared as the platform LinearLayout, so the view with this id must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * The three Space fields come from the legacy support widget package and are required like the
   * visible children.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottomDecoration;

  @NonNull
  public final Space spaceTop;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  /**
   * Takes twelve arguments, with six image views and three spacers sharing types. The order must
   * match the call in bind, or views would land in the wrong fields without a compile error.
   */
  private CoSkeletonViewItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView iv6,
      @NonNull LinearLayout ll1, @NonNull Space spaceBottom,
      @NonNull Space spaceBottomDecoration, @NonNull Space spaceTop, @NonNull View vBg) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ll1 = ll1;
    this.spaceBottom = spaceBottom;
    this.spaceBottomDecoration = spaceBottomDecoration;
    this.spaceTop = spaceTop;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CoSkeletonViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoSkeletonViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the ConstraintLayout root, the view bind casts,
    // instead of the parent.
    View root = inflater.inflate(R.layout.co_skeleton_view_item_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoSkeletonViewItemLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // Eleven checks share this block's exit, so a single throw below reports whichever failed
    // first.
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      // The last image view lookup. If iv4 and iv6 were both absent, the block would already have
      // exited at iv4 and reported that id.
      id = R.id.iv6;
      AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // spaceBottomDecoration is looked up separately from spaceBottom. Both are distinct ids and
      // must each exist.
      id = R.id.spaceBottomDecoration;
      Space spaceBottomDecoration = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomDecoration == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.vBg;
      // The final lookup; reaching the constructor call means all eleven children were found.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CoSkeletonViewItemLoadingBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
          iv5, iv6, ll1, spaceBottom, spaceBottomDecoration, spaceTop, vBg);
    }
    // Converts the id recorded before the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
