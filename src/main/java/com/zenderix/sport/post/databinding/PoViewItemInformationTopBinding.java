/*
 * Binds the po_view_item_information_top layout, a ConstraintLayout root with three
 * AppCompatImageView and four AppCompatTextView children, to typed public fields. inflate builds
 * the layout and forwards its root to bind. bind looks up the seven children in field order and
 * throws a NullPointerException naming the first ID not found. Unlike
 * PoViewItemInformationBinding, it binds no Space or background views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoViewItemInformationTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarImg;

  @NonNull
  public final AppCompatImageView ivCardMask;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvReadCount;

  /**
   * Private; only bind calls it, after each of the seven lookups has returned a view.
   */
  private PoViewItemInformationTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCarImg, @NonNull AppCompatImageView ivCardMask,
      @NonNull AppCompatImageView ivUserIcon, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvReadCount) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.ivCardMask = ivCardMask;
    this.ivUserIcon = ivUserIcon;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewItemInformationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewItemInformationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; addView does it when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.po_view_item_information_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewItemInformationTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup under way, so breaking out of this block carries the missing view's ID
    // to the message below.
    missingId: {
      id = R.id.ivCarImg;
      // findChildViewById returns null when no view under rootView carries this ID, and that null
      // triggers each break.
      AppCompatImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.ivCardMask;
      AppCompatImageView ivCardMask = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMask == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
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

      // All seven children were found; the cast requires the root element to be a
      // ConstraintLayout.
      return new PoViewItemInformationTopBinding((ConstraintLayout) rootView, ivCarImg, ivCardMask,
          ivUserIcon, tvAuthor, tvContent, tvLikeCount, tvReadCount);
    }
    // Example: with ivCarImg present and ivCardMask missing, the block exits holding
    // R.id.ivCardMask, and the exception names its package:id/ivCardMask resource while ivUserIcon
    // and later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
