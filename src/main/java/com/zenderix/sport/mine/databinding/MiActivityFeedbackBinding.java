/*
 * Gives typed access to the thirteen required views of the mi_activity_feedback layout: inputs,
 * grids, labels, a button and spacing views. The inflate overloads turn the layout into a view
 * tree and pass its root to bind. bind resolves every child by id in a fixed order, then hands
 * them all to the private constructor. Because that constructor is private, any instance a caller
 * holds has every field found and non-null, and the fields never change afterwards.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.mine.R;

public final class MiActivityFeedbackBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. The cast in bind requires the
   * layout's top element to be a ConstraintLayout, or a ClassCastException is thrown instead of
   * the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etDetail;

  @NonNull
  public final GridLayoutView glFeedbackItem;

  @NonNull
  public final GridLayoutView glUploadImage;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDetailInputCount;

  @NonNull
  public final AppCompatTextView tvFeedbackDetail;

  @NonNull
  public final AppCompatTextView tvFeedbackType;

  @NonNull
  public final AppCompatTextView tvFeedbackUpload;

  @NonNull
  public final View vBottomBg;

  /**
   * Only bind calls this constructor, after all thirteen lookups succeed. The order of the
   * parameters must match the argument list in bind, because several share the same type and a
   * swapped pair would still compile.
   */
  private MiActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull AppCompatEditText etContact,
      @NonNull AppCompatEditText etDetail, @NonNull GridLayoutView glFeedbackItem,
      @NonNull GridLayoutView glUploadImage, @NonNull AppCompatTextView navTitle,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvDetailInputCount, @NonNull AppCompatTextView tvFeedbackDetail,
      @NonNull AppCompatTextView tvFeedbackType, @NonNull AppCompatTextView tvFeedbackUpload,
      @NonNull View vBottomBg) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etContact = etContact;
    this.etDetail = etDetail;
    this.glFeedbackItem = glFeedbackItem;
    this.glUploadImage = glUploadImage;
    this.navTitle = navTitle;
    this.spaceBottom = spaceBottom;
    this.tvContact = tvContact;
    this.tvDetailInputCount = tvDetailInputCount;
    this.tvFeedbackDetail = tvFeedbackDetail;
    this.tvFeedbackType = tvFeedbackType;
    this.tvFeedbackUpload = tvFeedbackUpload;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams, so whoever adds the root to a container must supply suitable ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get LayoutParams of the
    // parent's type. The explicit addView below then attaches it only on request, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.mi_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom, and the first null breaks out of the block. Views further
    // down are never searched once one is missing.
    missingId: {
      // Each assignment to id happens before its lookup, so after a break id still identifies the
      // failing view. For example, if etDetail is absent, btConfirm and etContact are found, id is
      // left at R.id.etDetail, and the exception names it.
      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etContact;
      AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etDetail;
      AppCompatEditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.glFeedbackItem;
      // findChildViewById returns its result cast to the declared type. If the layout's view under
      // this id is not a GridLayoutView, the assignment throws ClassCastException rather than
      // breaking.
      GridLayoutView glFeedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (glFeedbackItem == null) {
        break missingId;
      }

      id = R.id.glUploadImage;
      GridLayoutView glUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (glUploadImage == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvContact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDetailInputCount;
      AppCompatTextView tvDetailInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInputCount == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDetail;
      AppCompatTextView tvFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.tvFeedbackType;
      AppCompatTextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tvFeedbackUpload;
      AppCompatTextView tvFeedbackUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackUpload == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      // This line is reached only when none of the thirteen lookups returned null.
      return new MiActivityFeedbackBinding((ConstraintLayout) rootView, btConfirm, etContact,
          etDetail, glFeedbackItem, glUploadImage, navTitle, spaceBottom, tvContact,
          tvDetailInputCount, tvFeedbackDetail, tvFeedbackType, tvFeedbackUpload, vBottomBg);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names both
    // the package and the id entry of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
