/*
 * Ties the layout R.layout.mt_item_match_plan to typed references for its root ConstraintLayout
 * and each named child view, so callers reach a view through a field instead of repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds every child
 * by id in a fixed order and passes them all to the private constructor. A caller that already
 * holds an inflated tree can call bind directly. An absent child stops the lookups and ends in a
 * NullPointerException naming that id, so a returned binding always holds every view.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtItemMatchPlanBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child reference is final and set once by the constructor, and is non-null because
   * bind refuses to build a binding while any lookup has failed.
   */
  @NonNull
  public final LinearLayout clMark;

  @NonNull
  public final ConstraintLayout clPriceRoot;

  @NonNull
  public final Space gapBottom;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final LinearLayout llHitMark;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRedHit;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentLabel;

  @NonNull
  public final AppCompatTextView tvPlanMatchCount;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvPreferential;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRedMark;

  @NonNull
  public final AppCompatTextView tvTournament;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vShadowBg;

  /**
   * Private, so bind is the only way to get an instance; it receives views that bind has already
   * checked for null and stores them without further checks.
   */
  private MtItemMatchPlanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clMark,
      @NonNull ConstraintLayout clPriceRoot, @NonNull Space gapBottom,
      @NonNull AppCompatImageView ivUserIcon, @NonNull LinearLayout llHitMark,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRedHit,
      @NonNull AppCompatTextView tvFree, @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvPercentLabel,
      @NonNull AppCompatTextView tvPlanMatchCount, @NonNull AppCompatTextView tvPlanTitle,
      @NonNull AppCompatTextView tvPreferential, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRedMark, @NonNull AppCompatTextView tvTournament,
      @NonNull AppCompatTextView tvUserName, @NonNull View vBg, @NonNull View vShadowBg) {
    this.rootView = rootView;
    this.clMark = clMark;
    this.clPriceRoot = clPriceRoot;
    this.gapBottom = gapBottom;
    this.ivUserIcon = ivUserIcon;
    this.llHitMark = llHitMark;
    this.llPrice = llPrice;
    this.llRedHit = llRedHit;
    this.tvFree = tvFree;
    this.tvMark = tvMark;
    this.tvPercent = tvPercent;
    this.tvPercentLabel = tvPercentLabel;
    this.tvPlanMatchCount = tvPlanMatchCount;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvRedMark = tvRedMark;
    this.tvTournament = tvTournament;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.vShadowBg = vShadowBg;
  }

  /**
   * Returns the top of the inflated tree, which a caller that inflated without attaching must
   * place into its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type while leaving it detached; with true, inflate would return the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mt_item_match_plan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every id looked up below.
   * findChildViewById searches only the children of rootView and their subtrees, not rootView
   * itself, and returns null when the id is absent or rootView is not a ViewGroup. A found view of
   * the wrong type throws ClassCastException when it is assigned to its typed local.
   */
  @NonNull
  public static MtItemMatchPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the view that failed.
      // For example, if clMark is found but clPriceRoot is not, id holds R.id.clPriceRoot when
      // control reaches the throw.
      id = R.id.clMark;
      LinearLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.clPriceRoot;
      ConstraintLayout clPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPriceRoot == null) {
        break missingId;
      }

      id = R.id.gapBottom;
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llHitMark;
      LinearLayout llHitMark = ViewBindings.findChildViewById(rootView, id);
      if (llHitMark == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRedHit;
      LinearLayout llRedHit = ViewBindings.findChildViewById(rootView, id);
      if (llRedHit == null) {
        break missingId;
      }

      id = R.id.tvFree;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvMark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentLabel;
      AppCompatTextView tvPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanMatchCount;
      AppCompatTextView tvPlanMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMatchCount == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      AppCompatTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      AppCompatTextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRedMark;
      AppCompatTextView tvRedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMark == null) {
        break missingId;
      }

      id = R.id.tvTournament;
      AppCompatTextView tvTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvTournament == null) {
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

      id = R.id.vShadowBg;
      View vShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (vShadowBg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // if the root is some other view type.
      return new MtItemMatchPlanBinding((ConstraintLayout) rootView, clMark, clPriceRoot, gapBottom,
          ivUserIcon, llHitMark, llPrice, llRedHit, tvFree, tvMark, tvPercent, tvPercentLabel,
          tvPlanMatchCount, tvPlanTitle, tvPreferential, tvPrice, tvRedMark, tvTournament,
          tvUserName, vBg, vShadowBg);
    }
    // getResourceName gives the full package:type/entry form, so in the example above the message
    // ends in ":id/clPriceRoot".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
