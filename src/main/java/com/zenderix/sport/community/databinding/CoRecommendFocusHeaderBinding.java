/*
 * Wraps the recommend and focus header layout, whose root is a PostRecommendHeader, in an object
 * holding typed references to ten children. These include a Lottie animation view, a
 * ConstraintLayout Group, two image views, a RecyclerView, a spacer, three text views and a
 * background view. The inflate overloads inflate the layout and delegate to bind. bind walks the
 * ten ids in a fixed order and builds the holder only if every one resolves; otherwise it throws
 * with the first absent id's resource name. Callers then reach each child through the public final
 * fields and the root through getRoot.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.community.R;
import com.zenderix.sport.community.view.PostRecommendHeader;

public final class CoRecommendFocusHeaderBinding implements ViewBinding {
  @NonNull
  private final PostRecommendHeader rootView;

  /**
   * A LottieAnimationView from the Lottie library, held like any other child.
   */
  @NonNull
  public final LottieAnimationView focusProgress;

  /**
   * A ConstraintLayout Group, a helper that applies its visibility to the views it references
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group gNon;

  @NonNull
  public final AppCompatImageView ivRecommendArrow;

  @NonNull
  public final AppCompatImageView ivRecommendFocus;

  @NonNull
  public final RecyclerView rvFocus;

  /**
   * A Space from the legacy support widget package, resolved and required like the visible
   * children.
   */
  @NonNull
  public final Space spaceDiv;

  @NonNull
  public final AppCompatTextView tvLabelRecommend;

  @NonNull
  public final AppCompatTextView tvMyFocus;

  @NonNull
  public final AppCompatTextView tvNonFocus;

  /**
   * Typed as plain View, so the lookup accepts any widget class with this id.
   */
  @NonNull
  public final View vBg;

  /**
   * Ten arguments, several sharing a type: two AppCompatImageView and three AppCompatTextView.
   * Their order here must match the call in bind, since a swap compiles but attaches the wrong
   * view to a field.
   */
  private CoRecommendFocusHeaderBinding(@NonNull PostRecommendHeader rootView,
      @NonNull LottieAnimationView focusProgress, @NonNull Group gNon,
      @NonNull AppCompatImageView ivRecommendArrow, @NonNull AppCompatImageView ivRecommendFocus,
      @NonNull RecyclerView rvFocus, @NonNull Space spaceDiv,
      @NonNull AppCompatTextView tvLabelRecommend, @NonNull AppCompatTextView tvMyFocus,
      @NonNull AppCompatTextView tvNonFocus, @NonNull View vBg) {
    this.rootView = rootView;
    this.focusProgress = focusProgress;
    this.gNon = gNon;
    this.ivRecommendArrow = ivRecommendArrow;
    this.ivRecommendFocus = ivRecommendFocus;
    this.rvFocus = rvFocus;
    this.spaceDiv = spaceDiv;
    this.tvLabelRecommend = tvLabelRecommend;
    this.tvMyFocus = tvMyFocus;
    this.tvNonFocus = tvNonFocus;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public PostRecommendHeader getRoot() {
    // Returns the root typed as PostRecommendHeader, so callers can use that class without
    // casting.
    return rootView;
  }

  @NonNull
  public static CoRecommendFocusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoRecommendFocusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the PostRecommendHeader root, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.co_recommend_focus_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoRecommendFocusHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // All ten checks share this block's exit, so one throw statement below can report any of them.
    missingId: {
      id = R.id.focusProgress;
      LottieAnimationView focusProgress = ViewBindings.findChildViewById(rootView, id);
      if (focusProgress == null) {
        break missingId;
      }

      id = R.id.gNon;
      // A Group is found through the same child lookup as the other views, so it must also carry
      // its id in the layout.
      Group gNon = ViewBindings.findChildViewById(rootView, id);
      if (gNon == null) {
        break missingId;
      }

      id = R.id.ivRecommendArrow;
      AppCompatImageView ivRecommendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendArrow == null) {
        break missingId;
      }

      id = R.id.ivRecommendFocus;
      AppCompatImageView ivRecommendFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendFocus == null) {
        break missingId;
      }

      // Checked after the two image views. If ivRecommendFocus and rvFocus are both missing, the
      // message names ivRecommendFocus.
      id = R.id.rvFocus;
      RecyclerView rvFocus = ViewBindings.findChildViewById(rootView, id);
      if (rvFocus == null) {
        break missingId;
      }

      id = R.id.spaceDiv;
      Space spaceDiv = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiv == null) {
        break missingId;
      }

      id = R.id.tvLabelRecommend;
      AppCompatTextView tvLabelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRecommend == null) {
        break missingId;
      }

      id = R.id.tvMyFocus;
      AppCompatTextView tvMyFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFocus == null) {
        break missingId;
      }

      id = R.id.tvNonFocus;
      AppCompatTextView tvNonFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvNonFocus == null) {
        break missingId;
      }

      id = R.id.vBg;
      // The final lookup; passing it means every required child was found.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a PostRecommendHeader; any other root type
      // throws ClassCastException.
      return new CoRecommendFocusHeaderBinding((PostRecommendHeader) rootView, focusProgress, gNon,
          ivRecommendArrow, ivRecommendFocus, rvFocus, spaceDiv, tvLabelRecommend, tvMyFocus,
          tvNonFocus, vBg);
    }
    // id holds the value set before the failed lookup, so the message names exactly the child that
    // stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
