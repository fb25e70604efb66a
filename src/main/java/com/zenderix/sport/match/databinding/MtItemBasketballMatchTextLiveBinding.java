/*
 * Inflates or binds the row layout mt_item_basketball_match_text_live and holds six children of
 * mixed types in final fields: an image view, three text views, a Space and a plain View. bind
 * resolves them one after another and creates the binding only when all six exist. The first id
 * that resolves to null ends the search and becomes the exception message. getRoot hands back the
 * ConstraintLayout that bind received.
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

public final class MtItemBasketballMatchTextLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEventIcon;

  /**
   * Declared as a text view, so the layout's child with id ivEventTime has to be an
   * AppCompatTextView for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivEventTime;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvEventContent;

  @NonNull
  public final AppCompatTextView tvEventScore;

  /**
   * Typed as plain View, so whatever widget class carries this id is accepted.
   */
  @NonNull
  public final View vEventLine;

  private MtItemBasketballMatchTextLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEventIcon, @NonNull AppCompatTextView ivEventTime,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvEventContent,
      @NonNull AppCompatTextView tvEventScore, @NonNull View vEventLine) {
    this.rootView = rootView;
    this.ivEventIcon = ivEventIcon;
    this.ivEventTime = ivEventTime;
    this.spaceBottom = spaceBottom;
    this.tvEventContent = tvEventContent;
    this.tvEventScore = tvEventScore;
    this.vEventLine = vEventLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemBasketballMatchTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemBasketballMatchTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the row itself while still
    // letting parent's layout params apply; parent may be null when attachToParent is false.
    @NonNull View root = inflater.inflate(R.layout.mt_item_basketball_match_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemBasketballMatchTextLiveBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup stops; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.ivEventIcon;
      AppCompatImageView ivEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEventIcon == null) {
        break missingId;
      }

      id = R.id.ivEventTime;
      AppCompatTextView ivEventTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEventTime == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      // Space here is the androidx.legacy class; a child of another class with id spaceBottom
      // fails the implicit cast and throws ClassCastException rather than reaching the missing-id
      // path.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvEventContent;
      AppCompatTextView tvEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tvEventScore;
      AppCompatTextView tvEventScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEventScore == null) {
        break missingId;
      }

      id = R.id.vEventLine;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // class mismatch.
      View vEventLine = ViewBindings.findChildViewById(rootView, id);
      if (vEventLine == null) {
        break missingId;
      }

      return new MtItemBasketballMatchTextLiveBinding((ConstraintLayout) rootView, ivEventIcon,
          ivEventTime, spaceBottom, tvEventContent, tvEventScore, vEventLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
