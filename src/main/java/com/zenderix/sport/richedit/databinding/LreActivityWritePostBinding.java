/*
 * Binds lre_activity_write_post to one holder of fifteen views plus the ConstraintLayout root. The
 * views include a title field, the RichEditor web view, a KeyBoardContainer and a nested
 * LreLayoutWriteVideoBinding for the layoutVideo include. inflate builds the tree detached, adds
 * it to a parent only on request, and hands the root to bind. bind resolves each id in field order
 * and passes the include to that binding's own bind. It constructs the holder only after every
 * lookup succeeds; the first absent id ends the labeled block and is reported in a
 * NullPointerException.
 */
package com.zenderix.sport.richedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.richedit.R;
import com.briravia.app.component.view.keybroad.KeyBoardContainer;
import com.zenderix.sport.richedit.widget.RichEditor;

/**
 * Holds lre_activity_write_post; layoutVideo is the included lre_layout_write_video card.
 */
public final class LreActivityWritePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * This view is bound as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View vPublishShape;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final RichEditor richEditor;

  /**
   * This field holds the binding for the included video card rather than a view; the card's
   * children are reached through it.
   */
  @NonNull
  public final LreLayoutWriteVideoBinding layoutVideo;

  @NonNull
  public final AppCompatTextView tvSelectSection;

  @NonNull
  public final AppCompatTextView tvSection;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references as one unit.
   */
  @NonNull
  public final Group gTopic;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatImageView ivDeleteTopic;

  /**
   * This field and ivPickImage and ivPickVideo are typed AppCompatTextView, so the layout must
   * declare text views for these ids.
   */
  @NonNull
  public final AppCompatTextView ivPickTopic;

  @NonNull
  public final AppCompatTextView ivPickImage;

  @NonNull
  public final AppCompatTextView ivPickVideo;

  @NonNull
  public final KeyBoardContainer keyBoardContainer;

  private LreActivityWritePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView tvPublish,
      @NonNull View vPublishShape,
      @NonNull AppCompatEditText etTitle,
      @NonNull RichEditor richEditor,
      @NonNull LreLayoutWriteVideoBinding layoutVideo,
      @NonNull AppCompatTextView tvSelectSection,
      @NonNull AppCompatTextView tvSection,
      @NonNull Group gTopic,
      @NonNull AppCompatTextView tvTopic,
      @NonNull AppCompatImageView ivDeleteTopic,
      @NonNull AppCompatTextView ivPickTopic,
      @NonNull AppCompatTextView ivPickImage,
      @NonNull AppCompatTextView ivPickVideo,
      @NonNull KeyBoardContainer keyBoardContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvPublish = tvPublish;
    this.vPublishShape = vPublishShape;
    this.etTitle = etTitle;
    this.richEditor = richEditor;
    this.layoutVideo = layoutVideo;
    this.tvSelectSection = tvSelectSection;
    this.tvSection = tvSection;
    this.gTopic = gTopic;
    this.tvTopic = tvTopic;
    this.ivDeleteTopic = ivDeleteTopic;
    this.ivPickTopic = ivPickTopic;
    this.ivPickImage = ivPickImage;
    this.ivPickVideo = ivPickVideo;
    this.keyBoardContainer = keyBoardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LreActivityWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LreActivityWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns the layout's own root for bind; when attaching is requested
    // below, parent must not be null.
    View root = inflater.inflate(R.layout.lre_activity_write_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LreActivityWritePostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.vPublishShape;
      View vPublishShape = ViewBindings.findChildViewById(rootView, id);
      if (vPublishShape == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.richEditor;
      // By the time this lookup succeeds, inflation has already run RichEditor's constructor, so
      // its editor page is already loading.
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      // For an include, the include's id replaces the id of the included layout's root, so the
      // view found here is the video card's root.
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a missing child of the video
      // card, and that exception names the card's id, not one from this layout.
      LreLayoutWriteVideoBinding binding_layoutVideo = LreLayoutWriteVideoBinding.bind(layoutVideo);

      id = R.id.tvSelectSection;
      AppCompatTextView tvSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSection == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.gTopic;
      Group gTopic = ViewBindings.findChildViewById(rootView, id);
      if (gTopic == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.ivDeleteTopic;
      AppCompatImageView ivDeleteTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTopic == null) {
        break missingId;
      }

      id = R.id.ivPickTopic;
      AppCompatTextView ivPickTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivPickTopic == null) {
        break missingId;
      }

      id = R.id.ivPickImage;
      AppCompatTextView ivPickImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPickImage == null) {
        break missingId;
      }

      id = R.id.ivPickVideo;
      AppCompatTextView ivPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPickVideo == null) {
        break missingId;
      }

      id = R.id.keyBoardContainer;
      KeyBoardContainer keyBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardContainer == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed; the cast requires the layout root
      // to be a ConstraintLayout.
      return new LreActivityWritePostBinding((ConstraintLayout) rootView, cancel, tvPublish, vPublishShape, etTitle, richEditor, binding_layoutVideo, tvSelectSection, tvSection, gTopic, tvTopic, ivDeleteTopic, ivPickTopic, ivPickImage, ivPickVideo, keyBoardContainer);
    }
    // Example: a layout without tvSection passes the first seven lookups and the video bind, then
    // breaks with id equal to R.id.tvSection, which becomes the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
