/*
 * Gives typed access to the co_view_topic_or_section_header_layout tree: a background Group, three
 * image views, six text views and an included focus button. bind walks the ids in a fixed order
 * and wraps the included layout's view in FoCommonFocusButtonBinding, so icFocus is a nested
 * binding rather than a plain view. inflate only builds the tree and attaches it when asked before
 * delegating to bind. All fields are final and set once in the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.community.R;
import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;

import org.raphets.roundimageview.RoundImageView;

public final class CoViewTopicOrSectionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gHeaderBg;

  /**
   * Nested binding for the included focus button; its own children and root are reached through
   * this object rather than through this class.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icFocus;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivShapeBg;

  @NonNull
  public final RoundImageView ivTopicBg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvHotCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvPostCount;

  private CoViewTopicOrSectionHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gHeaderBg, @NonNull FoCommonFocusButtonBinding icFocus,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivShapeBg,
      @NonNull RoundImageView ivTopicBg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvHot, @NonNull AppCompatTextView tvHotCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvPostCount) {
    this.rootView = rootView;
    this.gHeaderBg = gHeaderBg;
    this.icFocus = icFocus;
    this.ivIcon = ivIcon;
    this.ivShapeBg = ivShapeBg;
    this.ivTopicBg = ivTopicBg;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvHotCount = tvHotCount;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoViewTopicOrSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when there is no parent: layout params come only from the XML and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoViewTopicOrSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, so bind always receives it
    // rather than parent.
    View root = inflater.inflate(R.layout.co_view_topic_or_section_header_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoViewTopicOrSectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in field order, gHeaderBg, icFocus, ivIcon and onward, and at each break id
    // holds the id searched last, which is the missing one. Example: if every view before
    // ivShapeBg is found but ivShapeBg is not, the block exits with id = R.id.ivShapeBg, and the
    // message ends with its package:id/ivShapeBg name.
    missingId: {
      id = R.id.gHeaderBg;
      Group gHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (gHeaderBg == null) {
        break missingId;
      }

      id = R.id.icFocus;
      // The included layout's root is looked up as a plain View and is wrapped in its own binding
      // just below.
      View icFocus = ViewBindings.findChildViewById(rootView, id);
      if (icFocus == null) {
        break missingId;
      }
      // Runs only after the included root is known to be non-null, and before the later lookups,
      // so anything it throws escapes ahead of any missing-id report for ivIcon onward.
      FoCommonFocusButtonBinding binding_icFocus = FoCommonFocusButtonBinding.bind(icFocus);

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShapeBg;
      AppCompatImageView ivShapeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeBg == null) {
        break missingId;
      }

      id = R.id.ivTopicBg;
      RoundImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      AppCompatTextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPostCount;
      AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      // The nested binding_icFocus is passed instead of the raw view, matching the icFocus field
      // type. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CoViewTopicOrSectionHeaderLayoutBinding((ConstraintLayout) rootView, gHeaderBg,
          binding_icFocus, ivIcon, ivShapeBg, ivTopicBg, tvContent, tvHot, tvHotCount, tvName,
          tvPost, tvPostCount);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
