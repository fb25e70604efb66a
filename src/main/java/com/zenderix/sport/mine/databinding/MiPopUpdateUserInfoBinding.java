/*
 * Ties the mi_pop_update_user_info layout to four text views (tvCancel, tvConfirm, tvHint and
 * tvTitle) beneath a ConstraintLayout root. Callers either inflate, which creates the view tree,
 * optionally adds it to a parent and then delegates, or call bind directly on an existing tree.
 * bind checks the four ids in declaration order and stops at the first one that is absent. A
 * layout missing several views therefore reports only the earliest of them.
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

public final class MiPopUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MiPopUpdateUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiPopUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiPopUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The addView below adds it only on request, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.mi_pop_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiPopUpdateUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before every lookup, so on a break it names exactly the failing view. For
    // example, if tvHint is absent, tvCancel and tvConfirm resolve first, and then R.id.tvHint is
    // the id reported in the message.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MiPopUpdateUserInfoBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvHint, tvTitle);
    }
    // This line is reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
