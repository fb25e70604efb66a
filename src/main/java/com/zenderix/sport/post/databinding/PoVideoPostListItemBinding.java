/*
 * Holds typed, non-null references to the views of the po_video_post_list_item layout: a CardView,
 * a VideoPlayer, three Space views, a text view, a background view, and two included layouts held
 * as their own bindings. inflate creates the layout and hands its root to bind. bind resolves each
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;
import com.calnomex.app.ijkplayer.VideoPlayer;

public final class PoVideoPostListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final VideoPlayer homeVideoPlayer;

  @NonNull
  public final PoViewPostListBottomBinding icPostBottom;

  @NonNull
  public final PoViewPostListHeaderBinding icPostHeader;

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

  /**
   * Private, so bind is the only path that builds an instance, and it passes only views it has
   * already found, which is what lets every field be marked NonNull.
   */
  private PoVideoPostListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVideo,
      @NonNull VideoPlayer homeVideoPlayer, @NonNull PoViewPostListBottomBinding icPostBottom,
      @NonNull PoViewPostListHeaderBinding icPostHeader, @NonNull Space spaceBottom,
      @NonNull Space spaceBottomDecoration, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvContent, @NonNull View vBg) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.homeVideoPlayer = homeVideoPlayer;
    this.icPostBottom = icPostBottom;
    this.icPostHeader = icPostHeader;
    this.spaceBottom = spaceBottom;
    this.spaceBottomDecoration = spaceBottomDecoration;
    this.spaceTop = spaceTop;
    this.tvContent = tvContent;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoVideoPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoVideoPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.po_video_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoVideoPostListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves the missing
    // view's ID for the error code that follows it.
    missingId: {
      id = R.id.cvVideo;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.homeVideoPlayer;
      VideoPlayer homeVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoPlayer == null) {
        break missingId;
      }

      id = R.id.icPostBottom;
      View icPostBottom = ViewBindings.findChildViewById(rootView, id);
      if (icPostBottom == null) {
        break missingId;
      }
      // The included layout's root is bound with its own binding, whose bind can throw for a
      // missing inner view before the later IDs here are checked.
      PoViewPostListBottomBinding bdIcPostBottom = PoViewPostListBottomBinding.bind(icPostBottom);

      id = R.id.icPostHeader;
      View icPostHeader = ViewBindings.findChildViewById(rootView, id);
      if (icPostHeader == null) {
        break missingId;
      }
      PoViewPostListHeaderBinding bdIcPostHeader = PoViewPostListHeaderBinding.bind(icPostHeader);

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

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PoVideoPostListItemBinding((ConstraintLayout) rootView, cvVideo, homeVideoPlayer,
          bdIcPostBottom, bdIcPostHeader, spaceBottom, spaceBottomDecoration, spaceTop, tvContent,
          vBg);
    }
    // Example: if cvVideo through spaceTop are found but tvContent is not, id is R.id.tvContent
    // here, and the message reads Missing required view with ID: followed by its
    // package:id/tvContent resource name; vBg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
