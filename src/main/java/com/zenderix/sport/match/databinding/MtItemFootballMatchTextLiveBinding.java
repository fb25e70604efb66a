/*
 * Holds typed references to the five child views of the football live-text item layout, under a
 * ConstraintLayout root. Callers either use inflate, which inflates the layout and passes its root
 * to bind, or call bind on a view that is already inflated. bind builds an instance only when
 * every child is found and otherwise throws, naming the first missing id.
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

public final class MtItemFootballMatchTextLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEventIcon;

  @NonNull
  public final AppCompatTextView ivEventTime;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvEventContent;

  @NonNull
  public final View vEventLine;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has checked
   * for null.
   */
  private MtItemFootballMatchTextLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEventIcon, @NonNull AppCompatTextView ivEventTime,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvEventContent,
      @NonNull View vEventLine) {
    this.rootView = rootView;
    this.ivEventIcon = ivEventIcon;
    this.ivEventTime = ivEventTime;
    this.spaceBottom = spaceBottom;
    this.tvEventContent = tvEventContent;
    this.vEventLine = vEventLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemFootballMatchTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemFootballMatchTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout parameters,
    // and attaching happens by hand below.
    View root = inflater.inflate(R.layout.mt_item_football_match_text_live, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemFootballMatchTextLiveBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run in field order, and id always holds the id just tried, so after a break it names
    // the child that failed. For example, if ivEventIcon and ivEventTime are found but spaceBottom
    // is absent, id is R.id.spaceBottom.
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
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvEventContent;
      AppCompatTextView tvEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.vEventLine;
      View vEventLine = ViewBindings.findChildViewById(rootView, id);
      if (vEventLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MtItemFootballMatchTextLiveBinding((ConstraintLayout) rootView, ivEventIcon,
          ivEventTime, spaceBottom, tvEventContent, vEventLine);
    }
    // Reached only through a break, so id is the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
