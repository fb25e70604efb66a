/*
 * Wraps the ranking topic item layout, a ConstraintLayout, in an object holding typed references
 * to six children: an icon, a spacer, three text views and a background view. The inflate
 * overloads create the views and delegate to bind. bind looks each child up, stops at the first
 * one not found and throws with its resource name. Otherwise it builds the holder, whose fields
 * are fixed for its lifetime.
 */
package com.zenderix.sport.community.databinding;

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

import com.zenderix.sport.community.R;

public final class CoItemRankingTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopicIcon;

  /**
   * A Space from the legacy support widget package; it is looked up and held like the visible
   * children.
   */
  @NonNull
  public final Space spaceTopicItem;

  @NonNull
  public final AppCompatTextView tvHotCount;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvTopicName;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View vItemBg;

  /**
   * The argument order here must match the order bind passes them. Several arguments share the
   * type AppCompatTextView, so a swap would compile but bind the wrong view.
   */
  private CoItemRankingTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopicIcon, @NonNull Space spaceTopicItem,
      @NonNull AppCompatTextView tvHotCount, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvTopicName, @NonNull View vItemBg) {
    this.rootView = rootView;
    this.ivTopicIcon = ivTopicIcon;
    this.spaceTopicItem = spaceTopicItem;
    this.tvHotCount = tvHotCount;
    this.tvRanking = tvRanking;
    this.tvTopicName = tvTopicName;
    this.vItemBg = vItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemRankingTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemRankingTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the View returned is the ConstraintLayout that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.co_item_ranking_topic, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemRankingTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported when several are absent. If both tvHotCount
    // and vItemBg are missing, the block exits at tvHotCount, so only that name appears in the
    // message.
    missingId: {
      id = R.id.ivTopicIcon;
      AppCompatImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.spaceTopicItem;
      Space spaceTopicItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopicItem == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      AppCompatTextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.vItemBg;
      // The last lookup; reaching the constructor call below means all six children were found.
      View vItemBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemBg == null) {
        break missingId;
      }

      return new CoItemRankingTopicBinding((ConstraintLayout) rootView, ivTopicIcon, spaceTopicItem,
          tvHotCount, tvRanking, tvTopicName, vItemBg);
    }
    // getResourceName turns the integer id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
