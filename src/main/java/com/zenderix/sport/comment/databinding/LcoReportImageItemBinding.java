/*
 * Binds the lco_report_image_item layout, whose root is a ReportImageView, to five children: a
 * delete icon, a SquareImageView, a progress bar, a retry label and a plain View used as a mask.
 * Instances are made only through bind, reached directly or via inflate. bind resolves the
 * children by id in field order and stops with a NullPointerException at the first one not found.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SquareImageView;
import com.zenderix.sport.comment.R;
import com.zenderix.sport.comment.widget.ReportImageView;

public final class LcoReportImageItemBinding implements ViewBinding {
  @NonNull
  private final ReportImageView rootView;

  @NonNull
  public final ImageView ivDelImg;

  @NonNull
  public final SquareImageView ivReportIcon;

  @NonNull
  public final ProgressBar pbReportBar;

  @NonNull
  public final TextView tvRetry;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View vDeleteMask;

  /**
   * Private, and reached only from bind once all five children are non-null.
   */
  private LcoReportImageItemBinding(@NonNull ReportImageView rootView,
      @NonNull ImageView ivDelImg, @NonNull SquareImageView ivReportIcon,
      @NonNull ProgressBar pbReportBar, @NonNull TextView tvRetry, @NonNull View vDeleteMask) {
    this.rootView = rootView;
    this.ivDelImg = ivDelImg;
    this.ivReportIcon = ivReportIcon;
    this.pbReportBar = pbReportBar;
    this.tvRetry = tvRetry;
    this.vDeleteMask = vDeleteMask;
  }

  @Override
  @NonNull
  public ReportImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoReportImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoReportImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which the ReportImageView cast in
    // bind needs.
    View root = inflater.inflate(R.layout.lco_report_image_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoReportImageItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivDelImg;
      ImageView ivDelImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDelImg == null) {
        break missingId;
      }

      id = R.id.ivReportIcon;
      SquareImageView ivReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.pbReportBar;
      ProgressBar pbReportBar = ViewBindings.findChildViewById(rootView, id);
      if (pbReportBar == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.vDeleteMask;
      // Any view type satisfies this lookup, so only absence can make it fail.
      View vDeleteMask = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ReportImageView.
      return new LcoReportImageItemBinding((ReportImageView) rootView, ivDelImg, ivReportIcon,
          pbReportBar, tvRetry, vDeleteMask);
    }
    // If pbReportBar and vDeleteMask are both absent, the message names pbReportBar, the earlier
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
