/*
 * Gives typed, final references to the children of the mi_item_message_notice layout (ivDot,
 * tvNoticeContent, tvNoticeTitle, tvTime and vLine) under a ConstraintLayout root. Both inflate
 * overloads create the layout and pass it to bind. bind resolves each child by id and builds an
 * instance only when all five exist. bind can also be called on a view tree inflated elsewhere. If
 * a child is missing, bind throws an exception that names its id, so no field is ever left null.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivDot;

  @NonNull
  public final AppCompatTextView tvNoticeContent;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vLine;

  private MiItemMessageNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull View ivDot,
      @NonNull AppCompatTextView tvNoticeContent, @NonNull AppCompatTextView tvNoticeTitle,
      @NonNull AppCompatTextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to build layout params for
    // the root. The root's layout_ attributes stay unapplied until a later parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that match that
    // container. Attaching is left to addView below, so passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mi_item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemMessageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDot;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment.
      View ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      AppCompatTextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      AppCompatTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MiItemMessageNoticeBinding((ConstraintLayout) rootView, ivDot, tvNoticeContent,
          tvNoticeTitle, tvTime, vLine);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if tvTime were absent, the message would end with its resource name in
    // package:id/tvTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
