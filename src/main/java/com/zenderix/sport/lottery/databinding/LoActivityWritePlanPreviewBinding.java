/*
 * Holds direct references to the child views of the lo_activity_write_plan_preview layout so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or hands an existing view tree straight to
 * bind. bind looks up seventeen child views by id in a fixed order and builds the instance only
 * when every one is found; otherwise it throws, naming the first missing id. The ConstraintLayout
 * root is private and reached through getRoot, while each child is a public final field fixed at
 * construction.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoActivityWritePlanPreviewBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final AppCompatTextView tvAnalyse;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDraft;

  @NonNull
  public final AppCompatTextView tvLabelPrice;

  @NonNull
  public final AppCompatTextView tvLabelPromotion;

  @NonNull
  public final AppCompatTextView tvMatchCount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvPublishHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * These four are held as plain View, so code using them gets only the base View API unless it
   * casts.
   */
  @NonNull
  public final View vAnalyseLine;

  @NonNull
  public final View vGapMatch;

  @NonNull
  public final View vGapPrice;

  @NonNull
  public final View vPriceLine;

  /**
   * Private, so bind is the only path that creates an instance; the argument order must match the
   * call in bind, where swapping two of the many AppCompatTextView arguments would still compile.
   */
  private LoActivityWritePlanPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMatch, @NonNull AppCompatTextView tvAnalyse,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDraft, @NonNull AppCompatTextView tvLabelPrice,
      @NonNull AppCompatTextView tvLabelPromotion, @NonNull AppCompatTextView tvMatchCount,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPromotion,
      @NonNull AppCompatTextView tvPublish, @NonNull AppCompatTextView tvPublishHint,
      @NonNull AppCompatTextView tvTitle, @NonNull View vAnalyseLine, @NonNull View vGapMatch,
      @NonNull View vGapPrice, @NonNull View vPriceLine) {
    this.rootView = rootView;
    this.llMatch = llMatch;
    this.tvAnalyse = tvAnalyse;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvDraft = tvDraft;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelPromotion = tvLabelPromotion;
    this.tvMatchCount = tvMatchCount;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvPublish = tvPublish;
    this.tvPublishHint = tvPublishHint;
    this.tvTitle = tvTitle;
    this.vAnalyseLine = vAnalyseLine;
    this.vGapMatch = vGapMatch;
    this.vGapPrice = vGapPrice;
    this.vPriceLine = vPriceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static LoActivityWritePlanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityWritePlanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent still lets it build layout params for the
    // root from that parent, and attaching, if asked, happens just below.
    View root = inflater.inflate(R.layout.lo_activity_write_plan_preview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate; findChildViewById searches the root's
   * descendants but not the root itself, and finds nothing when the root is not a ViewGroup.
   */
  @NonNull
  public static LoActivityWritePlanPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    // Only a break leaves this block; a complete pass returns from inside it.
    missingId: {
      id = R.id.llMatch;
      // The found view is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking.
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tvAnalyse;
      AppCompatTextView tvAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyse == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      AppCompatTextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      AppCompatTextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelPromotion;
      AppCompatTextView tvLabelPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPromotion == null) {
        break missingId;
      }

      id = R.id.tvMatchCount;
      AppCompatTextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvPublishHint;
      AppCompatTextView tvPublishHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAnalyseLine;
      View vAnalyseLine = ViewBindings.findChildViewById(rootView, id);
      if (vAnalyseLine == null) {
        break missingId;
      }

      id = R.id.vGapMatch;
      View vGapMatch = ViewBindings.findChildViewById(rootView, id);
      if (vGapMatch == null) {
        break missingId;
      }

      id = R.id.vGapPrice;
      View vGapPrice = ViewBindings.findChildViewById(rootView, id);
      if (vGapPrice == null) {
        break missingId;
      }

      id = R.id.vPriceLine;
      View vPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (vPriceLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup, so a root of another type
      // fails with ClassCastException once all children were found.
      return new LoActivityWritePlanPreviewBinding((ConstraintLayout) rootView, llMatch, tvAnalyse,
          tvBack, tvContent, tvDraft, tvLabelPrice, tvLabelPromotion, tvMatchCount, tvPrice,
          tvPromotion, tvPublish, tvPublishHint, tvTitle, vAnalyseLine, vGapMatch, vGapPrice,
          vPriceLine);
    }
    // Example: if tvContent is absent, id still holds R.id.tvContent, and getResourceName turns it
    // into the package-qualified name, so the message ends in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
