/*
 * Holds typed references to the sixteen required views of the mi_activity_write_off_account
 * layout, rooted at a ConstraintLayout. inflate creates that view tree detached, optionally adds
 * it to a parent, and passes the root to bind. bind resolves each id in declaration order and
 * keeps the current id in a local. At the first missing view, it throws a NullPointerException
 * with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, so all public fields of a returned instance are non-null and final.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiActivityWriteOffAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final ProgressBar pbCode;

  @NonNull
  public final RelativeLayout rlGet;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLabelCode;

  @NonNull
  public final AppCompatTextView tvLabelMobile;

  @NonNull
  public final AppCompatTextView tvLabelReason;

  @NonNull
  public final AppCompatTextView tvLabelReasonHint;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvReasonInputCount;

  @NonNull
  public final View vCodeLine;

  @NonNull
  public final View vTitleLine;

  /**
   * Private; bind is the only caller and has null-checked all sixteen views before this runs.
   */
  private MiActivityWriteOffAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etReason,
      @NonNull AppCompatTextView navTitle, @NonNull ProgressBar pbCode, @NonNull RelativeLayout rlGet,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvLabelCode,
      @NonNull AppCompatTextView tvLabelMobile, @NonNull AppCompatTextView tvLabelReason,
      @NonNull AppCompatTextView tvLabelReasonHint, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvReasonInputCount, @NonNull View vCodeLine,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etReason = etReason;
    this.navTitle = navTitle;
    this.pbCode = pbCode;
    this.rlGet = rlGet;
    this.spaceBottom = spaceBottom;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelMobile = tvLabelMobile;
    this.tvLabelReason = tvLabelReason;
    this.tvLabelReasonHint = tvLabelReasonHint;
    this.tvMobile = tvMobile;
    this.tvReasonInputCount = tvReasonInputCount;
    this.vCodeLine = vCodeLine;
    this.vTitleLine = vTitleLine;
  }

  /**
   * The same object bind received, returned as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityWriteOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityWriteOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind; parent, if given,
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.mi_activity_write_off_account, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MiActivityWriteOffAccountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Lookup order sets which id is reported: with both etCode and pbCode absent, the etCode
    // lookup breaks first and the message names etCode.
    missingId: {
      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etReason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.pbCode;
      ProgressBar pbCode = ViewBindings.findChildViewById(rootView, id);
      if (pbCode == null) {
        break missingId;
      }

      // rlGet is a RelativeLayout; a view with this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      id = R.id.rlGet;
      RelativeLayout rlGet = ViewBindings.findChildViewById(rootView, id);
      if (rlGet == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLabelCode;
      AppCompatTextView tvLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCode == null) {
        break missingId;
      }

      id = R.id.tvLabelMobile;
      AppCompatTextView tvLabelMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMobile == null) {
        break missingId;
      }

      id = R.id.tvLabelReason;
      AppCompatTextView tvLabelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReason == null) {
        break missingId;
      }

      id = R.id.tvLabelReasonHint;
      AppCompatTextView tvLabelReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReasonHint == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvReasonInputCount;
      AppCompatTextView tvReasonInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonInputCount == null) {
        break missingId;
      }

      id = R.id.vCodeLine;
      View vCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (vCodeLine == null) {
        break missingId;
      }

      id = R.id.vTitleLine;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Reached only after sixteen successful lookups; the cast throws ClassCastException for any
      // root type other than ConstraintLayout.
      return new MiActivityWriteOffAccountBinding((ConstraintLayout) rootView, etCode, etReason,
          navTitle, pbCode, rlGet, spaceBottom, tvConfirm, tvGetCode, tvLabelCode, tvLabelMobile,
          tvLabelReason, tvLabelReasonHint, tvMobile, tvReasonInputCount, vCodeLine, vTitleLine);
    }
    // getResourceName gives the full name, such as package:id/tvMobile when tvMobile was the first
    // missing view, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
