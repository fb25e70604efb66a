/*
 * Binds the eight child views of the report screen's layout to typed final fields. The inflate
 * overloads inflate unattached, optionally add the root to the given parent, then call bind. bind
 * finds each child by id in field order, casts the root to LinearLayout and constructs the
 * binding, or throws naming the first child it could not find.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.comment.R;

/**
 * Binding for R.layout.lco_activity_report_layout, the ReportActivity screen. The root is a
 * LinearLayout and every child is required.
 */
public final class LcoActivityReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPopReport;

  /**
   * The lookup result is cast to GridLayoutView on assignment, so a different view class under
   * this id fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final GridLayoutView glImgRootView;

  @NonNull
  public final ImageView ivPopReportBack;

  @NonNull
  public final TextView tvPopReportNum;

  @NonNull
  public final TextView tvPopReportReason;

  @NonNull
  public final TextView tvPopReportSubmit;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vCloseView;

  /**
   * Reachable only from bind, once all eight lookups have returned non-null views.
   */
  private LcoActivityReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPopReport, @NonNull GridLayoutView glImgRootView,
      @NonNull ImageView ivPopReportBack, @NonNull TextView tvPopReportNum,
      @NonNull TextView tvPopReportReason, @NonNull TextView tvPopReportSubmit,
      @NonNull TextView tvReportTitle, @NonNull View vCloseView) {
    this.rootView = rootView;
    this.etPopReport = etPopReport;
    this.glImgRootView = glImgRootView;
    this.ivPopReportBack = ivPopReportBack;
    this.tvPopReportNum = tvPopReportNum;
    this.tvPopReportReason = tvPopReportReason;
    this.tvPopReportSubmit = tvPopReportSubmit;
    this.tvReportTitle = tvReportTitle;
    this.vCloseView = vCloseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params at inflation; they come from whichever
    // container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, not the parent, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.lco_activity_report_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoActivityReportLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Children are looked up in the order of the fields; with several absent, only the first in
    // that order reaches the message.
    missingId: {
      id = R.id.etPopReport;
      // findChildViewById walks the root's descendants, so the view may be nested at any depth but
      // is never the root itself.
      EditText etPopReport = ViewBindings.findChildViewById(rootView, id);
      if (etPopReport == null) {
        break missingId;
      }

      id = R.id.glImgRootView;
      GridLayoutView glImgRootView = ViewBindings.findChildViewById(rootView, id);
      if (glImgRootView == null) {
        break missingId;
      }

      id = R.id.ivPopReportBack;
      ImageView ivPopReportBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPopReportBack == null) {
        break missingId;
      }

      id = R.id.tvPopReportNum;
      TextView tvPopReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportNum == null) {
        break missingId;
      }

      id = R.id.tvPopReportReason;
      TextView tvPopReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportReason == null) {
        break missingId;
      }

      id = R.id.tvPopReportSubmit;
      TextView tvPopReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportSubmit == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.vCloseView;
      View vCloseView = ViewBindings.findChildViewById(rootView, id);
      if (vCloseView == null) {
        break missingId;
      }

      // The root's class is not checked earlier; a root other than a LinearLayout fails here with
      // a ClassCastException, after all children were found.
      return new LcoActivityReportLayoutBinding((LinearLayout) rootView, etPopReport, glImgRootView,
          ivPopReportBack, tvPopReportNum, tvPopReportReason, tvPopReportSubmit, tvReportTitle,
          vCloseView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the inflate overloads and bind need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
