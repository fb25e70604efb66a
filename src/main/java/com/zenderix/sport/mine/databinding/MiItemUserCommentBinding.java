/*
 * Gives typed, final references to the nineteen children of the mi_item_user_comment layout under
 * a ConstraintLayout root. These are comment and post containers with their texts, a like icon and
 * count, a reply text, two ConstraintLayout Groups, a Space and two plain views. inflate creates
 * the layout and passes it to bind. bind looks up every child by id in declaration order and
 * constructs the instance only when all are present. On the first missing id, bind stops and
 * throws with that id's resource name. Callers read the public fields directly.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clCommentIllegitimate;

  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ConstraintLayout clPostIllegitimate;

  /**
   * gComment and gPost are ConstraintLayout Group helpers. Changing a Group's visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group gComment;

  @NonNull
  public final Group gPost;

  @NonNull
  public final AppCompatImageView ivCommentLike;

  /**
   * This Space is the androidx.legacy.widget class, not android.widget.Space. The lookup below
   * assigns to this class, so a layout declaring the platform Space would make bind fail with
   * ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentIllegitimate;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvPostIllegitimate;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final AppCompatTextView tvPostTitleLabel;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vPostBg;

  private MiItemUserCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clCommentIllegitimate,
      @NonNull ConstraintLayout clPost, @NonNull ConstraintLayout clPostIllegitimate,
      @NonNull Group gComment, @NonNull Group gPost, @NonNull AppCompatImageView ivCommentLike,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCommentIllegitimate, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvPostIllegitimate, @NonNull AppCompatTextView tvPostTitle,
      @NonNull AppCompatTextView tvPostTitleLabel, @NonNull AppCompatTextView tvReply,
      @NonNull AppCompatTextView tvSection, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserName, @NonNull View vBg, @NonNull View vPostBg) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clCommentIllegitimate = clCommentIllegitimate;
    this.clPost = clPost;
    this.clPostIllegitimate = clPostIllegitimate;
    this.gComment = gComment;
    this.gPost = gPost;
    this.ivCommentLike = ivCommentLike;
    this.spaceBottom = spaceBottom;
    this.tvComment = tvComment;
    this.tvCommentIllegitimate = tvCommentIllegitimate;
    this.tvLikeCount = tvLikeCount;
    this.tvPostIllegitimate = tvPostIllegitimate;
    this.tvPostTitle = tvPostTitle;
    this.tvPostTitleLabel = tvPostTitleLabel;
    this.tvReply = tvReply;
    this.tvSection = tvSection;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.vPostBg = vPostBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and the result
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.mi_item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemUserCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed check below breaks out of this block to the code after it. A layout missing
    // both clPost and tvReply reports only clPost, because clPost is checked first.
    missingId: {
      id = R.id.clComment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clCommentIllegitimate;
      ConstraintLayout clCommentIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (clCommentIllegitimate == null) {
        break missingId;
      }

      id = R.id.clPost;
      ConstraintLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.clPostIllegitimate;
      ConstraintLayout clPostIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (clPostIllegitimate == null) {
        break missingId;
      }

      id = R.id.gComment;
      // Groups are found through the same lookup as views. If a Group sits under another id or
      // class, bind fails just as it would for a missing text view.
      Group gComment = ViewBindings.findChildViewById(rootView, id);
      if (gComment == null) {
        break missingId;
      }

      id = R.id.gPost;
      Group gPost = ViewBindings.findChildViewById(rootView, id);
      if (gPost == null) {
        break missingId;
      }

      id = R.id.ivCommentLike;
      AppCompatImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      // The generic lookup is checked against Space at this assignment, so a child with this id
      // but a different class throws ClassCastException rather than breaking to the message below.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentIllegitimate;
      AppCompatTextView tvCommentIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIllegitimate == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPostIllegitimate;
      AppCompatTextView tvPostIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostIllegitimate == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvPostTitleLabel;
      AppCompatTextView tvPostTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitleLabel == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vPostBg;
      View vPostBg = ViewBindings.findChildViewById(rootView, id);
      if (vPostBg == null) {
        break missingId;
      }

      // This point is reached only after all nineteen lookups succeed. Only then is the root cast
      // to ConstraintLayout, so a root of another class fails here with ClassCastException.
      return new MiItemUserCommentBinding((ConstraintLayout) rootView, clComment,
          clCommentIllegitimate, clPost, clPostIllegitimate, gComment, gPost, ivCommentLike,
          spaceBottom, tvComment, tvCommentIllegitimate, tvLikeCount, tvPostIllegitimate,
          tvPostTitle, tvPostTitleLabel, tvReply, tvSection, tvTime, tvUserName, vBg, vPostBg);
    }
    // id holds the lookup that just failed. For example, if vPostBg were the only absent child,
    // all earlier checks would pass and the message would name vPostBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
