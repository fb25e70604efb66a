/*
 * Binds the sixteen child views of the lo_ui_apply_expert_step1 layout to public typed fields:
 * three edit texts, a progress bar, nine text views and three plain views. The inflate overloads
 * create the tree and call bind. bind resolves the children one at a time, in field order, and
 * calls the constructor only if every lookup returns a view. As a result, a caller holding the
 * binding can use any field without a null check. The instance keeps no other state, and its
 * references do not change.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoUiApplyExpertStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three AppCompatEditText fields, etCardNum, etCode and etUserName, are the only editable
   * text widgets in this binding; all the other text fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText etCardNum;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etUserName;

  /**
   * The only ProgressBar here; callers that need to show progress state have no other widget of
   * this type in the binding.
   */
  @NonNull
  public final ProgressBar pbCode;

  @NonNull
  public final AppCompatTextView tvCardId;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLabelCard;

  @NonNull
  public final AppCompatTextView tvLabelCode;

  @NonNull
  public final AppCompatTextView tvLabelMobile;

  @NonNull
  public final AppCompatTextView tvLabelName;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvRealName;

  /**
   * vCardLine, vCodeLine and vNameLine are typed only as View, so they offer no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View vCardLine;

  @NonNull
  public final View vCodeLine;

  @NonNull
  public final View vNameLine;

  /**
   * Nine parameters share the AppCompatTextView type and three share the View type, so the
   * compiler cannot catch arguments passed in the wrong order; the call in bind must match this
   * list exactly.
   */
  private LoUiApplyExpertStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCardNum, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etUserName, @NonNull ProgressBar pbCode,
      @NonNull AppCompatTextView tvCardId, @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvLabelCard, @NonNull AppCompatTextView tvLabelCode,
      @NonNull AppCompatTextView tvLabelMobile, @NonNull AppCompatTextView tvLabelName,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvRealName, @NonNull View vCardLine, @NonNull View vCodeLine,
      @NonNull View vNameLine) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etCode = etCode;
    this.etUserName = etUserName;
    this.pbCode = pbCode;
    this.tvCardId = tvCardId;
    this.tvGetCode = tvGetCode;
    this.tvLabelCard = tvLabelCard;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelMobile = tvLabelMobile;
    this.tvLabelName = tvLabelName;
    this.tvMobile = tvMobile;
    this.tvNext = tvNext;
    this.tvRealName = tvRealName;
    this.vCardLine = vCardLine;
    this.vCodeLine = vCodeLine;
    this.vNameLine = vNameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiApplyExpertStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoUiApplyExpertStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lo_ui_apply_expert_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoUiApplyExpertStep1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step sets id before the lookup, so on any break, id names the view that failed.
      id = R.id.etCardNum;
      AppCompatEditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etUserName;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.pbCode;
      ProgressBar pbCode = ViewBindings.findChildViewById(rootView, id);
      if (pbCode == null) {
        break missingId;
      }

      id = R.id.tvCardId;
      AppCompatTextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLabelCard;
      AppCompatTextView tvLabelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCard == null) {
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

      id = R.id.tvLabelName;
      AppCompatTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // tvNext is the twelfth of the sixteen lookups; if it is missing, the four lookups after it
      // never run.
      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      AppCompatTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.vCardLine;
      View vCardLine = ViewBindings.findChildViewById(rootView, id);
      if (vCardLine == null) {
        break missingId;
      }

      id = R.id.vCodeLine;
      View vCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (vCodeLine == null) {
        break missingId;
      }

      id = R.id.vNameLine;
      View vNameLine = ViewBindings.findChildViewById(rootView, id);
      if (vNameLine == null) {
        break missingId;
      }

      // Cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is thrown
      // here instead of the missing-view exception.
      return new LoUiApplyExpertStep1Binding((ConstraintLayout) rootView, etCardNum, etCode,
          etUserName, pbCode, tvCardId, tvGetCode, tvLabelCard, tvLabelCode, tvLabelMobile,
          tvLabelName, tvMobile, tvNext, tvRealName, vCardLine, vCodeLine, vNameLine);
    }
    // Example: if tvNext and vCodeLine are both absent, the search stops at the twelfth lookup, so
    // id is R.id.tvNext and the message names only tvNext, with getResourceName giving its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
