/*
 * Binds the po_view_item_information layout to typed public fields: a ConstraintLayout root
 * holding an image view, three Space views, four text views and a plain background view. inflate
 * builds the layout and passes its root to bind. bind resolves the nine children by ID in a fixed
 * order, and the first one not found stops the search and becomes a NullPointerException naming
 * its resource.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoViewItemInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottomDecoration;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final View vBg;

  /**
   * Private constructor: bind is its only caller, so the NonNull fields hold only views that bind
   * has found.
   */
  private PoViewItemInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull Space spaceBottom,
      @NonNull Space spaceBottomDecoration, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvReadCount,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.spaceBottom = spaceBottom;
    this.spaceBottomDecoration = spaceBottomDecoration;
    this.spaceTop = spaceTop;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvReadCount = tvReadCount;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return this layout's root; when attachToParent is true
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.po_view_item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewItemInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure path: each lookup records its ID in id before
    // searching, and a null result breaks to the message code below.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The result is assigned to androidx.legacy.widget.Space, so the layout's view with this ID
      // must be of that type or the assignment throws ClassCastException.
      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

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

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      AppCompatTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only after all nine views are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PoViewItemInformationBinding((ConstraintLayout) rootView, ivIcon, spaceBottom,
          spaceBottomDecoration, spaceTop, tvAuthor, tvContent, tvLikeCount, tvReadCount, vBg);
    }
    // Example: if ivIcon and the three Space views are present but tvAuthor is not, id is
    // R.id.tvAuthor, and the message is Missing required view with ID: followed by its
    // package:id/tvAuthor name; tvContent and the views after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
