/*
 * Binds the po_item_slide_play layout, which holds a VideoPlayer, a title area, back and head
 * images, a user row with name and title text, and an included bottom widget exposed as its own
 * binding. inflate creates the tree and delegates to bind, which looks up the children in a fixed
 * order, binds the included widget as soon as its root is found, and throws on the first id it
 * cannot find. A returned instance therefore has every field set.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;
import com.calnomex.app.ijkplayer.VideoPlayer;

public final class PoItemSlidePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSlideTitleLayout;

  /**
   * Nested binding over the included view with id icBottomWidget; that part's own views are
   * reached through its fields.
   */
  @NonNull
  public final PoViewFeedVideoBottomWidgetBinding icBottomWidget;

  /**
   * Typed as VideoPlayer, so the layout element under itemSlidePlayer must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final VideoPlayer itemSlidePlayer;

  @NonNull
  public final ImageView ivSlideBack;

  @NonNull
  public final AppCompatImageView ivSlideHead;

  @NonNull
  public final LinearLayout llUserView;

  @NonNull
  public final AppCompatTextView tvSlideName;

  @NonNull
  public final AppCompatTextView tvSlideTitle;

  private PoItemSlidePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSlideTitleLayout,
      @NonNull PoViewFeedVideoBottomWidgetBinding icBottomWidget,
      @NonNull VideoPlayer itemSlidePlayer, @NonNull ImageView ivSlideBack,
      @NonNull AppCompatImageView ivSlideHead, @NonNull LinearLayout llUserView,
      @NonNull AppCompatTextView tvSlideName, @NonNull AppCompatTextView tvSlideTitle) {
    this.rootView = rootView;
    this.clSlideTitleLayout = clSlideTitleLayout;
    this.icBottomWidget = icBottomWidget;
    this.itemSlidePlayer = itemSlidePlayer;
    this.ivSlideBack = ivSlideBack;
    this.ivSlideHead = ivSlideHead;
    this.llUserView = llUserView;
    this.tvSlideName = tvSlideName;
    this.tvSlideTitle = tvSlideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoItemSlidePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoItemSlidePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root-level layout params come from parent when one is passed, because the inflater still
    // sees it even with attachToRoot false.
    View root = inflater.inflate(R.layout.po_item_slide_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoItemSlidePlayBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.clSlideTitleLayout;
      ConstraintLayout clSlideTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSlideTitleLayout == null) {
        break missingId;
      }

      id = R.id.icBottomWidget;
      // Plain View lookup for the include root; the next statement binds its contents, and any
      // child missing there throws before itemSlidePlayer is checked.
      View icBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (icBottomWidget == null) {
        break missingId;
      }
      PoViewFeedVideoBottomWidgetBinding binding_icBottomWidget = PoViewFeedVideoBottomWidgetBinding.bind(icBottomWidget);

      id = R.id.itemSlidePlayer;
      VideoPlayer itemSlidePlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemSlidePlayer == null) {
        break missingId;
      }

      id = R.id.ivSlideBack;
      // android.widget.ImageView is enough here, while ivSlideHead below requires
      // AppCompatImageView; the classes declared in the layout must satisfy each.
      ImageView ivSlideBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideBack == null) {
        break missingId;
      }

      id = R.id.ivSlideHead;
      AppCompatImageView ivSlideHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideHead == null) {
        break missingId;
      }

      id = R.id.llUserView;
      LinearLayout llUserView = ViewBindings.findChildViewById(rootView, id);
      if (llUserView == null) {
        break missingId;
      }

      id = R.id.tvSlideName;
      AppCompatTextView tvSlideName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideName == null) {
        break missingId;
      }

      id = R.id.tvSlideTitle;
      AppCompatTextView tvSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTitle == null) {
        break missingId;
      }

      return new PoItemSlidePlayBinding((ConstraintLayout) rootView, clSlideTitleLayout,
          binding_icBottomWidget, itemSlidePlayer, ivSlideBack, ivSlideHead, llUserView,
          tvSlideName, tvSlideTitle);
    }
    // Example: without tvSlideName, id is R.id.tvSlideName when the block is left, the message
    // ends with id/tvSlideName and tvSlideTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
