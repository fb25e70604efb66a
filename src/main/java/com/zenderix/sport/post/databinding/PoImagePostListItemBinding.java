/*
 * Binds the po_image_post_list_item layout, whose children include a grid view, three image views,
 * a RelativeLayout, a LinearLayout, three Space views, a text view and a background view, plus two
 * included sub-layouts exposed as their own binding objects. inflate builds the tree and passes
 * its root to bind; bind resolves the children in declaration order, turning each included root
 * into a nested binding by calling that binding's own bind as soon as it is found. The result
 * gives access both to this layout's views and, through icPostBottom and icPostHeader, to the
 * views inside the included parts.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.post.R;

public final class PoImagePostListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayoutView glImages;

  /**
   * Nested binding built from the view found under R.id.icPostBottom, rather than that view
   * itself.
   */
  @NonNull
  public final PoViewPostListBottomBinding icPostBottom;

  /**
   * Same arrangement as icPostBottom, for the header include.
   */
  @NonNull
  public final PoViewPostListHeaderBinding icPostHeader;

  @NonNull
  public final AppCompatImageView ivOneImg;

  @NonNull
  public final AppCompatImageView ivSpanImg1;

  @NonNull
  public final AppCompatImageView ivSpanImg2;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottomDecoration;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View vBg;

  @NonNull
  public final LinearLayout vTwoImgRoot;

  private PoImagePostListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayoutView glImages, @NonNull PoViewPostListBottomBinding icPostBottom,
      @NonNull PoViewPostListHeaderBinding icPostHeader, @NonNull AppCompatImageView ivOneImg,
      @NonNull AppCompatImageView ivSpanImg1, @NonNull AppCompatImageView ivSpanImg2,
      @NonNull RelativeLayout rlImg, @NonNull Space spaceBottom,
      @NonNull Space spaceBottomDecoration, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvContent, @NonNull View vBg, @NonNull LinearLayout vTwoImgRoot) {
    this.rootView = rootView;
    this.glImages = glImages;
    this.icPostBottom = icPostBottom;
    this.icPostHeader = icPostHeader;
    this.ivOneImg = ivOneImg;
    this.ivSpanImg1 = ivSpanImg1;
    this.ivSpanImg2 = ivSpanImg2;
    this.rlImg = rlImg;
    this.spaceBottom = spaceBottom;
    this.spaceBottomDecoration = spaceBottomDecoration;
    this.spaceTop = spaceTop;
    this.tvContent = tvContent;
    this.vBg = vBg;
    this.vTwoImgRoot = vTwoImgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoImagePostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoImagePostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.po_image_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoImagePostListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.glImages;
      GridLayoutView glImages = ViewBindings.findChildViewById(rootView, id);
      if (glImages == null) {
        break missingId;
      }

      id = R.id.icPostBottom;
      // Looked up as a plain View because it is the root of an included layout, whose contents are
      // bound separately on the next statement.
      View icPostBottom = ViewBindings.findChildViewById(rootView, id);
      if (icPostBottom == null) {
        break missingId;
      }
      // Runs the nested bind before the later lookups, so a child missing inside the bottom
      // include throws from that binding with its own id, and ivOneImg and the rest here are not
      // checked.
      PoViewPostListBottomBinding binding_icPostBottom = PoViewPostListBottomBinding.bind(icPostBottom);

      id = R.id.icPostHeader;
      View icPostHeader = ViewBindings.findChildViewById(rootView, id);
      if (icPostHeader == null) {
        break missingId;
      }
      // Same ordering as for the bottom include: a fault inside the header include surfaces before
      // ivOneImg is looked up.
      PoViewPostListHeaderBinding binding_icPostHeader = PoViewPostListHeaderBinding.bind(icPostHeader);

      id = R.id.ivOneImg;
      AppCompatImageView ivOneImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOneImg == null) {
        break missingId;
      }

      id = R.id.ivSpanImg1;
      AppCompatImageView ivSpanImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpanImg1 == null) {
        break missingId;
      }

      id = R.id.ivSpanImg2;
      AppCompatImageView ivSpanImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpanImg2 == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      // Space here is the androidx.legacy widget, so the layout element must be that class for the
      // assignment to succeed.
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

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vTwoImgRoot;
      LinearLayout vTwoImgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vTwoImgRoot == null) {
        break missingId;
      }

      // Passes the nested bindings, not the include root views, into the constructor, which stores
      // them in icPostBottom and icPostHeader.
      return new PoImagePostListItemBinding((ConstraintLayout) rootView, glImages,
          binding_icPostBottom, binding_icPostHeader, ivOneImg, ivSpanImg1, ivSpanImg2, rlImg,
          spaceBottom, spaceBottomDecoration, spaceTop, tvContent, vBg, vTwoImgRoot);
    }
    // Example: with vBg absent, id is R.id.vBg at the break and the message ends with id/vBg;
    // vTwoImgRoot is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
